/*
 * Finds the icon, clickable root, label, badge container and badge count of one main menu row
 * inside its view, assigns them to the holder, and nulls them all on unbind. Every lookup throws
 * if its id is absent or the view found there has another class, so the menu row layout must keep
 * all five ids with these view types.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class MainMenuListAdapter$MenuHolder_ViewBinding implements Unbinder {
  private MainMenuListAdapter.MenuHolder target;

  @UiThread
  public MainMenuListAdapter$MenuHolder_ViewBinding(MainMenuListAdapter.MenuHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.llRootButton = Utils.findRequiredViewAsType(source, R.id.llRootButton, "field 'llRootButton'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.flNotifContent = Utils.findRequiredViewAsType(source, R.id.flNotifContent, "field 'flNotifContent'", FrameLayout.class);
    target.tvNotifCount = Utils.findRequiredViewAsType(source, R.id.tvNotifCount, "field 'tvNotifCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMenuListAdapter.MenuHolder target = this.target;
    // target is nulled by the first unbind, so calling unbind twice throws here instead of
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.llRootButton = null;
    target.textView = null;
    target.flNotifContent = null;
    target.tvNotifCount = null;
  }
}
