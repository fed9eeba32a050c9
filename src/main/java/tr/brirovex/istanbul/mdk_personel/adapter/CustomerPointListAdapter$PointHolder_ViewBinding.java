/*
 * Populates a CustomerPointListAdapter.PointHolder with four views taken from one inflated row,
 * and nulls them out in unbind. Every lookup is required and typed, so a row layout that lacks one
 * of these ids, or holds a view of another class there, fails when the holder is created.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.brirovex.istanbul.mdk_personel.R;

public class CustomerPointListAdapter$PointHolder_ViewBinding implements Unbinder {
  /**
   * Non-null means the holder fields point at live views; unbind clears it.
   */
  private CustomerPointListAdapter.PointHolder target;

  @UiThread
  public CustomerPointListAdapter$PointHolder_ViewBinding(CustomerPointListAdapter.PointHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvDebt = Utils.findRequiredViewAsType(source, R.id.tvDebt, "field 'tvDebt'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llRootButton = Utils.findRequiredViewAsType(source, R.id.llRootButton, "field 'llRootButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerPointListAdapter.PointHolder target = this.target;
    // Prevents a double unbind: the second call throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvDebt = null;
    target.tvName = null;
    target.llRootButton = null;
  }
}
