/*
 * Looks up the four views of a staff row by id and stores them in the PersonelHolder's fields,
 * then clears them in unbind. Each lookup throws if the view is missing or not of the named type.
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

public class PersonelListAdapter$PersonelHolder_ViewBinding implements Unbinder {
  private PersonelListAdapter.PersonelHolder target;

  @UiThread
  public PersonelListAdapter$PersonelHolder_ViewBinding(PersonelListAdapter.PersonelHolder target,
      View source) {
    this.target = target;

    target.llRootButton = Utils.findRequiredViewAsType(source, R.id.llRootButton, "field 'llRootButton'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tvProfession, "field 'tvProfession'", TextView.class);
    target.tvReports = Utils.findRequiredViewAsType(source, R.id.tvReports, "field 'tvReports'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonelListAdapter.PersonelHolder target = this.target;
    // unbind works once: the first call nulls the stored target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRootButton = null;
    target.tvName = null;
    target.tvProfession = null;
    target.tvReports = null;
  }
}
