/*
 * Wires an AddFormulaDialog to its inflated layout. The constructor fills the dialog's formula
 * input fields from the source view and routes clicks on the two buttons to the dialog's
 * onViewClicked. unbind reverses all of this. Construction must happen after the layout exists,
 * and unbind may run only once.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class AddFormulaDialog_ViewBinding implements Unbinder {
  private AddFormulaDialog target;

  /**
   * Kept so unbind can detach the click listener, because the dialog itself has no field for these
   * buttons.
   */
  private View bNegativeView;

  private View bPositiveView;

  @UiThread
  public AddFormulaDialog_ViewBinding(final AddFormulaDialog target, View source) {
    this.target = target;

    View view;
    target.etFormula = Utils.findRequiredViewAsType(source, R.id.etFormula, "field 'etFormula'", EditText.class);
    target.tilFormula = Utils.findRequiredViewAsType(source, R.id.tilFormula, "field 'tilFormula'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.bNegative, "method 'onViewClicked'");
    bNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bPositive, "method 'onViewClicked'");
    bPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFormulaDialog target = this.target;
    // A second unbind finds target already null and throws here, so clearing happens at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFormula = null;
    target.tilFormula = null;

    bNegativeView.setOnClickListener(null);
    bNegativeView = null;
    bPositiveView.setOnClickListener(null);
    bPositiveView = null;
  }
}
