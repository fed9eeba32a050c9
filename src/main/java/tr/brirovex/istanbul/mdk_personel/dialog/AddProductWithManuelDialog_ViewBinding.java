/*
 * Binds the barcode field and the Cancel and Search click handlers of a manual-entry dialog to its
 * layout, and unbind clears them again. Views must exist in the source layout or construction
 * throws.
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

public class AddProductWithManuelDialog_ViewBinding implements Unbinder {
  private AddProductWithManuelDialog target;

  /**
   * Cancel and Search are needed only for clicks, so these fields are the only place the views are
   * kept, which lets unbind detach their listeners.
   */
  private View bCancelView;

  private View bSearchView;

  @UiThread
  public AddProductWithManuelDialog_ViewBinding(final AddProductWithManuelDialog target,
      View source) {
    this.target = target;

    View view;
    // The barcode field is looked up and type-checked as EditText in one step because no click
    // handler is attached to it.
    target.etBarcode = Utils.findRequiredViewAsType(source, R.id.etBarcode, "field 'etBarcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bCancel, "method 'onViewClicked'");
    bCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bSearch, "method 'onViewClicked'");
    bSearchView = view;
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
    AddProductWithManuelDialog target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBarcode = null;

    bCancelView.setOnClickListener(null);
    bCancelView = null;
    bSearchView.setOnClickListener(null);
    bSearchView = null;
  }
}
