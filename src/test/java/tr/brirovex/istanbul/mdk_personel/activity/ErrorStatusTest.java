/*
 * Puts the stub server into failure with server.fail(500), either for every path or for one named
 * path, and checks that screens, login, the customer picker and an add sheet still behave. intent
 * builds a bare intent for a screen, and open starts it and settles, so every check runs after the
 * failed replies have been handled. The broad test walks a fixed array of screens that need no
 * extras, then the screens that need a customer, an id, a total or a staff member in their intent,
 * and ends with the start screen, which must be finishing.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.api.model.Personel;
import tr.brirovex.istanbul.mdk_personel.dialog.AddExpenseBottomDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectExpenseTypeDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A server that answers with an error status gives Retrofit no body: each screen takes its
 * failure path, as on a network error, instead of reading a missing reply.
 */
public class ErrorStatusTest extends JobTestBase {

    private Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Opens the screen against a server that fails every path and lets the replies land. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = start(screen, intent);
        settle();
        return activity;
    }

    @Test
    public void everyScreenOpensWhenTheServerFails() {
        // fail is called after loginAs, so the failure applies from that point on.
        loginAs(1, "Yönetici", 2);
        server.fail(500);
        Customer customer = new Customer();
        customer.setId(1);
        Personel personel = new Personel();
        personel.setId("2");
        // Each entry is started with only its class in the intent; there is no assertion for these
        // screens, so a throw during start or settle is what would fail the test.
        Class<?>[] plain = {MainActivity.class, ManagementActivity.class, ReportsActivity.class,
                ReservationActivity.class, AddReservationActivity.class, ChangePasswordActivity.class,
                AdditionActivity.class, AddServiceActivity.class, DebtManagementActivity.class,
                PointManagementActivity.class, FormulasActivity.class, HistoryActivity.class,
                HistoryAndFormulasActivity.class, TreatActivity.class, EditCustomerProfileActivity.class,
                CaseManagementActivity.class, PayeesActivity.class, PointReportActivity.class,
                RevenueReportsActivity.class, SalesReportsActivity.class, StokManagementActivity.class,
                ExpensesActivity.class};
        for (Class<?> screen : plain) {
            // The array is typed Class<?>, so each entry is cast to Class<Activity> to meet open's
            // type bound; every entry listed is an activity class.
            @SuppressWarnings("unchecked") Class<Activity> type = (Class<Activity>) screen;
            open(type, intent(type));
        }
        open(CustomerDebtsActivity.class, intent(CustomerDebtsActivity.class).putExtra(CustomerDebtsActivity.EXTRA_CUSTOMER, customer));
        open(CustomerDebtDetailActivity.class, intent(CustomerDebtDetailActivity.class).putExtra(CustomerDebtDetailActivity.EXTRA_DEBT_ID, "1"));
        open(CustomerPointDetailActivity.class, intent(CustomerPointDetailActivity.class).putExtra(CustomerPointDetailActivity.EXTRA_CUSTOMER_ID, "1"));
        open(PayeeDetailActivity.class, intent(PayeeDetailActivity.class).putExtra(PayeeDetailActivity.EXTRA_CUSTOMER_ID, "901"));
        // This screen's id extra is given by its literal key rather than by a constant.
        open(SalesDetailActivity.class, intent(SalesDetailActivity.class).putExtra("extra.debt_id", "1"));
        open(PaymentActivity.class, intent(PaymentActivity.class).putExtra(PaymentActivity.EXTRA_CUSTOMER, customer).putExtra(PaymentActivity.EXTRA_TOTAL, 240.0));
        open(UpdateSalesActivity.class, intent(UpdateSalesActivity.class).putExtra(UpdateSalesActivity.EXTRA_SALES_ID, "1").putExtra(UpdateSalesActivity.EXTRA_TOTAL, 240.0));
        open(PersonelReportsActivity.class, intent(PersonelReportsActivity.class).putExtra(PersonelReportsActivity.EXTRA_PERSONEL, personel));
        open(PersonelSalaryDetailActivity.class, intent(PersonelSalaryDetailActivity.class).putExtra(PersonelSalaryDetailActivity.EXTRA_PERSONEL, personel));
        // The start screen closes, as when the server can't be reached.
        assertTrue(open(SplashActivity.class, intent(SplashActivity.class)).isFinishing());
    }

    @Test
    public void loginAndItsStaffListShowTheNetworkError() {
        // Failing before the login screen opens means its staff list request fails too.
        server.fail(500);
        LoginActivity login = open(LoginActivity.class, intent(LoginActivity.class));
        ((EditText) login.findViewById(R.id.etName)).setText("Yönetici");
        ((EditText) login.findViewById(R.id.etPassword)).setText("1234");
        login.findViewById(R.id.bLogin).performClick();
        // The expected text is read from the app's string resources, so the test follows whatever
        // the app shows.
        waitForToast(login.getString(R.string.network_error));
    }

    @Test
    public void aFailedCustomerListGivesTheSelectButtonBack() {
        loginAs(1, "Yönetici", 2);
        DebtManagementActivity screen = open(DebtManagementActivity.class, intent(DebtManagementActivity.class));
        // Only get_all_customers.php is failed, and only after the screen has opened, so the first
        // load succeeds and only the picker's request errors.
        server.fail(500, "get_all_customers.php");
        View select = screen.findViewById(R.id.cvSelectCustomerButton);
        select.performClick();
        // The button must become enabled again and the progress view must be gone, so a failed
        // request leaves the screen usable.
        waitFor(select::isEnabled);
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void anAddSheetStaysUsableWhenItsListsFail() {
        loginAs(1, "Yönetici", 2);
        ExpensesActivity activity = open(ExpensesActivity.class, intent(ExpensesActivity.class));
        // Failing after the screen has opened but before the sheet opens makes only the sheet's
        // own list requests fail.
        server.fail(500);
        clickMenu(activity, R.id.miAdd);
        View sheet = waitForDialog(activity, AddExpenseBottomDialog.class).getView();
        settle();
        sheet.findViewById(R.id.cvSelectTypeButton).performClick();
        settle();
        // No SelectExpenseTypeDialog may be among the fragments after the type button is pressed,
        // because there are no types to pick from.
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(shown instanceof SelectExpenseTypeDialog);
        }
    }
}

