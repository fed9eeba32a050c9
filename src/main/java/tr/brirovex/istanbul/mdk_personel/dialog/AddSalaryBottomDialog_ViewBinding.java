/*
 * Binds the salary dialog's views to its fields and sends clicks on the two buttons and two
 * selector cards to its onViewClicked; unbind reverses this. Views with both a field and a click
 * handler are found once, cast, stored on the dialog and also kept here for unbind. Views that are
 * only fields are looked up and cast in one step. After unbind the dialog holds no view
 * references, and calling unbind again throws.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class AddSalaryBottomDialog_ViewBinding implements Unbinder {
  private AddSalaryBottomDialog target;

  /**
   * These four are kept so unbind can remove their listeners; the dialog also holds them as typed
   * fields, but those are nulled separately.
   */
  private View bAddView;

  private View bCancelView;

  private View cvSelectDateView;

  private View cvSelectTypeView;

  @UiThread
  public AddSalaryBottomDialog_ViewBinding(final AddSalaryBottomDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without any of these views fails at
    // construction.
    view = Utils.findRequiredView(source, R.id.bAdd, "field 'bAdd' and method 'onViewClicked'");
    // castView checks the found view is a Button before storing it, throwing with the field name
    // if not.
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
    // The date card's click makes the dialog open its date picker through onViewClicked.
    view = Utils.findRequiredView(source, R.id.cvSelectDateButton, "field 'cvSelectDateButton' and method 'onViewClicked'");
    target.cvSelectDateButton = Utils.castView(view, R.id.cvSelectDateButton, "field 'cvSelectDateButton'", CardView.class);
    cvSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type card's click makes the dialog fetch expense types through onViewClicked.
    view = Utils.findRequiredView(source, R.id.cvSelectTypeButton, "field 'cvSelectTypeButton' and method 'onViewClicked'");
    target.cvSelectTypeButton = Utils.castView(view, R.id.cvSelectTypeButton, "field 'cvSelectTypeButton'", CardView.class);
    cvSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handler, so they are looked up and type-checked in a
    // single call each.
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
    target.llDateContent = Utils.findRequiredViewAsType(source, R.id.llDateContent, "field 'llDateContent'", LinearLayout.class);
    target.llTypeContent = Utils.findRequiredViewAsType(source, R.id.llTypeContent, "field 'llTypeContent'", LinearLayout.class);
    // The RecyclerView is bound here, but the dialog attaches its adapter later, after its bank
    // list request succeeds.
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rvPayments, "field 'rvPayments'", RecyclerView.class);
    target.tilDescription = Utils.findRequiredViewAsType(source, R.id.tilDescription, "field 'tilDescription'", TextInputLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tvSelectDate, "field 'tvSelectDate'", TextView.class);
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tvSelectType, "field 'tvSelectType'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSalaryBottomDialog target = this.target;
    // target is read into a local and then cleared, so a repeated call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including the four that also have click
    // listeners.
    target.bAdd = null;
    target.bCancel = null;
    target.cvSelectDateButton = null;
    target.cvSelectTypeButton = null;
    target.etDescription = null;
    target.llDateContent = null;
    target.llTypeContent = null;
    target.rvPayments = null;
    target.tilDescription = null;
    target.tvDate = null;
    target.tvSelectDate = null;
    target.tvSelectType = null;
    target.tvType = null;

    // Detaching the listeners removes the views' references back to the dialog through the
    // anonymous listeners.
    bAddView.setOnClickListener(null);
    bAddView = null;
    bCancelView.setOnClickListener(null);
    bCancelView = null;
    cvSelectDateView.setOnClickListener(null);
    cvSelectDateView = null;
    cvSelectTypeView.setOnClickListener(null);
    cvSelectTypeView = null;
  }
}
