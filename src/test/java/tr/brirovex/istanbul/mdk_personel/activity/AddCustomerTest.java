/*
 * Tests the add-customer form end to end against the test server. open reaches the form the way a
 * manager does, through the management menu's customer entry and its add action. One test fills
 * every field, then checks the stored record and that both customer pickers list the new customer.
 * The other submits an empty form and reads each field's error.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerProfileDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectProfessionDialog;

import static org.junit.Assert.assertEquals;

public class AddCustomerTest extends JobTestBase {

    /**
     * Logs in as user 1 with user type 2, then follows the intent that the profile screen's add
     * item starts.
     */
    private AddCustomerActivity open() {
        loginAs(1, "Yönetici", 2);
        EditCustomerProfileActivity profiles = openFromMenu(ManagementActivity.class, "Müşteri Bilgileri", EditCustomerProfileActivity.class);
        clickMenu(profiles, R.id.miAdd);
        Intent next = waitForStarted(profiles);
        assertEquals(AddCustomerActivity.class.getName(), next.getComponent().getClassName());
        return start(AddCustomerActivity.class, next);
    }

    /**
     * A field without an error gives "", so the assertions compare plain strings.
     */
    private static String error(AddCustomerActivity screen, int id) {
        CharSequence error = ((TextInputLayout) screen.findViewById(id)).getError();
        return error == null ? "" : error.toString();
    }

    @Test
    public void newCustomerIsStoredAndCanBePickedEverywhere() {
        AddCustomerActivity screen = open();
        ((EditText) screen.findViewById(R.id.etName)).setText("Deniz");
        ((EditText) screen.findViewById(R.id.etSurname)).setText("Yıldız");
        EditText phone = screen.findViewById(R.id.etPhone);
        // Digits go in one at a time, as typing would, so the field can format them; the stored
        // value "(535) 111-2233" below shows that formatting.
        for (char digit : "5351112233".toCharArray()) phone.append("" + digit);
        screen.findViewById(R.id.cvJobButton).performClick();
        ListView jobs = waitForDialog(screen, SelectProfessionDialog.class).getView().findViewById(R.id.listView);
        // Position 0 of the profession list is the one stored as "Öğretmen".
        jobs.performItemClick(null, 0, 0);
        screen.findViewById(R.id.bUpdate).performClick();

        waitForToast("Müşteri profili başarıyla eklenmiştir.");
        // Index 3: the seed holds three customers, so the new one is fourth.
        Store.Customer added = server.store.customers.get(3);
        assertEquals("Deniz", added.name);
        assertEquals("Yıldız", added.surname);
        assertEquals("(535) 111-2233", added.phone);
        assertEquals("Öğretmen", added.profession);

        HistoryActivity history = openFromMenu(MainActivity.class, "Geçmiş", HistoryActivity.class);
        // Row 3 of each picker is the added customer, after the three seeded ones.
        pickCustomer(history, SelectCustomerDialog.class, 3);
        waitForText(history, R.id.tvCustomerName, "Deniz Yıldız");
        EditCustomerProfileActivity profiles = openFromMenu(ManagementActivity.class, "Müşteri Bilgileri", EditCustomerProfileActivity.class);
        pickCustomer(profiles, SelectCustomerProfileDialog.class, 3);
        // The profile fields fill only after the server replies, so this waits before the direct
        // reads below.
        waitForText(profiles, R.id.etSurname, "Yıldız");
        assertEquals("(535) 111-2233", text(profiles, R.id.etPhone));
        assertEquals("Öğretmen", text(profiles, R.id.tvJob));
    }

    @Test
    public void emptyFormNamesEachMissingField() {
        AddCustomerActivity screen = open();
        screen.findViewById(R.id.bUpdate).performClick();
        // A refused form changes nothing to wait for, so settle lets any request run; the count
        // still being 3 shows that nothing was stored.
        settle();
        assertEquals("İsim girilmelidir", error(screen, R.id.tilName));
        assertEquals("Soyisim girilmelidir", error(screen, R.id.tilSurname));
        assertEquals("Telefon Numarası girilmelidir", error(screen, R.id.tilPhone));
        assertEquals(3, server.store.customers.size());
    }
}
