/*
 * Fills the avatar, name and root button fields of a staff row holder from its row view, and
 * unbind nulls them again. A second unbind throws, because the stored holder is already null.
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

public class StaffListAdapter$StaffHolder_ViewBinding implements Unbinder {
    private StaffListAdapter.StaffHolder target;

    @UiThread
    public StaffListAdapter$StaffHolder_ViewBinding(StaffListAdapter.StaffHolder target, View source) {
        this.target = target;

        // Throws when the row lacks a view with this id or the view has another class; the quoted
        // text is used in that message.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.llRootButton = Utils.findRequiredViewAsType(source, R.id.llRootButton, "field 'llRootButton'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffListAdapter.StaffHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.llRootButton = null;
    }
}
