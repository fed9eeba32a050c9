/*
 * Binds AddExpenseBottomDialog's fields to views looked up in source. Four of them are also
 * clickable: add, cancel, the date card and the type card. Each gets a DebouncingOnClickListener
 * forwarding to onViewClicked, and the view is kept in a field so unbind can detach it. unbind
 * nulls every bound field of the dialog, removes the four listeners and throws if called again.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class AddExpenseBottomDialog_ViewBinding implements Unbinder {

    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private AddExpenseBottomDialog target;
    /**
     * These hold the clickable views so their listeners can still be removed after the dialog's
     * own fields are nulled.
     */
    private View view2131230754;
    private View view2131230759;
    private View view2131230815;
    private View view2131230817;

    @UiThread
    public AddExpenseBottomDialog_ViewBinding(final AddExpenseBottomDialog target, View source) {
        this.target = target;

        View view;
        // A single lookup fills the field and also receives the click listener.
        view = Utils.findRequiredView(source, R.id.bAdd, "field 'bAdd' and method 'onViewClicked'");
        target.bAdd = Utils.castView(view, R.id.bAdd, "field 'bAdd'", Button.class);
        view2131230754 = view;
        // Drops a click that arrives before the previous one's reset runs, so a quick double tap
        // on add calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bCancel, "field 'bCancel' and method 'onViewClicked'");
        target.bCancel = Utils.castView(view, R.id.bCancel, "field 'bCancel'", Button.class);
        view2131230759 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cvSelectDateButton, "field 'cvSelectDateButton' and method 'onViewClicked'");
        target.cvSelectDateButton = Utils.castView(view, R.id.cvSelectDateButton, "field 'cvSelectDateButton'", CardView.class);
        view2131230815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cvSelectTypeButton, "field 'cvSelectTypeButton' and method 'onViewClicked'");
        target.cvSelectTypeButton = Utils.castView(view, R.id.cvSelectTypeButton, "field 'cvSelectTypeButton'", CardView.class);
        view2131230817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are bound as fields only, with no click handling.
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
        target.llDateContent = Utils.findRequiredViewAsType(source, R.id.llDateContent, "field 'llDateContent'", LinearLayout.class);
        target.llTypeContent = Utils.findRequiredViewAsType(source, R.id.llTypeContent, "field 'llTypeContent'", LinearLayout.class);
        target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rvPayments, "field 'rvPayments'", RecyclerView.class);
        target.tilDescription = Utils.findRequiredViewAsType(source, R.id.tilDescription, "field 'tilDescription'", TextInputLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tvSelectDate, "field 'tvSelectDate'", TextView.class);
        target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tvSelectType, "field 'tvSelectType'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddExpenseBottomDialog target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog holds no references to the bound views.
        target.bAdd = null;
        target.bCancel = null;
        target.cvSelectDateButton = null;
        target.cvSelectTypeButton = null;
        target.etDescription = null;
        target.llDateContent = null;
        target.llTypeContent = null;
        target.rvPayments = null;
        target.tilDescription = null;
        target.tvDate = null;
        target.tvSelectDate = null;
        target.tvSelectType = null;
        target.tvType = null;

        // Removing the listeners ends the references from these views back to the dialog.
        view2131230754.setOnClickListener(null);
        view2131230754 = null;
        view2131230759.setOnClickListener(null);
        view2131230759 = null;
        view2131230815.setOnClickListener(null);
        view2131230815 = null;
        view2131230817.setOnClickListener(null);
        view2131230817 = null;
    }
}
