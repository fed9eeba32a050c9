/*
 * Connects a DebtPaymentDialog to its layout. The constructor fills the payments list field and
 * gives the cancel and done buttons a debouncing listener that calls onViewClicked, which tells
 * them apart by view id. unbind nulls the list field, then detaches both listeners, and throws if
 * called again.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * Binds the payment list and routes both button clicks to onViewClicked.
 */
public class DebtPaymentDialog_ViewBinding implements Unbinder {
  private DebtPaymentDialog target;

  /**
   * The two buttons have no fields on the dialog, so these are the only references unbind has to
   * them.
   */
  private View bCancelView;

  private View bDoneView;

  @UiThread
  public DebtPaymentDialog_ViewBinding(final DebtPaymentDialog target, View source) {
    this.target = target;

    View view;
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rvPayments, "field 'rvPayments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bCancel, "method 'onViewClicked'");
    bCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bDone, "method 'onViewClicked'");
    bDoneView = view;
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
    DebtPaymentDialog target = this.target;
    // target doubles as the cleared flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPayments = null;

    bCancelView.setOnClickListener(null);
    bCancelView = null;
    bDoneView.setOnClickListener(null);
    bDoneView = null;
  }
}
