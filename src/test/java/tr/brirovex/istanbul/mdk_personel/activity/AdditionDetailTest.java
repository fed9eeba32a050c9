/*
 * Drives the bill detail screen against a stub server whose in-memory store the tests seed and
 * then read back. Most tests put a bill into the first stored customer's services and products
 * fields, log in, open the screen with that customer's id as an extra, and wait for a total before
 * acting. Each tap is followed by a wait on a label, toast or dialog. Assertions then check both
 * the screen and the stored strings, so the screen and the server have to agree. The failure cases
 * either stop the server or open a customer whose fields were not seeded, and expect the screen to
 * close.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AddProductWithManuelDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.ParakolikDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.ProductDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectProductMethodDialog;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AdditionDetailTest extends JobTestBase {

    /** Zeynep's bill: services 150 + 70, a product of 120. */
    private AdditionDetailActivity startBill() {
        // The first stored customer is the one opened with id 1 below. Its fields hold the bill:
        // items are joined by [--], fields within an item by [-], and the price is the fourth
        // field.
        Store.Customer guest = server.store.customers.get(0);
        guest.services = "1[-]Saç Kesimi[-]Ayşe[-]150.0[-]1[--]5[-]Sakal Tıraşı[-]Ayşe[-]70.0[-]1";
        guest.products = "1[-]Şampuan 500 ml[-]Ayşe[-]120.0[-]0";
        loginAs(2, "Ayşe", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdditionDetailActivity.class);
        AdditionDetailActivity activity = start(AdditionDetailActivity.class, intent.putExtra("extra.CustomerId", 1));
        // Waiting for the grand total, 150 + 70 + 120 = 340, makes sure the bill has loaded before
        // any test taps on it.
        waitForText(activity, R.id.tvTotalAmount, lira(340));
        return activity;
    }

    /**
     * Formats through the app's own price formatter, so expected strings follow whatever lira
     * format the screen uses.
     */
    private static String lira(double amount) {
        return PriceFormat.format(amount, PriceFormat.TURKISH_LIRA);
    }

    @Test
    public void showsTotalsAndDeletesAnItem() {
        AdditionDetailActivity activity = startBill();
        assertEquals(lira(220), text(activity, R.id.tvTotalServicesAmount));
        assertEquals(lira(120), text(activity, R.id.tvTotalProductsAmount));

        // Deleting row 0 drops the 150 service. Services fall to 70, the total to 70 + 120 = 190,
        // and the stored string keeps only the remaining item.
        row(activity.findViewById(R.id.rvServices), 0).findViewById(R.id.ibDelete).performClick();
        waitForText(activity, R.id.tvTotalServicesAmount, lira(70));
        assertEquals(lira(190), text(activity, R.id.tvTotalAmount));
        assertEquals("5[-]Sakal Tıraşı[-]Ayşe[-]70.0[-]1", server.store.customers.get(0).services);

        // Products are in a separate list reached through the radio button, and the service delete
        // must have left that list as it was.
        activity.findViewById(R.id.rbProducts).performClick();
        assertEquals("Şampuan 500 ml", text(row(activity.findViewById(R.id.rvProducts), 0), R.id.tvProducts));
    }

    @Test
    public void pointsDiscountIsApprovedUpToGuestsPoints() {
        // A point record of 30 for customer 1 sets the most the discount dialog will accept.
        Store.PointRecord points = new Store.PointRecord();
        points.customerId = 1;
        points.amount = 30;
        points.description = "Hoş geldin puanı";
        points.date = LocalDateTime.now();
        server.store.pointRecords.add(points);
        AdditionDetailActivity activity = startBill();

        // The discount starts with a QR scan, and the amount dialog only appears once the scanned
        // code is accepted for this guest.
        activity.findViewById(R.id.llParakolikButton).performClick();
        scan(activity, "QR-1");
        ParakolikDialog dialog = waitForDialog(activity, ParakolikDialog.class);
        EditText amount = dialog.getDialog().findViewById(R.id.etAmount);
        amount.setText("40");
        dialog.getDialog().findViewById(R.id.bPositive).performClick();
        TextInputLayout til = dialog.getDialog().findViewById(R.id.tilAmount);
        // 40 is more than the 30 available, so the dialog stays open and puts an error on the
        // amount field instead of applying anything.
        waitFor(() -> til.getError() != null);
        assertEquals("En fazla " + lira(30) + " kullanılabilir", til.getError().toString());

        // 25 fits within 30. The discount shows as 25 and the total drops from 340 to 315.
        amount.setText("25");
        dialog.getDialog().findViewById(R.id.bPositive).performClick();
        assertEquals(lira(25), text(activity, R.id.tvTotalDiscountAmount));
        assertEquals(lira(315), text(activity, R.id.tvTotalAmount));
    }

    @Test
    public void qrOfAnotherGuestShowsServerMessage() {
        AdditionDetailActivity activity = startBill();
        activity.findViewById(R.id.llParakolikButton).performClick();
        // QR-2 is scanned while customer 1's bill is open, so the server's refusal text appears as
        // a toast and no amount dialog follows.
        scan(activity, "QR-2");
        waitForToast("QR kod bu misafire ait değil.");
    }

    @Test
    public void addsProductFoundByTypedBarcode() {
        AdditionDetailActivity activity = startBill();
        activity.findViewById(R.id.bAddProduct).performClick();
        waitForDialog(activity, SelectProductMethodDialog.class).getDialog().findViewById(R.id.bManuel).performClick();
        AddProductWithManuelDialog search = waitForDialog(activity, AddProductWithManuelDialog.class);
        // An unknown barcode offers nothing.
        ((EditText) search.getDialog().findViewById(R.id.etBarcode)).setText("8690000009999");
        search.getDialog().findViewById(R.id.bSearch).performClick();
        // settle lets the failed lookup finish, so the check below really shows that no product
        // dialog was opened for it.
        settle();
        assertFalse(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProductDialog));
        ((EditText) search.getDialog().findViewById(R.id.etBarcode)).setText("8690000000024");
        search.getDialog().findViewById(R.id.bSearch).performClick();

        // The known barcode opens a product dialog. Confirming it adds a 90 item, so products go
        // from 120 to 210 and the stored string gains a second item with id 2.
        ProductDialog found = waitForDialog(activity, ProductDialog.class);
        assertEquals("Saç Kremi 250 ml", text(found.getView(), R.id.tvTitle));
        found.getDialog().findViewById(R.id.bPositive).performClick();
        waitForText(activity, R.id.tvTotalProductsAmount, lira(210));
        assertEquals("1[-]Şampuan 500 ml[-]Ayşe[-]120.0[-]0[--]2[-]Saç Kremi 250 ml[-]Ayşe[-]90.0[-]0",
                server.store.customers.get(0).products);
    }

    /** Taps delete on row 0, lets the server store that, then taps row 2 before the reply is shown. */
    private void deleteFirstThenLast(RecyclerView list, Callable<Boolean> firstStored) throws Exception {
        // Row 2's view is captured before anything changes, so the second tap hits the row that
        // was third on screen even if the list has shifted after the first delete.
        View last = row(list, 2);
        row(list, 0).findViewById(R.id.ibDelete).performClick();
        // Polls up to 500 times, 10 ms apart, about five seconds in all, and carries on even if
        // the store never matches.
        for (int i = 0; i < 500; i++) {
            // Reading inside synchronized on the store lets this thread see values written by any
            // code that holds the same monitor.
            synchronized (server.store) {
                if (firstStored.call()) break;
            }
            Thread.sleep(10);
        }
        // This tap can land while the screen still shows the list from before the first delete,
        // which is the case being tested.
        last.findViewById(R.id.ibDelete).performClick();
    }

    @Test
    public void deletesTheTappedRowsWhileAnEarlierDeleteIsSaved() throws Exception {
        Store.Customer guest = server.store.customers.get(0);
        // Three services of 150, 70 and 40 plus three products of 120, 90 and 30 give 260 + 240 =
        // 500.
        guest.services = "1[-]Saç Kesimi[-]Ayşe[-]150.0[-]1[--]5[-]Sakal Tıraşı[-]Ayşe[-]70.0[-]1[--]3[-]Fön[-]Ayşe[-]40.0[-]1";
        guest.products = "1[-]Şampuan 500 ml[-]Ayşe[-]120.0[-]0[--]2[-]Saç Kremi 250 ml[-]Ayşe[-]90.0[-]0[--]3[-]Jöle[-]Ayşe[-]30.0[-]0";
        // Uses openBillOf rather than startBill, since startBill would overwrite these fields and
        // wait for a total of 340.
        AdditionDetailActivity activity = openBillOf(1);
        waitForText(activity, R.id.tvTotalAmount, lira(500));

        // The first delete counts as stored once the string starts with item 5. Removing rows 0
        // and 2 leaves only the 70 service.
        deleteFirstThenLast(activity.findViewById(R.id.rvServices), () -> guest.services.startsWith("5[-]"));
        waitForText(activity, R.id.tvTotalServicesAmount, lira(70));
        assertEquals("5[-]Sakal Tıraşı[-]Ayşe[-]70.0[-]1", guest.services);

        activity.findViewById(R.id.rbProducts).performClick();
        // Same sequence on products: the 120 and the 30 go, leaving the 90 item with id 2.
        deleteFirstThenLast(activity.findViewById(R.id.rvProducts), () -> guest.products.startsWith("2[-]"));
        waitForText(activity, R.id.tvTotalProductsAmount, lira(90));
        assertEquals("2[-]Saç Kremi 250 ml[-]Ayşe[-]90.0[-]0", guest.products);
    }

    /**
     * Opens the screen for the given id without seeding or waiting, for tests that set up the
     * store themselves or expect the screen to close.
     */
    private AdditionDetailActivity openBillOf(int customerId) {
        loginAs(2, "Ayşe", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdditionDetailActivity.class);
        return start(AdditionDetailActivity.class, intent.putExtra("extra.CustomerId", customerId));
    }

    @Test
    public void billThatCannotBeLoadedClosesWithAMessage() {
        // With the server stopped the first load fails, and the screen must show the connection
        // error and finish instead of staying open empty.
        server.stop();
        AdditionDetailActivity activity = openBillOf(1);
        waitForToast("Bağlantı hatası, lütfen tekrar deneyiniz.");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void billOfAGuestWhoLeftCloses() {
        // Zeynep has no open bill.
        AdditionDetailActivity activity = openBillOf(1);
        waitFor(activity::isFinishing);
    }
}
