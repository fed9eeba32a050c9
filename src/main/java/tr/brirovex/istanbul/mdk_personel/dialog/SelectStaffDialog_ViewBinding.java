/*
 * Looks up rvStaffes and etSearch in the source view and stores them in the dialog's fields, then
 * clears them again in unbind.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class SelectStaffDialog_ViewBinding implements Unbinder {
  private SelectStaffDialog target;

  @UiThread
  public SelectStaffDialog_ViewBinding(SelectStaffDialog target, View source) {
    this.target = target;

    // Fails with an exception if the id is absent or the view is not a RecyclerView.
    target.rvStaffes = Utils.findRequiredViewAsType(source, R.id.rvStaffes, "field 'rvStaffes'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so that this.target can be nulled first while the dialog's fields are
    // still cleared; calling unbind twice throws.
    SelectStaffDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStaffes = null;
    target.etSearch = null;
  }
}
