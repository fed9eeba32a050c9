/*
 * Connects a customer row's views to a CustomerHolder: the constructor finds each view by id
 * inside the row and writes it into the holder's fields, and unbind nulls those fields again.
 * ButterKnife.bind locates this class by the holder's binary name plus _ViewBinding.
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

public class AllCustomerListAdapter$CustomerHolder_ViewBinding implements Unbinder {
  private AllCustomerListAdapter.CustomerHolder target;

  @UiThread
  public AllCustomerListAdapter$CustomerHolder_ViewBinding(AllCustomerListAdapter.CustomerHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.llRootButton = Utils.findRequiredViewAsType(source, R.id.llRootButton, "field 'llRootButton'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCustomerListAdapter.CustomerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRootButton = null;
    target.tvName = null;
    target.tvPhone = null;
  }
}
