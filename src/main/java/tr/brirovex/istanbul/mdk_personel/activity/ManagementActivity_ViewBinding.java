/*
 * Binds the ManagementActivity menu list by id under a source view, or the window's decor view by
 * default, and clears it again in unbind, which throws if called a second time.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class ManagementActivity_ViewBinding implements Unbinder {
  private ManagementActivity target;

  @UiThread
  public ManagementActivity_ViewBinding(ManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementActivity_ViewBinding(ManagementActivity target, View source) {
    this.target = target;

    target.rvMenus = Utils.findRequiredViewAsType(source, R.id.rvMenus, "field 'rvMenus'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementActivity target = this.target;
    // Null here means bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenus = null;
  }
}
