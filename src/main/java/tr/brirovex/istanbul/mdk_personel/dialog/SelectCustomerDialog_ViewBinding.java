/*
 * Gives a SelectCustomerDialog its customer list and search field, found by id in the inflated
 * layout, and takes both away in unbind.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * Binds the customer list and search field into the dialog and clears them in unbind.
 */
public class SelectCustomerDialog_ViewBinding implements Unbinder {
  private SelectCustomerDialog target;

  @UiThread
  public SelectCustomerDialog_ViewBinding(SelectCustomerDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or of another type, naming the field from the quoted
    // text.
    target.rvCustomers = Utils.findRequiredViewAsType(source, R.id.rvCustomers, "field 'rvCustomers'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCustomerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat unbind throws rather than clearing twice.
    this.target = null;

    // Afterwards both view fields are null, so initScreen must not run on this dialog again.
    target.rvCustomers = null;
    target.etSearch = null;
  }
}
