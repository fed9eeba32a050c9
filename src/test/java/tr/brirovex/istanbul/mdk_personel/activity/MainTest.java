/*
 * Checks the home screen and the two sub-menus it opens, all built from lists the stub server
 * sends. The home screen also shows a waiting-reservation badge and sends the device's Firebase
 * token to the logged-in staff record. Logging out asks for confirmation, clears the stored user
 * and restarts the login screen with the task cleared. The shared menuNames helper reads every
 * row's label once the expected number of rows has appeared.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.helper.PreferencesHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MainTest extends JobTestBase {

    /** The names of the menu screen's entries, once count of them are shown. */
    private List<String> menuNames(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.rvMenus);
        // Asking for the last expected row first makes the loop run on a list that already holds
        // count entries.
        row(list, count - 1);
        List<String> names = new ArrayList<>();
        // The loop runs to the adapter's own count rather than count, so any extra entries still
        // appear in the compared list.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i), R.id.textView));
        }
        return names;
    }

    @Test
    public void homeListsTheServersMenuWithReservationsBadgeAndSendsTheDeviceToken() {
        // The waiting count shows on the first home screen after login, whichever reply comes first.
        MainActivity home = start(MainActivity.class, logIn("Yönetici", "1234"));

        assertEquals(Arrays.asList("Servis Ekle", "Rezervasyonlar", "Geçmiş", "Boya Formülleri", "İkramlar",
                "Adisyon", "Şifre Değiştir", "Raporlar", "Yönetim", "Geçmiş ve Formüller"), menuNames(home, 10));
        // The seed holds one new reservation.
        RecyclerView menus = home.findViewById(R.id.rvMenus);
        // Row 1 is the reservations entry; its badge fills in from a separate reply, so the test
        // waits for the seeded count of one.
        waitFor(() -> "1".equals(text(row(menus, 1), R.id.tvNotifCount)));

        Store.Staff manager = server.store.staff.get(0);
        // The manager's deviceId stays empty until the token is sent, so the test waits for it
        // before comparing.
        waitFor(() -> !manager.deviceId.isEmpty());
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), manager.deviceId);
        // The device type sent for this app is the string "A".
        assertEquals("A", manager.deviceType);
    }

    @Test
    public void managementEntryOpensTheServersManagementMenu() {
        loginAs(1, "Yönetici", 2);
        ManagementActivity management = openFromMenu(MainActivity.class, "Yönetim", ManagementActivity.class);
        assertEquals(Arrays.asList("Borç Yönetimi", "Müşteri Bilgileri", "Stok Yönetimi", "Harcamalar",
                "Personel Yönetimi", "Kasa Yönetimi", "Banka Yönetimi", "Ödemeler"), menuNames(management, 8));
    }

    @Test
    public void reportsEntryOpensTheServersReportsMenu() {
        loginAs(1, "Yönetici", 2);
        ReportsActivity reports = openFromMenu(MainActivity.class, "Raporlar", ReportsActivity.class);
        assertEquals(Arrays.asList("Satış Raporları", "Bilanço", "Gelir ve Gider", "Puan Raporu"),
                menuNames(reports, 4));
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        loginAs(2, "Ayşe", 1);
        // The home screen is started directly after loginAs, without going through the login
        // screen.
        MainActivity home = start(MainActivity.class);

        home.findViewById(R.id.ibLogout).performClick();
        View alert = waitForDialog(home, AlertDialog.class).getView();
        assertEquals("Çıkış Yap", text(alert, R.id.tvTitle));
        alert.findViewById(R.id.bPositive).performClick();

        Intent next = waitForStarted(home);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen must be started with FLAG_ACTIVITY_CLEAR_TASK, so going back cannot
        // return to the logged-out home screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(new PreferencesHelper(RuntimeEnvironment.getApplication()).getUser());
    }
}
