/*
 * Attaches click listeners to the bBarcode and bManuel buttons so that taps reach
 * SelectSalaryMethodDialog.onViewClicked. The buttons are kept in fields so that unbind can detach
 * their listeners and release them. The instance supports one unbind only.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class SelectSalaryMethodDialog_ViewBinding implements Unbinder {
  private SelectSalaryMethodDialog target;

  private View view2131230758;

  private View view2131230767;

  @UiThread
  public SelectSalaryMethodDialog_ViewBinding(final SelectSalaryMethodDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks this id; the text identifies the bound method in that message.
    view = Utils.findRequiredView(source, R.id.bBarcode, "method 'onViewClicked'");
    view2131230758 = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked with
    // the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bManuel, "method 'onViewClicked'");
    view2131230767 = view;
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
    // A second call throws because target was already set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captures target, so clearing the listeners stops the buttons from keeping the
    // dialog reachable.
    view2131230758.setOnClickListener(null);
    view2131230758 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
  }
}
