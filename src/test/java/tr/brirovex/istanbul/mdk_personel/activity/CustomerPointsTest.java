/*
 * Exercises the points screens. The point report leads to PointManagementActivity, whose rows and
 * customer picker each start CustomerPointDetailActivity with a customer id. On the detail screen,
 * AddPointBottomDialog stores a point record. openPointsOfZeynep seeds a sale that earns 20 for
 * customer 1 and logs in before starting the detail screen, and openAddDialog reaches the dialog
 * through the menu item. The refusal tests fill the dialog only partly, check the toast, and then
 * confirm that server.store.pointRecords stayed empty.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AddPointBottomDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomerPointsTest extends JobTestBase {

    private Store.Sale mSale;

    /**
     * The customer id goes in as the string "1", the same form the list screen's started intent is
     * read back with through getStringExtra.
     */
    private CustomerPointDetailActivity openPointsOfZeynep() {
        mSale = addSale(1, 0, 20, "Saç Kesimi:Ayşe:400:0");
        loginAs(1, "Yönetici", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerPointDetailActivity.class)
                .putExtra(CustomerPointDetailActivity.EXTRA_CUSTOMER_NAME, "Zeynep Kaya")
                .putExtra(CustomerPointDetailActivity.EXTRA_CUSTOMER_ID, "1");
        return start(CustomerPointDetailActivity.class, intent);
    }

    private AddPointBottomDialog openAddDialog(CustomerPointDetailActivity screen) {
        clickMenu(screen, R.id.miAdd);
        return waitForDialog(screen, AddPointBottomDialog.class);
    }

    @Test
    public void balancesListedAndRowOrPickedCustomerOpensDetail() {
        // This test seeds its own sale instead of using openPointsOfZeynep, because it starts from
        // the report screen rather than the detail screen.
        addSale(1, 0, 20, "Saç Kesimi:Ayşe:400:0");
        loginAs(1, "Yönetici", 2);
        PointReportActivity report = openFromMenu(ReportsActivity.class, "Puan Raporu", PointReportActivity.class);
        clickMenu(report, R.id.miAdd);
        // On the report screen the add menu item is expected to start PointManagementActivity, not
        // to open a dialog.
        Intent next = waitForStarted(report);
        assertEquals(PointManagementActivity.class.getName(), next.getComponent().getClassName());

        // The management screen is started by hand from the captured intent, so its list and
        // picker can be checked next.
        PointManagementActivity screen = start(PointManagementActivity.class, next);
        View first = row(screen.findViewById(R.id.rvDebts), 0);
        assertEquals("Zeynep Kaya", text(first, R.id.tvName));
        assertEquals("20,00 ₺", text(first, R.id.tvDebt));
        waitForText(screen, R.id.tvTotalDebt, "20,00 ₺");
        first.findViewById(R.id.llRootButton).performClick();
        next = waitForStarted(screen);
        assertEquals(CustomerPointDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra(CustomerPointDetailActivity.EXTRA_CUSTOMER_ID));

        screen.findViewById(R.id.cvSelectCustomerButton).performClick();
        SelectCustomerDialog dialog = waitForDialog(screen, SelectCustomerDialog.class);
        // Picker row 1 is expected to stand for customer 2, so this depends on the order of the
        // stub's customer list.
        row(dialog.getView().findViewById(R.id.rvCustomers), 1).findViewById(R.id.llRootButton).performClick();
        assertEquals("2", waitForStarted(screen).getStringExtra(CustomerPointDetailActivity.EXTRA_CUSTOMER_ID));
    }

    @Test
    public void addedRecordIsStoredAndBalanceChanges() {
        CustomerPointDetailActivity screen = openPointsOfZeynep();
        // The baseline of 20 comes from the third argument given to addSale.
        waitForText(screen, R.id.tvTotalEarn, "20,00 ₺");

        AddPointBottomDialog dialog = openAddDialog(screen);
        dialog.getView().findViewById(R.id.cvSelectDateButton).performClick();
        pickDate(2024, 3, 5);
        ((EditText) dialog.getView().findViewById(R.id.etPrice)).setText("15");
        ((EditText) dialog.getView().findViewById(R.id.etDescription)).setText("Doğum günü");
        dialog.getView().findViewById(R.id.bAdd).performClick();

        // The 15 added to the 20 already earned gives 35.
        waitForText(screen, R.id.tvTotalEarn, "35,00 ₺");
        Store.PointRecord record = server.store.pointRecords.get(0);
        assertEquals(1, record.customerId);
        assertEquals(15, record.amount, 0);
        assertEquals(LocalDate.of(2024, 3, 5), record.date.toLocalDate());
        assertEquals("Doğum günü", record.description);
        // The hand-made entry has no sale to open; the sale's entry opens it.
        RecyclerView earned = screen.findViewById(R.id.rvEarn);
        // Row 1 is the hand-made record, listed after the sale's entry in row 0; clicking it must
        // start nothing, which getNextStartedActivity returning null confirms at once.
        row(earned, 1).findViewById(R.id.llRootButton).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        row(earned, 0).findViewById(R.id.llRootButton).performClick();
        Intent next = waitForStarted(screen);
        assertEquals(SalesDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("" + mSale.id, next.getStringExtra(SalesDetailActivity.EXTRA_DEBT_ID));
    }

    @Test
    public void addWithoutDateIsRefused() {
        AddPointBottomDialog dialog = openAddDialog(openPointsOfZeynep());
        ((EditText) dialog.getView().findViewById(R.id.etPrice)).setText("15");
        dialog.getView().findViewById(R.id.bAdd).performClick();
        assertEquals("Lütfen tarih seçiniz", ShadowToast.getTextOfLatestToast());
        // Letting replies land before checking the store means an empty list shows that nothing
        // was stored, not merely that nothing was stored yet.
        settle();
        assertTrue(server.store.pointRecords.isEmpty());
    }

    @Test
    public void addWithoutAmountIsRefused() {
        AddPointBottomDialog dialog = openAddDialog(openPointsOfZeynep());
        dialog.getView().findViewById(R.id.cvSelectDateButton).performClick();
        pickDate(2024, 3, 5);
        dialog.getView().findViewById(R.id.bAdd).performClick();
        assertEquals("Lütfen miktar giriniz", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(server.store.pointRecords.isEmpty());
    }

    @Test
    public void unreadableAmountIsRefused() {
        AddPointBottomDialog dialog = openAddDialog(openPointsOfZeynep());
        dialog.getView().findViewById(R.id.cvSelectDateButton).performClick();
        pickDate(2024, 3, 5);
        ((EditText) dialog.getView().findViewById(R.id.etPrice)).setText(".");
        dialog.getView().findViewById(R.id.bAdd).performClick();
        assertEquals("Lütfen miktar giriniz", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(server.store.pointRecords.isEmpty());
    }
}
