/*
 * Binds ExpensesActivity's four view fields by id and routes clicks on the start and end date
 * cards to its onViewClicked method; those two cards have no activity field of their own. unbind
 * nulls those fields, removes both listeners and throws if called a second time.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class ExpensesActivity_ViewBinding implements Unbinder {
  private ExpensesActivity target;

  private View cvStartDateButtonView;

  private View cvEndDateButtonView;

  @UiThread
  public ExpensesActivity_ViewBinding(ExpensesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpensesActivity_ViewBinding(final ExpensesActivity target, View source) {
    this.target = target;

    View view;
    target.rvExpenses = Utils.findRequiredViewAsType(source, R.id.rvExpenses, "field 'rvExpenses'", RecyclerView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    // Only the click method is bound for this card, so the view is stored here solely so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.cvStartDateButton, "method 'onViewClicked'");
    cvStartDateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvEndDateButton, "method 'onViewClicked'");
    cvEndDateButtonView = view;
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
    ExpensesActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once, rather than
    // running again against views it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExpenses = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvTotalAmount = null;

    // Removing the listeners drops their captured reference to the activity.
    cvStartDateButtonView.setOnClickListener(null);
    cvStartDateButtonView = null;
    cvEndDateButtonView.setOnClickListener(null);
    cvEndDateButtonView = null;
  }
}
