/*
 * Checks where the splash screen leads. It opens the login screen with no stored user and the home
 * screen after loginAs. When the store's minimum version is 2.0, it shows an update prompt whose
 * positive button opens a view intent for the update link.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;

import static org.junit.Assert.assertEquals;

public class StartTest extends JobTestBase {

    /**
     * Starts the splash screen and returns the intent of the next activity it launches.
     */
    private Intent startedAfterSplash() {
        SplashActivity splash = start(SplashActivity.class);
        return waitForStarted(splash);
    }

    @Test
    public void splashOpensLoginWithoutStoredUser() {
        assertEquals(LoginActivity.class.getName(), startedAfterSplash().getComponent().getClassName());
    }

    @Test
    public void splashOpensHomeWithStoredUser() {
        loginAs(1, "Yönetici", 2);
        assertEquals(MainActivity.class.getName(), startedAfterSplash().getComponent().getClassName());
    }

    @Test
    public void splashShowsUpdatePromptOnOldVersionAndOpensTheLink() {
        // With the minimum version raised, the splash stops on the prompt instead of moving on.
        server.store.minVersion = "2.0";
        SplashActivity splash = start(SplashActivity.class);
        View prompt = waitForDialog(splash, AlertDialog.class).getView();
        assertEquals("Yeni sürüm yayında. Devam etmek için lütfen uygulamayı güncelleyiniz.",
                text(prompt, R.id.tvDescription));

        prompt.findViewById(R.id.bPositive).performClick();
        Intent link = waitForStarted(splash);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://127.0.0.1/guncelle", link.getDataString());
    }
}
