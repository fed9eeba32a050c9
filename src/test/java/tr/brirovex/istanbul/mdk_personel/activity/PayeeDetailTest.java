/*
 * Checks the ledger screen of a single payee and its bottom sheet for adding a record. The sheet
 * is reached either through the payees list or straight by intent with the payee id. A full record
 * reaches the stub server and updates the three totals and the list. A missing date, a missing or
 * unreadable amount, or a missing due date each stop the add with a toast and store nothing. The
 * sheet and add helpers share the steps these checks have in common.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.LocalDateTime;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AddPaymentBottomDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PayeeDetailTest extends JobTestBase {

    /**
     * Seeds payee 901 of type 1; the sheet tests use this type to need a due date.
     */
    private void addPayee() {
        Store.Payee landlord = new Store.Payee();
        landlord.id = 901;
        landlord.type = 1;
        landlord.name = "Ev Sahibi";
        landlord.date = LocalDateTime.now();
        server.store.payees.add(landlord);
    }

    /**
     * Opens the add sheet from the toolbar's add item and returns the sheet's view.
     */
    private View openAdd(PayeeDetailActivity activity) {
        clickMenu(activity, R.id.miAdd);
        return waitForDialog(activity, AddPaymentBottomDialog.class).getView();
    }

    /** The add sheet of the payee's ledger, opened straight, with the day picked when given. */
    private View sheet(boolean withDate) {
        addPayee();
        // The payee id goes into the extra as the string "901", not as an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayeeDetailActivity.class)
                .putExtra(PayeeDetailActivity.EXTRA_CUSTOMER_ID, "901");
        View sheet = openAdd(start(PayeeDetailActivity.class, intent));
        // Without a date the later checks stop at the date step, so the amount and due-date checks
        // get a date first.
        if (withDate) {
            sheet.findViewById(R.id.cvSelectDateButton).performClick();
            pickDate(2030, 1, 10);
        }
        return sheet;
    }

    /**
     * Taps add and waits for the toast that shows whether the record was refused or stored.
     */
    private void add(View sheet, String toast) {
        sheet.findViewById(R.id.bAdd).performClick();
        waitForToast(toast);
    }

    @Test
    public void addedRecordShowsWithTotals() {
        addPayee();
        PayeesActivity payees = openFromMenu(ManagementActivity.class, "Ödemeler", PayeesActivity.class);
        row(payees.findViewById(R.id.rvHistory), 0).findViewById(R.id.llRoot).performClick();
        PayeeDetailActivity activity = start(PayeeDetailActivity.class, waitForStarted(payees));
        // With no records yet the balance reads "0,00 ₺", with a comma decimal separator.
        waitForText(activity, R.id.tv_total_balance, "0,00 ₺");

        View sheet = openAdd(activity);
        sheet.findViewById(R.id.cvSelectDateButton).performClick();
        pickDate(2030, 1, 10);
        // The end date picked here is stored as the record's due field.
        sheet.findViewById(R.id.cvEndDateButton).performClick();
        pickDate(2030, 2, 10);
        ((EditText) sheet.findViewById(R.id.etDescription)).setText("Ocak kirası");
        ((EditText) sheet.findViewById(R.id.etPrice)).setText("500");
        add(sheet, "Yeni kayıt eklenmiştir");
        Store.Payment stored = server.store.payments.get(0);
        assertEquals(901, stored.payeeId);
        assertEquals(1, stored.type);
        assertEquals(500, stored.amount, 0);
        assertEquals("Ocak kirası", stored.description);
        // The due date is stored as a plain yyyy-MM-dd string, while the record date is a
        // date-time whose day is the one picked first.
        assertEquals("2030-02-10", stored.due);
        assertEquals(LocalDate.of(2030, 1, 10), stored.date.toLocalDate());

        // The totals wait for a reload after the add; the balance is debts minus payments, 500 − 0
        // = 500.
        waitForText(activity, R.id.tv_total_debts, "500,00 ₺");
        assertEquals("0,00 ₺", text(activity, R.id.tv_total_pay));
        assertEquals("500,00 ₺", text(activity, R.id.tv_total_balance));
        assertEquals("Ocak kirası", text(row(activity.findViewById(R.id.rvHistory), 0), R.id.tv_desc));
    }

    @Test
    public void addNeedsADate() {
        // The date check comes first, so an empty sheet gives the date toast.
        add(sheet(false), "Lütfen tarih seçiniz");
        assertTrue(server.store.payments.isEmpty());
    }

    @Test
    public void addNeedsAnAmount() {
        add(sheet(true), "Lütfen miktar giriniz");
        assertTrue(server.store.payments.isEmpty());
    }

    @Test
    public void addNeedsAReadableAmount() {
        // A lone "." passes as typed text but gives the same toast as an empty amount.
        View sheet = sheet(true);
        ((EditText) sheet.findViewById(R.id.etPrice)).setText(".");
        add(sheet, "Lütfen miktar giriniz");
        assertTrue(server.store.payments.isEmpty());
    }

    @Test
    public void owedAmountNeedsADueDate() {
        // With a date and an amount, a type 1 payee still needs a due date before the add goes
        // through.
        View sheet = sheet(true);
        ((EditText) sheet.findViewById(R.id.etPrice)).setText("500");
        add(sheet, "Lütfen son ödeme tarihi seçiniz");
        assertTrue(server.store.payments.isEmpty());
    }
}
