/*
 * Tests the stock screen, opened from the management menu as a type 2 user. It covers listing and
 * live search, adding a product through the add dialog and finding it again by barcode through the
 * API, refusing an add with a blank name, and editing a tapped product. The store starts with
 * three products, which the index and size checks rely on.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.App;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Product;
import tr.brirovex.istanbul.mdk_personel.dialog.AddStokBottomDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.UpdateStokBottomDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

import static org.junit.Assert.assertEquals;

public class StokManagementTest extends JobTestBase {

    private StokManagementActivity open() {
        loginAs(1, "Yönetici", 2);
        return openFromMenu(ManagementActivity.class, "Stok Yönetimi", StokManagementActivity.class);
    }

    /**
     * Fills the five fields shared by the add and update forms. The detail is always Mat.
     */
    private static void fill(View form, String barcode, String name, String amount, String price) {
        ((EditText) form.findViewById(R.id.etBarcode)).setText(barcode);
        ((EditText) form.findViewById(R.id.etName)).setText(name);
        ((EditText) form.findViewById(R.id.etDetail)).setText("Mat");
        ((EditText) form.findViewById(R.id.etAmount)).setText(amount);
        ((EditText) form.findViewById(R.id.etPrice)).setText(price);
    }

    @Test
    public void listsProductsAndFiltersAsTyped() {
        StokManagementActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rvStok);
        View first = row(list, 0);
        assertEquals("Şampuan 500 ml", text(first, R.id.tvName));
        // The price is shown with a dot decimal and the lira sign, and the stock as a whole
        // number.
        assertEquals("120.0₺", text(first, R.id.tvPrice));
        assertEquals("20", text(first, R.id.tvAmount));
        assertEquals("8690000000017", text(first, R.id.tvBarkod));

        ((EditText) activity.findViewById(R.id.etSearch)).setText("sprey");
        // Lower-case sprey finds the product whose name has a capital S, so the match ignores
        // case. The list refilters as the text changes.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Saç Spreyi", text(row(list, 0), R.id.tvName));
        ((EditText) activity.findViewById(R.id.etSearch)).setText("0024");
        // The name is polled because the row is rebound once the filter runs. The count is then
        // checked to be exactly one.
        waitFor(() -> "Saç Kremi 250 ml".equals(text(row(list, 0), R.id.tvName)));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void addsProductFoundByItsBarcode() throws Exception {
        StokManagementActivity activity = open();
        row(activity.findViewById(R.id.rvStok), 2);
        clickMenu(activity, R.id.miAdd);
        View form = waitForDialog(activity, AddStokBottomDialog.class).getView();
        fill(form, "8690000000048", "Saç Maskesi", "12", "95");
        form.findViewById(R.id.bAdd).performClick();

        waitForToast("Ürün eklenmiştir");
        // The store held three products, so the new one is at index 3. Its typed amount becomes
        // stock 12 and its price 95.
        Store.Product stored = server.store.products.get(3);
        assertEquals("Saç Maskesi", stored.name);
        assertEquals("Mat", stored.detail);
        assertEquals(12, stored.stock);
        assertEquals(95, stored.price, 0);
        waitFor(() -> "Saç Maskesi".equals(text(row(activity.findViewById(R.id.rvStok), 3), R.id.tvName)));

        // A bill looks the product up by the barcode the same way.
        Product found = ((App) RuntimeEnvironment.getApplication()).getApiEndpoint()
                .createSearchProductRequest(Base64.encode("8690000000048")).execute().body().getProduct();
        // The search request takes the barcode Base64-encoded and returns the new product's title
        // and sell price.
        assertEquals("Saç Maskesi", found.getTitle());
        assertEquals(95, found.getSellPrice(), 0);
    }

    @Test
    public void addAsksForMissingFields() {
        StokManagementActivity activity = open();
        clickMenu(activity, R.id.miAdd);
        View form = waitForDialog(activity, AddStokBottomDialog.class).getView();
        // The name is left blank, so after the toast nothing is stored and the list keeps its
        // three products.
        fill(form, "8690000000048", "", "12", "95");
        form.findViewById(R.id.bAdd).performClick();

        waitForToast("Lütfen eksik alanları doldurunuz.");
        settle();
        assertEquals(3, server.store.products.size());
    }

    @Test
    public void updatesTappedProduct() {
        StokManagementActivity activity = open();
        row(activity.findViewById(R.id.rvStok), 2).performClick();
        View form = waitForDialog(activity, UpdateStokBottomDialog.class).getView();
        waitFor(() -> "Saç Spreyi".equals(text(form, R.id.etName)));
        ((EditText) form.findViewById(R.id.etAmount)).setText("30");
        ((EditText) form.findViewById(R.id.etPrice)).setText("80,5");
        // The update form also saves with bAdd. The price typed with a comma, 80,5, is stored as
        // 80.5 and listed with a dot.
        form.findViewById(R.id.bAdd).performClick();

        waitForToast("Ürün güncellenmiştir.");
        Store.Product stored = server.store.products.get(2);
        assertEquals(30, stored.stock);
        assertEquals(80.5, stored.price, 0);
        // Still three products, so the update changed the entry at index 2 instead of adding one.
        assertEquals(3, server.store.products.size());
        waitFor(() -> "30".equals(text(row(activity.findViewById(R.id.rvStok), 2), R.id.tvAmount)));
        assertEquals("80.5₺", text(row(activity.findViewById(R.id.rvStok), 2), R.id.tvPrice));
    }
}
