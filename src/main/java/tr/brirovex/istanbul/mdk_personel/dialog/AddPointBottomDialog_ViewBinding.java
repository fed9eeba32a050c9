/*
 * Connects a dialog to the views of its inflated layout: each listed id is looked up in the source
 * view, stored into the matching dialog field, and three views get click listeners that call the
 * dialog's onViewClicked. The constructor does all the binding at once, and unbind reverses it by
 * clearing the dialog's fields and detaching the listeners. The binding is meant to be undone
 * once: a second unbind call throws.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class AddPointBottomDialog_ViewBinding implements Unbinder {
  private AddPointBottomDialog target;

  /**
   * Kept only so unbind can detach the listener later; bCancel and bAdd have no field on the
   * dialog, so these three View fields are their only references here.
   */
  private View cvSelectDateView;

  private View bCancelView;

  private View bAddView;

  @UiThread
  public AddPointBottomDialog_ViewBinding(final AddPointBottomDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.cvSelectDateButton, "field 'cvSelectDateButton' and method 'onViewClicked'");
    // The same view found for the click listener is cast to CardView and stored, so the layout
    // lookup happens only once.
    target.cvSelectDateButton = Utils.castView(view, R.id.cvSelectDateButton, "field 'cvSelectDateButton'", CardView.class);
    cvSelectDateView = view;
    // All three listeners call the same onViewClicked, so that method has to tell the buttons
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tvSelectDate, "field 'tvSelectDate'", TextView.class);
    target.llDateContent = Utils.findRequiredViewAsType(source, R.id.llDateContent, "field 'llDateContent'", LinearLayout.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
    // Cancel is needed only for its click, so nothing is stored on the dialog for it.
    view = Utils.findRequiredView(source, R.id.bCancel, "method 'onViewClicked'");
    bCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bAdd, "method 'onViewClicked'");
    bAddView = view;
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
    AddPointBottomDialog target = this.target;
    // Clearing target first means any later unbind call reaches this check and throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields leaves it holding no view references after its layout is gone.
    target.cvSelectDateButton = null;
    target.tvDate = null;
    target.tvSelectDate = null;
    target.llDateContent = null;
    target.etPrice = null;
    target.etDescription = null;

    // Removing each listener breaks the link from the view back to the dialog, which the anonymous
    // listener holds.
    cvSelectDateView.setOnClickListener(null);
    cvSelectDateView = null;
    bCancelView.setOnClickListener(null);
    bCancelView = null;
    bAddView.setOnClickListener(null);
    bAddView = null;
  }
}
