/*
 * Connects the bBarcode and bManuel buttons found in a view hierarchy to
 * SelectProductMethodDialog.onViewClicked. The constructor stores each button in a field, and
 * unbind later uses those fields to take the listeners off again. unbind may run only once per
 * instance.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class SelectProductMethodDialog_ViewBinding implements Unbinder {
  private SelectProductMethodDialog target;

  private View view2131230758;

  private View view2131230767;

  @UiThread
  public SelectProductMethodDialog_ViewBinding(final SelectProductMethodDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.bBarcode, "method 'onViewClicked'");
    view2131230758 = view;
    // The debouncing listener ignores repeated quick clicks, so a fast double tap does not call
    // onViewClicked twice.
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
    // target is cleared on the first call, so a second unbind fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the buttons' reference to the dialog, which each anonymous
    // listener holds through the captured target.
    view2131230758.setOnClickListener(null);
    view2131230758 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
  }
}
