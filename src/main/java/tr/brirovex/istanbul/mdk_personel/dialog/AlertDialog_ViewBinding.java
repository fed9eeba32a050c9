/*
 * Connects an AlertDialog to its layout. The constructor fills the title, description and both
 * button fields, and gives both buttons a debouncing listener that calls onViewClicked, where the
 * clicked view's id decides between positive and negative. unbind nulls the four fields, then
 * detaches both listeners, and throws on a second call.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * Binds the alert's texts and buttons and routes both button clicks to onViewClicked.
 */
public class AlertDialog_ViewBinding implements Unbinder {
  private AlertDialog target;

  /**
   * Kept apart from the dialog's bNegative field so unbind can still reach the view after it has
   * nulled that field.
   */
  private View bNegativeView;

  private View bPositiveView;

  @UiThread
  public AlertDialog_ViewBinding(final AlertDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    // The same view serves as both the field and the click source, so one lookup covers both.
    view = Utils.findRequiredView(source, R.id.bNegative, "field 'bNegative' and method 'onViewClicked'");
    target.bNegative = Utils.castView(view, R.id.bNegative, "field 'bNegative'", Button.class);
    bNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bPositive, "field 'bPositive' and method 'onViewClicked'");
    target.bPositive = Utils.castView(view, R.id.bPositive, "field 'bPositive'", Button.class);
    bPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.bNegative = null;
    target.bPositive = null;

    // Detaching the listeners drops their hold on the dialog, which they captured through target.
    bNegativeView.setOnClickListener(null);
    bNegativeView = null;
    bPositiveView.setOnClickListener(null);
    bPositiveView = null;
  }
}
