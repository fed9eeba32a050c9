/*
 * Binds the two recycler views of SalesDetailActivity from a root view, and unbind nulls both
 * fields. unbind may run only once, and a second call throws.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class SalesDetailActivity_ViewBinding implements Unbinder {
    private SalesDetailActivity target;

    @UiThread
    public SalesDetailActivity_ViewBinding(SalesDetailActivity target) {
        // The root is the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesDetailActivity_ViewBinding(SalesDetailActivity target, View source) {
        this.target = target;

        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
        target.rvSalesReports = Utils.findRequiredViewAsType(source, R.id.rvSalesReports, "field 'rvSalesReports'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes any later unbind call fail at the null check.
        SalesDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHistory = null;
        target.rvSalesReports = null;
    }
}
