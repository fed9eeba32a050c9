/*
 * Binds a LoginActivity layout into the activity's fields and hooks its clicks, then undoes this
 * in unbind. The constructor looks up each view by id under a source view and casts it to the
 * field's type. It puts debounced click listeners on the name field and the login button, and both
 * send the clicked view to the activity's onViewClicked. unbind releases fields and listeners, and
 * it works only once.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.widget.TextInputAutoCompleteTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View etNameView;

  private View bLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source given, the whole window's decor view is searched, so every id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
    // The name view is fetched once untyped because it needs both the typed field and a click
    // listener, and it is kept in etNameView so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.etName, "field 'etName' and method 'onViewClicked'");
    target.etName = Utils.castView(view, R.id.etName, "field 'etName'", TextInputAutoCompleteTextView.class);
    etNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    // The login button is not stored on the activity; only this binding keeps it, for unbinding.
    view = Utils.findRequiredView(source, R.id.bLogin, "method 'onViewClicked'");
    bLoginView = view;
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
    LoginActivity target = this.target;
    // A null target means bindings were already released, so a second unbind fails here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilName = null;
    target.etName = null;
    target.tilPassword = null;
    target.etPassword = null;

    etNameView.setOnClickListener(null);
    etNameView = null;
    bLoginView.setOnClickListener(null);
    bLoginView = null;
  }
}
