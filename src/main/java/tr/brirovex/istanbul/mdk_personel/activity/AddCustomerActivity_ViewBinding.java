/*
 * Wires AddCustomerActivity's view fields to the views of its inflated layout, routes clicks on
 * six of them to the activity's onViewClicked method, and lets unbind undo all of it. The
 * constructor looks up each view by id under a root view and stores it straight into the
 * activity's package-visible field. For each clickable view it also keeps its own reference, so
 * the listener can be detached later. The binding must be created after the layout is in place and
 * can be unbound only once, since a second unbind throws.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object holds it and calls unbind when
 * the activity's views are no longer needed.
 */
public class AddCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private AddCustomerActivity target;

  /**
   * Views that got a click listener are kept here rather than read back from the activity, because
   * unbind nulls the activity's fields before it removes the listeners.
   */
  private View bUpdateView;
  private View cvEducationStatusButtonView;
  private View cvJobButtonView;
  private View cvSelectBirthdateButtonView;
  private View cvSelectChildButtonView;
  private View cvMaritalDateButtonView;

  @UiThread
  public AddCustomerActivity_ViewBinding(AddCustomerActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window,
    // content included, can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCustomerActivity_ViewBinding(final AddCustomerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent from the layout or the view is not of the given class, so a layout change that drops
    // or retypes a view fails at bind time instead of later with a null.
    target.llProfileContent = Utils.findRequiredViewAsType(source, R.id.llProfileContent, "field 'llProfileContent'", LinearLayout.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field,
    // remembered for unbind and given a listener; the description string names both the field and
    // the method for the error message.
    view = Utils.findRequiredView(source, R.id.bUpdate, "field 'bUpdate' and method 'onViewClicked'");
    target.bUpdate = Utils.castView(view, R.id.bUpdate, "field 'bUpdate'", Button.class);
    bUpdateView = view;
    // DebouncingOnClickListener drops clicks that arrive before a re-enable task it posts to the
    // view has run, so a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same method with the clicked view, so onViewClicked has
        // to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvEducationStatusButton, "field 'cvEducationStatusButton' and method 'onViewClicked'");
    target.cvEducationStatusButton = Utils.castView(view, R.id.cvEducationStatusButton, "field 'cvEducationStatusButton'", CardView.class);
    cvEducationStatusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvJobButton, "field 'cvJobButton' and method 'onViewClicked'");
    target.cvJobButton = Utils.castView(view, R.id.cvJobButton, "field 'cvJobButton'", CardView.class);
    cvJobButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSelectBirthdateButton, "field 'cvSelectBirthdateButton' and method 'onViewClicked'");
    target.cvSelectBirthdateButton = Utils.castView(view, R.id.cvSelectBirthdateButton, "field 'cvSelectBirthdateButton'", CardView.class);
    cvSelectBirthdateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSelectChildButton, "field 'cvSelectChildButton' and method 'onViewClicked'");
    target.cvSelectChildButton = Utils.castView(view, R.id.cvSelectChildButton, "field 'cvSelectChildButton'", CardView.class);
    cvSelectChildButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without click handlers need only the typed lookup, and each lookup is independent of
    // the others, so their order here does not matter.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etMail = Utils.findRequiredViewAsType(source, R.id.etMail, "field 'etMail'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etSurname = Utils.findRequiredViewAsType(source, R.id.etSurname, "field 'etSurname'", EditText.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rbFemale, "field 'rbFemale'", RadioButton.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rbMale, "field 'rbMale'", RadioButton.class);
    target.rbMarried = Utils.findRequiredViewAsType(source, R.id.rbMarried, "field 'rbMarried'", RadioButton.class);
    target.rbSingle = Utils.findRequiredViewAsType(source, R.id.rbSingle, "field 'rbSingle'", RadioButton.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
    target.rgMaritalStatus = Utils.findRequiredViewAsType(source, R.id.rgMaritalStatus, "field 'rgMaritalStatus'", RadioGroup.class);
    target.tilAddress = Utils.findRequiredViewAsType(source, R.id.tilAddress, "field 'tilAddress'", TextInputLayout.class);
    target.tilMail = Utils.findRequiredViewAsType(source, R.id.tilMail, "field 'tilMail'", TextInputLayout.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.tilPhone, "field 'tilPhone'", TextInputLayout.class);
    target.tilSurname = Utils.findRequiredViewAsType(source, R.id.tilSurname, "field 'tilSurname'", TextInputLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.tvChildCount = Utils.findRequiredViewAsType(source, R.id.tvChildCount, "field 'tvChildCount'", TextView.class);
    target.tvEducationStatus = Utils.findRequiredViewAsType(source, R.id.tvEducationStatus, "field 'tvEducationStatus'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", TextView.class);
    // The marital date card is bound after the text fields but handled like the earlier clickable
    // cards, with its view kept in cvMaritalDateButtonView.
    view = Utils.findRequiredView(source, R.id.cvMaritalDateButton, "field 'cvMaritalDateButton' and method 'onViewClicked'");
    target.cvMaritalDateButton = Utils.castView(view, R.id.cvMaritalDateButton, "field 'cvMaritalDateButton'", CardView.class);
    cvMaritalDateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMaritalDate = Utils.findRequiredViewAsType(source, R.id.tvMaritalDate, "field 'tvMaritalDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustomerActivity target = this.target;
    // Reading the field into a local and nulling it before any other step makes a second unbind
    // throw instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, and any later use of one of
    // these fields then fails with a NullPointerException.
    target.llProfileContent = null;
    target.bUpdate = null;
    target.cvEducationStatusButton = null;
    target.cvJobButton = null;
    target.cvSelectBirthdateButton = null;
    target.cvSelectChildButton = null;
    target.etAddress = null;
    target.etMail = null;
    target.etName = null;
    target.etPhone = null;
    target.etSurname = null;
    target.ivAvatar = null;
    target.rbFemale = null;
    target.rbMale = null;
    target.rbMarried = null;
    target.rbSingle = null;
    target.rgGender = null;
    target.rgMaritalStatus = null;
    target.tilAddress = null;
    target.tilMail = null;
    target.tilName = null;
    target.tilPhone = null;
    target.tilSurname = null;
    target.tvBirthday = null;
    target.tvChildCount = null;
    target.tvEducationStatus = null;
    target.tvJob = null;
    target.cvMaritalDateButton = null;
    target.tvMaritalDate = null;

    // Removing each listener breaks the link from the view back to its anonymous listener, which
    // captures the activity; the view references are then cleared as well.
    bUpdateView.setOnClickListener(null);
    bUpdateView = null;
    cvEducationStatusButtonView.setOnClickListener(null);
    cvEducationStatusButtonView = null;
    cvJobButtonView.setOnClickListener(null);
    cvJobButtonView = null;
    cvSelectBirthdateButtonView.setOnClickListener(null);
    cvSelectBirthdateButtonView = null;
    cvSelectChildButtonView.setOnClickListener(null);
    cvSelectChildButtonView = null;
    cvMaritalDateButtonView.setOnClickListener(null);
    cvMaritalDateButtonView = null;
  }
}
