/*
 * Edits the payment split of a closed sale from the sales report. A long-click on a report row
 * starts the update screen; the test fills the payment rows, confirms, and checks both what the
 * stub server stored and what a reloaded report shows. The second test makes the server fail and
 * expects the screen to stay open.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UpdateSalesTest extends JobTestBase {

    @Test
    public void newSplitIsStoredAndReported() {
        Store.Sale sale = addSale(1, 0, 0, "Saç Boyama:Ayşe:400:0");
        // The stored sale's earning base is set before the report loads, so the report row carries
        // 400 as its base.
        sale.earningBase = 400;
        SalesReportsActivity report = openFromMenu(ReportsActivity.class, "Satış Raporları", SalesReportsActivity.class);
        row(report.findViewById(R.id.rvSalesReports), 0).performLongClick();
        // The report only asks for the update screen; the screen is then built from what the
        // report started.
        UpdateSalesActivity activity = start(UpdateSalesActivity.class, waitForStarted(report));

        RecyclerView rows = activity.findViewById(R.id.rvPayments);
        ((EditText) row(rows, 0).findViewById(R.id.etPrice)).setText("300");
        row(rows, 0).findViewById(R.id.ibAddPaymentInput).performClick();
        ((Spinner) row(rows, 1).findViewById(R.id.spinner)).setSelection(1);
        // Choosing entry 1 on the second row's spinner shows its bank choices, and the test waits
        // for that before typing. The 100 is then booked as credit, while row 0's 300 stays cash.
        waitFor(() -> row(rows, 1).findViewById(R.id.rgBank).getVisibility() == View.VISIBLE);
        ((EditText) row(rows, 1).findViewById(R.id.etPrice)).setText("100");
        activity.findViewById(R.id.bDone).performClick();
        View confirm = waitForDialog(activity, AlertDialog.class).getView();
        assertEquals("Adisyonu Güncelle", text(confirm, R.id.tvTitle));
        confirm.findViewById(R.id.bPositive).performClick();
        waitForToast("Ödeme işlemleri tamamlanmıştır");
        assertTrue(activity.isFinishing());
        assertEquals(300, sale.cash, 0);
        assertEquals(100, sale.credit, 0);
        assertEquals("Garanti", sale.bank);
        assertEquals(400, sale.total, 0);
        assertEquals(18, sale.earned, 0.001);

        // A freshly started report reads the sale back from the stub, with amounts in Turkish
        // form: two decimals after a comma.
        View line = row(start(SalesReportsActivity.class).findViewById(R.id.rvSalesReports), 0);
        assertEquals("300,00 ₺", text(line, R.id.tvCash));
        assertEquals("100,00 ₺", text(line, R.id.tvCredit));
    }

    @Test
    public void updateTheServerRefusesSaysSoAndStaysOpen() {
        addSale(1, 0, 0, "Saç Boyama:Ayşe:400:0");
        SalesReportsActivity report = openFromMenu(ReportsActivity.class, "Satış Raporları", SalesReportsActivity.class);
        row(report.findViewById(R.id.rvSalesReports), 0).performLongClick();
        UpdateSalesActivity activity = start(UpdateSalesActivity.class, waitForStarted(report));
        ((EditText) row(activity.findViewById(R.id.rvPayments), 0).findViewById(R.id.etPrice)).setText("400");
        activity.findViewById(R.id.bDone).performClick();
        // The failure is armed after Done but before the dialog is confirmed. Done only opens the
        // confirm dialog, and the request goes out on its positive button.
        server.fail(500, "update_sales.php");
        waitForDialog(activity, AlertDialog.class).getView().findViewById(R.id.bPositive).performClick();
        waitForToast("Bağlantı hatası, lütfen tekrar deneyiniz.");
        assertFalse(activity.isFinishing());
    }
}
