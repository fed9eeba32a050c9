/*
 * Tests the dye formula screen for a staff login. openZeynepsFormulas seeds one stored formula
 * with id 500 for customer 1, dated three days back, logs in, opens the screen from the main menu
 * and picks the first customer. A tap on a formula row opens AddFormulaDialog filled with that
 * formula's text, and saving adds a new record. A long press opens only the delete AlertDialog,
 * and confirming it empties the store.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDateTime;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.dialog.AddFormulaDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FormulasTest extends JobTestBase {

    private FormulasActivity openZeynepsFormulas() {
        Store.Formula formula = new Store.Formula();
        formula.id = 500;
        formula.customerId = 1;
        formula.text = "7.1 + %6 oksidan";
        formula.date = LocalDateTime.now().minusDays(3);
        server.store.formulas.add(formula);
        loginAs(2, "Ayşe", 1);
        FormulasActivity screen = openFromMenu(MainActivity.class, "Boya Formülleri", FormulasActivity.class);
        // Picker row 0 has to be customer 1 for the seeded formula to be listed.
        pickCustomer(screen, SelectCustomerDialog.class, 0);
        return screen;
    }

    @Test
    public void tappedFormulaOpensFilledAndSavingStoresIt() {
        FormulasActivity screen = openZeynepsFormulas();
        row(screen.findViewById(R.id.rvFormulas), 0).findViewById(R.id.llRoot).performClick();

        View editor = waitForDialog(screen, AddFormulaDialog.class).getView();
        EditText text = editor.findViewById(R.id.etFormula);
        // The editor fills after it opens, so the test waits before overwriting the text.
        waitFor(() -> text.getText().toString().equals("7.1 + %6 oksidan"));
        text.setText("7.1 + %9 oksidan");
        editor.findViewById(R.id.bPositive).performClick();

        waitForToast("Boya formülü eklenmiştir");
        // Saving an edited formula adds a second record rather than replacing the first, and row 0
        // of the list then shows the new text.
        assertEquals(2, server.store.formulas.size());
        assertEquals("7.1 + %9 oksidan", server.store.formulas.get(1).text);
        assertEquals(1, server.store.formulas.get(1).customerId);
        waitFor(() -> text(row(screen.findViewById(R.id.rvFormulas), 0), R.id.tvFormula).equals("7.1 + %9 oksidan"));
    }

    /** A real press held past the long-press time, then released: only the delete alert opens. */
    @Test
    public void longPressAsksAndDeletesWithoutOpeningTheEditor() {
        FormulasActivity screen = openZeynepsFormulas();
        View formula = row(screen.findViewById(R.id.rvFormulas), 0).findViewById(R.id.llRoot);
        // A reload landing during the press would rebind the row and cancel the long press.
        settle();
        long down = SystemClock.uptimeMillis();
        // The up event reuses the down time so both events form one gesture, and idling for a
        // second between them moves the clock past the long-press timeout while the press is held.
        formula.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        formula.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));

        AlertDialog alert = waitForDialog(screen, AlertDialog.class);
        settle();
        // After settling, no AddFormulaDialog may exist, which shows the release was not also
        // taken as a tap.
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof AddFormulaDialog));
        assertEquals("Formülü Sil", text(alert.getView(), R.id.tvTitle));
        alert.getView().findViewById(R.id.bPositive).performClick();

        // The empty-state view appearing shows the list reloaded with no formulas.
        waitFor(() -> screen.findViewById(R.id.llNoContent).getVisibility() == View.VISIBLE);
        assertTrue(server.store.formulas.isEmpty());
    }
}
