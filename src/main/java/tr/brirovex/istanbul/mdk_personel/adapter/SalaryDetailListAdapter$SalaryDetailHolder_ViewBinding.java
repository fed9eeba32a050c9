/*
 * Connects the four views of a salary detail row to a SalaryDetailListAdapter.SalaryDetailHolder
 * and later disconnects them. The constructor finds each view by id inside the inflated row and
 * stores it in the holder field with the same name. unbind clears those fields and this object's
 * own target reference, so each binding can be released only once.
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

public class SalaryDetailListAdapter$SalaryDetailHolder_ViewBinding implements Unbinder {
  private SalaryDetailListAdapter.SalaryDetailHolder target;

  @UiThread
  public SalaryDetailListAdapter$SalaryDetailHolder_ViewBinding(SalaryDetailListAdapter.SalaryDetailHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is not a
    // TextView. The quoted field text names the field in that error message.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.llRootButton = Utils.findRequiredViewAsType(source, R.id.llRootButton, "field 'llRootButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryDetailListAdapter.SalaryDetailHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvDate = null;
    target.tvDesc = null;
    target.llRootButton = null;
  }
}
