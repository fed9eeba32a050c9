/*
 * Binds the salary detail screen's lists, date labels and total labels to fields of
 * PersonelSalaryDetailActivity, and routes taps on the start and end date cards to the activity's
 * onViewClicked. The constructor looks up each view by id under the source view and stores it in
 * the matching package-visible field. The two card views are kept so that unbind can detach their
 * listeners. unbind clears every field and may be called only once per binding.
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

public class PersonelSalaryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value here marks the binding as cleared.
     */
    private PersonelSalaryDetailActivity target;

    /**
     * The start-date card is kept only so unbind can remove its listener.
     */
    private View view7f080063;
    private View view7f080056;

    @UiThread
    public PersonelSalaryDetailActivity_ViewBinding(PersonelSalaryDetailActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must be somewhere in
        // the activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonelSalaryDetailActivity_ViewBinding(final PersonelSalaryDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rvPayments, "field 'rvPayments'", RecyclerView.class);
        target.rvEarn = Utils.findRequiredViewAsType(source, R.id.rvEarn, "field 'rvEarn'", RecyclerView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
        target.tvTotalPayment = Utils.findRequiredViewAsType(source, R.id.tvTotalPayment, "field 'tvTotalPayment'", TextView.class);
        target.tvTotalEarn = Utils.findRequiredViewAsType(source, R.id.tvTotalEarn, "field 'tvTotalEarn'", TextView.class);
        target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cvStartDateButton, "method 'onViewClicked'");
        view7f080063 = view;
        // Both cards call the same onViewClicked, which tells them apart by the clicked view's id.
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
        PersonelSalaryDetailActivity target = this.target;
        // A second unbind fails here instead of dereferencing views that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPayments = null;
        target.rvEarn = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvTotalPayment = null;
        target.tvTotalEarn = null;
        target.tvTotalAmount = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f080063.setOnClickListener(null);
        view7f080063 = null;
        view7f080056.setOnClickListener(null);
        view7f080056 = null;
    }
}
