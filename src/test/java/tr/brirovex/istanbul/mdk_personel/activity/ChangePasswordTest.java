/*
 * Checks the change-password screen. User 1 picks a staff member from a dialog and sets their
 * password, while user 2's screen is fixed to their own name. A missing staff choice, an empty
 * password and a mismatch each end in a toast. In the mismatch case the stored password is also
 * checked to still match its seeded value. The successful case is confirmed by logging in with the
 * new password.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectStaffDialog;

import static org.junit.Assert.assertEquals;

public class ChangePasswordTest extends JobTestBase {

    /**
     * Fills both fields and taps change. Callers check the toast or the store afterwards.
     */
    private void change(ChangePasswordActivity screen, String password, String again) {
        ((EditText) screen.findViewById(R.id.etNewPassword)).setText(password);
        ((EditText) screen.findViewById(R.id.etConfirmPassword)).setText(again);
        screen.findViewById(R.id.bChange).performClick();
    }

    /** A plain staff member's screen, fixed to themself. */
    private ChangePasswordActivity openAsAyse() {
        loginAs(2, "Ayşe", 1);
        ChangePasswordActivity screen = start(ChangePasswordActivity.class);
        assertEquals("Ayşe", text(screen, R.id.tvStaffName));
        return screen;
    }

    @Test
    public void managerSetsStaffPasswordAndLoginTakesIt() {
        loginAs(1, "Yönetici", 2);
        ChangePasswordActivity screen = openFromMenu(MainActivity.class, "Şifre Değiştir", ChangePasswordActivity.class);
        screen.findViewById(R.id.cvSelectStaffButton).performClick();
        SelectStaffDialog dialog = waitForDialog(screen, SelectStaffDialog.class);
        // Row 1 of the staff dialog is the store's staff entry 1, whose password is checked below.
        row(dialog.getView().findViewById(R.id.rvStaffes), 1).findViewById(R.id.llRootButton).performClick();
        assertEquals("Ayşe", text(screen, R.id.tvStaffName));

        change(screen, "5555", "5555");
        waitForToast("Şifre başarıyla değiştirildi");
        assertEquals("5555", server.store.staff.get(1).password);
        // Logging in with the new password leads to the main screen.
        assertEquals(MainActivity.class.getName(), logIn("Ayşe", "5555").getComponent().getClassName());
    }

    @Test
    public void noStaffPickedIsRefused() {
        loginAs(1, "Yönetici", 2);
        change(start(ChangePasswordActivity.class), "5555", "5555");
        // The toast is read right after the tap with no wait, so this refusal must be shown on the
        // spot.
        assertEquals("Lütfen personel seçiniz", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyPasswordIsRefused() {
        change(openAsAyse(), "", "");
        assertEquals("Şifre giriniz", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void differentPasswordsAreRefused() {
        change(openAsAyse(), "5555", "5556");
        assertEquals("Şifreler uyuşmuyor", ShadowToast.getTextOfLatestToast());
        // settle gives any request time to land before checking that the seeded password is
        // unchanged.
        settle();
        assertEquals("1111", server.store.staff.get(1).password);
    }
}
