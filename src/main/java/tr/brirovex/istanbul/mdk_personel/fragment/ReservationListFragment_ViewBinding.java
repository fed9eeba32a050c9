/*
 * Fills the four view fields of ReservationListFragment from the inflated view, looking each one
 * up by id. Each lookup is required, so a missing view or one of the wrong type throws while
 * binding, not later. unbind, reached through the Unbinder that BaseFragment stores, nulls those
 * fields and forgets the fragment. A second unbind call throws IllegalStateException.
 */
package tr.brirovex.istanbul.mdk_personel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class ReservationListFragment_ViewBinding implements Unbinder {
  private ReservationListFragment target;

  @UiThread
  public ReservationListFragment_ViewBinding(ReservationListFragment target, View source) {
    this.target = target;

    target.rvReservations = Utils.findRequiredViewAsType(source, R.id.rvReservations, "field 'rvReservations'", RecyclerView.class);
    target.pbNewReservations = Utils.findRequiredViewAsType(source, R.id.pbNewReservations, "field 'pbNewReservations'", ProgressBar.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.llNoContent, "field 'llNoContent'", LinearLayout.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tvNoContent, "field 'tvNoContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationListFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment is forgotten first, so a repeated call hits the check above.
    this.target = null;

    target.rvReservations = null;
    target.pbNewReservations = null;
    target.llNoContent = null;
    target.tvNoContent = null;
  }
}
