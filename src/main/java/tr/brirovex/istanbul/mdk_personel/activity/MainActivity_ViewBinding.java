/*
 * Binds a MainActivity layout: it looks up the menu list, name, photo and job views by id under a
 * source view, and sends debounced clicks on the logout button to onLogoutClicked. unbind clears
 * those fields, detaches the listener and fails if it is called twice.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View ibLogoutView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is searched by default, so all ids must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.rvMenus = Utils.findRequiredViewAsType(source, R.id.rvMenus, "field 'rvMenus'", RecyclerView.class);
    target.tvPersonalName = Utils.findRequiredViewAsType(source, R.id.tvPersonalName, "field 'tvPersonalName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tvProfession, "field 'tvProfession'", TextView.class);
    // The logout button gets no activity field; ibLogoutView keeps it only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.ibLogout, "method 'onLogoutClicked'");
    ibLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target shows unbind already ran, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenus = null;
    target.tvPersonalName = null;
    target.ivAvatar = null;
    target.tvProfession = null;

    ibLogoutView.setOnClickListener(null);
    ibLogoutView = null;
  }
}
