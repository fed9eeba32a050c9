/*
 * Butter Knife view binding for AddServiceBottomDialog. The constructor looks up each layout id in
 * the given root view and writes the matching view into the dialog's package-visible field. unbind
 * clears those fields again. No click listeners are set here, because the dialog registers its own
 * in bindEvents.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class AddServiceBottomDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; a null value means the bindings were already cleared.
   */
  private AddServiceBottomDialog target;

  @UiThread
  public AddServiceBottomDialog_ViewBinding(AddServiceBottomDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.cvAddServiceButton = Utils.findRequiredViewAsType(source, R.id.cvAddServiceButton, "field 'cvAddServiceButton'", CardView.class);
    target.cvSelectStaffButton = Utils.findRequiredViewAsType(source, R.id.cvSelectStaffButton, "field 'cvSelectStaffButton'", CardView.class);
    target.tvSelectService = Utils.findRequiredViewAsType(source, R.id.tvSelectService, "field 'tvSelectService'", TextView.class);
    target.ivServiceImage = Utils.findRequiredViewAsType(source, R.id.ivServiceImage, "field 'ivServiceImage'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tvServiceName, "field 'tvServiceName'", TextView.class);
    target.llServiceContent = Utils.findRequiredViewAsType(source, R.id.llServiceContent, "field 'llServiceContent'", LinearLayout.class);
    target.tvSelectStaff = Utils.findRequiredViewAsType(source, R.id.tvSelectStaff, "field 'tvSelectStaff'", TextView.class);
    target.llStaffContent = Utils.findRequiredViewAsType(source, R.id.llStaffContent, "field 'llStaffContent'", LinearLayout.class);
    target.ivStaffAvatar = Utils.findRequiredViewAsType(source, R.id.ivStaffAvatar, "field 'ivStaffAvatar'", ImageView.class);
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tvStaffName, "field 'tvStaffName'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.tilPrice = Utils.findRequiredViewAsType(source, R.id.tilPrice, "field 'tilPrice'", TextInputLayout.class);
    target.bAdd = Utils.findRequiredViewAsType(source, R.id.bAdd, "field 'bAdd'", Button.class);
    target.bCancel = Utils.findRequiredViewAsType(source, R.id.bCancel, "field 'bCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddServiceBottomDialog target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call even if one of the field writes
    // below throws.
    this.target = null;

    // Nulling each field drops the dialog's references to views from the inflated layout.
    target.cvAddServiceButton = null;
    target.cvSelectStaffButton = null;
    target.tvSelectService = null;
    target.ivServiceImage = null;
    target.tvServiceName = null;
    target.llServiceContent = null;
    target.tvSelectStaff = null;
    target.llStaffContent = null;
    target.ivStaffAvatar = null;
    target.tvStaffName = null;
    target.etPrice = null;
    target.tilPrice = null;
    target.bAdd = null;
    target.bCancel = null;
  }
}
