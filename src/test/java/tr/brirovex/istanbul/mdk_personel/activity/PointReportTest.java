/*
 * Checks the point report. Two sales are seeded, the screen is opened from the reports menu, and
 * the totals are read for the default range and then for today only. Tapping an earned row must
 * open that sale's detail screen with its item and customer.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import java.time.LocalDate;
import java.time.LocalDateTime;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;

import static org.junit.Assert.assertEquals;

public class PointReportTest extends JobTestBase {

    @Test
    public void pointsOfARangeOpenTheirSale() {
        // The older sale adds its 7 to today's 12, so the default range earns 7 + 12 = 19.
        // Limiting the range to today leaves 12 earned and the 5 discount counted as spent.
        addSale(2, 0, 7, "Fön:Mehmet:100:0").date = LocalDateTime.now().minusDays(3);
        Store.Sale sale = addSale(1, 0, 12, "Saç Kesimi:Ayşe:150:0");
        sale.discount = 5;
        sale.cash = 145;
        PointReportActivity activity = openFromMenu(ReportsActivity.class, "Puan Raporu", PointReportActivity.class);
        waitForText(activity, R.id.tvTotalEarn, "19,00 ₺");

        LocalDate today = LocalDate.now();
        activity.findViewById(R.id.cvStartDateButton).performClick();
        pickDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        waitForText(activity, R.id.tvTotalEarn, "12,00 ₺");
        assertEquals("5,00 ₺", text(activity, R.id.tvTotalSpent));
        RecyclerView earned = activity.findViewById(R.id.rvEarn);
        assertEquals(1, earned.getAdapter().getItemCount());

        row(earned, 0).performClick();
        // The tap starts the detail screen through an intent, and that screen is built from the
        // intent so it shows the same sale.
        SalesDetailActivity detail = start(SalesDetailActivity.class, waitForStarted(activity));
        assertEquals("Saç Kesimi", text(row(detail.findViewById(R.id.rvHistory), 0), R.id.tvName));
        assertEquals("Zeynep Kaya", text(row(detail.findViewById(R.id.rvSalesReports), 0), R.id.tvCustomerName));
    }
}
