/*
 * Binds DebtManagementActivity's fields to views in a source view and forwards taps on the
 * customer selection card to onViewClicked. It passes along the tapped view so the activity can
 * switch on its id. unbind clears every field and the card's listener, and may run only once.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class DebtManagementActivity_ViewBinding implements Unbinder {
  private DebtManagementActivity target;

  /**
   * Held separately so unbind can still clear the listener after the activity's card field has
   * been nulled.
   */
  private View cvSelectCustomerButtonView;

  @UiThread
  public DebtManagementActivity_ViewBinding(DebtManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebtManagementActivity_ViewBinding(final DebtManagementActivity target, View source) {
    this.target = target;

    View view;
    target.rvDebts = Utils.findRequiredViewAsType(source, R.id.rvDebts, "field 'rvDebts'", RecyclerView.class);
    target.tvTotalDebt = Utils.findRequiredViewAsType(source, R.id.tvTotalDebt, "field 'tvTotalDebt'", TextView.class);
    // The card is looked up once and used both as the field, after a checked cast to CardView, and
    // as the click target. The description names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.cvSelectCustomerButton, "field 'cvSelectCustomerButton' and method 'onViewClicked'");
    target.cvSelectCustomerButton = Utils.castView(view, R.id.cvSelectCustomerButton, "field 'cvSelectCustomerButton'", CardView.class);
    cvSelectCustomerButtonView = view;
    // Taps are debounced, so a rapid second tap is dropped before it reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.ivDropDown = Utils.findRequiredViewAsType(source, R.id.ivDropDown, "field 'ivDropDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebtManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDebts = null;
    target.tvTotalDebt = null;
    target.cvSelectCustomerButton = null;
    target.progress = null;
    target.ivDropDown = null;

    // Removing the listener drops its reference to the activity, which the anonymous class
    // captured as target.
    cvSelectCustomerButtonView.setOnClickListener(null);
    cvSelectCustomerButtonView = null;
  }
}
