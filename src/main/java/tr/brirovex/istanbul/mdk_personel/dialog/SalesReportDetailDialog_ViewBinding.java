/*
 * Looks up the dialog's sales list and empty-state views in the inflated layout and assigns them
 * to its fields. unbind sets those fields back to null and may run only once.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * Binds the sales list and its empty text into the dialog and clears them in unbind.
 */
public class SalesReportDetailDialog_ViewBinding implements Unbinder {
  private SalesReportDetailDialog target;

  @UiThread
  public SalesReportDetailDialog_ViewBinding(SalesReportDetailDialog target, View source) {
    this.target = target;

    // Throws if either id is missing or has another type; the quoted text names the field in the
    // message.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tvNoContent, "field 'tvNoContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesReportDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails at the check above.
    this.target = null;

    target.rvHistory = null;
    target.tvNoContent = null;
  }
}
