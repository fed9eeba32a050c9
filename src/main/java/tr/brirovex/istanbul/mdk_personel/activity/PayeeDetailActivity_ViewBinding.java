/*
 * Connects the eleven @BindView fields of PayeeDetailActivity to views in its layout and releases
 * them again. The one-argument constructor looks them up under the activity window's decor view,
 * while the two-argument one does the work against any root view. unbind may be called only once
 * after binding, since it clears the target before clearing the fields.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import tr.brirovex.istanbul.mdk_personel.R;

public class PayeeDetailActivity_ViewBinding implements Unbinder {
  /**
   * This reference is held only until unbind; null afterwards marks the bindings as cleared.
   */
  private PayeeDetailActivity target;

  @UiThread
  public PayeeDetailActivity_ViewBinding(PayeeDetailActivity target) {
    // The decor view is the root of the whole window, so the layout must already be installed for
    // these lookups to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayeeDetailActivity_ViewBinding(PayeeDetailActivity target, View source) {
    this.target = target;

    // Each field is looked up by its id and checked against the expected class. The quoted field
    // name goes into the error raised when the view is missing or has another type.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.rvFormulas = Utils.findRequiredViewAsType(source, R.id.rvFormulas, "field 'rvFormulas'", RecyclerView.class);
    target.progressList = Utils.findRequiredViewAsType(source, R.id.progressList, "field 'progressList'", ProgressBar.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.llNoContent, "field 'llNoContent'", LinearLayout.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentedGroup'", SegmentedGroup.class);
    target.rbHistory = Utils.findRequiredViewAsType(source, R.id.rbHistory, "field 'rbHistory'", RadioButton.class);
    target.rbFormulas = Utils.findRequiredViewAsType(source, R.id.rbFormulas, "field 'rbFormulas'", RadioButton.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", LinearLayout.class);
    target.tv_total_debts = Utils.findRequiredViewAsType(source, R.id.tv_total_debts, "field 'tv_total_debts'", TextView.class);
    target.tv_total_pay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tv_total_pay'", TextView.class);
    target.tv_total_balance = Utils.findRequiredViewAsType(source, R.id.tv_total_balance, "field 'tv_total_balance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target and nulling it first makes a second unbind throw instead of clearing the
    // fields twice.
    PayeeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With every field nulled, the activity no longer holds its views, and any later use of them
    // fails with a NullPointerException.
    target.rvHistory = null;
    target.rvFormulas = null;
    target.progressList = null;
    target.llNoContent = null;
    target.segmentedGroup = null;
    target.rbHistory = null;
    target.rbFormulas = null;
    target.main_content = null;
    target.tv_total_debts = null;
    target.tv_total_pay = null;
    target.tv_total_balance = null;
  }
}
