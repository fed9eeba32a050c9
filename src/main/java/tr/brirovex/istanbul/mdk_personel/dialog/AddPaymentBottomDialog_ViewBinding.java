/*
 * Connects an AddPaymentBottomDialog to its layout. The constructor fills the dialog's bound
 * fields by view id and gives the Add, Cancel and both date-card views a debouncing click listener
 * that calls the dialog's onViewClicked. The dialog's date listeners and segment handler rely on
 * these fields being set before they run. unbind nulls every field it set and then detaches the
 * four listeners, after which this object cannot be reused.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import tr.brirovex.istanbul.mdk_personel.R;

public class AddPaymentBottomDialog_ViewBinding implements Unbinder {
  private AddPaymentBottomDialog target;

  /**
   * Private copies of the four clickable views; unbind needs them after it has nulled the matching
   * fields on the dialog.
   */
  private View bAddView;
  private View bCancelView;
  private View selectDateView;
  private View endDateView;

  @UiThread
  public AddPaymentBottomDialog_ViewBinding(final AddPaymentBottomDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method. A layout missing
    // any of these views therefore fails here rather than later inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.bAdd, "field 'bAdd' and method 'onViewClicked'");
    target.bAdd = Utils.castView(view, R.id.bAdd, "field 'bAdd'", Button.class);
    bAddView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before the earlier
    // one has been handled.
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
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentedGroup'", SegmentedGroup.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cvSelectDateButton, "field 'cvSelectDateButton' and method 'onViewClicked'");
    target.cvSelectDateButton = Utils.castView(view, R.id.cvSelectDateButton, "field 'cvSelectDateButton'", CardView.class);
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvEndDateButton, "field 'cvEndDateButton' and method 'onViewClicked'");
    target.cvEndDateButton = Utils.castView(view, R.id.cvEndDateButton, "field 'cvEndDateButton'", CardView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler and only display the picked dates, so they need no private
    // copy for unbind.
    target.llDateContent = Utils.findRequiredViewAsType(source, R.id.llDateContent, "field 'llDateContent'", LinearLayout.class);
    target.llEndContent = Utils.findRequiredViewAsType(source, R.id.llEndContent, "field 'llEndContent'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tvSelectDate, "field 'tvSelectDate'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPaymentBottomDialog target = this.target;
    // A second call sees target already null and throws, so bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bAdd = null;
    target.bCancel = null;
    target.segmentedGroup = null;
    target.etDescription = null;
    target.etPrice = null;
    target.cvSelectDateButton = null;
    target.cvEndDateButton = null;
    target.llDateContent = null;
    target.llEndContent = null;
    target.tvDate = null;
    target.tvSelectDate = null;
    target.tvEnd = null;
    target.tvEndDate = null;

    // Removing the listeners drops the anonymous classes' hold on the dialog through target.
    bAddView.setOnClickListener(null);
    bAddView = null;
    bCancelView.setOnClickListener(null);
    bCancelView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
  }
}
