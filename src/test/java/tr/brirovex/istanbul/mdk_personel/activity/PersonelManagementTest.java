/*
 * Checks staff management from a manager's login. Adding staff stores them on the server, lists
 * them and lets them log in, while an empty form shows one error for each required field. A real
 * long press on a list row starts only the update screen, where edits or a delete reach the stub
 * server. The longPressMehmet helper builds that press from raw touch events on the looper's
 * clock.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonelManagementTest extends JobTestBase {

    /**
     * Logs in as the manager and starts the staff list directly.
     */
    private PersonelManagementActivity openList() {
        loginAs(1, "Yönetici", 2);
        return start(PersonelManagementActivity.class);
    }

    private void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * String.valueOf turns a missing error into "null" instead of throwing, so an assertion fails
     * with a readable message.
     */
    private String error(android.app.Activity screen, int id) {
        return String.valueOf(((TextInputLayout) screen.findViewById(id)).getError());
    }

    /** Holds a finger on Mehmet's row past the long-press time and lifts it; returns the screen opened. */
    private UpdatePersonelActivity longPressMehmet(PersonelManagementActivity screen) {
        // Row 2 is Mehmet, the third seeded staff member, the same entry as store.staff.get(2).
        View item = row(screen.findViewById(R.id.rvPersonel), 2);
        // The list loads twice on entry; a reload during the press would rebind the row.
        settle();
        // The down and up events share a start time; idling the main looper for one second between
        // them passes the long-press delay.
        long t = SystemClock.uptimeMillis();
        item.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        item.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(getMainLooper()).idle();
        Intent next = waitForStarted(screen);
        assertEquals(UpdatePersonelActivity.class.getName(), next.getComponent().getClassName());
        // Lifting the finger opens nothing more (no salary ledger).
        assertNull(shadowOf(screen).getNextStartedActivity());
        return start(UpdatePersonelActivity.class, next);
    }

    @Test
    public void addedStaffIsStoredListedAndCanLogIn() {
        loginAs(1, "Yönetici", 2);
        PersonelManagementActivity list = openFromMenu(ManagementActivity.class, "Personel Yönetimi", PersonelManagementActivity.class);
        clickMenu(list, R.id.miAdd);
        AddPersonelActivity add = start(AddPersonelActivity.class, waitForStarted(list));
        type(add, R.id.etName, "Fatma");
        type(add, R.id.etMission, "Stilist");
        type(add, R.id.etPassword, "3333");
        add.findViewById(R.id.rbMan).performClick();
        add.findViewById(R.id.bUpdate).performClick();

        waitForToast("Personel başarıyla eklenmiştir.");
        assertTrue(add.isFinishing());
        // Three staff are seeded, so the new entry is at index 3.
        Store.Staff added = server.store.staff.get(3);
        assertEquals("Fatma", added.name);
        assertEquals("Stilist", added.profession);
        assertEquals(1, added.type);
        assertEquals(2, added.service);
        assertEquals(1, added.gender);
        assertEquals("Fatma", text(row(openList().findViewById(R.id.rvPersonel), 3), R.id.tvName));
        // The new name and password log in and open the home screen.
        assertEquals(MainActivity.class.getName(), logIn("Fatma", "3333").getComponent().getClassName());
    }

    @Test
    public void emptyFormShowsTheChecks() {
        loginAs(1, "Yönetici", 2);
        AddPersonelActivity add = start(AddPersonelActivity.class);
        add.findViewById(R.id.bUpdate).performClick();
        assertEquals("İsim girilmelidir", error(add, R.id.tilName));
        assertEquals("Görev girilmelidir", error(add, R.id.tilMission));
        assertEquals("Şifre girilmelidir", error(add, R.id.tilPassword));
        // Any request the form might send is allowed to finish before checking that the staff
        // count is still three.
        settle();
        assertEquals(3, server.store.staff.size());
    }

    @Test
    public void longPressOpensOnlyUpdateWhereChangesAreStored() {
        UpdatePersonelActivity update = longPressMehmet(openList());
        // The update screen opens with Mehmet's stored mission filled in.
        assertEquals("Berber", text(update, R.id.etMission));
        type(update, R.id.etMission, "Usta Berber");
        type(update, R.id.etAddress, "Moda Cad. No:1");
        update.findViewById(R.id.rbMan).performClick();
        update.findViewById(R.id.bUpdate).performClick();

        waitForToast("İşleminiz başarı ile tamamlanmıştır.");
        Store.Staff mehmet = server.store.staff.get(2);
        assertEquals("Mehmet", mehmet.name);
        assertEquals("Usta Berber", mehmet.profession);
        assertEquals("Moda Cad. No:1", mehmet.address);
        assertEquals(0, mehmet.gender);
        // The password field was left alone, so the stored password 2222 is unchanged.
        assertEquals("2222", mehmet.password);
        // Type and service are not edited on this screen and keep their seeded values.
        assertEquals(Arrays.asList(1, 2), Arrays.asList(mehmet.type, mehmet.service));
    }

    @Test
    public void deletedStaffLeavesTheList() {
        UpdatePersonelActivity update = longPressMehmet(openList());
        update.findViewById(R.id.bDelete).performClick();

        waitForToast("İşleminiz başarı ile tamamlanmıştır.");
        assertTrue(update.isFinishing());
        // The delete removes Mehmet, leaving two of the three seeded staff.
        assertEquals(2, server.store.staff.size());
        RecyclerView list = openList().findViewById(R.id.rvPersonel);
        // Waiting for row 1 lets the reloaded list fill before its count is read.
        row(list, 1);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
