/*
 * Connects the bank activity's two RecyclerView fields and its total label to the views with the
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
 * Binds the bank screen's two lists and its total label.
 */
public class BankManagementActivity_ViewBinding implements Unbinder {
  private BankManagementActivity target;

  @UiThread
  public BankManagementActivity_ViewBinding(BankManagementActivity target) {
    // With no root given, the search starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankManagementActivity_ViewBinding(BankManagementActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at once, with the field named in the message.
    target.rvTransfers = Utils.findRequiredViewAsType(source, R.id.rvTransfers, "field 'rvTransfers'", RecyclerView.class);
    target.rvTotalBanks = Utils.findRequiredViewAsType(source, R.id.rvTotalBanks, "field 'rvTotalBanks'", RecyclerView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail the null check above.
    this.target = null;

    target.rvTransfers = null;
    target.rvTotalBanks = null;
    target.tvTotalAmount = null;
  }
}
