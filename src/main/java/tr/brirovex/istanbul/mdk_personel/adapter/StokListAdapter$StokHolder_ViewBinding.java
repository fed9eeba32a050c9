/*
 * Connects the price, barcode, name, amount and root button views of a stock row to its holder,
 * and unbind clears all five. Field order does not matter here, but every annotated field must
 * appear in both methods.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class StokListAdapter$StokHolder_ViewBinding implements Unbinder {
    private StokListAdapter.StokHolder target;

    @UiThread
    public StokListAdapter$StokHolder_ViewBinding(StokListAdapter.StokHolder target, View source) {
        this.target = target;

        // Fails with an exception when the row has no view with this id or its class differs; the
        // quoted field name appears in that message.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvBarkod = Utils.findRequiredViewAsType(source, R.id.tvBarkod, "field 'tvBarkod'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.llRootButton = Utils.findRequiredViewAsType(source, R.id.llRootButton, "field 'llRootButton'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StokListAdapter.StokHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call throw instead of clearing the fields
        // twice.
        this.target = null;

        target.tvPrice = null;
        target.tvBarkod = null;
        target.tvName = null;
        target.tvAmount = null;
        target.llRootButton = null;
    }
}
