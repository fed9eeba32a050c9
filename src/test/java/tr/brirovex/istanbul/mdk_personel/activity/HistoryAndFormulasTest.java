/*
 * Checks the combined history-and-formulas screen for one guest. It seeds a sale and a
 * three-day-old formula, logs in, opens the screen from the menu and picks the first guest. It
 * reads the history tab, then switches to the formulas tab, edits the seeded formula through its
 * dialog and deletes a row by long press. After each step it checks both the list on screen and
 * the stub server's store.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;

import java.time.LocalDateTime;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AddFormulaDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerDialog;

import static org.junit.Assert.assertEquals;

public class HistoryAndFormulasTest extends JobTestBase {

    @Test
    public void historyAndFormulasShowTogetherWithAddAndDelete() {
        // The sale's text carries the record name read back below from the history row.
        addSale(1, 0, 0, "Saç Boyama:Ayşe:400:0");
        // The formula is placed straight into the stub server's store with an id, the guest's id 1
        // and a date three days back.
        Store.Formula old = new Store.Formula();
        old.id = 500;
        old.customerId = 1;
        old.text = "7.1 + %6 oksidan";
        old.date = LocalDateTime.now().minusDays(3);
        server.store.formulas.add(old);
        loginAs(2, "Ayşe", 1);
        HistoryAndFormulasActivity screen = openFromMenu(MainActivity.class, "Geçmiş ve Formüller", HistoryAndFormulasActivity.class);
        pickCustomer(screen, SelectCustomerDialog.class, 0);

        LinearLayout records = row(screen.findViewById(R.id.rvHistory), 0).findViewById(R.id.llRecords);
        assertEquals("Saç Boyama", text(records.getChildAt(0), R.id.tvName));

        // Switching to the formulas tab must show the formulas list and hide the history list; the
        // test checks both views.
        screen.findViewById(R.id.rbFormulas).performClick();
        RecyclerView formulas = screen.findViewById(R.id.rvFormulas);
        assertEquals(View.VISIBLE, formulas.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rvHistory).getVisibility());
        row(formulas, 0).findViewById(R.id.llRoot).performClick();
        View editor = waitForDialog(screen, AddFormulaDialog.class).getView();
        EditText text = editor.findViewById(R.id.etFormula);
        // The dialog fills the field after it opens, so editing earlier could be overwritten by
        // the loaded text.
        waitFor(() -> text.getText().toString().equals("7.1 + %6 oksidan"));
        text.setText("8.0 + %6 oksidan");
        editor.findViewById(R.id.bPositive).performClick();
        waitForToast("Boya formülü eklenmiştir");
        // Saving adds a new entry at index 1 and leaves the seeded formula at index 0, which is
        // why the list then grows to two rows.
        assertEquals("8.0 + %6 oksidan", server.store.formulas.get(1).text);
        waitFor(() -> formulas.getAdapter().getItemCount() == 2);

        // Row 1 is the older, seeded formula: after it is deleted one entry is left, and row 0
        // still shows the edited text.
        row(formulas, 1).findViewById(R.id.llRoot).performLongClick();
        waitForDialog(screen, AlertDialog.class).getView().findViewById(R.id.bPositive).performClick();
        waitFor(() -> formulas.getAdapter().getItemCount() == 1);
        assertEquals(1, server.store.formulas.size());
        assertEquals("8.0 + %6 oksidan", text(row(formulas, 0), R.id.tvFormula));
    }
}
