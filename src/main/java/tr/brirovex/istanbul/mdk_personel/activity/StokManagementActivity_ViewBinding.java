/*
 * Connects StokManagementActivity's two view fields, rvStok and etSearch, to the views with the
 * matching ids, and sets them back to null on unbind.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class StokManagementActivity_ViewBinding implements Unbinder {
  private StokManagementActivity target;

  @UiThread
  public StokManagementActivity_ViewBinding(StokManagementActivity target) {
    // With no root view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StokManagementActivity_ViewBinding(StokManagementActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view is not of
    // the given type.
    target.rvStok = Utils.findRequiredViewAsType(source, R.id.rvStok, "field 'rvStok'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StokManagementActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStok = null;
    target.etSearch = null;
  }
}
