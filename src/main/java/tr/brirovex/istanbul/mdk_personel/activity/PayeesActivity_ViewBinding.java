/*
 * Connects the eight @BindView fields of PayeesActivity to views in its layout and clears them
 * again. The one-argument constructor searches under the activity window's decor view, while the
 * two-argument one binds from any root view. unbind may be called only once after binding.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import tr.brirovex.istanbul.mdk_personel.R;

public class PayeesActivity_ViewBinding implements Unbinder {
  private PayeesActivity target;

  @UiThread
  public PayeesActivity_ViewBinding(PayeesActivity target) {
    // Using the decor view needs the layout to be set on the window first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayeesActivity_ViewBinding(PayeesActivity target, View source) {
    this.target = target;

    // Each required lookup checks both the id and the type. The quoted name appears in the error
    // when the view is missing or of another class.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.rvFormulas = Utils.findRequiredViewAsType(source, R.id.rvFormulas, "field 'rvFormulas'", RecyclerView.class);
    target.progressList = Utils.findRequiredViewAsType(source, R.id.progressList, "field 'progressList'", ProgressBar.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.llNoContent, "field 'llNoContent'", LinearLayout.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentedGroup'", SegmentedGroup.class);
    target.rbHistory = Utils.findRequiredViewAsType(source, R.id.rbHistory, "field 'rbHistory'", RadioButton.class);
    target.rbFormulas = Utils.findRequiredViewAsType(source, R.id.rbFormulas, "field 'rbFormulas'", RadioButton.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException.
    PayeesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, the activity no longer holds its views.
    target.rvHistory = null;
    target.rvFormulas = null;
    target.progressList = null;
    target.llNoContent = null;
    target.segmentedGroup = null;
    target.rbHistory = null;
    target.rbFormulas = null;
    target.main_content = null;
  }
}
