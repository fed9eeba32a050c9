/*
 * Drives the customer profile editor opened from the management menu. A customer is chosen through
 * SelectCustomerProfileDialog, the form fills from the stub's record, the update button sends the
 * edits into server.store.customers, and a later pick reloads them. pickInList opens one of the
 * list dialogs for child count, education or profession and clicks a position in its ListView. The
 * password test confirms through AlertDialog, then checks that only the picked customer's stored
 * password changed.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectChildCountDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerProfileDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectEducationalStatusDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectProfessionDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EditCustomerProfileTest extends JobTestBase {

    private EditCustomerProfileActivity open() {
        loginAs(1, "Yönetici", 2);
        return openFromMenu(ManagementActivity.class, "Müşteri Bilgileri", EditCustomerProfileActivity.class);
    }

    /**
     * The button opens the dialog of the given type, and the ListView is looked up inside that
     * dialog's view.
     */
    private void pickInList(EditCustomerProfileActivity screen, int button, Class<? extends DialogFragment> type, int position) {
        screen.findViewById(button).performClick();
        ListView list = waitForDialog(screen, type).getView().findViewById(R.id.listView);
        // performItemClick with a null view fires the list's item click listener, using the same
        // number as both position and id.
        list.performItemClick(null, position, position);
    }

    @Test
    public void updatedProfileIsStoredAndShownWhenPickedAgain() {
        EditCustomerProfileActivity screen = open();
        pickCustomer(screen, SelectCustomerProfileDialog.class, 1);
        // Waiting on the name confirms the profile load has finished; the other fields are then
        // read without waiting.
        waitForText(screen, R.id.etName, "Ali");
        assertEquals("Demir", text(screen, R.id.etSurname));
        assertEquals("(533) 222-3344", text(screen, R.id.etPhone));
        assertEquals("Üsküdar, İstanbul", text(screen, R.id.etAddress));
        assertTrue(((RadioButton) screen.findViewById(R.id.rbMale)).isChecked());
        assertTrue(((RadioButton) screen.findViewById(R.id.rbSingle)).isChecked());
        assertEquals("3.11.1985", text(screen, R.id.tvBirthday));
        assertEquals("Lise", text(screen, R.id.tvEducationStatus));
        assertEquals("Serbest Meslek", text(screen, R.id.tvJob));

        ((EditText) screen.findViewById(R.id.etName)).setText("Ahmet");
        ((EditText) screen.findViewById(R.id.etMail)).setText("ahmet@example.com");
        EditText phone = screen.findViewById(R.id.etPhone);
        phone.setText("");
        // Digits are appended one at a time rather than set at once, so the field's formatting
        // runs as it would while typing; the ten digits come out as the formatted number asserted
        // next.
        for (char digit : "5551234567".toCharArray()) phone.append("" + digit);
        assertEquals("(555) 123-4567", phone.getText().toString());
        screen.findViewById(R.id.rbFemale).performClick();
        screen.findViewById(R.id.rbMarried).performClick();
        screen.findViewById(R.id.cvMaritalDateButton).performClick();
        pickDate(2020, 5, 9);
        screen.findViewById(R.id.cvSelectBirthdateButton).performClick();
        pickDate(1986, 1, 2);
        // Child-count position 2 is stored as the string "2", education position 2 and profession
        // position 1 give the stored values checked below.
        pickInList(screen, R.id.cvSelectChildButton, SelectChildCountDialog.class, 2);
        pickInList(screen, R.id.cvEducationStatusButton, SelectEducationalStatusDialog.class, 2);
        pickInList(screen, R.id.cvJobButton, SelectProfessionDialog.class, 1);
        screen.findViewById(R.id.bUpdate).performClick();

        waitForToast("Müşteri profili başarıyla güncellenmeştir");
        Store.Customer stored = server.store.customers.get(1);
        assertEquals("Ahmet", stored.name);
        assertEquals("ahmet@example.com", stored.mail);
        assertEquals("(555) 123-4567", stored.phone);
        // Female and married are each stored as 1.
        assertEquals(1, stored.gender);
        assertEquals(1, stored.marital);
        // Dates reach the store as day.month.year without leading zeros.
        assertEquals("9.5.2020", stored.marriage);
        assertEquals("2.1.1986", stored.birth);
        assertEquals("2", stored.children);
        assertEquals("Üniversite", stored.education);
        assertEquals("Mühendis", stored.profession);

        // Picking another customer and then the edited one again forces a fresh load, so the
        // checks below read what the server returns rather than what is left in the form.
        pickCustomer(screen, SelectCustomerProfileDialog.class, 0);
        waitForText(screen, R.id.etName, "Zeynep");
        pickCustomer(screen, SelectCustomerProfileDialog.class, 1);
        waitForText(screen, R.id.etName, "Ahmet");
        assertEquals("Ahmet Demir", text(screen, R.id.tvCustomerName));
        assertEquals("(555) 123-4567", text(screen, R.id.etPhone));
        assertTrue(((RadioButton) screen.findViewById(R.id.rbFemale)).isChecked());
        assertTrue(((RadioButton) screen.findViewById(R.id.rbMarried)).isChecked());
        assertEquals("9.5.2020", text(screen, R.id.tvMaritalDate));
        assertEquals("2.1.1986", text(screen, R.id.tvBirthday));
        assertEquals("2", text(screen, R.id.tvChildCount));
        assertEquals("Üniversite", text(screen, R.id.tvEducationStatus));
        assertEquals("Mühendis", text(screen, R.id.tvJob));
    }

    @Test
    public void passwordResetAsksThenClearsIt() {
        EditCustomerProfileActivity screen = open();
        pickCustomer(screen, SelectCustomerProfileDialog.class, 0);
        waitForText(screen, R.id.etName, "Zeynep");
        screen.findViewById(R.id.bPass).performClick();
        AlertDialog alert = waitForDialog(screen, AlertDialog.class);
        assertEquals("ŞİFREYİ SIFIRLA", text(alert.getView(), R.id.tvTitle));
        alert.getView().findViewById(R.id.bPositive).performClick();

        waitForToast("Şifre başarı ile sıfırlanmıştır.");
        // Only the picked customer, at index 0, has its password cleared to an empty string; the
        // customer at index 1 keeps its value.
        assertEquals("", server.store.customers.get(0).password);
        assertEquals("ad1985", server.store.customers.get(1).password);
    }
}
