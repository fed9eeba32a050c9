/*
 * Tests the cash desk screen's day totals and its hand-over, which sits behind a password dialog
 * and is written to the store's case cycles. The store is seeded with sales, an expense and a card
 * payment of debt on chosen days. The day is switched with the date picker or the today menu item,
 * and each switch is followed by a wait on a total. A hand-over must only happen after a correct
 * password and after a day's figures have loaded. Its cash minus expense becomes the next day's
 * opening amount.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import org.junit.Test;

import java.time.LocalDate;
import java.time.LocalDateTime;

import stubserver.Store;
import stubserver.StubServer;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.CheckPassDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CaseManagementTest extends JobTestBase {

    private void enterPassword(CaseManagementActivity activity, String password) {
        activity.findViewById(R.id.bCaseCycle).performClick();
        CheckPassDialog dialog = waitForDialog(activity, CheckPassDialog.class);
        ((EditText) dialog.getDialog().findViewById(R.id.etPassword)).setText(password);
        dialog.getDialog().findViewById(R.id.bPositive).performClick();
        // The dialog must close as soon as the button is tapped, whether or not the password turns
        // out to be right.
        assertFalse(dialog.getDialog().isShowing());
    }

    @Test
    public void dayTotalsAndHandOver() {
        loginAs(1, "Yönetici", 2);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // Yesterday's sale of 100 is expected to show in full as cash, with no expense on that
        // day.
        addSale(2, 0, 0, "Fön:Ayşe:100:0").date = yesterday.atTime(10, 0);
        Store.Sale sale = addSale(1, 50, 0, "Saç Boyama:Ayşe:400:0");
        sale.cash = 270;
        sale.credit = 80;
        sale.bank = "Garanti";
        Store.Expense expense = new Store.Expense();
        expense.amount = 30;
        expense.description = "Kira";
        expense.date = LocalDateTime.now();
        server.store.expenses.add(expense);
        // Method 2 with a bank counts as a card payment of debt. It shows as 40 paid by card and
        // adds to the bank row, 80 + 40 = 120.
        Store.DebtPayment byCard = new Store.DebtPayment();
        byCard.method = 2;
        byCard.amount = 40;
        byCard.bank = "Garanti";
        byCard.date = LocalDateTime.now();
        server.store.debtPayments.add(byCard);

        CaseManagementActivity activity = openFromMenu(ManagementActivity.class, "Kasa Yönetimi", CaseManagementActivity.class);
        activity.findViewById(R.id.cvSelectDateButton).performClick();
        pickDate(yesterday.getYear(), yesterday.getMonthValue(), yesterday.getDayOfMonth());
        waitForText(activity, R.id.tvTotalCash, "100,00 ₺");
        assertEquals("0,00 ₺", text(activity, R.id.tvExpense));

        clickMenu(activity, R.id.miToday);
        waitForText(activity, R.id.tvTotalCash, "270,00 ₺");
        assertEquals("80,00 ₺", text(activity, R.id.tvTotalCredit));
        assertEquals("50,00 ₺", text(activity, R.id.tvTotalDebt));
        assertEquals("30,00 ₺", text(activity, R.id.tvExpense));
        assertEquals("40,00 ₺", text(activity, R.id.tvTotalPayDebtCredit));
        assertEquals("120,00 ₺", text(row(activity.findViewById(R.id.rvTotalBanks), 0), R.id.tvTotal));

        // 1234 is accepted here, while 9999 is refused in wrongPasswordAsksAgain.
        enterPassword(activity, "1234");
        waitForToast("Kasa devir işlemi tamamlanmıştır");
        // The stored cycle repeats today's figures. cards holds a single entry of two [-] fields
        // that ends in the 120 bank total.
        Store.CaseCycle cycle = server.store.caseCycles.get(0);
        assertEquals(LocalDate.now(), cycle.date.toLocalDate());
        assertEquals(270, cycle.cash, 0);
        assertEquals(30, cycle.expense, 0);
        assertEquals(50, cycle.debt, 0);
        assertEquals("1[-]120.0", cycle.cards);

        // The next day opens with the cash left at the hand-over; card payments stay in the bank.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        activity.findViewById(R.id.cvSelectDateButton).performClick();
        pickDate(tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth());
        // 270 cash minus 30 expense gives 240.
        waitForText(activity, R.id.tvInitAmount, "240,00 ₺");
    }

    @Test
    public void failedLoadHandsNothingOver() throws Exception {
        loginAs(1, "Yönetici", 2);
        addSale(1, 0, 0, "Fön:Ayşe:100:0");
        CaseManagementActivity activity = openFromMenu(ManagementActivity.class, "Kasa Yönetimi", CaseManagementActivity.class);
        waitForText(activity, R.id.tvTotalCash, "100,00 ₺");

        // The connection drops while another day loads; today's figures stay on screen.
        int port = server.getPort();
        server.stop();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        activity.findViewById(R.id.cvSelectDateButton).performClick();
        pickDate(yesterday.getYear(), yesterday.getMonthValue(), yesterday.getDayOfMonth());
        waitForToast(activity.getString(R.string.network_error));

        // Back online, the hand-over still waits for a day whose figures loaded.
        server = StubServer.start(port);
        activity.findViewById(R.id.bCaseCycle).performClick();
        // settle gives any dialog time to appear. The loop then checks that no password dialog is
        // showing, and the store must hold no hand-over.
        settle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof CheckPassDialog && ((CheckPassDialog) fragment).getDialog().isShowing());
        }
        assertTrue(server.store.caseCycles.isEmpty());
    }

    @Test
    public void wrongPasswordAsksAgain() {
        loginAs(1, "Yönetici", 2);
        CaseManagementActivity activity = start(CaseManagementActivity.class);
        enterPassword(activity, "9999");
        // After a wrong password the dialog opens again and nothing is stored.
        waitForDialog(activity, CheckPassDialog.class);
        settle();
        assertTrue(server.store.caseCycles.isEmpty());
    }
}
