/*
 * Drives the treat approval screen against the stub server. One test narrows the list by guest,
 * approves through the confirm dialog and checks the stored statuses. The other swaps in its own
 * adapter callback to read the Treat a row was bound to.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.TreatListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Treat;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerDialog;

import static org.junit.Assert.assertEquals;

public class TreatTest extends JobTestBase {

    /**
     * Each test starts logged in and reaches the screen through the main menu entry, as a user
     * would.
     */
    private TreatActivity open() {
        loginAs(2, "Ayşe", 1);
        return openFromMenu(MainActivity.class, "İkramlar", TreatActivity.class);
    }

    @Test
    public void approvedTreatOfPickedGuestLeavesTheList() {
        TreatActivity screen = open();
        RecyclerView treats = screen.findViewById(R.id.rvTreats);
        row(treats, 1);
        // Two pending treats are listed before any guest is picked.
        assertEquals(2, treats.getAdapter().getItemCount());

        pickCustomer(screen, SelectCustomerDialog.class, 1);
        waitFor(() -> treats.getAdapter().getItemCount() == 1);
        View treat = row(treats, 0);
        assertEquals("Türk Kahvesi", text(treat, R.id.tvName));
        assertEquals("Ali Demir", text(treat, R.id.tvCustomerName));
        treat.findViewById(R.id.bApprove).performClick();
        AlertDialog alert = waitForDialog(screen, AlertDialog.class);
        assertEquals("İkram onaylansın mı?", text(alert.getView(), R.id.tvTitle));
        alert.getView().findViewById(R.id.bPositive).performClick();

        // Once approved, the treat is no longer pending (status 0), which is the only status the
        // stub's treat list returns, so the guest's list empties and the no-content view shows.
        // The other treat is left at 0.
        waitFor(() -> screen.findViewById(R.id.llNoContent).getVisibility() == View.VISIBLE);
        assertEquals(1, server.store.treats.get(0).status);
        assertEquals(0, server.store.treats.get(1).status);
    }

    @Test
    public void treatRowCarriesItsDateApartFromTheGuestsName() {
        TreatActivity screen = open();
        RecyclerView treats = screen.findViewById(R.id.rvTreats);
        final Treat[] approved = new Treat[1];
        ((TreatListAdapter) treats.getAdapter()).setCallback(treat -> approved[0] = treat);
        row(treats, 0).findViewById(R.id.bApprove).performClick();
        assertEquals("Ali Demir", approved[0].getCustomerName());
        assertEquals("2030-01-15 12:00:00", approved[0].getDate());
    }
}
