/*
 * Covers the list of open bills: opening a bill for a picked guest, narrowing the list by name,
 * and cancelling a bill. A customer's services field is null after a cancel and non-null once a
 * bill is opened. startAdditions therefore sets both fields to empty strings for the chosen store
 * positions, then logs in as user 1 and opens the screen. Each test then checks the list and the
 * stored fields together.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class AdditionTest extends JobTestBase {

    /**
     * Takes positions in the store's customer list, not customer ids.
     */
    private AdditionActivity startAdditions(int... openBills) {
        for (int index : openBills) {
            server.store.customers.get(index).services = "";
            server.store.customers.get(index).products = "";
        }
        loginAs(1, "Yönetici", 2);
        return start(AdditionActivity.class);
    }

    /**
     * Depth-first search of the view tree that returns the first SearchView found, or null if
     * there is none. The loop condition stops at once for views that are not groups.
     */
    private static SearchView searchView(View view) {
        if (view instanceof SearchView) {
            return (SearchView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SearchView found = searchView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void opensBillAndOffersDebtScreenForGuestWhoOwes() {
        // A sale leaving 50 unpaid is seeded, so the guest picked below owes money and the balance
        // alert appears.
        addSale(2, 50, 0, "Fön:Ayşe:80:0");
        loginAs(1, "Yönetici", 2);
        AdditionActivity activity = openFromMenu(MainActivity.class, "Adisyon", AdditionActivity.class);

        activity.findViewById(R.id.bNewAddition).performClick();
        SelectCustomerDialog picker = waitForDialog(activity, SelectCustomerDialog.class);
        // Picking row 1 opens a bill, shown by the list gaining that guest and the stored services
        // turning non-null. Because the guest owes, it also raises the alert.
        row(picker.getDialog().findViewById(R.id.rvCustomers), 1).performClick();

        AlertDialog alert = waitForDialog(activity, AlertDialog.class);
        assertEquals("BAKİYE !", text(alert.getView(), R.id.tvTitle));
        assertEquals("Ali Demir", text(row(activity.findViewById(R.id.rvAdditions), 0), R.id.tvCustomerName));
        assertNotNull(server.store.customers.get(1).services);
        // Confirming the alert leads to the debt screen, checked through the intent the activity
        // started.
        alert.getDialog().findViewById(R.id.bPositive).performClick();
        assertEquals(DebtManagementActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
    }

    @Test
    public void searchNarrowsOpenBills() {
        AdditionActivity activity = startAdditions(0, 2);
        RecyclerView list = activity.findViewById(R.id.rvAdditions);
        // Row 1 is requested only so that both open bills are listed before the query is set.
        row(list, 1);
        // The lowercase query still finds the capitalised name, so matching ignores case here.
        searchView(activity.getWindow().getDecorView()).setQuery("elif", false);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Elif Şahin", text(row(list, 0), R.id.tvCustomerName));
    }

    @Test
    public void deleteAsksThenCancelsBill() {
        AdditionActivity activity = startAdditions(0);
        RecyclerView list = activity.findViewById(R.id.rvAdditions);
        row(list, 0).findViewById(R.id.bDeleteAddition).performClick();

        AlertDialog alert = waitForDialog(activity, AlertDialog.class);
        assertEquals("Zeynep Kaya için adisyon iptal edilecektir. Emin misiniz?",
                text(alert.getView(), R.id.tvDescription));
        // Confirming cancels the bill: the row disappears and the stored services go back to null.
        alert.getDialog().findViewById(R.id.bPositive).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertNull(server.store.customers.get(0).services);
    }
}
