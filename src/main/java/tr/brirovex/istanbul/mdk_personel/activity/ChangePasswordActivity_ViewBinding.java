/*
 * Wires ChangePasswordActivity's views and clicks through ButterKnife. The constructor looks up
 * each bound field by id in the source view and attaches debounced click listeners to the change
 * button and the staff card. Both listeners route to onViewClicked, which tells them apart by view
 * id. unbind reverses this once by nulling the fields and detaching the listeners.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept so unbind can detach the click listener from the change button.
   */
  private View view7f080029;

  /**
   * Kept so unbind can detach the click listener from the staff selection card.
   */
  private View view7f080060;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    target.tvSelectStaff = Utils.findRequiredViewAsType(source, R.id.tvSelectStaff, "field 'tvSelectStaff'", TextView.class);
    target.llStaffContent = Utils.findRequiredViewAsType(source, R.id.llStaffContent, "field 'llStaffContent'", LinearLayout.class);
    target.ivStaffAvatar = Utils.findRequiredViewAsType(source, R.id.ivStaffAvatar, "field 'ivStaffAvatar'", ImageView.class);
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tvStaffName, "field 'tvStaffName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bChange, "method 'onViewClicked'");
    view7f080029 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSelectStaffButton, "method 'onViewClicked'");
    view7f080060 = view;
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
    ChangePasswordActivity target = this.target;
    // unbind may run only once; a second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etConfirmPassword = null;
    target.etNewPassword = null;
    target.tvSelectStaff = null;
    target.llStaffContent = null;
    target.ivStaffAvatar = null;
    target.tvStaffName = null;

    view7f080029.setOnClickListener(null);
    view7f080029 = null;
    view7f080060.setOnClickListener(null);
    view7f080060 = null;
  }
}
