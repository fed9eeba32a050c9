/*
 * Binds the two RecyclerViews of CustomerDebtDetailActivity by id from the source view and nulls
 * them again in unbind. No click listeners are involved.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class CustomerDebtDetailActivity_ViewBinding implements Unbinder {
  private CustomerDebtDetailActivity target;

  @UiThread
  public CustomerDebtDetailActivity_ViewBinding(CustomerDebtDetailActivity target) {
    // The decor view is the lookup root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDebtDetailActivity_ViewBinding(CustomerDebtDetailActivity target, View source) {
    this.target = target;

    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.rvSalesReports = Utils.findRequiredViewAsType(source, R.id.rvSalesReports, "field 'rvSalesReports'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDebtDetailActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.rvSalesReports = null;
  }
}
