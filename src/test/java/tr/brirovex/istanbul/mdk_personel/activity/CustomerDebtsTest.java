/*
 * Drives the customer debts screen against the stub server. Each test seeds one sale for customer
 * 1 and logs in through openDebtsOfZeynep, acts on the screen, then checks both the shown totals
 * and what reached server.store. One test pays part of the debt by card through DebtPaymentDialog.
 * The other follows a debt row to CustomerDebtDetailActivity and then starts that screen from the
 * intent the debts screen started.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.dialog.DebtPaymentDialog;

import static org.junit.Assert.assertEquals;

public class CustomerDebtsTest extends JobTestBase {

    /**
     * Kept so a test can compare the sale id carried in a started intent with the id the store
     * gave the seeded sale.
     */
    private Store.Sale mSale;

    /**
     * The sale and the login are set up before the activity starts, so its first load already sees
     * them; the Customer extra carries id 1, the customer the sale was added for.
     */
    private CustomerDebtsActivity openDebtsOfZeynep() {
        mSale = addSale(1, 250, 0, "Saç Kesimi:Ayşe:400:0");
        loginAs(1, "Yönetici", 2);
        Customer customer = new Customer();
        customer.setId(1);
        customer.setName("Zeynep Kaya");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerDebtsActivity.class);
        return start(CustomerDebtsActivity.class, intent.putExtra(CustomerDebtsActivity.EXTRA_CUSTOMER, customer));
    }

    @Test
    public void paymentByCardIsStoredAndTotalsDrop() {
        CustomerDebtsActivity screen = openDebtsOfZeynep();
        // Waiting here makes sure the first load has finished before the payment dialog opens; the
        // 250 is the second argument given to addSale.
        waitForText(screen, R.id.tvTotalRemaining, "250,00 ₺");

        screen.findViewById(R.id.bPayment).performClick();
        DebtPaymentDialog dialog = waitForDialog(screen, DebtPaymentDialog.class);
        RecyclerView payments = dialog.getView().findViewById(R.id.rvPayments);
        ((Spinner) row(payments, 0).findViewById(R.id.spinner)).setSelection(1);
        // Selecting spinner position 1 is what the test expects to reveal the bank group, and the
        // payment is later stored with method 2.
        waitFor(() -> row(payments, 0).findViewById(R.id.rgBank).getVisibility() == View.VISIBLE);
        // findViewById(2) looks up the view whose id is 2 inside the bank group; that choice is
        // the bank name checked on the stored payment below.
        row(payments, 0).findViewById(R.id.rgBank).findViewById(2).performClick();
        ((EditText) row(payments, 0).findViewById(R.id.etPrice)).setText("100");
        dialog.getView().findViewById(R.id.bDone).performClick();

        waitForToast("Ödeme başarıyla yapılmıştır");
        // Paying 100 of 250 leaves 150 remaining, while total debt stays 250 and total payment
        // shows 100.
        waitForText(screen, R.id.tvTotalRemaining, "150,00 ₺");
        assertEquals("250,00 ₺", text(screen, R.id.tvTotalDebt));
        assertEquals("100,00 ₺", text(screen, R.id.tvTotalPayment));
        Store.DebtPayment paid = server.store.debtPayments.get(0);
        assertEquals(1, paid.customerId);
        assertEquals(100, paid.amount, 0);
        assertEquals(2, paid.method);
        assertEquals("Ziraat", paid.bank);
    }

    @Test
    public void debtRowOpensTheSaleItCameFrom() {
        CustomerDebtsActivity screen = openDebtsOfZeynep();

        row(screen.findViewById(R.id.rvDebts), 0).findViewById(R.id.llRootButton).performClick();
        Intent next = waitForStarted(screen);
        assertEquals(CustomerDebtDetailActivity.class.getName(), next.getComponent().getClassName());
        // The debt id travels as a string, so the numeric sale id is joined to an empty string
        // before comparing.
        assertEquals("" + mSale.id, next.getStringExtra(CustomerDebtDetailActivity.EXTRA_DEBT_ID));

        // The detail screen is started by hand from the captured intent, so its history and report
        // rows can be checked in the same test.
        CustomerDebtDetailActivity detail = start(CustomerDebtDetailActivity.class, next);
        View sale = row(detail.findViewById(R.id.rvHistory), 0);
        assertEquals("Saç Kesimi", text(sale, R.id.tvName));
        assertEquals("Ayşe", text(sale, R.id.tvPersonalName));
        assertEquals("250,00 ₺", text(row(detail.findViewById(R.id.rvSalesReports), 0), R.id.tvDebt));
    }
}
