/*
 * Binds the five EditText fields of UpdateStokBottomDialog and routes bCancel and bAdd clicks to
 * onViewClicked; unbind reverses both steps. The fields are assigned before the listeners are
 * attached, so onViewClicked can already read them when the first click arrives.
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

public class UpdateStokBottomDialog_ViewBinding implements Unbinder {
  private UpdateStokBottomDialog target;

  private View view2131230754;

  private View view2131230759;

  @UiThread
  public UpdateStokBottomDialog_ViewBinding(final UpdateStokBottomDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not an EditText, so a layout without
    // one of these fields fails here.
    target.etBarcode = Utils.findRequiredViewAsType(source, R.id.etBarcode, "field 'etBarcode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.etDetail, "field 'etDetail'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    // bCancel is kept in view2131230759 and bAdd in view2131230754 so that unbind can detach their
    // listeners later.
    view = Utils.findRequiredView(source, R.id.bCancel, "method 'onViewClicked'");
    view2131230759 = view;
    // Both listeners debounce rapid taps and pass the tapped view on, so onViewClicked tells the
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bAdd, "method 'onViewClicked'");
    view2131230754 = view;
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
    // The local copy lets the dialog's fields be nulled after this.target is cleared; a second
    // unbind throws.
    UpdateStokBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the dialog's EditText fields are null, so setVariables or onViewClicked can no
    // longer be used on it.
    target.etBarcode = null;
    target.etName = null;
    target.etDetail = null;
    target.etAmount = null;
    target.etPrice = null;

    // Removing the listeners releases the reference that each button holds to the dialog through
    // its captured target.
    view2131230759.setOnClickListener(null);
    view2131230759 = null;
    view2131230754.setOnClickListener(null);
    view2131230754 = null;
  }
}
