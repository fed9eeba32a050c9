/*
 * Connects the date, amount and staff name views of a customer payment row to a
 * SelectedCustomerPaymentListAdapter.PaymentHolder and clears them on unbind. Every lookup is by
 * id inside the row view passed in.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class SelectedCustomerPaymentListAdapter$PaymentHolder_ViewBinding implements Unbinder {
  private SelectedCustomerPaymentListAdapter.PaymentHolder target;

  @UiThread
  public SelectedCustomerPaymentListAdapter$PaymentHolder_ViewBinding(SelectedCustomerPaymentListAdapter.PaymentHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not a TextView, naming the field in the
    // error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDebt = Utils.findRequiredViewAsType(source, R.id.tvDebt, "field 'tvDebt'", TextView.class);
    target.tvPersonelName = Utils.findRequiredViewAsType(source, R.id.tvPersonelName, "field 'tvPersonelName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedCustomerPaymentListAdapter.PaymentHolder target = this.target;
    // After the first unbind nulls target, any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvDebt = null;
    target.tvPersonelName = null;
  }
}
