/*
 * Connects the rvMenus field of ReportsActivity to the view with that id and sets it back to null
 * on unbind. The one-argument constructor searches the activity window's decor view.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class ReportsActivity_ViewBinding implements Unbinder {
  private ReportsActivity target;

  @UiThread
  public ReportsActivity_ViewBinding(ReportsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportsActivity_ViewBinding(ReportsActivity target, View source) {
    this.target = target;

    target.rvMenus = Utils.findRequiredViewAsType(source, R.id.rvMenus, "field 'rvMenus'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportsActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenus = null;
  }
}
