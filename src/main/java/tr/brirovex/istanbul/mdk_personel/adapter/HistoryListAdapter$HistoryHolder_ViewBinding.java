/*
 * Sets the history row holder's date label and record container from the row view, and clears both
 * on unbind.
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

/**
 * Binds the sale row's date and record container by id; both lookups are required.
 */
public class HistoryListAdapter$HistoryHolder_ViewBinding implements Unbinder {
  private HistoryListAdapter.HistoryHolder target;

  @UiThread
  public HistoryListAdapter$HistoryHolder_ViewBinding(HistoryListAdapter.HistoryHolder target,
      View source) {
    // There is no one-argument constructor here; the row view passed in is the only search root.
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llRecords = Utils.findRequiredViewAsType(source, R.id.llRecords, "field 'llRecords'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryListAdapter.HistoryHolder target = this.target;
    // The target field serves as the bound flag: null means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.llRecords = null;
  }
}
