/*
 * Tests the sales report screen. Sales are filtered by date, and the totals, the bank rows and the
 * customer list are checked. A tap opens the detail dialog. A long press must start only the
 * update screen and must not also open that dialog.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;

import java.time.LocalDate;
import java.time.LocalDateTime;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.SalesReportDetailDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SalesReportsTest extends JobTestBase {

    @Test
    public void reportOfARangeOpensTheCustomersSales() {
        addSale(2, 0, 0, "Fön:Mehmet:100:0").date = LocalDateTime.now().minusDays(3);
        // Only this sale stays in the today-only range. The totals are cash 250, credit 80 and
        // debt 50, and the total of 380 equals 400 minus the 20 discount and also 250 + 80 + 50.
        // The points total is 20, and the 80 on credit shows as the first bank row.
        Store.Sale sale = addSale(1, 50, 0, "Saç Boyama:Ayşe:400:0");
        sale.discount = 20;
        sale.cash = 250;
        sale.credit = 80;
        sale.bank = "Garanti";
        SalesReportsActivity activity = openFromMenu(ReportsActivity.class, "Satış Raporları", SalesReportsActivity.class);
        // The default range covers both sales, so cash is 100 + 250 = 350.
        waitForText(activity, R.id.tvTotalCash, "350,00 ₺");

        LocalDate today = LocalDate.now();
        activity.findViewById(R.id.cvStartDateButton).performClick();
        pickDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        activity.findViewById(R.id.cvEndDateButton).performClick();
        pickDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        waitForText(activity, R.id.tvTotalCash, "250,00 ₺");
        assertEquals("80,00 ₺", text(activity, R.id.tvTotalCredit));
        assertEquals("50,00 ₺", text(activity, R.id.tvTotalDebt));
        assertEquals("380,00 ₺", text(activity, R.id.tvTotalAmount));
        assertEquals("20,00 ₺", text(activity, R.id.tvTotalPoint));
        assertEquals("80,00 ₺", text(row(activity.findViewById(R.id.rvTotalBanks), 0), R.id.tvTotal));
        RecyclerView list = activity.findViewById(R.id.rvSalesReports);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Zeynep Kaya", text(row(list, 0), R.id.tvCustomerName));

        row(list, 0).performClick();
        // The detail dialog lists only this sale's single item.
        RecyclerView history = waitForDialog(activity, SalesReportDetailDialog.class).getView().findViewById(R.id.rvHistory);
        assertEquals("Saç Boyama", text(row(history, 0), R.id.tvName));
        assertEquals(1, history.getAdapter().getItemCount());
    }

    @Test
    public void longPressOpensOnlyTheUpdateScreen() {
        addSale(1, 0, 0, "Fön:Ayşe:100:0");
        SalesReportsActivity activity = start(SalesReportsActivity.class);
        View line = row(activity.findViewById(R.id.rvSalesReports), 0);
        // A reload landing during the press would rebind the row and cancel the long press.
        settle();
        // The down event is sent alone, and the test waits for the started intent, which comes
        // from the long press. The up event then ends the press, and it must not count as a tap.
        long down = SystemClock.uptimeMillis();
        line.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        String started = waitForStarted(activity).getComponent().getClassName();
        line.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
        // Only the update screen may have started, and no detail dialog may be among the
        // fragments.
        assertEquals(UpdateSalesActivity.class.getName(), started);
        assertNull(shadowOf(activity).getNextStartedActivity());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof SalesReportDetailDialog);
        }
    }
}
