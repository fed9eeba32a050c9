/*
 * Checks the balance screen's cash, card, debt and per-bank totals from one seeded sale and one
 * expense, with the screen reached through the reports menu.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import org.junit.Test;

import java.time.LocalDateTime;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;

import static org.junit.Assert.assertEquals;

public class BalanceManagementTest extends JobTestBase {

    @Test
    public void balanceShowsCashBanksAndDebt() {
        loginAs(1, "Yönetici", 2);
        // A 400 sale paid 270 in cash and 80 by card leaves 50 as debt. Cash shows 270 − 30
        // expense = 240, and the card 80 appears on the first bank row.
        Store.Sale sale = addSale(1, 50, 0, "Saç Boyama:Ayşe:400:0");
        sale.cash = 270;
        sale.credit = 80;
        sale.bank = "Garanti";
        Store.Expense expense = new Store.Expense();
        expense.amount = 30;
        expense.description = "Kira";
        expense.date = LocalDateTime.now();
        server.store.expenses.add(expense);

        BalaanceManagementActivity activity = openFromMenu(ReportsActivity.class, "Bilanço", BalaanceManagementActivity.class);
        waitForText(activity, R.id.tvTotalCash, "240,00 ₺");
        assertEquals("80,00 ₺", text(activity, R.id.tvTotalCredit));
        assertEquals("50,00 ₺", text(activity, R.id.tvTotalDebt));
        assertEquals("80,00 ₺", text(row(activity.findViewById(R.id.rvTotalBanks), 0), R.id.tvTotal));
    }
}
