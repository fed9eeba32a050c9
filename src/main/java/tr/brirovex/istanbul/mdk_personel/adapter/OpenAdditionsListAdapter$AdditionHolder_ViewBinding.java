/*
 * Connects the four item views of an OpenAdditionsListAdapter.AdditionHolder to its fields, and
 * later releases them. The constructor looks up each view by id inside the given source view and
 * stores it in the holder. unbind sets every field back to null. It may run only once per binding
 * instance; a second call throws.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class OpenAdditionsListAdapter$AdditionHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind clears it to null, which is how a repeated unbind is detected.
   */
  private OpenAdditionsListAdapter.AdditionHolder target;

  @UiThread
  public OpenAdditionsListAdapter$AdditionHolder_ViewBinding(OpenAdditionsListAdapter.AdditionHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the source view or the view is not
    // of the given class; the quoted field name is used in that error message.
    target.bDeleteAddition = Utils.findRequiredViewAsType(source, R.id.bDeleteAddition, "field 'bDeleteAddition'", ImageButton.class);
    target.llRootButton = Utils.findRequiredViewAsType(source, R.id.llRootButton, "field 'llRootButton'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tvCustomerPhone, "field 'tvCustomerPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAdditionsListAdapter.AdditionHolder target = this.target;
    // Guards against a second unbind on the same binding, which would otherwise silently null
    // fields of a holder that may already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bDeleteAddition = null;
    target.llRootButton = null;
    target.tvCustomerName = null;
    target.tvCustomerPhone = null;
  }
}
