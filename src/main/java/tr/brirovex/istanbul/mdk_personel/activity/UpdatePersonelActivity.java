/*
 * Shows one Personel handed over in the launching intent as an editable form, and sends either an
 * update or a delete request for it. initScreen reads the extra and fills the form. bindEvents
 * hooks both radio groups to onCheckedChanged, which keeps mGender and mType matching the checked
 * buttons. On update, the text fields are copied into member strings, validated, encoded and sent.
 * Either request closes the screen only when the response body reports success.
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
import retrofit2.Callback;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Personel;
import tr.brirovex.istanbul.mdk_personel.api.response.AddPersonelResponse;
import tr.brirovex.istanbul.mdk_personel.enums.Gender;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

public class UpdatePersonelActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Key under which start stores the Personel and initScreen reads it back.
     */
    public static final String EXTRA_PERSONEL = "extra.Personel";

    @BindView(R.id.bUpdate)
    Button bUpdate;
    @BindView(R.id.bDelete)
    Button bDelete;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etMission)
    EditText etMission;
    @BindView(R.id.etEmergency)
    EditText etEmergency;
    @BindView(R.id.rbFemale)
    RadioButton rbFemale;
    @BindView(R.id.rbMale)
    RadioButton rbMale;
    @BindView(R.id.rbWoman)
    RadioButton rbWoman;
    @BindView(R.id.rbMan)
    RadioButton rbMan;
    @BindView(R.id.rgGender)
    RadioGroup rgGender;
    @BindView(R.id.rgService)
    RadioGroup rgService;
    @BindView(R.id.tilName)
    TextInputLayout tilName;
    @BindView(R.id.tilMission)
    TextInputLayout tilMission;
    @BindView(R.id.tilAddress)
    TextInputLayout tilAddress;
    @BindView(R.id.tilEmergency)
    TextInputLayout tilEmergency;

    /**
     * The record being edited; its id identifies the row in both the update and the delete
     * request.
     */
    Personel mPersonel;

    /**
     * Trimmed snapshots of the edit texts, retaken by assignEditTextVariables on each update
     * click; the empty defaults are never sent because the request only follows that refresh.
     */
    private String mName = "";
    private String mMission = "";
    private String mAddress = "";
    private String mEmergency = "";
    /**
     * The values sent for the two radio groups, set first by refreshProfileUI and then by
     * onCheckedChanged whenever the selection changes.
     */
    private Gender mGender = Gender.BAYAN;
    private String mType = "1";

    /**
     * The Personel must arrive under EXTRA_PERSONEL, because initScreen dereferences it without a
     * null check; an intent without it makes initScreen throw a NullPointerException.
     */
    public static void start(Context context, Personel personel) {
        Intent starter = new Intent(context, UpdatePersonelActivity.class);
        starter.putExtra(EXTRA_PERSONEL, personel);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_personel;
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);
        mPersonel = (Personel) getIntent().getSerializableExtra(EXTRA_PERSONEL);
        setSubtitle(mPersonel.getName());
        refreshProfileUI();
    }

    @Override
    public void bindEvents() {
        rgGender.setOnCheckedChangeListener(this);
        rgService.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.bUpdate, R.id.bDelete})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The copy must come before validate, which checks the copied strings rather than the
        // views; if validation fails nothing is sent and the screen stays open.
        if (R.id.bUpdate == id) {

            // assign edit text variables
            assignEditTextVariables();

            // clear all errors
            clearEditTextErrors();

            // validate
            if (validate()) {

                // send the update request
                sendUpdatePersonelRequest();
            }

        } else if (R.id.bDelete == id) {
            // Delete needs only mPersonel's id, so it skips the copy and validation steps.
            sendDeletePersonelRequest();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The two groups are told apart by id. Any button in rgGender other than rbFemale counts
        // as BAY, and any button in rgService other than rbWoman gives "2".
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
        etName.setText(mPersonel.getName());
        etMission.setText(mPersonel.getProfession());
        etAddress.setText(mPersonel.getAddress());
        etEmergency.setText(mPersonel.getEmergency());
        // The stored gender is numeric text compared with BAYAN's ordinal; a match selects BAYAN
        // and any other number selects BAY, while non-numeric text makes parseInt throw
        // NumberFormatException. Whether or not the listener fires on setChecked, it maps the
        // button back to the same enum value.
        if (Integer.parseInt(mPersonel.getGender()) == Gender.BAYAN.ordinal()) {
            mGender = Gender.BAYAN;
            rbFemale.setChecked(true);
        } else {
            mGender = Gender.BAY;
            rbMale.setChecked(true);
        }
        // The service choice is not read from mPersonel; each opening starts at "1" with rbWoman
        // checked.
        mType = "1";
        rbWoman.setChecked(true);
        bUpdate.setEnabled(true);
    }

    private void assignEditTextVariables() {
        mName = etName.getText().toString().trim();
        mMission = etMission.getText().toString().trim();
        mAddress = etAddress.getText().toString().trim();
        mEmergency = etEmergency.getText().toString().trim();
    }

    private void clearEditTextErrors() {
        // An empty error removes any message left from an earlier attempt, so only the current
        // failures show.
        tilName.setError("");
        tilMission.setError("");
        tilAddress.setError("");
        tilEmergency.setError("");
    }

    private boolean validate() {
        boolean isValid = true;

        // Both checks always run, so both messages can show at once; address and emergency may be
        // left empty.
        if (TextUtils.isEmpty(mName)) {
            tilName.setError("İsim girilmelidir");
            isValid = false;
        }
        if (TextUtils.isEmpty(mMission)) {
            tilMission.setError("Görev girilmelidir");
            isValid = false;
        }

        return isValid;
    }

    private void sendUpdatePersonelRequest() {
        String encodeID = Base64.encode(mPersonel.getId());
        String encodeName = Base64.encode(mName);
        String encodeProfession = Base64.encode(mMission);
        // Gender goes out as its ordinal in decimal text, the same form refreshProfileUI compared
        // against, so an unchanged record sends back the number it came with.
        String encodeGender = Base64.encode(mGender.ordinal() + "");
        String encodeType = Base64.encode(mType);
        String encodeAddress = Base64.encode(mAddress);
        String encodeEmergency = Base64.encode(mEmergency);

        // The call is queued asynchronously and the click returns at once; Retrofit delivers the
        // callbacks on the Android main thread, which is why they can show toasts and call finish
        // directly.
        getApp().getApiEndpoint().createUpdatePersonelRequest(encodeID, encodeName, encodeProfession, encodeGender, encodeType, encodeAddress, encodeEmergency).enqueue(new Callback<AddPersonelResponse>() {
            @Override
            public void onResponse(Call<AddPersonelResponse> call, Response<AddPersonelResponse> response) {
                // Only a body with isSuccess closes the screen. A failed result shows the same
                // network-error toast as a transport failure or an HTTP error.
                if (response.body() != null && response.body().isSuccess()) {
                    Toast.makeText(getContext(), "İşleminiz başarı ile tamamlanmıştır.", Toast.LENGTH_SHORT).show();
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

    private void sendDeletePersonelRequest() {
        // Only the encoded id is sent; the response is handled exactly as in the update request.
        String encodeID = Base64.encode(mPersonel.getId());

        getApp().getApiEndpoint().createDeletePersonelRequest(encodeID).enqueue(new Callback<AddPersonelResponse>() {
            @Override
            public void onResponse(Call<AddPersonelResponse> call, Response<AddPersonelResponse> response) {
                if (response.body() != null && response.body().isSuccess()) {
                    Toast.makeText(getContext(), "İşleminiz başarı ile tamamlanmıştır.", Toast.LENGTH_SHORT).show();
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
