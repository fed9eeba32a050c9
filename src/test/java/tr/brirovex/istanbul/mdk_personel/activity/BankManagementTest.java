/*
 * Exercises the bank screen's add flow. A menu tap, a type picker and a bottom sheet together
 * create either a transfer or a bank expense, and both are kept in the store's transfers list.
 * fill drives this shared path up to the amount, leaving the bank choice and the final add tap to
 * each test. Tests check what was stored and the list and per-bank totals shown afterwards. They
 * also cover refusals for bad input, and a sheet that was closed before its bank list arrived
 * opening again with its banks filled in.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import org.junit.Test;

import java.time.LocalDate;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AddExpenditureBottomDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.AddTransferBottomDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectTransactionTypeDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BankManagementTest extends JobTestBase {

    /** Taps add, picks the kind of record and fills the day and the amount in the sheet it opens. */
    private View fill(BankManagementActivity activity, int kind, Class<? extends DialogFragment> sheetType, String amount) {
        // kind is the id of a button in the type picker, and sheetType has to be the sheet that
        // button opens.
        clickMenu(activity, R.id.miAdd);
        waitForDialog(activity, SelectTransactionTypeDialog.class).getView().findViewById(kind).performClick();
        View sheet = waitForDialog(activity, sheetType).getView();
        sheet.findViewById(R.id.cvSelectDateButton).performClick();
        // The picked day is checked back from the stored transfer in the first test.
        pickDate(2030, 1, 5);
        ((EditText) sheet.findViewById(R.id.etPrice)).setText(amount);
        return sheet;
    }

    @Test
    public void transferShowsInListAndTotals() {
        loginAs(1, "Yönetici", 2);
        BankManagementActivity activity = openFromMenu(ManagementActivity.class, "Banka Yönetimi", BankManagementActivity.class);
        View sheet = fill(activity, R.id.bTransfer, AddTransferBottomDialog.class, "100");
        Spinner to = sheet.findViewById(R.id.spinnerToBank);
        // Four entries mean the bank list has arrived. Position 2 is then stored as the target
        // bank, while the source stays at 0, the entry shown as Nakit.
        waitFor(() -> to.getCount() == 4);
        to.setSelection(2);
        // Waits until the spinner has laid out its new selection, so the add tap reads position 2.
        waitFor(() -> !to.isLayoutRequested());
        sheet.findViewById(R.id.bAdd).performClick();
        waitForToast("Transfer sisteme eklenmiştir");
        Store.Transfer stored = server.store.transfers.get(0);
        assertEquals(0, stored.fromBank);
        assertEquals(2, stored.toBank);
        assertEquals(100, stored.amount, 0);
        assertEquals(1, stored.userId);
        // The description is built from the two entry names, and the same from --> to text labels
        // the row in the list.
        assertEquals("Transfer: Nakit --> Ziraat", stored.description);
        assertEquals(LocalDate.of(2030, 1, 5), stored.date.toLocalDate());

        waitForText(activity, R.id.tvTotalAmount, "100,00 ₺");
        assertEquals("Nakit --> Ziraat", text(row(activity.findViewById(R.id.rvTransfers), 0), R.id.tvBankName));
        // The 100 moved shows on row 1 of the per-bank totals.
        assertEquals("100,00 ₺", text(row(activity.findViewById(R.id.rvTotalBanks), 1), R.id.tvTotal));
    }

    /** Opens the sheet and closes it while the server still holds back the bank list. */
    private void closeBeforeBanksArrive(BankManagementActivity activity, int kind, Class<? extends DialogFragment> sheetType) {
        // Holding the store's monitor keeps the server from answering the bank list request.
        // Idling the main looper inside the block runs the cancel before any reply can arrive.
        synchronized (server.store) {
            clickMenu(activity, R.id.miAdd);
            waitForDialog(activity, SelectTransactionTypeDialog.class).getView().findViewById(kind).performClick();
            waitForDialog(activity, sheetType).getView().findViewById(R.id.bCancel).performClick();
            shadowOf(getMainLooper()).idle();
        }
        // Once the lock is released the late reply reaches a sheet that is already gone. settle
        // lets that be handled before the sheet is opened again.
        settle();
    }

    /** An amount that is no number gets the amount warning and stores nothing. */
    private void refuseUnreadableAmount(int kind, Class<? extends DialogFragment> sheetType) {
        loginAs(1, "Yönetici", 2);
        // A lone dot is accepted as text but cannot be read as a number.
        View sheet = fill(start(BankManagementActivity.class), kind, sheetType, ".");
        sheet.findViewById(R.id.bAdd).performClick();
        waitForToast("Lütfen miktar giriniz");
        settle();
        // Both kinds are stored in transfers, so an empty list shows that neither was saved.
        assertTrue(server.store.transfers.isEmpty());
    }

    @Test
    public void transferWithUnreadableAmountIsRefused() {
        refuseUnreadableAmount(R.id.bTransfer, AddTransferBottomDialog.class);
    }

    @Test
    public void bankExpenseWithUnreadableAmountIsRefused() {
        refuseUnreadableAmount(R.id.bExpenditure, AddExpenditureBottomDialog.class);
    }

    @Test
    public void transferWithoutBanksAsksForOne() {
        // With no banks the sheet has no target to choose, so adding must ask for a bank and store
        // nothing.
        server.store.banks.clear();
        loginAs(1, "Yönetici", 2);
        View sheet = fill(start(BankManagementActivity.class), R.id.bTransfer, AddTransferBottomDialog.class, "100");
        // settle lets the empty bank list arrive before the add tap.
        settle();
        sheet.findViewById(R.id.bAdd).performClick();
        waitForToast("Lütfen banka seçiniz");
        settle();
        assertTrue(server.store.transfers.isEmpty());
    }

    @Test
    public void transferSheetClosedBeforeBanksArriveOpensAgain() {
        loginAs(1, "Yönetici", 2);
        BankManagementActivity activity = start(BankManagementActivity.class);
        closeBeforeBanksArrive(activity, R.id.bTransfer, AddTransferBottomDialog.class);
        Spinner to = fill(activity, R.id.bTransfer, AddTransferBottomDialog.class, "100").findViewById(R.id.spinnerToBank);
        // Four entries show that the reopened sheet loaded its banks despite the earlier cancelled
        // request.
        waitFor(() -> to.getCount() == 4);
    }

    @Test
    public void bankExpenseSheetClosedBeforeBanksArriveOpensAgain() {
        loginAs(1, "Yönetici", 2);
        BankManagementActivity activity = start(BankManagementActivity.class);
        closeBeforeBanksArrive(activity, R.id.bExpenditure, AddExpenditureBottomDialog.class);
        RadioGroup banks = fill(activity, R.id.bExpenditure, AddExpenditureBottomDialog.class, "40").findViewById(R.id.rgBank);
        // Three radio buttons show that the reopened expense sheet loaded its banks.
        waitFor(() -> banks.getChildCount() == 3);
    }

    @Test
    public void bankExpenseShowsInListAndTotals() {
        loginAs(1, "Yönetici", 2);
        // A 100 card payment into one bank gives it a balance, and the 40 expense then leaves 60.
        Store.Sale sale = addSale(1, 0, 0, "Fön:Ayşe:100:0");
        sale.cash = 0;
        sale.credit = 100;
        sale.bank = "Ziraat";
        BankManagementActivity activity = start(BankManagementActivity.class);
        View sheet = fill(activity, R.id.bExpenditure, AddExpenditureBottomDialog.class, "40");
        RadioGroup banks = sheet.findViewById(R.id.rgBank);
        waitFor(() -> banks.getChildCount() == 3);
        // Radio child 1 is stored as bank 2, one more than its position, while spinner positions
        // match the stored bank numbers.
        banks.getChildAt(1).performClick();
        ((EditText) sheet.findViewById(R.id.etDescription)).setText("Hesap işletim ücreti");
        sheet.findViewById(R.id.bAdd).performClick();
        waitForToast("Harcama sisteme eklenmiştir");
        Store.Transfer stored = server.store.transfers.get(0);
        // Type 1 is what the expense sheet stores.
        assertEquals(1, stored.type);
        assertEquals(2, stored.fromBank);
        assertEquals(40, stored.amount, 0);
        assertEquals("Hesap işletim ücreti", stored.description);

        waitForText(activity, R.id.tvTotalAmount, "60,00 ₺");
        assertEquals("Hesap işletim ücreti", text(row(activity.findViewById(R.id.rvTransfers), 0), R.id.tvExp));
        assertEquals("60,00 ₺", text(row(activity.findViewById(R.id.rvTotalBanks), 1), R.id.tvTotal));
    }
}
