/*
 * Fills a CustomerDebtListAdapter.DebtHolder's four view fields (an avatar image, two texts and
 * the root row layout) from one inflated row, and clears them again in unbind. Each lookup is
 * required and typed, so a missing id or a view of another class fails as soon as the holder is
 * built.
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

public class CustomerDebtListAdapter$DebtHolder_ViewBinding implements Unbinder {
  /**
   * Non-null means the bindings are live; cleared by unbind.
   */
  private CustomerDebtListAdapter.DebtHolder target;

  @UiThread
  public CustomerDebtListAdapter$DebtHolder_ViewBinding(CustomerDebtListAdapter.DebtHolder target,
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
    CustomerDebtListAdapter.DebtHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvDebt = null;
    target.tvName = null;
    target.llRootButton = null;
  }
}
