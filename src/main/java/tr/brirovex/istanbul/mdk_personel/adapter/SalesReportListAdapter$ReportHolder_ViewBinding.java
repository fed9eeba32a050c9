/*
 * Connects the nine views of a sales report row to a SalesReportListAdapter.ReportHolder and later
 * disconnects them. The constructor looks up each view by id in the inflated row and assigns it to
 * the holder field with the same name. unbind nulls every one of those fields and the stored
 * target. After that the holder no longer keeps the row's views alive, and calling unbind again
 * throws.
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

public class SalesReportListAdapter$ReportHolder_ViewBinding implements Unbinder {
  private SalesReportListAdapter.ReportHolder target;

  @UiThread
  public SalesReportListAdapter$ReportHolder_ViewBinding(SalesReportListAdapter.ReportHolder target, View source) {
    // target is kept only so that unbind can clear the same holder's fields later.
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or has the wrong view type. The
    // quoted field text names the holder field in that error.
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'tvCash'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tvCredit, "field 'tvCredit'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDebt = Utils.findRequiredViewAsType(source, R.id.tvDebt, "field 'tvDebt'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvEarn = Utils.findRequiredViewAsType(source, R.id.tvEarn, "field 'tvEarn'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.llRootButton = Utils.findRequiredViewAsType(source, R.id.llRootButton, "field 'llRootButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesReportListAdapter.ReportHolder target = this.target;
    // Because the target was nulled on the first call, a repeated unbind is reported here as an
    // error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCash = null;
    target.tvCredit = null;
    target.tvCustomerName = null;
    target.tvDate = null;
    target.tvDebt = null;
    target.tvDiscount = null;
    target.tvEarn = null;
    target.tvTotal = null;
    target.llRootButton = null;
  }
}
