/*
 * Connects EditCustomerProfileActivity to the views of its layout. The constructor looks up each
 * required view by id, casts it and stores it in the activity's fields. It also attaches a
 * debounced click listener to eight of those views, and all eight forward to the activity's single
 * onViewClicked method. unbind reverses this, nulling every activity field the constructor set and
 * removing the listeners. Because the lookups write straight into the activity's fields, binding
 * must happen after the layout is in place and before the activity reads any of those fields;
 * afterwards unbind may be called once.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.brirovex.istanbul.mdk_personel.R;

public class EditCustomerProfileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets this to null and checks it, so a second unbind
   * call can be detected.
   */
  private EditCustomerProfileActivity target;

  /**
   * Each clickable view is also kept in a field of its own here, apart from the activity's copy,
   * so unbind can still detach its listener after the activity's field has been nulled.
   */
  private View cvSelectCustomerButtonView;

  private View bUpdateView;

  private View bPassView;

  private View cvEducationStatusButtonView;

  private View cvJobButtonView;

  private View cvSelectBirthdateButtonView;

  private View cvSelectChildButtonView;

  private View cvMaritalDateButtonView;

  @UiThread
  public EditCustomerProfileActivity_ViewBinding(EditCustomerProfileActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup throws, naming the description string, when the id is absent from
   * source, and castView or findRequiredViewAsType throw when the view has a different class. A
   * layout change that drops or retypes one of these views therefore fails here at binding time,
   * rather than later with a null field.
   */
  @UiThread
  public EditCustomerProfileActivity_ViewBinding(final EditCustomerProfileActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this one view feeds both; the
    // text is only used in the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.cvSelectCustomerButton, "field 'cvSelectCustomerButton' and method 'onViewClicked'");
    target.cvSelectCustomerButton = Utils.castView(view, R.id.cvSelectCustomerButton, "field 'cvSelectCustomerButton'", CardView.class);
    cvSelectCustomerButtonView = view;
    // DebouncingOnClickListener blocks further clicks on any debounced view until a re-enable task
    // posted to the view has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners pass the clicked view itself, so onViewClicked has to tell them
        // apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are looked up and cast in one call and are not kept in this class,
    // since unbind only needs to null the activity's field for them.
    target.llCustomerContent = Utils.findRequiredViewAsType(source, R.id.llCustomerContent, "field 'llCustomerContent'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tvCustomerPhone, "field 'tvCustomerPhone'", TextView.class);
    target.tvSelectCustomer = Utils.findRequiredViewAsType(source, R.id.tvSelectCustomer, "field 'tvSelectCustomer'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.ivDropDown = Utils.findRequiredViewAsType(source, R.id.ivDropDown, "field 'ivDropDown'", ImageView.class);
    target.llProfileContent = Utils.findRequiredViewAsType(source, R.id.llProfileContent, "field 'llProfileContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bUpdate, "field 'bUpdate' and method 'onViewClicked'");
    target.bUpdate = Utils.castView(view, R.id.bUpdate, "field 'bUpdate'", Button.class);
    bUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bPass, "field 'bPass' and method 'onViewClicked'");
    target.bPass = Utils.castView(view, R.id.bPass, "field 'bPass'", Button.class);
    bPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // These lookups only fill the activity's fields; nothing here reads, validates or initialises
    // the inputs, radio groups or avatar.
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
    // Lookups are independent of each other, so their order only decides which missing view is
    // reported first when several are absent.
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
    // The target is copied to a local and the field cleared before any other work, so a repeated
    // unbind finds null and throws instead of running again.
    EditCustomerProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be collected even if the activity object
    // outlives its layout; any later use of these fields sees null.
    target.cvSelectCustomerButton = null;
    target.llCustomerContent = null;
    target.tvCustomerName = null;
    target.tvCustomerPhone = null;
    target.tvSelectCustomer = null;
    target.progress = null;
    target.ivDropDown = null;
    target.llProfileContent = null;
    target.bUpdate = null;
    target.bPass = null;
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

    // Each anonymous listener holds the activity through the captured target, so setting the
    // view's listener to null breaks that link; the stored view field is then cleared too.
    cvSelectCustomerButtonView.setOnClickListener(null);
    cvSelectCustomerButtonView = null;
    bUpdateView.setOnClickListener(null);
    bUpdateView = null;
    bPassView.setOnClickListener(null);
    bPassView = null;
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
