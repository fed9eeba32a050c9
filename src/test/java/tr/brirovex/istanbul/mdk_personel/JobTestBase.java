package tr.brirovex.istanbul.mdk_personel;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.StubServer;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.helper.PreferencesHelper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server for each test on one port per JVM, which the app reads from the
 * api.base.url setting when it is created, and offers the waits and lookups the job tests share.
 */
@RunWith(JobTestBase.Runner.class)
public abstract class JobTestBase {

    /** Points the api.base.url setting at a free port before Robolectric creates the app. */
    public static class Runner extends RobolectricTestRunner {
        static {
            if (System.getProperty("api.base.url") == null) {
                System.setProperty("api.base.url", "http://127.0.0.1:" + freePort() + StubServer.BASE);
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        private static int freePort() {
            try (ServerSocket socket = new ServerSocket(0)) {
                return socket.getLocalPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start(URI.create(System.getProperty("api.base.url")).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores a staff member as logged in, as LoginActivity does, with the seed's values. */
    protected User loginAs(int id, String name, int userType) {
        User user = new User();
        user.setId(id);
        user.setName(name);
        user.setProfession("");
        user.setPhoto("");
        user.setUserType(userType);
        new PreferencesHelper(RuntimeEnvironment.getApplication()).saveUser(user);
        return user;
    }

    protected <T extends Activity> T start(Class<T> activityClass) {
        return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    protected <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /**
     * Runs the main looper, with short sleeps for the server's replies, until the check holds; the
     * looper's clock moves on 50 ms a turn, so delayed posts come due.
     */
    protected void waitFor(Callable<Boolean> check) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                if (Boolean.TRUE.equals(check.call())) {
                    return;
                }
                Thread.sleep(10);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in 10 s");
    }

    /** Lets replies that change nothing a test can wait for arrive and be handled. */
    protected void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void waitForToast(final String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen the activity started, waiting for it. */
    protected Intent waitForStarted(final Activity activity) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The shown dialog of the given type, waiting for it. */
    protected <T extends DialogFragment> T waitForDialog(final FragmentActivity activity, final Class<T> type) {
        final Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** Waits for the list to show at least count rows, then returns row position's view. */
    protected View row(final RecyclerView list, final int position) {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 3000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
