/*
 * Looks up the five views of a payment row by id and stores them in the PaymentHolder's fields,
 * then clears the same fields in unbind. Each lookup throws if the view is missing or not of the
 * named type, so the row layout must hold all five ids.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class PaymentListAdapter$PaymentHolder_ViewBinding implements Unbinder {
  private PaymentListAdapter.PaymentHolder target;

  @UiThread
  public PaymentListAdapter$PaymentHolder_ViewBinding(PaymentListAdapter.PaymentHolder target,
      View source) {
    this.target = target;

    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ibDelete, "field 'ibDelete'", ImageButton.class);
    target.ibAddPaymentInput = Utils.findRequiredViewAsType(source, R.id.ibAddPaymentInput, "field 'ibAddPaymentInput'", ImageButton.class);
    target.rgBank = Utils.findRequiredViewAsType(source, R.id.rgBank, "field 'rgBank'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentListAdapter.PaymentHolder target = this.target;
    // unbind works once: the first call nulls the stored target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;
    target.spinner = null;
    target.ibDelete = null;
    target.ibAddPaymentInput = null;
    target.rgBank = null;
  }
}
