/*
 * Shows a form for adding a staff record, checks that name, mission and password are filled in,
 * and sends every field Base64-encoded to the API through Retrofit. onCheckedChanged mirrors the
 * radio selections into mGender and mType as they change. The text fields are read only on a save
 * click, by assignEditTextVariables, and validate and the request then work from those copies. On
 * a successful reply the activity shows a toast and closes; any other outcome shows the network
 * error message and leaves the form as it is.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.response.AddPersonelResponse;
import tr.brirovex.istanbul.mdk_personel.enums.Gender;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

public class AddPersonelActivity
    extends BaseActivity
    implements RadioGroup.OnCheckedChangeListener
{

  @BindView(R.id.tilName)
  TextInputLayout tilName;
  @BindView(R.id.tilMission)
  TextInputLayout tilMission;
  @BindView(R.id.tilPassword)
  TextInputLayout tilPassword;
  @BindView(R.id.tilAddress)
  TextInputLayout tilAddress;
  @BindView(R.id.tilEmergency)
  TextInputLayout tilEmergency;
  @BindView(R.id.etName)
  EditText etName;
  @BindView(R.id.etMission)
  EditText etMission;
  @BindView(R.id.etPassword)
  EditText etPassword;
  @BindView(R.id.etAddress)
  EditText etAddress;
  @BindView(R.id.etEmergency)
  EditText etEmergency;
  @BindView(R.id.rbFemale)
  RadioButton rbFemale;
  @BindView(R.id.rbMale)
  RadioButton rbMale;
  @BindView(R.id.rgGender)
  RadioGroup rgGender;
  @BindView(R.id.rbWoman)
  RadioButton rbWoman;
  @BindView(R.id.rbMan)
  RadioButton rbMan;
  @BindView(R.id.rgService)
  RadioGroup rgService;
  @BindView(R.id.bUpdate)
  Button bUpdate;

  /**
   * Cached form values, filled from the text fields on each save click; the defaults match what
   * refreshProfileUI checks on screen.
   */
  private String mName = "";
  private String mPassword = "";
  private String mMission = "";
  private String mAddress = "";
  private String mEmergency = "";
  private Gender mGender = Gender.BAYAN;
  /**
   * Service type sent to the API: "1" when rbWoman is checked and "2" for any other choice in
   * rgService.
   */
  private String mType = "1";

  /**
   * Launches this screen with an explicit intent that carries no extras.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, AddPersonelActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void initScreen() {
    setVisibilityHomeButton(true);
    // The button stays disabled until refreshProfileUI has reset the form, and that method turns
    // it back on as its last step.
    bUpdate.setEnabled(false);
    refreshProfileUI();
  }

  @Override
  public void bindEvents() {
    rgGender.setOnCheckedChangeListener(this);
    rgService.setOnCheckedChangeListener(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_add_personel;
  }

  @OnClick({R.id.bUpdate})
  public void onViewClicked(View view) {
    // Only the save button is bound to this handler; any other id falls through with no effect.
    if (R.id.bUpdate == view.getId()) {
      // Reading the fields before clearing errors and validating means validate sees the trimmed
      // text from this click, not from an earlier one.
      assignEditTextVariables();
      clearEditTextErrors();

      if (validate()) {
        sendAddPersonelRequest();
      }
    }
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (group.getId() == R.id.rgGender) {
      if (R.id.rbFemale == checkedId) {
        mGender = Gender.BAYAN;
      } else {
        mGender = Gender.BAY;
      }
    } else if (group.getId() == R.id.rgService) {
      if (R.id.rbWoman == checkedId) {
        mType = "1";
      } else {
        mType = "2";
      }
    }
  }

  private void refreshProfileUI() {
    etName.setText("");
    etMission.setText("");
    etPassword.setText("");
    etAddress.setText("");
    etEmergency.setText("");

    // The radio state and the cached values are set together, so they agree whether or not the
    // change listeners are attached yet.
    mGender = Gender.BAYAN;
    rbFemale.setChecked(true);
    mType = "1";
    rbWoman.setChecked(true);

    bUpdate.setEnabled(true);
  }

  private void assignEditTextVariables() {
    mName = etName.getText().toString().trim();
    mMission = etMission.getText().toString().trim();
    mPassword = etPassword.getText().toString().trim();
    mAddress = etAddress.getText().toString().trim();
    mEmergency = etEmergency.getText().toString().trim();
  }

  private void clearEditTextErrors() {
    tilName.setError("");
    tilMission.setError("");
    tilPassword.setError("");
    tilAddress.setError("");
    tilEmergency.setError("");
  }

  private boolean validate() {
    boolean valid = true;

    // Each check runs even after an earlier one fails, so every empty required field shows its
    // error at once; address and emergency are optional. Because the values were trimmed, a field
    // holding only spaces counts as empty.
    if (TextUtils.isEmpty(mName)) {
      tilName.setError("İsim girilmelidir");
      valid = false;
    }

    if (TextUtils.isEmpty(mMission)) {
      tilMission.setError("Görev girilmelidir");
      valid = false;
    }

    if (TextUtils.isEmpty(mPassword)) {
      tilPassword.setError("Şifre girilmelidir");
      valid = false;
    }

    return valid;
  }

  private void sendAddPersonelRequest() {
    String name = Base64.encode(mName);
    String job = Base64.encode(mMission);
    // Gender is sent as its enum ordinal in decimal, for example "0" for the first declared
    // constant, so reordering Gender's constants changes what the server receives.
    String gender = Base64.encode(mGender.ordinal() + "");
    String password = Base64.encode(mPassword);
    String type = Base64.encode(mType);
    String address = Base64.encode(mAddress);
    String emergency = Base64.encode(mEmergency);

    // The arguments follow the endpoint's order, with password before gender, which differs from
    // the order of the locals above. On Android, Retrofit runs these callbacks on the main thread,
    // so they can show toasts and finish the activity directly.
    getApp().getApiEndpoint().createAddPersonelRequest(name, job, password, gender, type, address, emergency).enqueue(new retrofit2.Callback<AddPersonelResponse>() {
      @Override
      public void onResponse(Call<AddPersonelResponse> call, Response<AddPersonelResponse> response) {
        // A failed result shows the same network error as onFailure, where an HTTP error goes.
        if (response.body() != null && response.body().isSuccess()) {
          Toast.makeText(getContext(), "Personel başarıyla eklenmiştir.", Toast.LENGTH_SHORT).show();
          // Success ends by closing the screen; the form is not reset.
          finish();
        } else {
          Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
      }

      @Override
      public void onFailure(Call<AddPersonelResponse> call, Throwable t) {
        Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
      }
    });
  }
}
