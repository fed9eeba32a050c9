/*
 * Checks the payment screen, where a bill is split over rows that each carry a method, an amount
 * and, for card and EFT, a bank. Method positions 0 to 3 store as cash, card, debt and EFT, and
 * bank buttons 2 and 3 store as Ziraat and İş Bankası. Adding a row is refused while the amount is
 * blank or the total is already met or passed. Closing with a shortfall keeps the bill open, and a
 * full payment is confirmed, sent and clears the guest's open bill. Both connection failures give
 * a toast, and the fill and startPayment helpers set up the rows and the screen.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PaymentTest extends JobTestBase {

    /**
     * Formats an amount the way the screen shows it, so expected texts follow the app's own lira
     * format.
     */
    private static String lira(double amount) {
        return PriceFormat.format(amount, PriceFormat.TURKISH_LIRA);
    }

    private View paymentRow(PaymentActivity activity, int position) {
        return row(activity.findViewById(R.id.rvPayments), position);
    }

    /** Types the amount into the row and, unless method is 0 (cash), picks the method. */
    private void fill(PaymentActivity activity, int position, int method, String amount) {
        if (method != 0) {
            ((Spinner) paymentRow(activity, position).findViewById(R.id.spinner)).setSelection(method);
            waitFor(() -> ((Spinner) paymentRow(activity, position).findViewById(R.id.spinner)).getSelectedItemPosition() == method);
        }
        ((EditText) paymentRow(activity, position).findViewById(R.id.etPrice)).setText(amount);
    }

    /** The payment screen for a bill of 240 that earns points on 150. */
    private PaymentActivity startPayment() {
        loginAs(2, "Ayşe", 1);
        Customer guest = new Customer();
        guest.setId(1);
        // The extras give guest 1, a total of 240 and 150 as the amount that earns points.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("extra.Customer", guest).putExtra("extra.Total", 240.0).putExtra("extra.EarningAmount", 150.0);
        return start(PaymentActivity.class, intent);
    }

    @Test
    public void paymentOverCashCardDebtAndEftClosesTheBill() {
        Store.Customer guest = server.store.customers.get(0);
        // The guest's open bill has a 150.0 service and a 90.0 product, which together make the
        // 240 checked on the bill screen.
        guest.services = "1[-]Saç Kesimi[-]Ayşe[-]150.0[-]1";
        guest.products = "2[-]Saç Kremi 250 ml[-]Ayşe[-]90.0[-]0";
        loginAs(2, "Ayşe", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdditionDetailActivity.class);
        AdditionDetailActivity bill = start(AdditionDetailActivity.class, intent.putExtra("extra.CustomerId", 1));
        waitForText(bill, R.id.tvTotalAmount, lira(240));
        bill.findViewById(R.id.bPayment).performClick();
        PaymentActivity activity = start(PaymentActivity.class, waitForStarted(bill));

        fill(activity, 0, 0, "100");
        // Each add-row tap needs the current row to have an amount while the total is still short.
        paymentRow(activity, 0).findViewById(R.id.ibAddPaymentInput).performClick();
        fill(activity, 1, 1, "60");
        // Bank button 2 on the card row; the sale later records it as Ziraat.
        paymentRow(activity, 1).findViewById(2).performClick();
        paymentRow(activity, 1).findViewById(R.id.ibAddPaymentInput).performClick();
        fill(activity, 2, 2, "40");
        paymentRow(activity, 2).findViewById(R.id.ibAddPaymentInput).performClick();
        fill(activity, 3, 3, "40");
        // Bank button 3 on the EFT row, recorded as İş Bankası. The points come to (100 × 0.05 +
        // 60 × 0.03 + 40 × 0.04) / 240 × 150 = 8.4 / 240 × 150 = 5.25.
        paymentRow(activity, 3).findViewById(3).performClick();
        // Points on 150: cash 100 / 240 at 5%, card 60 / 240 at 3%, debt none, EFT 40 / 240 at 4%.
        assertEquals(lira(5.25), text(activity, R.id.tvParakolik));

        activity.findViewById(R.id.bDone).performClick();
        // Closing the bill needs the confirmation dialog's positive button.
        waitForDialog(activity, AlertDialog.class).getDialog().findViewById(R.id.bPositive).performClick();
        // After payment the screen starts the open-bills list.
        Intent additions = waitForStarted(activity);
        waitForToast("Ödeme işlemleri tamamlanmıştır");
        Store.Sale sale = server.store.sales.get(server.store.sales.size() - 1);
        assertEquals(240, sale.total, 0);
        assertEquals(100, sale.cash, 0);
        assertEquals(60, sale.credit, 0);
        assertEquals("Ziraat", sale.bank);
        assertEquals(40, sale.debt, 0);
        assertEquals(40, sale.eft, 0);
        assertEquals("İş Bankası", sale.eftBank);
        assertEquals(5.25, sale.earned, 0.001);
        // The sent sale clears the guest's open services on the server.
        assertNull(guest.services);

        // The open-bills list opened next has no entries once the only open bill is paid.
        RecyclerView open = start(AdditionActivity.class, additions).findViewById(R.id.rvAdditions);
        settle();
        assertEquals(0, open.getAdapter().getItemCount());
    }

    @Test
    public void addingRowWithoutAmountAsksForIt() {
        PaymentActivity activity = startPayment();
        paymentRow(activity, 0).findViewById(R.id.ibAddPaymentInput).performClick();
        waitForToast("Miktar girin");
    }

    @Test
    public void addingRowWhenTotalIsCoveredIsRefused() {
        PaymentActivity activity = startPayment();
        // An amount equal to the 240 total leaves nothing to split, so no second row is added.
        fill(activity, 0, 0, "240");
        paymentRow(activity, 0).findViewById(R.id.ibAddPaymentInput).performClick();
        waitForToast("Ödenmesi gereken toplam miktar girilmiş. Eklenenleri düzenleyin veya kaldırın.");
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvPayments)).getAdapter().getItemCount());
    }

    @Test
    public void addingRowAfterOverpaymentIsRefused() {
        PaymentActivity activity = startPayment();
        // Paying 300 against 240 is refused with its own message.
        fill(activity, 0, 0, "300");
        paymentRow(activity, 0).findViewById(R.id.ibAddPaymentInput).performClick();
        waitForToast("Ödenmesi gerekenden fazla miktar girilmiş. Eklenenleri düzenleyin veya kaldırın.");
    }

    @Test
    public void shortfallKeepsTheBillOpen() {
        PaymentActivity activity = startPayment();
        // The shortfall toast names the missing amount, 240 − 200 = 40, and no sale is stored.
        fill(activity, 0, 0, "200");
        activity.findViewById(R.id.bDone).performClick();
        waitForToast("Ödenmesi gereken tutar girilmeden adisyon kapatılamaz. Eksik Tutar: " + lira(40));
        assertTrue(server.store.sales.isEmpty());
    }

    @Test
    public void amountStartedWithADecimalSeparatorIsRead() {
        PaymentActivity activity = startPayment();
        // A lone "," is typed first, then ",5", which is read as 0.5: 240 − 0.5 = 239.5 missing.
        fill(activity, 0, 0, ",");
        fill(activity, 0, 0, ",5");
        activity.findViewById(R.id.bDone).performClick();
        waitForToast("Ödenmesi gereken tutar girilmeden adisyon kapatılamaz. Eksik Tutar: " + lira(239.5));
    }

    @Test
    public void cardRowLeftAfterADeleteShowsAndKeepsItsOwnBank() {
        PaymentActivity activity = startPayment();
        // Row 0 is a card payment of 100 with bank 2 and row 1 is a card payment of 140 with bank
        // 3, before row 0 is deleted.
        fill(activity, 0, 1, "100");
        paymentRow(activity, 0).findViewById(2).performClick();
        paymentRow(activity, 0).findViewById(R.id.ibAddPaymentInput).performClick();
        fill(activity, 1, 1, "140");
        paymentRow(activity, 1).findViewById(3).performClick();
        paymentRow(activity, 0).findViewById(R.id.ibDelete).performClick();

        // The card row of 140 now comes first and shows its own bank, İş Bankası; Ziraat is picked.
        RadioGroup banks = paymentRow(activity, 0).findViewById(R.id.rgBank);
        // After the delete, the row of 140 keeps bank 3 rather than taking the deleted row's bank
        // 2.
        assertEquals(3, banks.getCheckedRadioButtonId());
        banks.findViewById(2).performClick();
        paymentRow(activity, 0).findViewById(R.id.ibAddPaymentInput).performClick();
        // Cash 100 plus card 140 meets the 240 total, and the sale then records the bank picked
        // last.
        fill(activity, 1, 0, "100");
        activity.findViewById(R.id.bDone).performClick();
        waitForDialog(activity, AlertDialog.class).getDialog().findViewById(R.id.bPositive).performClick();
        waitForToast("Ödeme işlemleri tamamlanmıştır");
        Store.Sale sale = server.store.sales.get(server.store.sales.size() - 1);
        assertEquals(140, sale.credit, 0);
        assertEquals("Ziraat", sale.bank);
    }

    @Test
    public void screenOpenedWithoutConnectionSaysSo() {
        // With the server stopped before the screen opens, its first load fails with the
        // connection toast.
        server.stop();
        startPayment();
        waitForToast("Bağlantı hatası, lütfen tekrar deneyiniz.");
    }

    @Test
    public void saleThatCannotBeSentSaysSo() {
        PaymentActivity activity = startPayment();
        fill(activity, 0, 0, "240");
        activity.findViewById(R.id.bDone).performClick();
        AlertDialog confirm = waitForDialog(activity, AlertDialog.class);
        // The server stops only after the confirmation dialog is up, so only sending the sale
        // fails and nothing is stored.
        server.stop();
        confirm.getDialog().findViewById(R.id.bPositive).performClick();
        waitForToast("Bağlantı hatası, lütfen tekrar deneyiniz.");
        assertTrue(server.store.sales.isEmpty());
    }
}
