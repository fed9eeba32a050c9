/*
 * Wires CaseManagementActivity's annotated fields to views in its layout and routes the three
 * clickable views to onViewClicked, then undoes all of it in unbind. The constructor looks up each
 * view by id and fails if a view is missing or has the wrong type. It keeps the clickable views so
 * that their listeners can be removed later.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * One instance is created per bound activity and holds that activity as its target until unbind.
 */
public class CaseManagementActivity_ViewBinding implements Unbinder {
  private CaseManagementActivity target;

  /**
   * The three clickable views are kept here because unbind needs them after the target's fields
   * are nulled. cvSelectDateButton and bCaseCycle have no field on the activity at all.
   */
  private View cvCreditButtonView;

  private View cvSelectDateButtonView;

  private View bCaseCycleView;

  @UiThread
  public CaseManagementActivity_ViewBinding(CaseManagementActivity target) {
    // Binds against the activity window's decor view, so every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseManagementActivity_ViewBinding(final CaseManagementActivity target, View source) {
    this.target = target;

    View view;
    target.llDateContent = Utils.findRequiredViewAsType(source, R.id.llDateContent, "field 'llDateContent'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvExpense = Utils.findRequiredViewAsType(source, R.id.tvExpense, "field 'tvExpense'", TextView.class);
    target.tvInitAmount = Utils.findRequiredViewAsType(source, R.id.tvInitAmount, "field 'tvInitAmount'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", TextView.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tvSelectDate, "field 'tvSelectDate'", TextView.class);
    target.rvTotalBanks = Utils.findRequiredViewAsType(source, R.id.rvTotalBanks, "field 'rvTotalBanks'", RecyclerView.class);
    target.tvTotalCash = Utils.findRequiredViewAsType(source, R.id.tvTotalCash, "field 'tvTotalCash'", TextView.class);
    target.tvTotalCredit = Utils.findRequiredViewAsType(source, R.id.tvTotalCredit, "field 'tvTotalCredit'", TextView.class);
    target.tvTotalDebt = Utils.findRequiredViewAsType(source, R.id.tvTotalDebt, "field 'tvTotalDebt'", TextView.class);
    target.tvTotalPayDebt = Utils.findRequiredViewAsType(source, R.id.tvTotalPayDebt, "field 'tvTotalPayDebt'", TextView.class);
    target.tvTotalPayDebtCredit = Utils.findRequiredViewAsType(source, R.id.tvTotalPayDebtCredit, "field 'tvTotalPayDebtCredit'", TextView.class);
    target.tvTotalPoint = Utils.findRequiredViewAsType(source, R.id.tvTotalPoint, "field 'tvTotalPoint'", TextView.class);
    // cvCreditButton is both a field and a click target, so it is found once as a plain view and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.cvCreditButton, "field 'cvCreditButton' and method 'onViewClicked'");
    target.cvCreditButton = Utils.castView(view, R.id.cvCreditButton, "field 'cvCreditButton'", CardView.class);
    cvCreditButtonView = view;
    // Butter Knife's debouncing listener drops a click that follows another too quickly, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivCreditPointer is bound but gets no listener, and onViewClicked never reads it.
    target.ivCreditPointer = Utils.findRequiredViewAsType(source, R.id.ivCreditPointer, "field 'ivCreditPointer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cvSelectDateButton, "method 'onViewClicked'");
    cvSelectDateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bCaseCycle, "method 'onViewClicked'");
    bCaseCycleView = view;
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
    CaseManagementActivity target = this.target;
    // A second unbind is an error, and setting target to null first is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDateContent = null;
    target.tvDate = null;
    target.tvExpense = null;
    target.tvInitAmount = null;
    target.tvSalary = null;
    target.tvSelectDate = null;
    target.rvTotalBanks = null;
    target.tvTotalCash = null;
    target.tvTotalCredit = null;
    target.tvTotalDebt = null;
    target.tvTotalPayDebt = null;
    target.tvTotalPayDebtCredit = null;
    target.tvTotalPoint = null;
    target.cvCreditButton = null;
    target.ivCreditPointer = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    cvCreditButtonView.setOnClickListener(null);
    cvCreditButtonView = null;
    cvSelectDateButtonView.setOnClickListener(null);
    cvSelectDateButtonView = null;
    bCaseCycleView.setOnClickListener(null);
    bCaseCycleView = null;
  }
}
