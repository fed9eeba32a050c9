/*
 * Connects a current-product row's views to a ProductHolder: its texts, the delete button, the
 * progress bar and the frame around them. Each view is found by looking its id up in the row.
 * unbind clears the holder's fields again so the views can be released. ButterKnife.bind finds
 * this class by the holder's binary name followed by _ViewBinding, so the name must not change.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * Binding for ProductHolder: resolves the six views of item_current_product_list.
 */
public class CurrentProductListAdapter$ProductHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind, after which a second unbind throws.
   */
  private CurrentProductListAdapter.ProductHolder target;

  @UiThread
  public CurrentProductListAdapter$ProductHolder_ViewBinding(CurrentProductListAdapter.ProductHolder target, View source) {
    this.target = target;

    target.tvPersonalName = Utils.findRequiredViewAsType(source, R.id.tvPersonalName, "field 'tvPersonalName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvProducts = Utils.findRequiredViewAsType(source, R.id.tvProducts, "field 'tvProducts'", TextView.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ibDelete, "field 'ibDelete'", ImageButton.class);
    target.pbDelete = Utils.findRequiredViewAsType(source, R.id.pbDelete, "field 'pbDelete'", ProgressBar.class);
    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.flDeleteContent = Utils.findRequiredViewAsType(source, R.id.flDeleteContent, "field 'flDeleteContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentProductListAdapter.ProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonalName = null;
    target.tvPrice = null;
    target.tvProducts = null;
    target.ibDelete = null;
    target.pbDelete = null;
    target.flDeleteContent = null;
  }
}
