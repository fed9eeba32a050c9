package tr.brirovex.istanbul.mdk_personel;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.vision.barcode.Barcode;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.time.LocalDateTime;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.Store;
import stubserver.StubServer;
import tr.brirovex.istanbul.mdk_personel.activity.QrCodeScannerActivity;
import tr.brirovex.istanbul.mdk_personel.activity.LoginActivity;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.helper.PreferencesHelper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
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
            // Spinners report a selection after layout and only when it changed, as on a device,
            // not at once on every setSelection (which re-enters lists that select while binding).
            System.setProperty("robolectric.useRealSpinnerSelection", "true");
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
        // Butterknife ignores clicks until the runnable its last click posted has run; the flag is
        // static, so a test that ends right after a click would leave the next test's clicks dead.
        shadowOf(getMainLooper()).idle();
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
        long end = System.currentTimeMillis() + 20000;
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
        fail("condition not met in 20 s");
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

    /**
     * Opens the scanner screen that the activity started for a result, scans the code there (the
     * camera stand-in hands scans to its listener) and gives the scanner's result back.
     */
    protected void scan(Activity activity, String code) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        QrCodeScannerActivity scanner = start(QrCodeScannerActivity.class, started.intent);
        Barcode barcode = new Barcode();
        barcode.displayValue = code;
        scanner.onScanned(barcode);
        shadowOf(activity).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Builds the activity's options menu and taps the item, as its toolbar would. */
    protected void clickMenu(Activity activity, int itemId) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.findItem(itemId)).click();
    }

    /** Sets the date picker that the last tap opened to the day (month 1-12) and presses OK. */
    protected void pickDate(int year, int month, int day) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Stores a closed sale as add_sales.php leaves it, dated now: items "name:staff:price:type"
     * (type 0 service, 1 product), paid in cash except the debt.
     */
    protected Store.Sale addSale(int customerId, double debt, double earned, String... items) {
        Store.Sale sale = new Store.Sale();
        sale.id = 900 + server.store.sales.size();
        sale.customerId = customerId;
        StringBuilder records = new StringBuilder();
        for (String item : items) {
            String[] f = item.split(":");
            if (f[3].equals("1")) sale.products += Double.parseDouble(f[2]);
            else sale.services += Double.parseDouble(f[2]);
            records.append(records.length() == 0 ? "" : "[--]").append(String.join("[-]", f[0], "", f[1], f[2], f[3]));
        }
        sale.records = records.toString();
        sale.total = sale.services + sale.products;
        sale.debt = debt;
        sale.cash = sale.total - debt;
        sale.earned = earned;
        sale.bank = "0";
        sale.eftBank = "0";
        sale.date = LocalDateTime.now().withNano(0);
        server.store.sales.add(sale);
        return sale;
    }

    /** Types the name and password into LoginActivity and taps login; returns the screen it opened. */
    protected Intent logIn(String name, String password) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etName)).setText(name);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.bLogin).performClick();
        return waitForStarted(login);
    }

    /** Opens the menu screen, taps the entry of that name and starts the screen it asked for. */
    protected <T extends Activity> T openFromMenu(Class<? extends Activity> menuScreen, String name, Class<T> screen) {
        Activity menu = start(menuScreen);
        RecyclerView list = menu.findViewById(R.id.rvMenus);
        for (int i = 0; ; i++) {
            View entry = row(list, i);
            if (name.equals(((TextView) entry.findViewById(R.id.textView)).getText().toString())) {
                entry.findViewById(R.id.llRootButton).performClick();
                break;
            }
        }
        Intent next = waitForStarted(menu);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(screen, next);
    }

    /** Taps the screen's customer selector and picks the row at position in the dialog it opens. */
    protected void pickCustomer(FragmentActivity screen, Class<? extends DialogFragment> dialogType, int position) {
        screen.findViewById(R.id.cvSelectCustomerButton).performClick();
        RecyclerView list = waitForDialog(screen, dialogType).getView().findViewById(R.id.rvCustomers);
        row(list, position).findViewById(R.id.llRootButton).performClick();
    }

    /** The text of the TextView with that id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the activity's TextView with that id shows the text. */
    protected void waitForText(Activity activity, int id, String expected) {
        TextView view = activity.findViewById(id);
        try {
            waitFor(() -> expected.equals(view.getText().toString()));
        } catch (AssertionError e) {
            assertEquals(expected, view.getText().toString());
            throw e;
        }
    }
}
