/*
 * Connects an AddTransferBottomDialog to its layout. The constructor fills seven bound fields by
 * view id and gives the date card, Cancel and Add views a debouncing click listener that forwards
 * to the dialog's onViewClicked. Cancel and Add are looked up only for their listeners, so the
 * dialog has no fields for them. unbind clears the seven fields and then the three listeners, and
 * it can run only once.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * Binds the dialog's views and routes clicks on the date card, cancel and add buttons to
 * onViewClicked.
 */
public class AddTransferBottomDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared.
     */
    private AddTransferBottomDialog target;

    /**
     * Holds the date card view so unbind can still detach its listener after it has nulled the
     * card field on the dialog.
     */
    private View view2131230815;
    /**
     * Holds the Cancel view, which has no field on the dialog, so this is the only reference
     * unbind can use.
     */
    private View view2131230759;
    /**
     * Holds the Add view, for the same reason.
     */
    private View view2131230754;

    @UiThread
    public AddTransferBottomDialog_ViewBinding(final AddTransferBottomDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the inflated layout, so a layout
        // without one of these views fails at bind time.
        target.spinnerFromBank = Utils.findRequiredViewAsType(source, R.id.spinnerFromBank, "field 'spinnerFromBank'", Spinner.class);
        target.spinnerToBank = Utils.findRequiredViewAsType(source, R.id.spinnerToBank, "field 'spinnerToBank'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.cvSelectDateButton, "field 'cvSelectDateButton' and method 'onViewClicked'");
        target.cvSelectDateButton = Utils.castView(view, R.id.cvSelectDateButton, "field 'cvSelectDateButton'", CardView.class);
        view2131230815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tvSelectDate, "field 'tvSelectDate'", TextView.class);
        target.llDateContent = Utils.findRequiredViewAsType(source, R.id.llDateContent, "field 'llDateContent'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
        // The description names only the method because bCancel has no matching field on the
        // dialog.
        view = Utils.findRequiredView(source, R.id.bCancel, "method 'onViewClicked'");
        view2131230759 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bAdd, "method 'onViewClicked'");
        view2131230754 = view;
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
        AddTransferBottomDialog target = this.target;
        // A second call to unbind throws here instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerFromBank = null;
        target.spinnerToBank = null;
        target.cvSelectDateButton = null;
        target.tvSelectDate = null;
        target.llDateContent = null;
        target.tvDate = null;
        target.etPrice = null;

        // The click listeners capture target, so they are removed before the views are released.
        view2131230815.setOnClickListener(null);
        view2131230815 = null;
        view2131230759.setOnClickListener(null);
        view2131230759 = null;
        view2131230754.setOnClickListener(null);
        view2131230754 = null;
    }
}
