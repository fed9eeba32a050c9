/*
 * Finds each annotated view of AddServiceActivity under a root view, stores it in the activity's
 * fields, and routes clicks on the two add buttons to onViewClicked. The one-argument constructor
 * uses the window's decor view as the root. unbind clears every field and both click listeners,
 * and may run only once.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import tr.brirovex.istanbul.mdk_personel.R;

public class AddServiceActivity_ViewBinding implements Unbinder {
  private AddServiceActivity target;

  /**
   * Kept only so that unbind can detach the listener from the Add Service button.
   */
  private View view2131230756;

  /**
   * Kept only so that unbind can detach the listener from the Add Product button.
   */
  private View view2131230755;

  @UiThread
  public AddServiceActivity_ViewBinding(AddServiceActivity target) {
    // Needs the activity's content to be set already, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddServiceActivity_ViewBinding(final AddServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field in that error.
    target.spinnerOnlineCustomers = Utils.findRequiredViewAsType(source, R.id.spinnerOnlineCustomers, "field 'spinnerOnlineCustomers'", Spinner.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentedGroup'", SegmentedGroup.class);
    view = Utils.findRequiredView(source, R.id.bAddService, "field 'bAddService' and method 'onViewClicked'");
    target.bAddService = Utils.castView(view, R.id.bAddService, "field 'bAddService'", Button.class);
    view2131230756 = view;
    // The debouncing listener drops a repeat tap that arrives before the first one is handled, so
    // a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bAddProduct, "field 'bAddProduct' and method 'onViewClicked'");
    target.bAddProduct = Utils.castView(view, R.id.bAddProduct, "field 'bAddProduct'", Button.class);
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbServices = Utils.findRequiredViewAsType(source, R.id.rbServices, "field 'rbServices'", RadioButton.class);
    target.rbProducts = Utils.findRequiredViewAsType(source, R.id.rbProducts, "field 'rbProducts'", RadioButton.class);
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rvServices, "field 'rvServices'", RecyclerView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.llNoContent, "field 'llNoContent'", LinearLayout.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tvNoContent, "field 'tvNoContent'", TextView.class);
    target.viewSpace = Utils.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddServiceActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerOnlineCustomers = null;
    target.segmentedGroup = null;
    target.bAddService = null;
    target.bAddProduct = null;
    target.rbServices = null;
    target.rbProducts = null;
    target.rvServices = null;
    target.rvProducts = null;
    target.llNoContent = null;
    target.tvNoContent = null;
    target.viewSpace = null;

    // Detaching the listeners drops their reference to the activity held through target.
    view2131230756.setOnClickListener(null);
    view2131230756 = null;
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
  }
}
