/*
 * Connects the five item views of a PayeeDetailListAdampter2.PayeeDetailHolder to its fields, then
 * releases them on request. The constructor resolves each view by id within the source view.
 * unbind clears the five fields, and a second unbind on the same binding throws an
 * IllegalStateException.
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

public class PayeeDetailListAdampter2$PayeeDetailHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; nulled by unbind, which marks the binding as cleared.
   */
  private PayeeDetailListAdampter2.PayeeDetailHolder target;

  @UiThread
  public PayeeDetailListAdampter2$PayeeDetailHolder_ViewBinding(
      PayeeDetailListAdampter2.PayeeDetailHolder target, View source) {
    this.target = target;

    // Fails when the id is missing from the source view or the found view is not a TextView,
    // naming the field in the message.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_due = Utils.findRequiredViewAsType(source, R.id.tv_due, "field 'tv_due'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayeeDetailListAdampter2.PayeeDetailHolder target = this.target;
    // Prevents clearing a holder twice, since after the first unbind the holder may already hold
    // new views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc = null;
    target.tv_date = null;
    target.tv_total = null;
    target.tv_due = null;
    target.llRoot = null;
  }
}
