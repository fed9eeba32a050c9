/*
 * Connects AdditionDetailActivity's bound fields and its click handler to the views under a root
 * view, and clears them again in unbind. Three clickable views route to onViewClicked through
 * debouncing listeners. The view fields are kept so unbind can detach those listeners. After
 * unbind, the target's fields are null, and a second unbind throws.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import tr.brirovex.istanbul.mdk_personel.R;

public class AdditionDetailActivity_ViewBinding implements Unbinder {
  private AdditionDetailActivity target;

  /**
   * Holds the discount button so unbind can remove its listener.
   */
  private View view7f0800c5;

  private View view7f080023;

  private View view7f080033;

  @UiThread
  public AdditionDetailActivity_ViewBinding(AdditionDetailActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdditionDetailActivity_ViewBinding(final AdditionDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the view is missing or has
    // another type, so layout and fields must stay in step.
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvTotalDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalDiscountAmount, "field 'tvTotalDiscountAmount'", TextView.class);
    target.tvTotalProductsAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalProductsAmount, "field 'tvTotalProductsAmount'", TextView.class);
    target.tvTotalServicesAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalServicesAmount, "field 'tvTotalServicesAmount'", TextView.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentedGroup'", SegmentedGroup.class);
    target.rbServices = Utils.findRequiredViewAsType(source, R.id.rbServices, "field 'rbServices'", RadioButton.class);
    target.rbProducts = Utils.findRequiredViewAsType(source, R.id.rbProducts, "field 'rbProducts'", RadioButton.class);
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rvServices, "field 'rvServices'", RecyclerView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.llNoContent, "field 'llNoContent'", LinearLayout.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tvNoContent, "field 'tvNoContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llParakolikButton, "method 'onViewClicked'");
    view7f0800c5 = view;
    // A debouncing listener ignores a click that comes right after another one, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bAddProduct, "method 'onViewClicked'");
    view7f080023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bPayment, "method 'onViewClicked'");
    view7f080033 = view;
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
    AdditionDetailActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalAmount = null;
    target.tvTotalDiscountAmount = null;
    target.tvTotalProductsAmount = null;
    target.tvTotalServicesAmount = null;
    target.segmentedGroup = null;
    target.rbServices = null;
    target.rbProducts = null;
    target.rvServices = null;
    target.rvProducts = null;
    target.llNoContent = null;
    target.tvNoContent = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view7f0800c5.setOnClickListener(null);
    view7f0800c5 = null;
    view7f080023.setOnClickListener(null);
    view7f080023 = null;
    view7f080033.setOnClickListener(null);
    view7f080033 = null;
  }
}
