/*
 * Reservation calendar screen. It marks a month of reservations on a calendar as coloured events,
 * either for one staff member or for all staff, and shows two tabs: new requests, and the
 * reservations of the chosen day. initScreen builds the tabs and the calendar. onLayoutCreated
 * then picks a mode based on whether mSelectedUser is already set, and loads the data. A month
 * scroll, a staff pick, or a successful status change each call sendGetMonthlyReservationsRequest
 * again. That method refills mReservationList and starts AddEventsToCalendar, which turns the
 * month's reservations into calendar events and then refreshes the chosen-day tab. mDate is shared
 * state: its month is requested, and its day fills the second tab.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.ReservationPagerAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Reservation;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.GetMonthlyReservationListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetUserListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.UpdateReservationStatusResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.LongTimeDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectStaffDialog;
import tr.brirovex.istanbul.mdk_personel.enums.ReservationStatus;
import tr.brirovex.istanbul.mdk_personel.fragment.ReservationListFragment;
import tr.brirovex.istanbul.mdk_personel.helper.PicassoHelper;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class ReservationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.calendarView) CompactCalendarView calendarView;

    @BindView(R.id.cvSelectStaffButton) CardView cvSelectStaffButton;
    @BindView(R.id.tvSelectStaff) TextView tvSelectStaff;
    @BindView(R.id.llStaffContent) LinearLayout llStaffContent;
    @BindView(R.id.ivStaffAvatar) ImageView ivStaffAvatar;
    @BindView(R.id.tvStaffName) TextView tvStaffName;

    @BindView(R.id.tlReservations) TabLayout tlReservations;
    @BindView(R.id.vpReservations) ViewPager vpReservations;

    /**
     * A new dialog is created on each button click. It is filled and shown only after the
     * personnel list arrives.
     */
    private SelectStaffDialog dialogSelectStaff;
    private LongTimeDialog dialogLongTime;

    private PicassoHelper mPicasso;
    /**
     * mUser is the logged-in user read from preferences. mSelectedUser is the staff member whose
     * reservations are shown, and null means all-staff mode.
     */
    private User mUser;
    private User mSelectedUser;
    /**
     * Sent to the server as yyyy-MM-dd. Also the day whose events fill the chosen-day tab once the
     * calendar has been loaded.
     */
    private Date mDate;
    /**
     * Written on the UI thread in the response handler; each AddEventsToCalendar reads its own
     * copy on its background thread.
     */
    private List<Reservation> mReservationList;
    private ReservationPagerAdapter mReservationPagerAdapter;
    /**
     * Tab 0 in the pager, which lists new requests.
     */
    private ReservationListFragment frNewReservationList;
    /**
     * Tab 1 in the pager, which lists the reservations of the chosen day.
     */
    private ReservationListFragment frSelectedReservationList;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReservationActivity.class));
    }

    private CompactCalendarView.CompactCalendarViewListener mCalendarViewListener
            = new CompactCalendarView.CompactCalendarViewListener() {
        @Override
        public void onDayClick(Date date) {
            Logger.L("On day clicked " + date.toString());
            mDate = date;
            List<Event> events = calendarView.getEvents(date);
            List<Reservation> reservations = new ArrayList<>();
            for(Event e : events){
                reservations.add((Reservation) e.getData());
                Logger.L("Secilen reservasyon " + ((Reservation) e.getData()).getServiceNames());
            }
            if (frSelectedReservationList.isVisible()) {
                frSelectedReservationList.showSelectedReservations(reservations);
            }
            tlReservations.getTabAt(1).select();
        }

        @Override
        public void onMonthScroll(Date firstDayOfNewMonth) {
            Logger.L("Month scroller " + firstDayOfNewMonth);
            // Builds a subtitle of the locale's short month name, a slash and the four-digit year.
            setSubtitle(new SimpleDateFormat("MMM/yyyy", Locale.getDefault())
                    .format(firstDayOfNewMonth));
            // Old events are removed right away so that the previous month's markers do not stay
            // visible while the new request is in flight.
            calendarView.removeAllEvents();
            // mDate becomes the first day of the new month, so both the request and onPostExecute
            // work on that month.
            mDate = firstDayOfNewMonth;
            sendGetMonthlyReservationsRequest();
        }
    };
    private SelectStaffDialog.Callback mSelectStaffCallback = new SelectStaffDialog.Callback() {
        @Override
        public void onStaffSelected(User staff) {
            // Picking a staff member switches to single-staff mode. The calendar and the
            // new-requests tab are then reloaded for that member's id.
            mSelectedUser = staff;
            tvSelectStaff.setText("Seçtiğiniz Personel");
            mPicasso.load(ivStaffAvatar, staff.getPhoto(), R.drawable.ic_person);
            tvStaffName.setText(staff.getName());
            llStaffContent.setVisibility(View.VISIBLE);
            sendGetMonthlyReservationsRequest();
            frNewReservationList.showSelectedUserNewReservations(mSelectedUser.getId());
        }
    };
    private ReservationListFragment.Listener mNewReservationListener
            = new ReservationListFragment.Listener() {
        // The new-requests tab changes the status at once, while the chosen-day tab below asks for
        // confirmation first.
        @Override
        public void onCancelReservation(Reservation reservation) {
            sendUpdateReservationStatusRequest(reservation.getId(), ReservationStatus.UNAPPROVED);
        }

        @Override
        public void onApproveReservation(Reservation reservation) {
            sendUpdateReservationStatusRequest(reservation.getId(), ReservationStatus.APPROVED);
        }
    };
    private ReservationListFragment.Listener mSelectedReservationListener
            = new ReservationListFragment.Listener() {
        @Override
        public void onCancelReservation(Reservation reservation) {
            // A confirmation dialog: only the positive button sends the status change, and the
            // negative button does nothing.
            AlertDialog dialog = new AlertDialog();
            dialog.setDescription("Randevu iptal edilecek.");
            dialog.setTitle("Emin misiniz?");
            dialog.setPositive("İPTAL ET");
            dialog.setNegative("VAZGEÇ");
            dialog.setCallback(new AlertDialog.Callback() {
                @Override
                public void onPositiveClick() {
                    sendUpdateReservationStatusRequest(reservation.getId(),
                            ReservationStatus.UNAPPROVED);
                }

                @Override
                public void onNegativeClick() {

                }
            });
            showDialog(dialog);
        }

        @Override
        public void onApproveReservation(Reservation reservation) {
            AlertDialog dialog = new AlertDialog();
            dialog.setDescription("Randevu onaylanacak.");
            dialog.setTitle("Emin misiniz?");
            dialog.setPositive("ONAYLA");
            dialog.setNegative("VAZGEÇ");
            dialog.setCallback(new AlertDialog.Callback() {
                @Override
                public void onPositiveClick() {
                    sendUpdateReservationStatusRequest(reservation.getId(),
                            ReservationStatus.APPROVED);
                }

                @Override
                public void onNegativeClick() {

                }
            });
            showDialog(dialog);
        }
    };

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);
        mPicasso = new PicassoHelper(getContext());
        mUser = getPreferences().getUser();
        frNewReservationList = new ReservationListFragment();
        frSelectedReservationList = new ReservationListFragment();
        frNewReservationList.setListener(mNewReservationListener);
        frSelectedReservationList.setListener(mSelectedReservationListener);
        mReservationPagerAdapter = new ReservationPagerAdapter(getSupportFragmentManager());
        mReservationPagerAdapter.addFragment(frNewReservationList, "Yeni Rezervasyon Talepleri");
        mReservationPagerAdapter.addFragment(frSelectedReservationList, "Seçilen Rezervasyonlar");
        vpReservations.setAdapter(mReservationPagerAdapter);
        tlReservations.setupWithViewPager(vpReservations);
        mReservationList = new ArrayList<>();
        // When the logged-in user's type is 1, the user is preselected as mSelectedUser.
        // onLayoutCreated then shows that user and disables the staff button.
        if (mUser.getUserType() == 1)
            mSelectedUser = mUser;
        mDate = new Date();
        // The calendar opens on the current date. The subtitle below uses the same value so that
        // both agree.
        calendarView.setCurrentDate(mDate);
        calendarView.shouldDrawIndicatorsBelowSelectedDays(true);
        calendarView.setListener(mCalendarViewListener);
        setSubtitle(new SimpleDateFormat("MMM/yyyy", Locale.getDefault()).format(mDate));
    }

    @Override
    public void bindEvents() {
        cvSelectStaffButton.setOnClickListener(this);
    }

    @Override
    public void onLayoutCreated() {
        // Depends on initScreen having run first, because it uses the fragments and mSelectedUser
        // set there.
        if (mSelectedUser != null) {
            initNormalUserUI();
            sendGetMonthlyReservationsRequest();
            frNewReservationList.showSelectedUserNewReservations(mSelectedUser.getId());
        } else {
            initSystemUserUI();
            sendGetMonthlyReservationsRequest();
            frNewReservationList.showAllNewReservations();
        }
    }

    @Override
    public void onClick(View v) {
        if (cvSelectStaffButton == v) {
            // Sends the request only. The dialog appears in the response handler, so if the
            // request fails nothing is shown.
            dialogSelectStaff = new SelectStaffDialog();
            sendGetPersonelListRequest();
        }
    }

    private void initNormalUserUI() {
        tvSelectStaff.setText("Seçilen Personel (Siz)");
        mPicasso.load(ivStaffAvatar, mSelectedUser.getPhoto(), R.drawable.ic_person);
        tvStaffName.setText(mSelectedUser.getName());
        llStaffContent.setVisibility(View.VISIBLE);
        cvSelectStaffButton.setEnabled(false);
    }

    private void initSystemUserUI() {
        tvSelectStaff.setText("Tüm Personeller");
        cvSelectStaffButton.setEnabled(true);
    }

    private void sendGetMonthlyReservationsRequest() {
        String userId;
        String userType;
        String date;
        // Both branches send the same date and differ only in the id and type flag. For example, a
        // chosen staff id 42 sends Base64.encode("42") with Base64.encode("0"), while all-staff
        // mode sends the logged-in user's id with Base64.encode("1").
        if (mSelectedUser != null) { //if personel user selected or normal user enter app
            userId = Base64.encode("" + mSelectedUser.getId());
            userType = Base64.encode("0");
            date = Base64.encode(Time.getFormattedDate(mDate, "yyyy-MM-dd"));
        } else { //if system user enter app
            userId = Base64.encode("" + mUser.getId());
            userType = Base64.encode("1");
            date = Base64.encode(Time.getFormattedDate(mDate, "yyyy-MM-dd"));
        }
        Logger.L("RESERVATION_DATE " + Time.getFormattedDate(mDate, "yyyy-MM-dd"));
        getApp().getApiEndpoint()
                .createGetMonthlyReservationListRequest(userId, userType, date)
                .enqueue(new Callback<GetMonthlyReservationListResponse>() {
                    @Override
                    public void onResponse(Call<GetMonthlyReservationListResponse> call, Response<GetMonthlyReservationListResponse> response) {
                        Logger.L("MONTHLY_RESERVATIONS " + response.body().getPart1());
                        mReservationList.clear();
                        mReservationList.addAll(response.body().getReservationList());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mDate);
                        Logger.L("SCROLLED " + calendar.get(Calendar.MONTH) + " " +
                                calendar.get(Calendar.YEAR));
                        calendarView.removeAllEvents();
                        // Calendar.MONTH counts from zero, so 1 is added to get 1 to 12, which is
                        // the value compared with the month part of each reservation date. For
                        // example, March gives MONTH 2 and is passed as 3.
                        new AddEventsToCalendar().execute(calendar.get(Calendar.MONTH) + 1,
                                calendar.get(Calendar.YEAR));
                    }

                    @Override
                    public void onFailure(Call<GetMonthlyReservationListResponse> call, Throwable t) {
                        // On failure the calendar is emptied, but mReservationList and the tabs
                        // are left as they are.
                        calendarView.removeAllEvents();
                    }
                });
    }

    private void sendGetPersonelListRequest() {
        getApp().getApiEndpoint()
                .createGetPersonelListRequest()
                .enqueue(new Callback<GetUserListResponse>() {
                    @Override
                    public void onResponse(Call<GetUserListResponse> call, Response<GetUserListResponse> response) {
                        dialogSelectStaff.setStaffList(response.body().getPersonelList());
                        dialogSelectStaff.setCallback(mSelectStaffCallback);
                        dialogSelectStaff.show(getSupportFragmentManager(), dialogSelectStaff.getTag());
                    }

                    @Override
                    public void onFailure(Call<GetUserListResponse> call, Throwable t) {

                    }
                });
    }


    private void sendUpdateReservationStatusRequest(int reservationId, ReservationStatus status) {
        String rid = Base64.encode("" + reservationId);
        // The status is sent as its enum ordinal, so reordering the ReservationStatus constants
        // changes the value sent to the server.
        String stat = Base64.encode("" + status.ordinal());
        getApp().getApiEndpoint()
                .createUpdateReservationStatusRequest(rid, stat)
                .enqueue(new Callback<UpdateReservationStatusResponse>() {
                    @Override
                    public void onResponse(Call<UpdateReservationStatusResponse> call, Response<UpdateReservationStatusResponse> response) {
                        // After a successful change, the calendar and the new-requests tab are
                        // reloaded in the current mode: the chosen staff member, or all staff.
                        if (response.body().isSuccess()) {
                            sendGetMonthlyReservationsRequest();
                            if (mSelectedUser != null)
                                frNewReservationList.showSelectedUserNewReservations(mSelectedUser.getId());
                            else frNewReservationList.showAllNewReservations();
                            Toast.makeText(getContext(), "Islem basarili", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateReservationStatusResponse> call, Throwable t) {
                        Logger.L("FAIL " + t.getMessage());
                    }
                });
    }

    /**
     * params[0] is the month from 1 to 12 and params[1] is the four-digit year. Only reservations
     * in that month are turned into events.
     */
    private class AddEventsToCalendar extends AsyncTask<Integer, Void, Void> {

        // Copied on the UI thread, as the next reply refills mReservationList while this task
        // may still be reading.
        private final List<Reservation> mReservations = new ArrayList<>(mReservationList);

        @Override
        protected Void doInBackground(final Integer... params) {
            for (final Reservation r : mReservations) {
                // Expects a date in yyyy-MM-dd form, so part 0 is the year and part 1 is the
                // two-digit month. String.format("%02d", 3) gives "03" to match that part.
                String[] dateParts = r.getDate().split("-");
                if (dateParts[1].equals(String.format("%02d", params[0])) &&
                        dateParts[0].equals("" + params[1])) {
                    Logger.L("EVENTmatched");
                    long date;
                    // A reservation with an empty time is placed at midnight of its day.
                    if(!TextUtils.isEmpty(r.getTime())){
                        date = Time.getTimeInMillis(r.getDate() + " " + r.getTime(), "yyyy-MM-dd HH:mm");
                    }else date = Time.getTimeInMillis(r.getDate() + " 00:00", "yyyy-MM-dd HH:mm");
                    final Event event;
                    // The colours are opaque ARGB values: green for status 1, red for 2, dark grey
                    // for 0.
                    if (r.getStatus() == 1) { // onayli
                        event = new Event(Color.GREEN, date, r);
                    } else if (r.getStatus() == 2) { // iptalli
                        event = new Event(Color.RED, date, r);
                    } else if (r.getStatus() == 0) { // yeni
                        event = new Event(Color.DKGRAY, date, r);
                    } else event = null;
                    // The calendar is a view, so each event is added through a post to the UI
                    // thread rather than from this background thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            calendarView.addEvent(event);
                        }
                    });
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the UI thread after the per-event posts were queued, so the day's events are
            // in place when the chosen-day tab is refreshed for mDate.
            List<Event> events = calendarView.getEvents(mDate);
            List<Reservation> reservations = new ArrayList<>();
            for (Event e : events) {
                reservations.add((Reservation) e.getData());
            }
            if (frSelectedReservationList.isVisible()) {
                frSelectedReservationList.showSelectedReservations(reservations);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only users of type 2 get the menu item that opens AddReservationActivity.
        if(mUser.getUserType() == 2) {
            getMenuInflater().inflate(R.menu.bank_management, menu);
            menu.findItem(R.id.miAdd).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    AddReservationActivity.start(getContext());
                    return true;
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reservations;
    }
}
