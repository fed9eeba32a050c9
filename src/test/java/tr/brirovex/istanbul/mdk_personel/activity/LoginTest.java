/*
 * Checks the login screen against the stub server. A seeded name and password store the user in
 * preferences and start the home screen. A wrong password shows the server's message and stores
 * nothing. A blank password is refused on the form, before anything is sent.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.design.widget.TextInputLayout;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.helper.PreferencesHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LoginTest extends JobTestBase {

    /**
     * Reads the stored user back through a fresh PreferencesHelper; null means the login stored
     * nothing.
     */
    private User storedUser() {
        return new PreferencesHelper(RuntimeEnvironment.getApplication()).getUser();
    }

    /**
     * Starts a new login screen and taps through it.
     */
    private LoginActivity tapLogin(String name, String password) {
        return tapLogin(start(LoginActivity.class), name, password);
    }

    /**
     * Fills both fields and taps the button, returning the same screen so a test can inspect its
     * errors or started intent.
     */
    private LoginActivity tapLogin(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.etName)).setText(name);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.bLogin).performClick();
        return login;
    }

    @Test
    public void seededNameAndPasswordStoreTheUserAndOpenHome() {
        LoginActivity login = start(LoginActivity.class);
        // The name field offers the server's staff list.
        AutoCompleteTextView name = login.findViewById(R.id.etName);
        // The suggestions load asynchronously, so the test waits until all three seeded staff
        // names are in the adapter.
        waitFor(() -> name.getAdapter().getCount() == 3);

        tapLogin(login, "Ayşe", "1111");
        assertEquals(MainActivity.class.getName(), waitForStarted(login).getComponent().getClassName());
        User user = storedUser();
        // Ayşe is seeded with id 2 and user type 1, the same values other tests pass to loginAs.
        assertEquals(2, user.getId());
        assertEquals("Ayşe", user.getName());
        assertEquals(1, user.getUserType());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        tapLogin("Ayşe", "9999");
        waitForToast("Kullanıcı adı veya şifre hatalı.");
        // No user must be stored after a refused login.
        assertNull(storedUser());
    }

    @Test
    public void emptyPasswordAsksForIt() {
        // A password of a single space counts as empty and raises the field error on the password
        // layout.
        LoginActivity login = tapLogin("Ayşe", " ");
        assertEquals("Parola giriniz", ((TextInputLayout) login.findViewById(R.id.tilPassword)).getError().toString());
    }
}
