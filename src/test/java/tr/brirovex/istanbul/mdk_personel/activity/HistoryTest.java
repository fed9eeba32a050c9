/*
 * Checks the history screen after a guest is picked from the customer dialog. A guest with no
 * sales shows the empty view. The guest who owns the seeded two-item sale shows one dated row
 * holding both records with their names, staff and prices.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import java.time.format.DateTimeFormatter;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerDialog;

import static org.junit.Assert.assertEquals;

public class HistoryTest extends JobTestBase {

    @Test
    public void pickedGuestsSalesShowWithTheirItems() {
        Store.Sale sale = addSale(1, 0, 0, "Saç Kesimi:Ayşe:150:0", "Şampuan 500 ml:Mehmet:120:1");
        loginAs(2, "Ayşe", 1);
        HistoryActivity screen = openFromMenu(MainActivity.class, "Geçmiş", HistoryActivity.class);

        // The guest at position 1 has no sales, so the screen waits for the no-content view
        // instead of a list row.
        pickCustomer(screen, SelectCustomerDialog.class, 1);
        waitFor(() -> screen.findViewById(R.id.llNoContent).getVisibility() == View.VISIBLE);
        assertEquals("Ali Demir", text(screen, R.id.tvCustomerName));

        // The guest at position 0 is customer 1, who owns the seeded sale; picking them must hide
        // the no-content view again.
        pickCustomer(screen, SelectCustomerDialog.class, 0);
        View row = row(screen.findViewById(R.id.rvHistory), 0);
        assertEquals(View.GONE, screen.findViewById(R.id.llNoContent).getVisibility());
        // The row shows the sale's stored date in the pattern yyyy-MM-dd HH:mm:ss.
        assertEquals(sale.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), text(row, R.id.tvDate));
        ViewGroup records = row.findViewById(R.id.llRecords);
        assertEquals(2, records.getChildCount());
        assertEquals("Saç Kesimi", text(records.getChildAt(0), R.id.tvName));
        assertEquals("Ayşe", text(records.getChildAt(0), R.id.tvPersonalName));
        // The price 150 from the sale text is shown as "150.0₺", a plain double followed by the
        // lira sign.
        assertEquals("150.0₺", text(records.getChildAt(0), R.id.tvPrice));
        assertEquals("Şampuan 500 ml", text(records.getChildAt(1), R.id.tvName));
    }
}
