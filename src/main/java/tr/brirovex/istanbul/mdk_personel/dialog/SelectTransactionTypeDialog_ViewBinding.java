/*
 * Routes clicks on bTransfer and bExpenditure to SelectTransactionTypeDialog.onViewClicked, which
 * tells them apart by view id. Each button is kept in a field until unbind removes its listener.
 * unbind may be called once only.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class SelectTransactionTypeDialog_ViewBinding implements Unbinder {
  private SelectTransactionTypeDialog target;

  private View view2131230774;

  private View view2131230765;

  @UiThread
  public SelectTransactionTypeDialog_ViewBinding(final SelectTransactionTypeDialog target,
      View source) {
    this.target = target;

    View view;
    // The bTransfer button is stored in view2131230774 and bExpenditure in view2131230765; unbind
    // detaches them through these fields.
    view = Utils.findRequiredView(source, R.id.bTransfer, "method 'onViewClicked'");
    view2131230774 = view;
    // Debounced listener, so rapid repeated taps do not trigger onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bExpenditure, "method 'onViewClicked'");
    view2131230765 = view;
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
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Dropping the listeners removes the buttons' reference to the captured dialog.
    view2131230774.setOnClickListener(null);
    view2131230774 = null;
    view2131230765.setOnClickListener(null);
    view2131230765 = null;
  }
}
