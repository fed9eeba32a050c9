/*
 * Attaches a ProductDialog to its layout. The constructor sets the title and price views and gives
 * both buttons a listener that passes the tapped view to onViewClicked. unbind clears all of it,
 * once.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * Binds the product's name and price and routes both button clicks to onViewClicked.
 */
public class ProductDialog_ViewBinding implements Unbinder {
  private ProductDialog target;

  private View bNegativeView;

  private View bPositiveView;

  @UiThread
  public ProductDialog_ViewBinding(final ProductDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or of another type, with the quoted text naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bNegative, "method 'onViewClicked'");
    bNegativeView = view;
    // Debouncing keeps a quick double tap from adding the product twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One method serves both buttons; onViewClicked tells them apart by view id.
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
    ProductDialog target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;

    // The button views are stored just for this step, to remove the listeners that capture the
    // dialog.
    bNegativeView.setOnClickListener(null);
    bNegativeView = null;
    bPositiveView.setOnClickListener(null);
    bPositiveView = null;
  }
}
