/*
 * Connects an AddPayeeBottomDialog to its layout. The constructor looks up the segmented group,
 * three text fields and two buttons by id, stores them in the dialog's fields, and routes clicks
 * on both buttons through a debouncing listener to the dialog's onViewClicked. unbind nulls the
 * dialog's view fields and detaches the listeners, so the views no longer reference the dialog. A
 * missing or wrongly typed view makes construction fail rather than leaving a null field.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import tr.brirovex.istanbul.mdk_personel.R;

public class AddPayeeBottomDialog_ViewBinding implements Unbinder {
  private AddPayeeBottomDialog target;

  /**
   * The button views are kept here as well as in the dialog, because unbind clears the dialog's
   * fields before it detaches these listeners.
   */
  private View bAddView;
  private View bCancelView;

  @UiThread
  public AddPayeeBottomDialog_ViewBinding(final AddPayeeBottomDialog target, View source) {
    this.target = target;

    View view;
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentedGroup'", SegmentedGroup.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bAdd, "field 'bAdd' and method 'onViewClicked'");
    target.bAdd = Utils.castView(view, R.id.bAdd, "field 'bAdd'", Button.class);
    bAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bCancel, "field 'bCancel' and method 'onViewClicked'");
    target.bCancel = Utils.castView(view, R.id.bCancel, "field 'bCancel'", Button.class);
    bCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPayeeBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.segmentedGroup = null;
    target.et_name = null;
    target.et_desc = null;
    target.et_phone = null;
    target.bAdd = null;
    target.bCancel = null;

    bAddView.setOnClickListener(null);
    bAddView = null;
    bCancelView.setOnClickListener(null);
    bCancelView = null;
  }
}
