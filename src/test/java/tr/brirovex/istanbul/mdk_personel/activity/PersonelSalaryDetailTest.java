/*
 * Exercises a staff member's salary ledger. Entries are written straight into the stub server's
 * salary list, and the ledger of staff 2 is opened from the staff list. The tests check the
 * earned, paid and balance totals, the add-payment flow through the method, type and entry
 * dialogs, the three refusals for a missing field, and a type list that arrives after its dialog
 * has closed. The helpers chain in order: openLedgerOfAyse comes before openAddPayment, and
 * pickFirstType needs the add dialog that openAddPayment returns.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AddSalaryBottomDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectExpenseTypeDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectSalaryMethodDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonelSalaryDetailTest extends JobTestBase {

    /** Taps Ayşe's row in the staff list and opens the ledger it asks for. */
    private PersonelSalaryDetailActivity openLedgerOfAyse() {
        // The list is opened under a type 2 login. Tapping the row makes the list start another
        // activity, and the ledger is built from the intent that waitForStarted returns.
        loginAs(1, "Yönetici", 2);
        PersonelManagementActivity list = start(PersonelManagementActivity.class);
        row(list.findViewById(R.id.rvPersonel), 1).findViewById(R.id.llRootButton).performClick();
        return start(PersonelSalaryDetailActivity.class, waitForStarted(list));
    }

    /** The add dialog for a payment (the method dialog's first button). */
    private AddSalaryBottomDialog openAddPayment(PersonelSalaryDetailActivity ledger) {
        clickMenu(ledger, R.id.miAdd);
        // The first button of the method dialog leads to a payment, which is stored as type 0, as
        // addedPaymentIsStoredAndLedgerReloads shows.
        waitForDialog(ledger, SelectSalaryMethodDialog.class).getView().findViewById(R.id.bBarcode).performClick();
        return waitForDialog(ledger, AddSalaryBottomDialog.class);
    }

    /**
     * Opens the type picker from the add dialog and clicks its first entry. The assertion guards
     * that this entry is the salary type, which the later expenseTypeId check of 4 relies on.
     */
    private void pickFirstType(PersonelSalaryDetailActivity ledger, AddSalaryBottomDialog dialog) {
        dialog.getView().findViewById(R.id.cvSelectTypeButton).performClick();
        ListView types = waitForDialog(ledger, SelectExpenseTypeDialog.class).getView().findViewById(R.id.listView);
        // performItemClick needs a view for position 0. Asking the adapter for it avoids depending
        // on the ListView having laid out its children.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        assertEquals("Maaş", text(dialog.getView(), R.id.tvType));
    }

    /**
     * Seeds one salary entry for staff 2 directly in the store. The id grows with the list size,
     * so repeated calls give distinct ids (900, 901, ...). A type 0 entry gets expense type 4, and
     * any other type gets 5.
     */
    private void addEntry(int type, double amount, LocalDateTime date) {
        Store.Salary entry = new Store.Salary();
        entry.id = 900 + server.store.salaries.size();
        entry.staffId = 2;
        entry.type = type;
        entry.amount = amount;
        entry.description = "";
        entry.expenseTypeId = type == 0 ? 4 : 5;
        entry.date = date;
        server.store.salaries.add(entry);
    }

    @Test
    public void ledgerShowsTheRangeWithTotalsAndBalance() {
        // A type 1 entry of 1000 from January 2020 lands under earned, and a type 0 entry of 300
        // dated now lands under paid. The balance is 1000 - 300 = 700.
        addEntry(1, 1000, LocalDateTime.of(2020, 1, 10, 12, 0));
        addEntry(0, 300, LocalDateTime.now());
        PersonelSalaryDetailActivity ledger = openLedgerOfAyse();
        waitForText(ledger, R.id.tvTotalEarn, "1.000,00 ₺");
        assertEquals("300,00 ₺", text(ledger, R.id.tvTotalPayment));
        assertEquals("700,00 ₺", text(ledger, R.id.tvTotalAmount));

        // Moving the start to 2021 drops the 2020 entry, so earned falls to 0 and its list
        // empties. The balance still reads 700, so it is not limited to the chosen range.
        ledger.findViewById(R.id.cvStartDateButton).performClick();
        pickDate(2021, 1, 1);
        waitForText(ledger, R.id.tvTotalEarn, "0,00 ₺");
        assertEquals("300,00 ₺", text(ledger, R.id.tvTotalPayment));
        assertEquals("700,00 ₺", text(ledger, R.id.tvTotalAmount));
        assertEquals("Maaş", text(row(ledger.findViewById(R.id.rvPayments), 0), R.id.tvDesc));
        assertEquals(0, ((RecyclerView) ledger.findViewById(R.id.rvEarn)).getAdapter().getItemCount());
    }

    @Test
    public void addedPaymentIsStoredAndLedgerReloads() {
        PersonelSalaryDetailActivity ledger = openLedgerOfAyse();
        AddSalaryBottomDialog dialog = openAddPayment(ledger);
        pickFirstType(ledger, dialog);
        dialog.getView().findViewById(R.id.cvSelectDateButton).performClick();
        pickDate(2024, 6, 10);
        ((EditText) dialog.getView().findViewById(R.id.etDescription)).setText("Haziran");
        ((EditText) row(dialog.getView().findViewById(R.id.rvPayments), 0).findViewById(R.id.etPrice)).setText("500");
        // The store was empty, so the new entry sits at index 0. It carries staff 2, type 0 from
        // the payment button, expense type 4 from the first type, bank 0, the description and the
        // picked date.
        dialog.getView().findViewById(R.id.bAdd).performClick();

        waitForToast("Harcama sisteme eklenmiştir");
        Store.Salary paid = server.store.salaries.get(0);
        assertEquals(2, paid.staffId);
        assertEquals(0, paid.type);
        assertEquals(500, paid.amount, 0);
        assertEquals(4, paid.expenseTypeId);
        assertEquals(0, paid.bankId);
        assertEquals("Haziran", paid.description);
        assertEquals(LocalDate.of(2024, 6, 10), paid.date.toLocalDate());
        waitForText(ledger, R.id.tvTotalPayment, "500,00 ₺");
        // With no earnings, the balance is 0 - 500 = -500.
        assertEquals("-500,00 ₺", text(ledger, R.id.tvTotalAmount));
        assertEquals("Haziran", text(row(ledger.findViewById(R.id.rvPayments), 0), R.id.tvDesc));
    }

    @Test
    public void addWithoutTypeIsRefused() {
        PersonelSalaryDetailActivity ledger = openLedgerOfAyse();
        AddSalaryBottomDialog dialog = openAddPayment(ledger);
        ((EditText) row(dialog.getView().findViewById(R.id.rvPayments), 0).findViewById(R.id.etPrice)).setText("500");
        dialog.getView().findViewById(R.id.bAdd).performClick();
        // The toast is read right after the click, without waiting. settle then lets any stray
        // request finish before the test asserts that nothing was stored.
        assertEquals("Lütfen harcama tipi seçiniz", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(server.store.salaries.isEmpty());
    }

    @Test
    public void addWithoutAmountIsRefused() {
        PersonelSalaryDetailActivity ledger = openLedgerOfAyse();
        AddSalaryBottomDialog dialog = openAddPayment(ledger);
        pickFirstType(ledger, dialog);
        dialog.getView().findViewById(R.id.bAdd).performClick();
        assertEquals("Lütfen miktar giriniz", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(server.store.salaries.isEmpty());
    }

    @Test
    public void addWithoutDateIsRefused() {
        PersonelSalaryDetailActivity ledger = openLedgerOfAyse();
        AddSalaryBottomDialog dialog = openAddPayment(ledger);
        pickFirstType(ledger, dialog);
        ((EditText) row(dialog.getView().findViewById(R.id.rvPayments), 0).findViewById(R.id.etPrice)).setText("500");
        dialog.getView().findViewById(R.id.bAdd).performClick();
        assertEquals("Lütfen tarih seçiniz", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(server.store.salaries.isEmpty());
    }

    @Test
    public void typesArrivingAfterTheDialogClosedOpenNoPicker() {
        PersonelSalaryDetailActivity ledger = openLedgerOfAyse();
        AddSalaryBottomDialog dialog = openAddPayment(ledger);
        // The server answers only once the dialog is closed.
        synchronized (server.store) {
            // Each idle runs the click's main-thread work while the store's monitor is held, so
            // the type request is already out when cancel is pressed.
            dialog.getView().findViewById(R.id.cvSelectTypeButton).performClick();
            shadowOf(getMainLooper()).idle();
            dialog.getView().findViewById(R.id.bCancel).performClick();
            shadowOf(getMainLooper()).idle();
        }
        settle();
        // A SelectExpenseTypeDialog among the fragments would mean the late reply opened a picker
        // for a dialog that had already closed.
        for (Fragment shown : ledger.getSupportFragmentManager().getFragments()) {
            assertFalse(shown instanceof SelectExpenseTypeDialog);
        }
    }
}
