/*
 * Binds PointReportActivity's two lists, date labels and total labels from the activity layout,
 * and sends taps on the start and end date cards to onViewClicked. Each lookup throws if its id is
 * missing or if the view has the wrong class. The two card views are kept so that unbind can
 * detach their listeners after clearing the activity's fields. A second unbind throws.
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

public class PointReportActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private PointReportActivity target;

    private View view7f080063;
    private View view7f080056;

    @UiThread
    public PointReportActivity_ViewBinding(PointReportActivity target) {
        // Binds against the window's whole decor view, so the ids may sit anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PointReportActivity_ViewBinding(final PointReportActivity target, View source) {
        this.target = target;

        View view;
        target.rvSpent = Utils.findRequiredViewAsType(source, R.id.rvSpent, "field 'rvSpent'", RecyclerView.class);
        target.rvEarn = Utils.findRequiredViewAsType(source, R.id.rvEarn, "field 'rvEarn'", RecyclerView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
        target.tvTotalEarn = Utils.findRequiredViewAsType(source, R.id.tvTotalEarn, "field 'tvTotalEarn'", TextView.class);
        target.tvTotalSpent = Utils.findRequiredViewAsType(source, R.id.tvTotalSpent, "field 'tvTotalSpent'", TextView.class);
        // This card has no activity field; only its click is bound, and the view is kept solely so
        // unbind can reach it.
        view = Utils.findRequiredView(source, R.id.cvStartDateButton, "method 'onViewClicked'");
        view7f080063 = view;
        // The listener forwards the card, so onViewClicked can choose the start or end dialog by
        // its id.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        PointReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so a repeated call stops at the check above.
        this.target = null;

        target.rvSpent = null;
        target.rvEarn = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvTotalEarn = null;
        target.tvTotalSpent = null;

        view7f080063.setOnClickListener(null);
        view7f080063 = null;
        view7f080056.setOnClickListener(null);
        view7f080056 = null;
    }
}
