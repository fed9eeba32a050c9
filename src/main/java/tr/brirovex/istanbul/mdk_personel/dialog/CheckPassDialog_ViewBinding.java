/*
 * Connects a CheckPassDialog to its layout. The constructor fills the password layout and text
 * fields and gives both buttons a debouncing listener that calls onViewClicked. The buttons are
 * bound only for their clicks, so the dialog holds no field for them. unbind nulls the two fields,
 * then detaches both listeners, and a second call throws.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * Binds the password field and routes both button clicks to onViewClicked.
 */
public class CheckPassDialog_ViewBinding implements Unbinder {
  private CheckPassDialog target;

  /**
   * Only reference to the negative button, which the dialog has no field for; unbind uses it to
   * remove the listener.
   */
  private View bNegativeView;

  private View bPositiveView;

  @UiThread
  public CheckPassDialog_ViewBinding(final CheckPassDialog target, View source) {
    this.target = target;

    View view;
    // tilPassword receives the error text when an empty password is submitted.
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bNegative, "method 'onViewClicked'");
    bNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bPositive, "method 'onViewClicked'");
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
    CheckPassDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilPassword = null;
    target.etPassword = null;

    bNegativeView.setOnClickListener(null);
    bNegativeView = null;
    bPositiveView.setOnClickListener(null);
    bPositiveView = null;
  }
}
