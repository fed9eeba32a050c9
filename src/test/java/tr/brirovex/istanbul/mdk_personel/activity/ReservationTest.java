/*
 * Tests the reservation calendar and the add flow against the stub server. Requests are seeded
 * with request(), and the screen is opened through the main menu. The assertions read the two
 * pager tabs (new requests and the chosen day) and the calendar's event colours for today. The
 * tests cover approving, rejecting, filtering by a picked staff member, the limits of a plain
 * staff login, leaving the screen while replies are held, and adding a reservation through the
 * service and hour grid dialogs. Most checks poll, because the lists and the calendar refill only
 * after server replies.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerProfileDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectStaffDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReservationTest extends JobTestBase {

    /**
     * These are the expected calendar colours by status: NEW for status 0, APPROVED for 1 and
     * REJECTED for 2. They match the status values that the approve, reject and add tests assert.
     */
    private static final int NEW = 0xFF444444, APPROVED = 0xFF00FF00, REJECTED = 0xFFFF0000;

    /** Stores a request of Ali's for today with Ayşe (2) or Mehmet (3). */
    private Store.Reservation request(int staffId, String time) {
        // Ids start at 100 and grow with the list, so each call gives a new id. Any staffId other
        // than 2 gets the name of staff 3. The date is today's ISO date string, so the request
        // falls on today's calendar cell.
        Store.Reservation x = new Store.Reservation();
        x.id = 100 + server.store.reservations.size();
        x.customerId = 2;
        x.staffId = staffId;
        x.staffName = staffId == 2 ? "Ayşe" : "Mehmet";
        x.serviceIds = "1";
        x.serviceNames = "Saç Kesimi";
        x.times = time;
        x.note = "";
        x.deviceType = "IOS";
        x.date = LocalDate.now().toString();
        server.store.reservations.add(x);
        return x;
    }

    private ReservationActivity open(int id, String name, int type) {
        // Logs in first, so the screen opens under that user. In these tests, type 2 is the
        // managing login and type 1 a plain staff login.
        loginAs(id, name, type);
        return openFromMenu(MainActivity.class, "Rezervasyonlar", ReservationActivity.class);
    }

    /** The list of tab 0 (new requests) or tab 1 (the chosen day). */
    private RecyclerView tab(ReservationActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.vpReservations);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        // The page's view exists only once the pager has attached the fragment, so the lookup
        // waits for it before searching for the list.
        waitFor(() -> page.getView() != null);
        return page.getView().findViewById(R.id.rvReservations);
    }

    private void waitForCount(RecyclerView list, int count) {
        // Polls rather than asserting once, because the adapter is refilled when a server reply
        // arrives.
        waitFor(() -> list.getAdapter().getItemCount() == count);
    }

    /** Waits until today's calendar events show these colours, in time order. */
    private void waitForToday(ReservationActivity activity, Integer... colours) {
        CompactCalendarView calendar = activity.findViewById(R.id.calendarView);
        // Compares the whole list of today's event colours, so both the count and the order must
        // match. Calling it with no colours waits for an empty day.
        waitFor(() -> {
            List<Integer> shown = new ArrayList<>();
            for (Event e : calendar.getEvents(new Date())) shown.add(e.getColor());
            return shown.equals(Arrays.asList(colours));
        });
    }

    @Test
    public void approvesChosenDayReservationAfterConfirming() {
        // The store already holds another new request, dated 2030-01-15. So the new tab shows two
        // rows while today has only one event.
        Store.Reservation today = request(3, "10:00");
        ReservationActivity activity = open(1, "Yönetici", 2);
        waitForToday(activity, NEW);
        RecyclerView requests = tab(activity, 0);
        waitForCount(requests, 2);

        // Approving from the day tab asks for confirmation first. Only the positive button sends
        // it. Afterwards the stored status is 1, today's event turns the approved colour, and the
        // request leaves the new tab.
        row(tab(activity, 1), 0).findViewById(R.id.bApprove).performClick();
        AlertDialog confirm = waitForDialog(activity, AlertDialog.class);
        assertEquals("Randevu onaylanacak.", text(confirm.getView(), R.id.tvDescription));
        confirm.getView().findViewById(R.id.bPositive).performClick();

        waitForToast("Islem basarili");
        assertEquals(1, today.status);
        waitForToday(activity, APPROVED);
        waitForCount(requests, 1);
        assertEquals("2030-01-15", text(row(requests, 0), R.id.tvDate));
        assertEquals("Onaylanmış", text(row(tab(activity, 1), 0), R.id.tvStatus));
    }

    @Test
    public void rejectsNewRequest() {
        Store.Reservation today = request(3, "10:00");
        ReservationActivity activity = open(1, "Yönetici", 2);
        RecyclerView requests = tab(activity, 0);
        waitForCount(requests, 2);
        // Cancel on the first new-request row rejects without a confirmation dialog. The stored
        // status of today's request becomes 2 and its event turns the rejected colour.
        row(requests, 0).findViewById(R.id.bCancel).performClick();

        waitForToast("Islem basarili");
        assertEquals(2, today.status);
        waitForToday(activity, REJECTED);
        waitForCount(requests, 1);
    }

    @Test
    public void showsOnlyTheRequestsOfThePickedStaff() {
        // There are two requests today, for staff 2 and staff 3, so before any pick the calendar
        // shows both.
        request(2, "10:00");
        request(3, "11:00");
        ReservationActivity activity = open(1, "Yönetici", 2);
        waitForToday(activity, NEW, NEW);
        activity.findViewById(R.id.cvSelectStaffButton).performClick();
        // Row 2 of the staff picker is the member stored as staff 3. After the pick, both the
        // calendar and the new tab narrow to that member.
        row(waitForDialog(activity, SelectStaffDialog.class).getDialog().findViewById(R.id.rvStaffes), 2).performClick();

        waitForText(activity, R.id.tvStaffName, "Mehmet");
        waitForToday(activity, NEW);
        RecyclerView requests = tab(activity, 0);
        waitForCount(requests, 1);
        assertEquals("Mehmet", text(row(requests, 0), R.id.tvPersonalName));

        // Yönetici has none this month: an empty calendar and the day tab's empty text.
        activity.findViewById(R.id.cvSelectStaffButton).performClick();
        row(waitForDialog(activity, SelectStaffDialog.class).getDialog().findViewById(R.id.rvStaffes), 0).performClick();
        waitForToday(activity);
        // The empty-state views sit in the parent of the tab's list, so they are looked up from
        // there.
        View day = ((View) tab(activity, 1).getParent());
        waitFor(() -> day.findViewById(R.id.llNoContent).getVisibility() == View.VISIBLE);
        assertEquals("Seçilen güne ait rezervasyon bulunmamaktadır", text(day, R.id.tvNoContent));
    }

    @Test
    public void plainStaffSeesOnlyOwnRequests() {
        request(2, "10:00");
        request(3, "11:00");
        // Logs in as staff 2 with type 1. The staff picker must be disabled, and the calendar
        // shows only that member's one event.
        ReservationActivity activity = open(2, "Ayşe", 1);
        waitForText(activity, R.id.tvStaffName, "Ayşe");
        assertFalse(activity.findViewById(R.id.cvSelectStaffButton).isEnabled());
        waitForToday(activity, NEW);
        RecyclerView requests = tab(activity, 0);
        waitForCount(requests, 2);
        // Re-checked after settle, so a late reply that added rows would fail the test.
        settle();
        assertEquals(2, requests.getAdapter().getItemCount());
        assertEquals("Ayşe", text(row(requests, 1), R.id.tvPersonalName));

        // A fresh menu is inflated to check that this user gets no add item.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertNull(menu.findItem(R.id.miAdd));
    }

    @Test
    public void leavingBeforeRepliesArriveKeepsTheAppRunning() {
        Store.Reservation today = request(3, "10:00");
        loginAs(1, "Yönetici", 2);
        // The screen's first requests are held at the server until it has been left.
        synchronized (server.store) {
            // setup brings the screen to resumed, and the idle sends its first requests. The
            // screen is destroyed while those replies are still held.
            ActivityController<ReservationActivity> left = Robolectric.buildActivity(ReservationActivity.class).setup();
            shadowOf(getMainLooper()).idle();
            left.pause().stop().destroy();
        }
        // settle lets the held replies land after the screen is gone. Any exception from handling
        // them would surface here.
        settle();

        // A new request approved, and the screen left before the reply.
        ActivityController<ReservationActivity> screen = Robolectric.buildActivity(ReservationActivity.class).setup();
        RecyclerView requests = tab(screen.get(), 0);
        waitForCount(requests, 2);
        // The button is taken before the monitor is held, because finding the row needs the list
        // already loaded.
        View approve = row(requests, 0).findViewById(R.id.bApprove);
        synchronized (server.store) {
            approve.performClick();
            screen.pause().stop().destroy();
        }
        settle();
        // The approval still reached the store, even though its reply came after the screen was
        // destroyed.
        assertEquals(1, today.status);
    }

    /** The services or hours grid dialog with that title, once shown. */
    private Dialog grid(String title) {
        // Polls the latest shown dialog for a title view with the given text, so the earlier grid
        // dialog is not mistaken for the new one.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_title) != null
                    && title.equals(text(d.getWindow().getDecorView(), R.id.tv_title));
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Lays the grid out tall enough for every cell and returns the cell at position. */
    private static View cell(Dialog dialog, int position) {
        // A fixed 1000 by 5000 layout is forced so that every cell exists as a child. The child
        // index is the position minus the first visible position.
        GridView grid = dialog.findViewById(R.id.list);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 5000);
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    private static int mark(View cell) {
        // Reads which drawable resource the cell's image was created from, to tell a selected cell
        // from an unselected one.
        return shadowOf(((ImageView) cell.findViewById(R.id.img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void addsReservationThatThenWaitsForApproval() {
        // An approved request for staff 2 holds 14:00. So tapping that hour in the grid does not
        // keep it, and the stored time is 15:00 alone.
        Store.Reservation held = request(2, "14:00");
        held.status = 1;
        ReservationActivity calendar = open(1, "Yönetici", 2);
        clickMenu(calendar, R.id.miAdd);
        AddReservationActivity activity = start(AddReservationActivity.class, waitForStarted(calendar));

        LocalDate day = LocalDate.now();
        activity.findViewById(R.id.cvDate).performClick();
        pickDate(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        // The date label is day.month.year, built here from the same fields of today's date, so
        // unpadded numbers are expected.
        waitForText(activity, R.id.tvDate, day.getDayOfMonth() + "." + day.getMonthValue() + "." + day.getYear());
        activity.findViewById(R.id.cvCustomer).performClick();
        // Customer row 1 is stored as customer id 2, and staff row 1 is staff 2, as the saved
        // reservation confirms.
        row(waitForDialog(activity, SelectCustomerProfileDialog.class).getDialog().findViewById(R.id.rvCustomers), 1).performClick();
        waitForText(activity, R.id.tvCustomer, "Ali Demir");
        activity.findViewById(R.id.cvPersonel).performClick();
        row(waitForDialog(activity, SelectStaffDialog.class).getDialog().findViewById(R.id.rvStaffes), 1).performClick();
        waitForText(activity, R.id.tvPersonel, "Ayşe");

        activity.findViewById(R.id.cvServices).performClick();
        Dialog services = grid("Servis Seçimi");
        // Cells 0 and 2 are chosen. They are saved as service ids 1,3, with the names joined by a
        // comma.
        cell(services, 0).performClick();
        cell(services, 2).performClick();
        // Re-drawn rows keep their marks.
        ((BaseAdapter) ((GridView) services.findViewById(R.id.list)).getAdapter()).notifyDataSetChanged();
        assertEquals(R.drawable.icon_selected, mark(cell(services, 2)));
        assertEquals(R.drawable.icon_unselected, mark(cell(services, 1)));
        services.findViewById(R.id.bUpdate).performClick();
        waitForText(activity, R.id.tvServices, "Saç Kesimi,Fön");

        activity.findViewById(R.id.cvHour).performClick();
        Dialog hours = grid("Saat Seçimi");
        cell(hours, 10).performClick(); // 14:00, held by the approved reservation
        cell(hours, 12).performClick();
        hours.findViewById(R.id.bUpdate).performClick();
        waitForText(activity, R.id.tvHour, "15:00");
        ((EditText) activity.findViewById(R.id.etNote)).setText("Uzun saç");
        // The form's own bUpdate saves. After the success toast the activity is finishing.
        activity.findViewById(R.id.bUpdate).performClick();

        waitForToast("Randevu başarıyla eklenmiştir.");
        assertTrue(activity.isFinishing());
        Store.Reservation added = server.store.reservations.get(server.store.reservations.size() - 1);
        // The new reservation is the last one in the store, and it starts at status 0, awaiting
        // approval.
        assertEquals(Arrays.asList(2, 2, "1,3", "Saç Kesimi,Fön", "15:00", day.toString(), "Uzun saç", 0),
                Arrays.asList(added.customerId, added.staffId, added.serviceIds, added.serviceNames, added.times,
                        added.date, added.note, added.status));

        ReservationActivity reopened = start(ReservationActivity.class);
        // The reopened screen shows today's approved 14:00 event before the new 15:00 one, and the
        // new request heads the new tab.
        waitForToday(reopened, APPROVED, NEW);
        RecyclerView requests = tab(reopened, 0);
        waitForCount(requests, 2);
        assertEquals("15:00", text(row(requests, 0), R.id.tvHour));
    }
}
