/*
 * Binds the views of RevenueReportsActivity and hooks up its date buttons. The constructor looks
 * up each required view by id under a root view and stores it in the matching field of the
 * activity. It then attaches a click listener to each of the two date cards that forwards the
 * click to onViewClicked. unbind undoes this once: it drops the activity, nulls every bound field
 * and detaches both listeners. A second call throws.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import tr.brirovex.istanbul.mdk_personel.R;

public class RevenueReportsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, and its being null marks the bindings as
     * already released.
     */
    private RevenueReportsActivity target;

    /**
     * These keep the two clicked views so unbind can detach their listeners after the activity's
     * fields are nulled.
     */
    private View view2131230819;
    private View view2131230806;

    /**
     * Uses the window's decor view as the root, so the layout must already be set for the lookups
     * below to find their views.
     */
    @UiThread
    public RevenueReportsActivity_ViewBinding(RevenueReportsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RevenueReportsActivity_ViewBinding(final RevenueReportsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so a missing id or a view of another type fails here and not
        // later in the activity. The quoted text names the field for that error.
        target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
        target.ivSection = Utils.findRequiredViewAsType(source, R.id.ivSection, "field 'ivSection'", ImageView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
        target.tvTotalCash = Utils.findRequiredViewAsType(source, R.id.tvTotalCash, "field 'tvTotalCash'", TextView.class);
        target.tvTotalCredit = Utils.findRequiredViewAsType(source, R.id.tvTotalCredit, "field 'tvTotalCredit'", TextView.class);
        target.tvTotalDebt = Utils.findRequiredViewAsType(source, R.id.tvTotalDebt, "field 'tvTotalDebt'", TextView.class);
        target.tvTotalServices = Utils.findRequiredViewAsType(source, R.id.tvTotalServices, "field 'tvTotalServices'", TextView.class);
        target.tvTotalProducts = Utils.findRequiredViewAsType(source, R.id.tvTotalProducts, "field 'tvTotalProducts'", TextView.class);
        target.tvTotalEft = Utils.findRequiredViewAsType(source, R.id.tvTotalEft, "field 'tvTotalEft'", TextView.class);
        target.rvTotalBanks = Utils.findRequiredViewAsType(source, R.id.rvTotalBanks, "field 'rvTotalBanks'", RecyclerView.class);
        target.rvTotalEft = Utils.findRequiredViewAsType(source, R.id.rvTotalEft, "field 'rvTotalEft'", RecyclerView.class);
        target.cvDept = Utils.findRequiredViewAsType(source, R.id.cvDept, "field 'cvDept'", CardView.class);
        target.cvServices = Utils.findRequiredViewAsType(source, R.id.cvServices, "field 'cvServices'", CardView.class);
        target.cvProducts = Utils.findRequiredViewAsType(source, R.id.cvProducts, "field 'cvProducts'", CardView.class);
        target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentedGroup'", SegmentedGroup.class);
        target.rbIncome = Utils.findRequiredViewAsType(source, R.id.rbIncome, "field 'rbIncome'", RadioButton.class);
        target.rbOutcome = Utils.findRequiredViewAsType(source, R.id.rbOutcome, "field 'rbOutcome'", RadioButton.class);
        // Both date cards call the same onViewClicked method, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.cvStartDateButton, "method 'onViewClicked'");
        view2131230819 = view;
        // The debouncing listener filters rapid repeat clicks, so a fast double tap opens only one
        // date picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cvEndDateButton, "method 'onViewClicked'");
        view2131230806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * The target is cleared before the fields, so a second call hits the null check and throws
     * instead of repeating the work.
     */
    @Override
    @CallSuper
    public void unbind() {
        RevenueReportsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the activity's view fields are null, so a late network callback that
        // touches them would fail.
        target.tvSection = null;
        target.ivSection = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvTotalCash = null;
        target.tvTotalCredit = null;
        target.tvTotalDebt = null;
        target.tvTotalServices = null;
        target.tvTotalProducts = null;
        target.tvTotalEft = null;
        target.rvTotalBanks = null;
        target.rvTotalEft = null;
        target.cvDept = null;
        target.cvServices = null;
        target.cvProducts = null;
        target.segmentedGroup = null;
        target.rbIncome = null;
        target.rbOutcome = null;

        // Removing the listeners drops their references to the activity held by the views.
        view2131230819.setOnClickListener(null);
        view2131230819 = null;
        view2131230806.setOnClickListener(null);
        view2131230806 = null;
    }
}
