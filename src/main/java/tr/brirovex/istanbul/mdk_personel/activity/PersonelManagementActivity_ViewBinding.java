/*
 * Looks up PersonelManagementActivity's RecyclerView by id, stores it in rvPersonel and clears it
 * on unbind. The one-argument constructor searches under the activity's decor view, and the
 * two-argument one searches the view it is given.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class PersonelManagementActivity_ViewBinding
    implements Unbinder
{

    private PersonelManagementActivity target;

    @UiThread
    public PersonelManagementActivity_ViewBinding(PersonelManagementActivity activity)

    {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PersonelManagementActivity_ViewBinding(PersonelManagementActivity target, View view)

    {
        this.target = target;
        // The lookup gets the field's description along with the id and the expected type.
        target.rvPersonel = Utils.findRequiredViewAsType(view, R.id.rvPersonel, "field 'rvPersonel'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()

    {
        PersonelManagementActivity target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            this.target = null;
            target.rvPersonel = null;
            return;
        }
    }
}
