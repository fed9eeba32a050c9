/*
 * Connects SalesReportsActivity's annotated fields and its click handler to views in the layout,
 * and later disconnects them. The constructor looks up each view by id and stores it into the
 * matching activity field. It then attaches listeners to the three buttons, and all three call
 * onViewClicked. unbind reverses the work and may run only once per binding.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class SalesReportsActivity_ViewBinding implements Unbinder {
  private SalesReportsActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners later.
   */
  private View view7f080063;

  private View view7f080056;

  private View view7f0800c0;

  @UiThread
  public SalesReportsActivity_ViewBinding(SalesReportsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesReportsActivity_ViewBinding(final SalesReportsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type, and
    // the error message names the field.
    target.rvSalesReports = Utils.findRequiredViewAsType(source, R.id.rvSalesReports, "field 'rvSalesReports'", RecyclerView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.rvTotalBanks = Utils.findRequiredViewAsType(source, R.id.rvTotalBanks, "field 'rvTotalBanks'", RecyclerView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvTotalCash = Utils.findRequiredViewAsType(source, R.id.tvTotalCash, "field 'tvTotalCash'", TextView.class);
    target.tvTotalCredit = Utils.findRequiredViewAsType(source, R.id.tvTotalCredit, "field 'tvTotalCredit'", TextView.class);
    target.tvTotalDebt = Utils.findRequiredViewAsType(source, R.id.tvTotalDebt, "field 'tvTotalDebt'", TextView.class);
    target.tvTotalPoint = Utils.findRequiredViewAsType(source, R.id.tvTotalPoint, "field 'tvTotalPoint'", TextView.class);
    target.ivCreditCardPointer = Utils.findRequiredViewAsType(source, R.id.ivCreditCardPointer, "field 'ivCreditCardPointer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cvStartDateButton, "method 'onViewClicked'");
    view7f080063 = view;
    // The debouncing listener turns rapid repeat taps into a single call. onViewClicked then
    // decides what to do by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvEndDateButton, "method 'onViewClicked'");
    view7f080056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCreditCardButton, "method 'onViewClicked'");
    view7f0800c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesReportsActivity target = this.target;
    // A second unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSalesReports = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.rvTotalBanks = null;
    target.tvTotalAmount = null;
    target.tvTotalCash = null;
    target.tvTotalCredit = null;
    target.tvTotalDebt = null;
    target.tvTotalPoint = null;
    target.ivCreditCardPointer = null;

    // Removing the listeners stops these views from holding anonymous classes that reference the
    // activity.
    view7f080063.setOnClickListener(null);
    view7f080063 = null;
    view7f080056.setOnClickListener(null);
    view7f080056 = null;
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
  }
}
