/*
 * Fills the view fields of a service row holder from its row view and clears them again. The
 * constructor finds each view by id and checks its type, and unbind nulls the same four fields, so
 * both lists must match the holder's annotated fields.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class ServiceListAdapter$ServiceHolder_ViewBinding implements Unbinder {
    private ServiceListAdapter.ServiceHolder target;

    @UiThread
    public ServiceListAdapter$ServiceHolder_ViewBinding(ServiceListAdapter.ServiceHolder target, View source) {
        this.target = target;

        // Each lookup throws when the row has no view with this id or the view is not of the given
        // class; the quoted text names the field in that error.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.llRootButton = Utils.findRequiredViewAsType(source, R.id.llRootButton, "field 'llRootButton'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceListAdapter.ServiceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.ivImage = null;
        target.llRootButton = null;
        target.tvName = null;
    }
}
