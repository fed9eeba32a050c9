/*
 * Wires a CurrentServiceListAdapter.ServiceHolder to the six views of one inflated row, and
 * releases them again. The constructor looks up each view id in the source view and stores the
 * typed view in the matching holder field. unbind clears those fields and drops the holder, so
 * each instance binds one holder and can be unbound only once.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class CurrentServiceListAdapter$ServiceHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private CurrentServiceListAdapter.ServiceHolder target;

  @UiThread
  public CurrentServiceListAdapter$ServiceHolder_ViewBinding(CurrentServiceListAdapter.ServiceHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is of another
    // class, so a layout change that drops or retypes one of these views fails here, when the
    // holder is created.
    target.tvPersonalName = Utils.findRequiredViewAsType(source, R.id.tvPersonalName, "field 'tvPersonalName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvServices = Utils.findRequiredViewAsType(source, R.id.tvServices, "field 'tvServices'", TextView.class);
    target.ibDelete = Utils.findRequiredViewAsType(source, R.id.ibDelete, "field 'ibDelete'", ImageButton.class);
    target.pbDelete = Utils.findRequiredViewAsType(source, R.id.pbDelete, "field 'pbDelete'", ProgressBar.class);
    target.flDeleteContent = Utils.findRequiredViewAsType(source, R.id.flDeleteContent, "field 'flDeleteContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentServiceListAdapter.ServiceHolder target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonalName = null;
    target.tvPrice = null;
    target.tvServices = null;
    target.ibDelete = null;
    target.pbDelete = null;
    target.flDeleteContent = null;
  }
}
