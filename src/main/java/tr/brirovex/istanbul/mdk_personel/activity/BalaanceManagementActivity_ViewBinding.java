/*
 * Connects the balance activity's three label fields and its bank list field to the views with the
 * same ids, and sets them back to null on unbind.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * Binds the balance screen's three total labels and its bank list.
 */
public class BalaanceManagementActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the binding counts as spent.
   */
  private BalaanceManagementActivity target;

  @UiThread
  public BalaanceManagementActivity_ViewBinding(BalaanceManagementActivity target) {
    // With no root given, lookups search the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalaanceManagementActivity_ViewBinding(BalaanceManagementActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent or the view has another type, naming the
    // field in the message.
    target.tvTotalCash = Utils.findRequiredViewAsType(source, R.id.tvTotalCash, "field 'tvTotalCash'", TextView.class);
    target.tvTotalCredit = Utils.findRequiredViewAsType(source, R.id.tvTotalCredit, "field 'tvTotalCredit'", TextView.class);
    target.tvTotalDebt = Utils.findRequiredViewAsType(source, R.id.tvTotalDebt, "field 'tvTotalDebt'", TextView.class);
    target.rvTotalBanks = Utils.findRequiredViewAsType(source, R.id.rvTotalBanks, "field 'rvTotalBanks'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalaanceManagementActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalCash = null;
    target.tvTotalCredit = null;
    target.tvTotalDebt = null;
    target.rvTotalBanks = null;
  }
}
