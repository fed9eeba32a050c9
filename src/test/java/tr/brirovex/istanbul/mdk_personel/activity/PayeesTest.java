/*
 * Checks the payees list and its bottom sheet for adding a payee. The list has two tabs that split
 * payees by type. Adding one through the sheet with the second type picked stores its name,
 * description and phone on the stub server and shows it under the second tab. An empty name is
 * refused.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import java.time.LocalDateTime;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AddPayeeBottomDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PayeesTest extends JobTestBase {

    /**
     * Opens the add sheet from the toolbar's add item and returns the sheet's view.
     */
    private View openAdd(PayeesActivity activity) {
        clickMenu(activity, R.id.miAdd);
        return waitForDialog(activity, AddPayeeBottomDialog.class).getView();
    }

    @Test
    public void addedPayeeShowsInItsList() {
        // The seeded payee has type 1, which the first tab of the list shows.
        Store.Payee landlord = new Store.Payee();
        landlord.id = 901;
        landlord.type = 1;
        landlord.name = "Ev Sahibi";
        landlord.date = LocalDateTime.now();
        server.store.payees.add(landlord);
        PayeesActivity activity = openFromMenu(ManagementActivity.class, "Ödemeler", PayeesActivity.class);
        assertEquals("Ev Sahibi", text(row(activity.findViewById(R.id.rvHistory), 0), R.id.tv_name));

        View sheet = openAdd(activity);
        // Picking this option in the sheet stores the new payee with type 2.
        sheet.findViewById(R.id.rbFormulas).performClick();
        ((EditText) sheet.findViewById(R.id.et_name)).setText("Elektrik Şirketi");
        ((EditText) sheet.findViewById(R.id.et_desc)).setText("Abone 42");
        ((EditText) sheet.findViewById(R.id.et_phone)).setText("444 0 444");
        sheet.findViewById(R.id.bAdd).performClick();
        waitForToast("Yeni Alıcı eklenmiştir");
        // Index 1 holds the new payee because the seeded one sits at index 0.
        Store.Payee added = server.store.payees.get(1);
        assertEquals(2, added.type);
        assertEquals("Elektrik Şirketi", added.name);
        assertEquals("Abone 42", added.description);
        assertEquals("444 0 444", added.phone);

        // The list's second tab shows the type 2 payees, so the new payee appears there and not in
        // the first tab.
        activity.findViewById(R.id.rbFormulas).performClick();
        assertEquals("Elektrik Şirketi", text(row(activity.findViewById(R.id.rvFormulas), 0), R.id.tv_name));
    }

    @Test
    public void addNeedsAName() {
        // Nothing is seeded here, so the store being empty afterwards shows that nothing was
        // added.
        PayeesActivity activity = start(PayeesActivity.class);
        openAdd(activity).findViewById(R.id.bAdd).performClick();
        waitForToast("Lütfen isim giriniz");
        assertTrue(server.store.payees.isEmpty());
    }
}
