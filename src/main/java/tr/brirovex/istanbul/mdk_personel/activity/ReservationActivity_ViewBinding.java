/*
 * Connects eight view fields of ReservationActivity to the views with the matching ids, and sets
 * them all back to null on unbind. Each lookup goes through findRequiredViewAsType, which fails
 * when the id is missing or the view has another type; the description string names the field in
 * that error.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import tr.brirovex.istanbul.mdk_personel.R;

public class ReservationActivity_ViewBinding implements Unbinder {
  private ReservationActivity target;

  @UiThread
  public ReservationActivity_ViewBinding(ReservationActivity target) {
    // Without an explicit source view, lookups search the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationActivity_ViewBinding(ReservationActivity target, View source) {
    this.target = target;

    // The ids and types must match the layout. A renamed id or a changed view class breaks binding
    // when the screen opens.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CompactCalendarView.class);
    target.cvSelectStaffButton = Utils.findRequiredViewAsType(source, R.id.cvSelectStaffButton, "field 'cvSelectStaffButton'", CardView.class);
    target.tvSelectStaff = Utils.findRequiredViewAsType(source, R.id.tvSelectStaff, "field 'tvSelectStaff'", TextView.class);
    target.llStaffContent = Utils.findRequiredViewAsType(source, R.id.llStaffContent, "field 'llStaffContent'", LinearLayout.class);
    target.ivStaffAvatar = Utils.findRequiredViewAsType(source, R.id.ivStaffAvatar, "field 'ivStaffAvatar'", ImageView.class);
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tvStaffName, "field 'tvStaffName'", TextView.class);
    target.tlReservations = Utils.findRequiredViewAsType(source, R.id.tlReservations, "field 'tlReservations'", TabLayout.class);
    target.vpReservations = Utils.findRequiredViewAsType(source, R.id.vpReservations, "field 'vpReservations'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the activity no longer holds these views after
    // unbinding.
    target.calendarView = null;
    target.cvSelectStaffButton = null;
    target.tvSelectStaff = null;
    target.llStaffContent = null;
    target.ivStaffAvatar = null;
    target.tvStaffName = null;
    target.tlReservations = null;
    target.vpReservations = null;
  }
}
