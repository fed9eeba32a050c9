/*
 * Runs the staff report screen against the stub server. Two sales are seeded and the staff list is
 * opened as a type 2 user. The report button on the list's second row then launches the report
 * screen. After an earlier start date is picked, the test checks that member's service and product
 * totals and the rows of both lists.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;

import static org.junit.Assert.assertEquals;

public class PersonelReportsTest extends JobTestBase {

    @Test
    public void reportShowsTheMembersServicesAndProducts() {
        // Only items tied to the member on row 1 count. The services total is 150 + 100 = 250, the
        // 120 item (last field 1) lands under products, and the 70 item belongs to another member,
        // so it must not appear.
        addSale(1, 0, 0, "Saç Kesimi:Ayşe:150:0", "Şampuan 500 ml:Ayşe:120:1", "Sakal Tıraşı:Mehmet:70:0");
        addSale(2, 0, 0, "Fön:Ayşe:100:0");
        loginAs(1, "Yönetici", 2);
        PersonelManagementActivity list = start(PersonelManagementActivity.class);
        row(list.findViewById(R.id.rvPersonel), 1).findViewById(R.id.tvReports).performClick();
        PersonelReportsActivity report = start(PersonelReportsActivity.class, waitForStarted(list));

        report.findViewById(R.id.cvStartDateButton).performClick();
        pickDate(2020, 1, 1);
        waitForText(report, R.id.tvTotalServices, "250,00 ₺");
        assertEquals("120,00 ₺", text(report, R.id.tvTotalProducts));
        RecyclerView services = report.findViewById(R.id.rvServices);
        assertEquals("Saç Kesimi - Zeynep Kaya", text(row(services, 0), R.id.tvDesc));
        assertEquals("Fön - Ali Demir", text(row(services, 1), R.id.tvDesc));
        assertEquals(2, services.getAdapter().getItemCount());
        assertEquals("Şampuan 500 ml - Zeynep Kaya", text(row(report.findViewById(R.id.rvProducts), 0), R.id.tvDesc));
    }
}
