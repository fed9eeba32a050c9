/*
 * Connects CustomerDebtsActivity's annotated fields to views found in a source view, and routes
 * taps on the payment button to the activity's no-argument onViewClicked. Every lookup is
 * required, so the binding must be built after the activity's layout is in place. unbind reverses
 * the work exactly once, clearing the fields and the button's listener so the activity's views are
 * no longer held.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import tr.brirovex.istanbul.mdk_personel.R;

public class CustomerDebtsActivity_ViewBinding implements Unbinder {
  private CustomerDebtsActivity target;

  /**
   * Kept apart from the activity's fields because no activity field holds the payment button, yet
   * unbind still needs it to remove the listener.
   */
  private View bPaymentView;

  @UiThread
  public CustomerDebtsActivity_ViewBinding(CustomerDebtsActivity target) {
    // This single-argument form searches the whole window, so it works only once the activity's
    // content view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDebtsActivity_ViewBinding(final CustomerDebtsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has another type, so layout ids and field types must stay in step.
    target.rvDebts = Utils.findRequiredViewAsType(source, R.id.rvDebts, "field 'rvDebts'", RecyclerView.class);
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rvPayments, "field 'rvPayments'", RecyclerView.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentedGroup'", SegmentedGroup.class);
    target.rbDebts = Utils.findRequiredViewAsType(source, R.id.rbDebts, "field 'rbDebts'", RadioButton.class);
    target.rbPayments = Utils.findRequiredViewAsType(source, R.id.rbPayments, "field 'rbPayments'", RadioButton.class);
    target.tvTotalDebt = Utils.findRequiredViewAsType(source, R.id.tvTotalDebt, "field 'tvTotalDebt'", TextView.class);
    target.tvTotalPayment = Utils.findRequiredViewAsType(source, R.id.tvTotalPayment, "field 'tvTotalPayment'", TextView.class);
    target.tvTotalRemaining = Utils.findRequiredViewAsType(source, R.id.tvTotalRemaining, "field 'tvTotalRemaining'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bPayment, "method 'onViewClicked'");
    bPaymentView = view;
    // The debouncing listener drops a rapid repeat tap, so one quick double tap triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDebtsActivity target = this.target;
    // A second unbind call is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDebts = null;
    target.rvPayments = null;
    target.segmentedGroup = null;
    target.rbDebts = null;
    target.rbPayments = null;
    target.tvTotalDebt = null;
    target.tvTotalPayment = null;
    target.tvTotalRemaining = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    bPaymentView.setOnClickListener(null);
    bPaymentView = null;
  }
}
