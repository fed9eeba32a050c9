/*
 * Checks the debt management list and its customer picker. Both must start CustomerDebtsActivity
 * carrying the chosen Customer, and assertOpensDebtsOf captures that started intent and compares
 * the serialized customer's id.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerDialog;

import static org.junit.Assert.assertEquals;

public class DebtManagementTest extends JobTestBase {

    private void assertOpensDebtsOf(DebtManagementActivity screen, int customerId) {
        Intent next = waitForStarted(screen);
        assertEquals(CustomerDebtsActivity.class.getName(), next.getComponent().getClassName());
        // The customer arrives as a Serializable extra, so it is cast back to Customer before its
        // id is read.
        assertEquals(customerId, ((Customer) next.getSerializableExtra(CustomerDebtsActivity.EXTRA_CUSTOMER)).getId());
    }

    @Test
    public void listsCustomersWhoOweWithTotalAndRowOpensTheirDebts() {
        addSale(1, 250, 0, "Saç Kesimi:Ayşe:400:0");
        addSale(2, 100, 0, "Fön:Mehmet:100:0");
        loginAs(1, "Yönetici", 2);
        DebtManagementActivity screen = openFromMenu(ManagementActivity.class, "Borç Yönetimi", DebtManagementActivity.class);
        RecyclerView list = screen.findViewById(R.id.rvDebts);

        // The test expects the customer owing 100 from the second sale in row 1, and customer 1 in
        // row 0.
        assertEquals("Ali Demir", text(row(list, 1), R.id.tvName));
        assertEquals("100,00 ₺", text(row(list, 1), R.id.tvDebt));
        assertEquals(2, list.getAdapter().getItemCount());
        // 350 is the sum of the two seeded debts, 250 plus 100.
        waitForText(screen, R.id.tvTotalDebt, "350,00 ₺");

        row(list, 0).findViewById(R.id.llRootButton).performClick();
        assertOpensDebtsOf(screen, 1);
    }

    @Test
    public void customerPickedInDialogOpensTheirDebts() {
        loginAs(1, "Yönetici", 2);
        DebtManagementActivity screen = start(DebtManagementActivity.class);
        // With no sales seeded the total reads zero, and waiting for it confirms the first load
        // finished before the picker is used.
        waitForText(screen, R.id.tvTotalDebt, "0,00 ₺");

        screen.findViewById(R.id.cvSelectCustomerButton).performClick();
        SelectCustomerDialog dialog = waitForDialog(screen, SelectCustomerDialog.class);
        // Row 2 of the picker is expected to stand for customer 3.
        row(dialog.getView().findViewById(R.id.rvCustomers), 2).findViewById(R.id.llRootButton).performClick();
        assertOpensDebtsOf(screen, 3);
    }
}
