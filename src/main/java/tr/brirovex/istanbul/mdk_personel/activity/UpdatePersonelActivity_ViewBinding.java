/*
 * Connects UpdatePersonelActivity's annotated fields to views in its layout and routes clicks on
 * both buttons to onViewClicked. The constructor looks up each view by id, checks its type and
 * assigns it straight into the activity's fields. unbind reverses this: it nulls every field and
 * detaches the two click listeners. Binding must happen after the content view is set, and unbind
 * may run only once.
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

public class UpdatePersonelActivity_ViewBinding implements Unbinder {
  private UpdatePersonelActivity target;

  /**
   * Held apart from the activity's fields so unbind can still remove the listener after
   * target.bUpdate has been nulled.
   */
  private View bUpdateView;

  private View bDeleteView;

  @UiThread
  public UpdatePersonelActivity_ViewBinding(UpdatePersonelActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePersonelActivity_ViewBinding(final UpdatePersonelActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception ButterKnife throws when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.bUpdate, "field 'bUpdate' and method 'onViewClicked'");
    target.bUpdate = Utils.castView(view, R.id.bUpdate, "field 'bUpdate'", Button.class);
    bUpdateView = view;
    // DebouncingOnClickListener drops clicks that follow right after one another, so a quick
    // double tap on update or delete is less likely to send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bDelete, "field 'bDelete' and method 'onViewClicked'");
    target.bDelete = Utils.castView(view, R.id.bDelete, "field 'bDelete'", Button.class);
    bDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, throwing if the id is missing or
    // the view has another type.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etMission = Utils.findRequiredViewAsType(source, R.id.etMission, "field 'etMission'", EditText.class);
    target.etEmergency = Utils.findRequiredViewAsType(source, R.id.etEmergency, "field 'etEmergency'", EditText.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rbFemale, "field 'rbFemale'", RadioButton.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rbMale, "field 'rbMale'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rbWoman, "field 'rbWoman'", RadioButton.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rbMan, "field 'rbMan'", RadioButton.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
    target.rgService = Utils.findRequiredViewAsType(source, R.id.rgService, "field 'rgService'", RadioGroup.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
    target.tilMission = Utils.findRequiredViewAsType(source, R.id.tilMission, "field 'tilMission'", TextInputLayout.class);
    target.tilAddress = Utils.findRequiredViewAsType(source, R.id.tilAddress, "field 'tilAddress'", TextInputLayout.class);
    target.tilEmergency = Utils.findRequiredViewAsType(source, R.id.tilEmergency, "field 'tilEmergency'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePersonelActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bUpdate = null;
    target.bDelete = null;
    target.etAddress = null;
    target.etName = null;
    target.etMission = null;
    target.etEmergency = null;
    target.rbFemale = null;
    target.rbMale = null;
    target.rbWoman = null;
    target.rbMan = null;
    target.rgGender = null;
    target.rgService = null;
    target.tilName = null;
    target.tilMission = null;
    target.tilAddress = null;
    target.tilEmergency = null;

    // The anonymous listeners capture the activity, so detaching them stops the buttons from
    // keeping it reachable after unbinding.
    bUpdateView.setOnClickListener(null);
    bUpdateView = null;
    bDeleteView.setOnClickListener(null);
    bDeleteView = null;
  }
}
