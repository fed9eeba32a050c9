/*
 * Binds PointManagementActivity's debt list, total label, progress spinner, drop-down icon and
 * select-customer card, and routes taps on that card to onViewClicked. The card is both a field
 * and a click source, so it is looked up once, cast to CardView and kept for unbind. unbind clears
 * every field, detaches the card's listener, and throws if it is called a second time.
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

public class PointManagementActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what the "already cleared" check tests.
     */
    private PointManagementActivity target;

    private View view7f08005e;

    @UiThread
    public PointManagementActivity_ViewBinding(PointManagementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PointManagementActivity_ViewBinding(final PointManagementActivity target, View source) {
        this.target = target;

        View view;
        target.rvDebts = Utils.findRequiredViewAsType(source, R.id.rvDebts, "field 'rvDebts'", RecyclerView.class);
        target.tvTotalDebt = Utils.findRequiredViewAsType(source, R.id.tvTotalDebt, "field 'tvTotalDebt'", TextView.class);
        // Looked up untyped because the same view also receives the click listener; the cast on
        // the next line enforces CardView and throws on a mismatch.
        view = Utils.findRequiredView(source, R.id.cvSelectCustomerButton, "field 'cvSelectCustomerButton' and method 'onViewClicked'");
        target.cvSelectCustomerButton = Utils.castView(view, R.id.cvSelectCustomerButton, "field 'cvSelectCustomerButton'", CardView.class);
        view7f08005e = view;
        // The listener forwards the clicked view so that onViewClicked can switch on its id.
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
        PointManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDebts = null;
        target.tvTotalDebt = null;
        target.cvSelectCustomerButton = null;
        target.progress = null;
        target.ivDropDown = null;

        // Detaching the listener drops its reference to the activity.
        view7f08005e.setOnClickListener(null);
        view7f08005e = null;
    }
}
