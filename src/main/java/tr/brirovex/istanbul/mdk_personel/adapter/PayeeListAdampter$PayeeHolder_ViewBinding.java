/*
 * Connects the four item views of a PayeeListAdampter.PayeeHolder to its fields and clears them
 * later. The constructor looks each view up by id in the source view. unbind nulls the fields, and
 * calling it a second time throws.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class PayeeListAdampter$PayeeHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind nulls it so a repeat call is caught.
   */
  private PayeeListAdampter.PayeeHolder target;

  @UiThread
  public PayeeListAdampter$PayeeHolder_ViewBinding(PayeeListAdampter.PayeeHolder target,
      View source) {
    this.target = target;

    // Throws if the source view lacks the id or the view is not a TextView; the quoted field name
    // appears in the error.
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayeeListAdampter.PayeeHolder target = this.target;
    // Fails fast on a second unbind rather than clearing a holder that may be in use again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.tv_name = null;
    target.tv_date = null;
    target.llRoot = null;
  }
}
