/*
 * Finds rvServices and etSearch in the given view, assigns them to the dialog's fields, and sets
 * them back to null in unbind.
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

public class SelectServiceDialog_ViewBinding implements Unbinder {
  private SelectServiceDialog target;

  @UiThread
  public SelectServiceDialog_ViewBinding(SelectServiceDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class.
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rvServices, "field 'rvServices'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the dialog reachable for clearing its fields after this.target is
    // nulled; a repeated unbind throws instead.
    SelectServiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServices = null;
    target.etSearch = null;
  }
}
