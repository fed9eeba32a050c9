/*
 * Connects TreatActivity's nine view fields to the views with the matching ids in the given root.
 * On unbind it sets all of them to null and clears its reference to the activity.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class TreatActivity_ViewBinding implements Unbinder {
  private TreatActivity target;

  @UiThread
  public TreatActivity_ViewBinding(TreatActivity target) {
    // With no root view given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreatActivity_ViewBinding(TreatActivity target, View source) {
    this.target = target;

    // Each lookup uses Butter Knife's findRequiredViewAsType. It throws if the id is not found or
    // the view is not of the expected class, and the field-name string is used in that error.
    target.rvTreats = Utils.findRequiredViewAsType(source, R.id.rvTreats, "field 'rvTreats'", RecyclerView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.llNoContent, "field 'llNoContent'", LinearLayout.class);
    target.cvSelectCustomerButton = Utils.findRequiredViewAsType(source, R.id.cvSelectCustomerButton, "field 'cvSelectCustomerButton'", CardView.class);
    target.llCustomerContent = Utils.findRequiredViewAsType(source, R.id.llCustomerContent, "field 'llCustomerContent'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tvCustomerPhone, "field 'tvCustomerPhone'", TextView.class);
    target.tvSelectCustomer = Utils.findRequiredViewAsType(source, R.id.tvSelectCustomer, "field 'tvSelectCustomer'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.ivDropDown = Utils.findRequiredViewAsType(source, R.id.ivDropDown, "field 'ivDropDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreatActivity target = this.target;
    // The binding can be released only once: target is cleared on the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any code that touches them afterwards
    // would see null.
    target.rvTreats = null;
    target.llNoContent = null;
    target.cvSelectCustomerButton = null;
    target.llCustomerContent = null;
    target.tvCustomerName = null;
    target.tvCustomerPhone = null;
    target.tvSelectCustomer = null;
    target.progress = null;
    target.ivDropDown = null;
  }
}
