/*
 * Checks the income and outcome report. Sales and expenses are seeded, and the screen is reached
 * from the reports menu. The totals are read for the default range, then for today only, then
 * after switching to the outcome radio button.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.LocalDateTime;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;

import static org.junit.Assert.assertEquals;

public class RevenueReportsTest extends JobTestBase {

    /**
     * Adds an expense of type 1 with the given amount and date to the store.
     */
    private void addExpense(double amount, LocalDateTime date) {
        Store.Expense expense = new Store.Expense();
        expense.typeId = 1;
        expense.amount = amount;
        expense.description = "Kira";
        expense.date = date;
        server.store.expenses.add(expense);
    }

    @Test
    public void incomeAndOutcomeOfARange() {
        LocalDateTime old = LocalDateTime.now().minusDays(3);
        // For the default range, cash is 100 + 390 = 490. Limiting both ends to today leaves only
        // the second sale: cash 390, credit 80, debt 50, services 400 and products 120.
        addSale(2, 0, 0, "Fön:Mehmet:100:0").date = old;
        Store.Sale sale = addSale(1, 50, 0, "Saç Boyama:Ayşe:400:0", "Şampuan 500 ml:Ayşe:120:1");
        sale.cash = 390;
        sale.credit = 80;
        sale.bank = "Garanti";
        addExpense(70, old);
        addExpense(30, LocalDateTime.now());
        RevenueReportsActivity activity = openFromMenu(ReportsActivity.class, "Gelir ve Gider", RevenueReportsActivity.class);
        waitForText(activity, R.id.tvTotalCash, "490,00 ₺");

        LocalDate today = LocalDate.now();
        activity.findViewById(R.id.cvStartDateButton).performClick();
        pickDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        activity.findViewById(R.id.cvEndDateButton).performClick();
        pickDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        waitForText(activity, R.id.tvTotalCash, "390,00 ₺");
        assertEquals("80,00 ₺", text(activity, R.id.tvTotalCredit));
        assertEquals("50,00 ₺", text(activity, R.id.tvTotalDebt));
        assertEquals("400,00 ₺", text(activity, R.id.tvTotalServices));
        assertEquals("120,00 ₺", text(activity, R.id.tvTotalProducts));

        // Outcome mode shows only today's expense of 30, under both the EFT and the cash totals,
        // and credit reads 0. The older expense of 70 is outside the range.
        activity.findViewById(R.id.rbOutcome).performClick();
        waitForText(activity, R.id.tvTotalEft, "30,00 ₺");
        assertEquals("30,00 ₺", text(activity, R.id.tvTotalCash));
        assertEquals("0,00 ₺", text(activity, R.id.tvTotalCredit));
    }
}
