/*
 * Assigns CustomerPointDetailActivity's two lists and two total labels from a source view, and
 * clears them again in unbind. No click wiring is needed, since the screen's only action is a menu
 * item that the activity handles itself.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class CustomerPointDetailActivity_ViewBinding implements Unbinder {
  private CustomerPointDetailActivity target;

  @UiThread
  public CustomerPointDetailActivity_ViewBinding(CustomerPointDetailActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerPointDetailActivity_ViewBinding(CustomerPointDetailActivity target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view type throws here, with a message naming the field.
    target.rvSpent = Utils.findRequiredViewAsType(source, R.id.rvSpent, "field 'rvSpent'", RecyclerView.class);
    target.rvEarn = Utils.findRequiredViewAsType(source, R.id.rvEarn, "field 'rvEarn'", RecyclerView.class);
    target.tvTotalEarn = Utils.findRequiredViewAsType(source, R.id.tvTotalEarn, "field 'tvTotalEarn'", TextView.class);
    target.tvTotalSpent = Utils.findRequiredViewAsType(source, R.id.tvTotalSpent, "field 'tvTotalSpent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerPointDetailActivity target = this.target;
    // unbind may run only once per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSpent = null;
    target.rvEarn = null;
    target.tvTotalEarn = null;
    target.tvTotalSpent = null;
  }
}
