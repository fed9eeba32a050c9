/*
 * Binds the five text views of a transfer row to its holder's fields by id and type, and unbind
 * sets each back to null. Once unbound, the instance cannot be unbound again: the stored holder is
 * null, so the check throws.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class TransferListAdapter$TransferHolder_ViewBinding implements Unbinder {
    private TransferListAdapter.TransferHolder target;

    @UiThread
    public TransferListAdapter$TransferHolder_ViewBinding(TransferListAdapter.TransferHolder target, View source) {
        this.target = target;

        // Each call throws if the row has no view with this id or the view is not a TextView,
        // naming the field from the quoted text.
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvExp = Utils.findRequiredViewAsType(source, R.id.tvExp, "field 'tvExp'", TextView.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferListAdapter.TransferHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmount = null;
        target.tvBankName = null;
        target.tvDate = null;
        target.tvExp = null;
        target.tvPersonName = null;
    }
}
