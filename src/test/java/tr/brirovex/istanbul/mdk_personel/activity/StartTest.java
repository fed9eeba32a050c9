package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Intent;

import org.junit.Test;

import tr.brirovex.istanbul.mdk_personel.JobTestBase;

import static org.junit.Assert.assertEquals;

public class StartTest extends JobTestBase {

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
}
