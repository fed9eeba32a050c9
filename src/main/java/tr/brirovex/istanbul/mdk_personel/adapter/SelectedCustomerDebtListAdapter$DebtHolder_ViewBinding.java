/*
 * Connects the date, amount and clickable root views of a customer debt row to a
 * SelectedCustomerDebtListAdapter.DebtHolder, and clears them again on unbind. Each view is found
 * by id in the row and must have the stated type.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class SelectedCustomerDebtListAdapter$DebtHolder_ViewBinding implements Unbinder {
  private SelectedCustomerDebtListAdapter.DebtHolder target;

  @UiThread
  public SelectedCustomerDebtListAdapter$DebtHolder_ViewBinding(SelectedCustomerDebtListAdapter.DebtHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes this throw, and the quoted field text
    // names the field in the message.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDebt = Utils.findRequiredViewAsType(source, R.id.tvDebt, "field 'tvDebt'", TextView.class);
    target.llRootButton = Utils.findRequiredViewAsType(source, R.id.llRootButton, "field 'llRootButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedCustomerDebtListAdapter.DebtHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvDebt = null;
    target.llRootButton = null;
  }
}
