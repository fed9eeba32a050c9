/*
 * Wires the three views of a customer-profile row into
 * AllCustomerProfileListAdapter.CustomerHolder: the constructor looks up each id inside the row
 * view and assigns the holder's fields, while unbind clears them. ButterKnife.bind finds this
 * class by name, so the name must stay the holder's binary name followed by _ViewBinding.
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

public class AllCustomerProfileListAdapter$CustomerHolder_ViewBinding implements Unbinder {
  private AllCustomerProfileListAdapter.CustomerHolder target;

  @UiThread
  public AllCustomerProfileListAdapter$CustomerHolder_ViewBinding(AllCustomerProfileListAdapter.CustomerHolder target, View source) {
    this.target = target;

    target.llRootButton = Utils.findRequiredViewAsType(source, R.id.llRootButton, "field 'llRootButton'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCustomerProfileListAdapter.CustomerHolder target = this.target;
    // Because target is nulled before the fields are cleared, a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRootButton = null;
    target.tvName = null;
    target.tvPhone = null;
  }
}
