/*
 * Binds AddPersonelActivity's annotated fields to views in its layout, sends clicks on the save
 * button to onViewClicked, and lets unbind reverse both. Lookups write straight into the
 * activity's package-visible fields. Only the button's view is kept here, because it alone has a
 * listener to remove. The binding is created once the layout exists and can be unbound only once;
 * a second call throws.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.brirovex.istanbul.mdk_personel.R;

public class AddPersonelActivity_ViewBinding implements Unbinder {
  private AddPersonelActivity target;

  private View bUpdateView;

  @UiThread
  public AddPersonelActivity_ViewBinding(AddPersonelActivity target) {
    // The window's decor view is the search root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonelActivity_ViewBinding(final AddPersonelActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time with an IllegalStateException naming the field if the button id is
    // missing from the layout or the view is not a Button.
    view = Utils.findRequiredView(source, R.id.bUpdate, "field 'bUpdate' and method 'onViewClicked'");
    target.bUpdate = Utils.castView(view, R.id.bUpdate, "field 'bUpdate'", Button.class);
    bUpdateView = view;
    // The debouncing listener drops further clicks until a re-enable task it posts to the view has
    // run, so a quick double tap starts at most one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every field the activity marks with BindView gets a required, typed lookup here, so each of
    // those ids must exist in the layout or binding throws.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etMission = Utils.findRequiredViewAsType(source, R.id.etMission, "field 'etMission'", EditText.class);
    target.etEmergency = Utils.findRequiredViewAsType(source, R.id.etEmergency, "field 'etEmergency'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rbFemale, "field 'rbFemale'", RadioButton.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rbMale, "field 'rbMale'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rbWoman, "field 'rbWoman'", RadioButton.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rbMan, "field 'rbMan'", RadioButton.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
    target.rgService = Utils.findRequiredViewAsType(source, R.id.rgService, "field 'rgService'", RadioGroup.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
    target.tilMission = Utils.findRequiredViewAsType(source, R.id.tilMission, "field 'tilMission'", TextInputLayout.class);
    target.tilAddress = Utils.findRequiredViewAsType(source, R.id.tilAddress, "field 'tilAddress'", TextInputLayout.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    target.tilEmergency = Utils.findRequiredViewAsType(source, R.id.tilEmergency, "field 'tilEmergency'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonelActivity target = this.target;
    // Clearing the target before anything else is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so its code must not touch them once the
    // binding is unbound.
    target.bUpdate = null;
    target.etAddress = null;
    target.etName = null;
    target.etMission = null;
    target.etEmergency = null;
    target.etPassword = null;
    target.rbFemale = null;
    target.rbMale = null;
    target.rbWoman = null;
    target.rbMan = null;
    target.rgGender = null;
    target.rgService = null;
    target.tilName = null;
    target.tilMission = null;
    target.tilAddress = null;
    target.tilPassword = null;
    target.tilEmergency = null;

    // Removing the listener drops the button's link to the anonymous listener, which holds the
    // activity.
    bUpdateView.setOnClickListener(null);
    bUpdateView = null;
  }
}
