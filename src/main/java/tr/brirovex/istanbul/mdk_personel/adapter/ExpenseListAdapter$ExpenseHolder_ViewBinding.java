/*
 * Binds an ExpenseListAdapter.ExpenseHolder to six TextViews in one inflated row: amount, date,
 * description, number, payment type and type. unbind clears them. Every lookup is required and
 * typed, so a layout that drops one of these ids, or uses a view that is not a TextView, fails at
 * holder creation instead of later at bind time.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class ExpenseListAdapter$ExpenseHolder_ViewBinding implements Unbinder {
  /**
   * Live holder while non-null; unbind sets it to null.
   */
  private ExpenseListAdapter.ExpenseHolder target;

  @UiThread
  public ExpenseListAdapter$ExpenseHolder_ViewBinding(ExpenseListAdapter.ExpenseHolder target,
      View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tvPaymentType, "field 'tvPaymentType'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseListAdapter.ExpenseHolder target = this.target;
    // A repeated unbind throws, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvDate = null;
    target.tvDescription = null;
    target.tvNo = null;
    target.tvPaymentType = null;
    target.tvType = null;
  }
}
