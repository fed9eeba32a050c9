/*
 * Butter Knife view binding for AddStokBottomDialog. It assigns the five EditText fields and
 * routes clicks on both buttons to the dialog's onViewClicked. The two button views are kept so
 * unbind can detach their listeners after clearing the fields.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class AddStokBottomDialog_ViewBinding implements Unbinder {
  private AddStokBottomDialog target;

  /**
   * Kept only so unbind can remove the click listeners set below.
   */
  private View bCancelView;
  private View bAddView;

  @UiThread
  public AddStokBottomDialog_ViewBinding(final AddStokBottomDialog target, View source) {
    this.target = target;

    // Reused for each button: it holds the lookup result until the listener is attached.
    View view;
    target.etBarcode = Utils.findRequiredViewAsType(source, R.id.etBarcode, "field 'etBarcode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.etDetail, "field 'etDetail'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    // Throws if the layout lacks this id; the quoted text names the handler method in the error.
    view = Utils.findRequiredView(source, R.id.bCancel, "method 'onViewClicked'");
    bCancelView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap on add reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bAdd, "method 'onViewClicked'");
    bAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStokBottomDialog target = this.target;
    // A second unbind call throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBarcode = null;
    target.etName = null;
    target.etDetail = null;
    target.etAmount = null;
    target.etPrice = null;

    // Removing the listeners leaves the button views with no reference back to the dialog.
    bCancelView.setOnClickListener(null);
    bCancelView = null;
    bAddView.setOnClickListener(null);
    bAddView = null;
  }
}
