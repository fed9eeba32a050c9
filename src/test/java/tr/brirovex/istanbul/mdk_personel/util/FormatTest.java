/*
 * Each test feeds fixed strings through the helpers under Robolectric and compares the exact
 * output. The binder tests chain Splitter into DataBinder the way a server reply would be read.
 */
package tr.brirovex.istanbul.mdk_personel.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.api.model.CurrentService;
import tr.brirovex.istanbul.mdk_personel.api.model.Sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The text rules every reply and request rests on: Base64, Splitter's two layouts, prices, dates. */
@RunWith(RobolectricTestRunner.class)
public class FormatTest {

    @Test
    public void base64KeepsTurkishText() {
        String text = "Vazgeç, Şükrü Öğüt İçin";
        assertEquals(text, Base64.decode(Base64.encode(text)));
        // Empty input decodes to empty text rather than failing.
        assertEquals("", Base64.decode(""));
    }

    @Test
    public void splitterCutsBothLayoutsAndKeepsEmptyColumns() {
        assertEquals(Arrays.asList(Arrays.asList("1", "Ali", ""), Arrays.asList("2", "Can-Ece", "5")),
                Splitter.split("1[*]Ali[*][**]2[*]Can-Ece[*]5"));
        assertEquals(Arrays.asList("2024-01-31 14:05:00", "100-80"), Splitter.splitObject("2024-01-31 14:05:00[*]100-80"));
        assertEquals(Arrays.asList(Arrays.asList("1", "Kesim"), Arrays.asList("2", "Boya")),
                Splitter.splitLine("1[-]Kesim[--]2[-]Boya"));
        assertEquals(Arrays.asList("VALID", "x"), Splitter.splitLineObject("VALID[-]x"));
        // An empty list layout and a null line layout both come back as empty lists.
        assertTrue(Splitter.split("").isEmpty());
        assertTrue(Splitter.splitLine(null).isEmpty());
    }

    @Test
    public void customerRowCarriesItsBillInTheLineLayout() {
        // A customer's services column is itself Base64 of a line-layout bill, with [-] between
        // fields and [--] between items. The empty column after it leaves the product list empty.
        String services = Base64.encode("1[-]Kesim[-]Ali[-]50.0[-]1[--]2[-]Boya[-]Ali[-]80.0[-]0");
        List<Customer> customers = DataBinder.bindCustomerList(
                Splitter.split("7[*]Ece[*]e@x.tr[*]0532[*]" + services + "[*]"));
        List<CurrentService> bill = customers.get(0).getCurrentServices();
        assertEquals(2, bill.size());
        assertEquals("Boya", bill.get(1).getName());
        assertEquals(80.0, bill.get(1).getPrice(), 0);
        assertTrue(customers.get(0).getCurrentProducts().isEmpty());
    }

    @Test
    public void saleRowReadsRecordsOnlyWhenGiven() {
        List<Sale> sales = DataBinder.bindSaleList(
                Splitter.split("2024-03-05[*]Kesim[-][-]Ali[-]50.0[-]0[**]2024-03-06"));
        assertEquals(1, sales.get(0).getRecordList().size());
        assertEquals("2024-03-06", sales.get(1).getDate());
        assertNull(sales.get(1).getRecordList());
    }

    @Test
    public void pricesAndDatesReadTurkish() {
        assertEquals("1.234,50 ₺", PriceFormat.format(1234.5, PriceFormat.TURKISH_LIRA));
        // A single-digit month and day still parse with the yyyy-MM-dd pattern, and the month is
        // written out in Turkish.
        assertEquals("5 Mart 2024", Time.getHumanReadableDate("2024-3-5", "yyyy-MM-dd"));
        assertEquals("5 Mart 2024 14:05", Time.getHumanReadableDate("2024-03-05 14:05:00", "yyyy-MM-dd HH:mm:ss"));
    }
}
