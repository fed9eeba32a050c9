/*
 * Connects UpdateSalesActivity's three view fields and the bDone click to views found under a root
 * view, and undoes this on unbind. The one-argument constructor uses the window's decor view as
 * the root, so it has to run after the activity's layout is set. Clicks reach onViewClicked
 * through a debouncing listener. unbind nulls the fields and the click listener, and it throws if
 * called a second time.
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

public class UpdateSalesActivity_ViewBinding implements Unbinder {
  private UpdateSalesActivity target;

  private View bDoneView;

  @UiThread
  public UpdateSalesActivity_ViewBinding(UpdateSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateSalesActivity_ViewBinding(final UpdateSalesActivity target, View source) {
    this.target = target;

    View view;
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rvPayments, "field 'rvPayments'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvParakolik = Utils.findRequiredViewAsType(source, R.id.tvParakolik, "field 'tvParakolik'", TextView.class);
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
    UpdateSalesActivity target = this.target;
    // target doubles as the bound flag, so a repeat unbind is detected by it already being null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPayments = null;
    target.tvPrice = null;
    target.tvParakolik = null;

    bDoneView.setOnClickListener(null);
    bDoneView = null;
  }
}
