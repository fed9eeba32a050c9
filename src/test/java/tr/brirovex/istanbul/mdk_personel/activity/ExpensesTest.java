/*
 * Covers the expenses list and its add sheet. openAdd opens AddExpenseBottomDialog from the menu
 * and returns its view, and pickType opens the type picker from that sheet and clicks a position.
 * openWithRentOf30 seeds one stored expense dated now before opening the list from the management
 * menu. The add test stores a new expense, then narrows the date range to that expense's day so it
 * is listed alone. The other tests check the refusals for a missing type, amount or date, and that
 * a late type reply opens no picker.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import java.time.LocalDate;
import java.time.LocalDateTime;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AddExpenseBottomDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectExpenseTypeDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExpensesTest extends JobTestBase {

    private View openAdd(ExpensesActivity activity) {
        clickMenu(activity, R.id.miAdd);
        return waitForDialog(activity, AddExpenseBottomDialog.class).getView();
    }

    /**
     * The picker dialog is looked up through the activity, while its button belongs to the sheet
     * view returned by openAdd.
     */
    private void pickType(ExpensesActivity activity, View sheet, int position) {
        sheet.findViewById(R.id.cvSelectTypeButton).performClick();
        ListView types = waitForDialog(activity, SelectExpenseTypeDialog.class).getView().findViewById(R.id.listView);
        types.performItemClick(null, position, position);
    }

    /** Opens the list from the menu with one expense of today, rent of 30, in its total. */
    private ExpensesActivity openWithRentOf30() {
        Store.Expense old = new Store.Expense();
        old.amount = 30;
        old.description = "Kira";
        // Dated now so that the total on opening reads 30,00 ₺, which the wait below confirms.
        old.date = LocalDateTime.now();
        server.store.expenses.add(old);
        ExpensesActivity activity = openFromMenu(ManagementActivity.class, "Harcamalar", ExpensesActivity.class);
        waitForText(activity, R.id.tvTotalAmount, "30,00 ₺");
        return activity;
    }

    @Test
    public void addedExpenseIsStoredAndListed() {
        ExpensesActivity activity = openWithRentOf30();

        View sheet = openAdd(activity);
        // Type position 1 is stored with typeId 2 and shown as Fatura in the list.
        pickType(activity, sheet, 1);
        sheet.findViewById(R.id.cvSelectDateButton).performClick();
        pickDate(2030, 1, 15);
        ((EditText) sheet.findViewById(R.id.etDescription)).setText("Elektrik");
        ((EditText) row(sheet.findViewById(R.id.rvPayments), 0).findViewById(R.id.etPrice)).setText("250");
        sheet.findViewById(R.id.bAdd).performClick();
        waitForToast("Harcama sisteme eklenmiştir");
        // Index 1, because the seeded rent sits at index 0.
        Store.Expense added = server.store.expenses.get(1);
        assertEquals(250, added.amount, 0);
        assertEquals(2, added.typeId);
        // bankId stays 0 because no bank was chosen.
        assertEquals(0, added.bankId);
        assertEquals("Elektrik", added.description);
        assertEquals(LocalDate.of(2030, 1, 15), added.date.toLocalDate());

        // Setting both ends of the range to the added expense's day leaves out the rent dated now,
        // so one row remains and the total reads 250.
        activity.findViewById(R.id.cvStartDateButton).performClick();
        pickDate(2030, 1, 15);
        activity.findViewById(R.id.cvEndDateButton).performClick();
        pickDate(2030, 1, 15);
        waitForText(activity, R.id.tvTotalAmount, "250,00 ₺");
        RecyclerView list = activity.findViewById(R.id.rvExpenses);
        assertEquals("Elektrik", text(row(list, 0), R.id.tvDescription));
        assertEquals("Fatura", text(row(list, 0), R.id.tvType));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyRangeShowsAZeroTotal() {
        ExpensesActivity activity = openWithRentOf30();

        activity.findViewById(R.id.cvStartDateButton).performClick();
        // A range that holds neither stored expense.
        pickDate(2030, 1, 5);
        activity.findViewById(R.id.cvEndDateButton).performClick();
        pickDate(2030, 1, 6);
        RecyclerView list = activity.findViewById(R.id.rvExpenses);
        // Waiting for the list to empty and then settling lets the total's update land before it
        // is read.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        settle();
        assertEquals("0,00 ₺", text(activity, R.id.tvTotalAmount));
    }

    @Test
    public void addNeedsAType() {
        // Started directly, without seeding, because the sheet refuses before anything is sent.
        ExpensesActivity activity = start(ExpensesActivity.class);
        openAdd(activity).findViewById(R.id.bAdd).performClick();
        waitForToast("Lütfen harcama tipi seçiniz");
        assertTrue(server.store.expenses.isEmpty());
    }

    @Test
    public void addNeedsAnAmount() {
        ExpensesActivity activity = start(ExpensesActivity.class);
        View sheet = openAdd(activity);
        pickType(activity, sheet, 0);
        // Position 0 shows Kira; waiting for it confirms the type reply arrived before add is
        // pressed.
        waitFor(() -> "Kira".equals(text(sheet, R.id.tvType)));
        sheet.findViewById(R.id.bAdd).performClick();
        waitForToast("Lütfen miktar giriniz");
        assertTrue(server.store.expenses.isEmpty());
    }

    @Test
    public void addNeedsADate() {
        ExpensesActivity activity = start(ExpensesActivity.class);
        View sheet = openAdd(activity);
        pickType(activity, sheet, 0);
        waitFor(() -> "Kira".equals(text(sheet, R.id.tvType)));
        ((EditText) row(sheet.findViewById(R.id.rvPayments), 0).findViewById(R.id.etPrice)).setText("250");
        sheet.findViewById(R.id.bAdd).performClick();
        waitForToast("Lütfen tarih seçiniz");
        settle();
        assertTrue(server.store.expenses.isEmpty());
    }

    @Test
    public void typesArrivingAfterTheSheetClosedOpenNoPicker() {
        ExpensesActivity activity = start(ExpensesActivity.class);
        View sheet = openAdd(activity);
        // The server answers only once the sheet is closed.
        synchronized (server.store) {
            sheet.findViewById(R.id.cvSelectTypeButton).performClick();
            shadowOf(getMainLooper()).idle();
            sheet.findViewById(R.id.bCancel).performClick();
            shadowOf(getMainLooper()).idle();
        }
        // After the lock is released, settling lets the delayed type reply arrive, and it must
        // find the sheet closed and show nothing.
        settle();
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(shown instanceof SelectExpenseTypeDialog);
        }
    }
}
