/*
 * Binds the view fields of HistoryAndFormulasActivity. The constructor looks up each view by id
 * under a root view and assigns it to the matching field, and unbind sets every one of those
 * fields back to null. The one-argument constructor uses the window's decor view as the root, so
 * it must run after the layout has been set. A binding can be undone only once; a second unbind
 * throws.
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
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import tr.brirovex.istanbul.mdk_personel.R;

public class HistoryAndFormulasActivity_ViewBinding implements Unbinder {
  private HistoryAndFormulasActivity target;

  @UiThread
  public HistoryAndFormulasActivity_ViewBinding(HistoryAndFormulasActivity target) {
    // The decor view is the top of the window, so every view in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryAndFormulasActivity_ViewBinding(HistoryAndFormulasActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not present or the view is not of the given class.
    // The quoted text names the field in that failure.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.rvFormulas = Utils.findRequiredViewAsType(source, R.id.rvFormulas, "field 'rvFormulas'", RecyclerView.class);
    target.cvSelectCustomerButton = Utils.findRequiredViewAsType(source, R.id.cvSelectCustomerButton, "field 'cvSelectCustomerButton'", CardView.class);
    target.llCustomerContent = Utils.findRequiredViewAsType(source, R.id.llCustomerContent, "field 'llCustomerContent'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tvCustomerPhone, "field 'tvCustomerPhone'", TextView.class);
    target.tvSelectCustomer = Utils.findRequiredViewAsType(source, R.id.tvSelectCustomer, "field 'tvSelectCustomer'", TextView.class);
    target.progressList = Utils.findRequiredViewAsType(source, R.id.progressList, "field 'progressList'", ProgressBar.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.llNoContent, "field 'llNoContent'", LinearLayout.class);
    target.progressSelector = Utils.findRequiredViewAsType(source, R.id.progressSelector, "field 'progressSelector'", ProgressBar.class);
    target.ivDropDown = Utils.findRequiredViewAsType(source, R.id.ivDropDown, "field 'ivDropDown'", ImageView.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentedGroup'", SegmentedGroup.class);
    target.rbHistory = Utils.findRequiredViewAsType(source, R.id.rbHistory, "field 'rbHistory'", RadioButton.class);
    target.rbFormulas = Utils.findRequiredViewAsType(source, R.id.rbFormulas, "field 'rbFormulas'", RadioButton.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the reference cleared first. A second call then sees null and
    // throws instead of clearing the fields again.
    HistoryAndFormulasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbound.
    target.rvHistory = null;
    target.rvFormulas = null;
    target.cvSelectCustomerButton = null;
    target.llCustomerContent = null;
    target.tvCustomerName = null;
    target.tvCustomerPhone = null;
    target.tvSelectCustomer = null;
    target.progressList = null;
    target.llNoContent = null;
    target.progressSelector = null;
    target.ivDropDown = null;
    target.segmentedGroup = null;
    target.rbHistory = null;
    target.rbFormulas = null;
    target.main_content = null;
  }
}
