/*
 * Connects AddExpenditureBottomDialog's fields and click handler to views looked up in source, and
 * undoes this in unbind. Three views are clickable: the date card, cancel and add. Each gets a
 * DebouncingOnClickListener that forwards to onViewClicked, and is kept in a field so that unbind
 * can detach it later. unbind nulls the dialog's view fields, removes the listeners and refuses a
 * second call.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class AddExpenditureBottomDialog_ViewBinding implements Unbinder {
    /**
     * Non-null between the constructor and unbind; null marks the bindings as cleared.
     */
    private AddExpenditureBottomDialog target;

    /**
     * These keep the clickable views so unbind can remove their listeners; the dialog holds no
     * field for cancel or add, and its date card field is nulled first.
     */
    private View view2131230815;
    private View view2131230759;
    private View view2131230754;

    @UiThread
    public AddExpenditureBottomDialog_ViewBinding(final AddExpenditureBottomDialog target, View source) {
        this.target = target;

        View view;
        target.rgBank = Utils.findRequiredViewAsType(source, R.id.rgBank, "field 'rgBank'", RadioGroup.class);
        // A single lookup serves both the date card field and its click listener.
        view = Utils.findRequiredView(source, R.id.cvSelectDateButton, "field 'cvSelectDateButton' and method 'onViewClicked'");
        target.cvSelectDateButton = Utils.castView(view, R.id.cvSelectDateButton, "field 'cvSelectDateButton'", CardView.class);
        view2131230815 = view;
        // Drops a click that arrives before the previous one's reset runs, so a quick double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tvSelectDate, "field 'tvSelectDate'", TextView.class);
        target.llDateContent = Utils.findRequiredViewAsType(source, R.id.llDateContent, "field 'llDateContent'", LinearLayout.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
        // Cancel and add have only a click method and no field, so only the listener is attached.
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
        AddExpenditureBottomDialog target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgBank = null;
        target.cvSelectDateButton = null;
        target.tvDate = null;
        target.tvSelectDate = null;
        target.llDateContent = null;
        target.etPrice = null;
        target.etDescription = null;

        // Removing the listeners ends the references from these views back to the dialog.
        view2131230815.setOnClickListener(null);
        view2131230815 = null;
        view2131230759.setOnClickListener(null);
        view2131230759 = null;
        view2131230754.setOnClickListener(null);
        view2131230754 = null;
    }
}
