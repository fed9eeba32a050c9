/*
 * Tests the add-service screen against the test server, whose store holds each open bill as the
 * customer's services and products texts. Helpers open bills by writing those texts, log in as
 * manager or plain staff, pick a guest in the spinner and step through the bottom sheet and its
 * pickers. Each test then reads the stored texts or the shown lists. Several tests switch guest or
 * tab between steps to check that one guest's rows are neither shown for nor stored under another.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AddFormulaDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.AddServiceBottomDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.ProductDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectProductMethodDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectServiceDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectStaffDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class AddServiceTest extends JobTestBase {

    private Store.Customer guest;

    /**
     * Bill records in the line layout: five fields joined by "[-]". An added record is appended
     * after "[--]", as the assertions below expect.
     */
    private static final String SHAVE = "5[-]Sakal Tıraşı[-]Ayşe[-]70.0[-]1";
    private static final String CREAM = "2[-]Saç Kremi 250 ml[-]Ayşe[-]90.0[-]0";

    /** Zeynep's bill, holding a service and a product already. */
    private void openBill() {
        // Customer 0 is Zeynep; filling her two texts is what makes her bill show in the guest
        // spinner.
        guest = server.store.customers.get(0);
        guest.services = SHAVE;
        guest.products = CREAM;
    }

    /** Opens her bill, logs in as staff 1 (manager) or 2 (Ayşe, plain) and picks her. */
    private AddServiceActivity startWithGuest(int staffId) {
        openBill();
        if (staffId == 1) {
            loginAs(1, "Yönetici", 2);
        } else {
            loginAs(2, "Ayşe", 1);
        }
        return pickGuest(start(AddServiceActivity.class));
    }

    /** Ali's bill is open too, holding nothing yet. */
    private Store.Customer openEmptyBill() {
        Store.Customer other = server.store.customers.get(1);
        // Empty texts still count as an open bill: with this set, select waits for three spinner
        // entries instead of two.
        other.services = "";
        other.products = "";
        return other;
    }

    /** Picks the guest at position of the two open bills (1 Zeynep, 2 Ali). */
    private void select(AddServiceActivity activity, int position) {
        Spinner guests = activity.findViewById(R.id.spinnerOnlineCustomers);
        // Entry 0 is not a guest, so three entries mean both bills have arrived from the server.
        // With real spinner selection, the choice is reported after layout.
        waitFor(() -> guests.getAdapter().getCount() == 3);
        guests.setSelection(position);
    }

    private AddServiceActivity pickGuest(AddServiceActivity activity) {
        Spinner guests = activity.findViewById(R.id.spinnerOnlineCustomers);
        // Two entries: entry 0, which is not a guest, and Zeynep, the only open bill.
        waitFor(() -> guests.getAdapter().getCount() == 2);
        guests.setSelection(1);
        // Waiting for the add button to be enabled keeps later taps from reaching a disabled
        // button.
        waitFor(() -> activity.findViewById(R.id.bAddService).isEnabled());
        return activity;
    }

    /**
     * Returns the sheet's Dialog so its views can be found with findViewById.
     */
    private Dialog openAddService(AddServiceActivity activity) {
        activity.findViewById(R.id.bAddService).performClick();
        return waitForDialog(activity, AddServiceBottomDialog.class).getDialog();
    }

    private void pickService(AddServiceActivity activity, Dialog sheet, int position) {
        sheet.findViewById(R.id.cvAddServiceButton).performClick();
        // row waits for the service list to load. Position 0 is Saç Kesimi and position 1 is Saç
        // Boyama, going by the stored records below.
        row(waitForDialog(activity, SelectServiceDialog.class).getDialog().findViewById(R.id.rvServices), position).performClick();
    }

    @Test
    public void addsServiceAndStoresItsPaintFormula() {
        openBill();
        loginAs(1, "Yönetici", 2);
        AddServiceActivity activity = pickGuest(openFromMenu(MainActivity.class, "Servis Ekle", AddServiceActivity.class));

        Dialog sheet = openAddService(activity);
        pickService(activity, sheet, 1);
        sheet.findViewById(R.id.cvSelectStaffButton).performClick();
        // Row 2 of the staff list is Mehmet.
        row(waitForDialog(activity, SelectStaffDialog.class).getDialog().findViewById(R.id.rvStaffes), 2).performClick();
        ((EditText) sheet.findViewById(R.id.etPrice)).setText("350");
        sheet.findViewById(R.id.bAdd).performClick();

        Dialog formula = waitForDialog(activity, AddFormulaDialog.class).getDialog();
        // The service is already on the bill when the formula dialog shows; the formula is stored
        // apart from it.
        assertEquals(SHAVE + "[--]2[-]Saç Boyama[-]Mehmet[-]350.0[-]1", guest.services);
        ((EditText) formula.findViewById(R.id.etFormula)).setText("7.1 + %6 oksidan");
        formula.findViewById(R.id.bPositive).performClick();
        waitForToast("Boya formülü eklenmiştir");
        Store.Formula stored = server.store.formulas.get(server.store.formulas.size() - 1);
        // 1 is Zeynep's customer id.
        assertEquals(1, stored.customerId);
        assertEquals("7.1 + %6 oksidan", stored.text);
        // Row 1, after the shave at row 0.
        assertEquals("Saç Boyama", text(row(activity.findViewById(R.id.rvServices), 1), R.id.tvServices));
    }

    @Test
    public void addWithoutServiceAsksForIt() {
        AddServiceActivity activity = startWithGuest(1);
        openAddService(activity).findViewById(R.id.bAdd).performClick();
        waitForToast("Lütfen servis seçiniz");
    }

    @Test
    public void addWithoutStaffAsksForIt() {
        AddServiceActivity activity = startWithGuest(1);
        Dialog sheet = openAddService(activity);
        pickService(activity, sheet, 0);
        sheet.findViewById(R.id.bAdd).performClick();
        waitForToast("Lütfen personel seçiniz");
    }

    @Test
    public void plainStaffAddsForThemselfAfterPriceIsGiven() {
        AddServiceActivity activity = startWithGuest(2);
        Dialog sheet = openAddService(activity);
        // Plain staff get their own name already filled in, so these tests pick no staff.
        assertEquals("Ayşe", text(sheet.findViewById(android.R.id.content), R.id.tvStaffName));
        pickService(activity, sheet, 0);
        EditText price = sheet.findViewById(R.id.etPrice);
        // Cleared because picking a service may fill in the price.
        price.setText("");
        sheet.findViewById(R.id.bAdd).performClick();
        waitForToast("Lütfen servis fiyatı giriniz");

        price.setText("150");
        sheet.findViewById(R.id.bAdd).performClick();
        // The add goes through the server, so the test waits on the stored text rather than on the
        // screen.
        waitFor(() -> (SHAVE + "[--]1[-]Saç Kesimi[-]Ayşe[-]150.0[-]1").equals(guest.services));
    }

    @Test
    public void unreadablePriceAsksForAPrice() {
        AddServiceActivity activity = startWithGuest(2);
        Dialog sheet = openAddService(activity);
        pickService(activity, sheet, 0);
        ((EditText) sheet.findViewById(R.id.etPrice)).setText(".");
        sheet.findViewById(R.id.bAdd).performClick();
        waitForToast("Lütfen servis fiyatı giriniz");
        // The refusal changes nothing to wait for; settle, then the bill still holds only the
        // shave.
        settle();
        assertEquals(SHAVE, guest.services);
    }

    /** Taps the picker button, closes the sheet before the server answers, and checks no picker opens. */
    private void closeBeforeListArrives(int button, Class<?> picker) {
        AddServiceActivity activity = startWithGuest(1);
        Dialog sheet = openAddService(activity);
        // Holding the store's monitor keeps any server code that locks the same object from
        // answering until the sheet is closed, so such a reply can only come after the cancel.
        synchronized (server.store) {
            sheet.findViewById(button).performClick();
            sheet.findViewById(R.id.bCancel).performClick();
            // Runs the cancel's posted work before the lock is released.
            shadowOf(getMainLooper()).idle();
        }
        // Lets the late reply arrive and be handled before the check.
        settle();
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(picker.isInstance(shown));
        }
    }

    @Test
    public void servicesArrivingAfterTheSheetClosedOpenNoPicker() {
        closeBeforeListArrives(R.id.cvAddServiceButton, SelectServiceDialog.class);
    }

    @Test
    public void staffArrivingAfterTheSheetClosedOpenNoPicker() {
        closeBeforeListArrives(R.id.cvSelectStaffButton, SelectStaffDialog.class);
    }

    @Test
    public void addsProductByScannedBarcode() {
        AddServiceActivity activity = startWithGuest(2);
        activity.findViewById(R.id.bAddProduct).performClick();
        waitForDialog(activity, SelectProductMethodDialog.class).getDialog().findViewById(R.id.bBarcode).performClick();
        // The scanned code matches Şampuan 500 ml, which is added at 120.0 below.
        scan(activity, "8690000000017");

        Dialog found = waitForDialog(activity, ProductDialog.class).getDialog();
        assertEquals("Şampuan 500 ml", text(found.findViewById(android.R.id.content), R.id.tvTitle));
        found.findViewById(R.id.bPositive).performClick();
        waitFor(() -> (CREAM + "[--]1[-]Şampuan 500 ml[-]Ayşe[-]120.0[-]0").equals(guest.products));
        // The products tab must be chosen before its list shows rows.
        activity.findViewById(R.id.rbProducts).performClick();
        assertEquals("Şampuan 500 ml", text(row(activity.findViewById(R.id.rvProducts), 1), R.id.tvProducts));
    }

    /**
     * This does not wait; callers wait on the stored text.
     */
    private void addHaircut(AddServiceActivity activity) {
        Dialog sheet = openAddService(activity);
        pickService(activity, sheet, 0);
        ((EditText) sheet.findViewById(R.id.etPrice)).setText("150");
        sheet.findViewById(R.id.bAdd).performClick();
    }

    @Test
    public void serviceForAGuestWithoutServicesLeavesThePreviousGuestsOut() {
        openBill();
        Store.Customer other = openEmptyBill();
        loginAs(2, "Ayşe", 1);
        AddServiceActivity activity = start(AddServiceActivity.class);
        select(activity, 1);
        // Waits until Zeynep's services show, so the switch to Ali replaces a filled list.
        row(activity.findViewById(R.id.rvServices), 0);
        select(activity, 2);
        waitForText(activity, R.id.tvNoContent, "Seçilen misafire ait işlem bulunmamaktadır");

        addHaircut(activity);
        waitFor(() -> !other.services.isEmpty());
        // The new service lands only on Ali's bill, and Zeynep's stays as it was.
        assertEquals("1[-]Saç Kesimi[-]Ayşe[-]150.0[-]1", other.services);
        assertEquals(SHAVE, guest.services);
    }

    @Test
    public void serviceAddedWhileProductsShowKeepsTheGuestsServices() {
        openBill();
        openEmptyBill();
        loginAs(2, "Ayşe", 1);
        AddServiceActivity activity = start(AddServiceActivity.class);
        select(activity, 2);
        waitForText(activity, R.id.tvNoContent, "Seçilen misafire ait işlem bulunmamaktadır");
        // The products tab is chosen while Ali is picked, so Zeynep is then shown on that tab
        // before the service is added.
        activity.findViewById(R.id.rbProducts).performClick();
        select(activity, 1);
        row(activity.findViewById(R.id.rvProducts), 0);

        addHaircut(activity);
        waitFor(() -> guest.services.contains("Saç Kesimi"));
        // Zeynep's services keep the shave and gain the haircut, even though the services list was
        // not on screen.
        assertEquals(SHAVE + "[--]1[-]Saç Kesimi[-]Ayşe[-]150.0[-]1", guest.services);
    }

    @Test
    public void guestWithoutProductsShowsNoneOfThePreviousGuests() {
        openBill();
        openEmptyBill();
        loginAs(2, "Ayşe", 1);
        AddServiceActivity activity = start(AddServiceActivity.class);
        select(activity, 1);
        row(activity.findViewById(R.id.rvServices), 0);
        activity.findViewById(R.id.rbProducts).performClick();
        assertEquals("Saç Kremi 250 ml", text(row(activity.findViewById(R.id.rvProducts), 0), R.id.tvProducts));

        select(activity, 2);
        // The products tab has its own empty text, and the empty view replaces the list.
        waitForText(activity, R.id.tvNoContent, "Seçilen misafire ait ürün bulunmamaktadır");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNoContent).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvProducts).getVisibility());
    }
}
