/*
 * Finds the nine views of one reservation row inside its view, namely date, hour, personal name,
 * services, status text and image, customer text and the cancel and approve buttons, and stores
 * them on the holder; unbind sets them all back to null. Each lookup throws when its id is missing
 * or holds a view of another class, so the layout must carry all nine ids with these types.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class NewReservationListAdapter$ReservationHolder_ViewBinding implements Unbinder {
  private NewReservationListAdapter.ReservationHolder target;

  @UiThread
  public NewReservationListAdapter$ReservationHolder_ViewBinding(
      NewReservationListAdapter.ReservationHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", TextView.class);
    target.tvPersonalName = Utils.findRequiredViewAsType(source, R.id.tvPersonalName, "field 'tvPersonalName'", TextView.class);
    target.tvServices = Utils.findRequiredViewAsType(source, R.id.tvServices, "field 'tvServices'", TextView.class);
    // Both buttons are looked up as Button, so changing either to another view class in the layout
    // makes this constructor throw.
    target.bCancel = Utils.findRequiredViewAsType(source, R.id.bCancel, "field 'bCancel'", Button.class);
    target.bApprove = Utils.findRequiredViewAsType(source, R.id.bApprove, "field 'bApprove'", Button.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tvCustomer, "field 'tvCustomer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewReservationListAdapter.ReservationHolder target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvHour = null;
    target.tvPersonalName = null;
    target.tvServices = null;
    target.bCancel = null;
    target.bApprove = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.tvCustomer = null;
  }
}
