/*
 * Collects a new customer's details on one form and posts them to the server. initScreen builds
 * the three selection dialogs, wires their callbacks and clears the form through refreshProfileUI;
 * after that, the radio groups, date pickers and dialog callbacks write into the m-prefixed fields
 * as the user picks values. Education and profession choices are fetched from the server on each
 * button press before their dialog opens. Pressing update copies the text fields into the
 * m-fields, clears old errors, checks the required ones and, if they pass, sends every value
 * Base64-encoded in one request, reporting the outcome with a toast.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.GetEducationalStatusListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetProfessionResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.UpdateCustomerResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectChildCountDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectEducationalStatusDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectProfessionDialog;
import tr.brirovex.istanbul.mdk_personel.enums.Gender;
import tr.brirovex.istanbul.mdk_personel.enums.MaritalStatus;
import tr.brirovex.istanbul.mdk_personel.helper.PicassoHelper;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

/**
 * Serves as the listener for both radio groups, so onCheckedChanged tells them apart by group id.
 */
public class AddCustomerActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etSurname)
    EditText etSurname;
    @BindView(R.id.etMail)
    EditText etMail;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.rgGender)
    RadioGroup rgGender;
    @BindView(R.id.rbFemale)
    RadioButton rbFemale;
    @BindView(R.id.rbMale)
    RadioButton rbMale;
    @BindView(R.id.rgMaritalStatus)
    RadioGroup rgMaritalStatus;
    @BindView(R.id.rbMarried)
    RadioButton rbMarried;
    @BindView(R.id.rbSingle)
    RadioButton rbSingle;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvChildCount)
    TextView tvChildCount;
    @BindView(R.id.tvEducationStatus)
    TextView tvEducationStatus;
    @BindView(R.id.tvJob)
    TextView tvJob;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.llProfileContent)
    LinearLayout llProfileContent;
    @BindView(R.id.cvSelectBirthdateButton)
    CardView cvSelectBirthdateButton;
    @BindView(R.id.cvSelectChildButton)
    CardView cvSelectChildButton;
    @BindView(R.id.cvEducationStatusButton)
    CardView cvEducationStatusButton;
    @BindView(R.id.cvJobButton)
    CardView cvJobButton;
    @BindView(R.id.bUpdate)
    Button bUpdate;
    @BindView(R.id.tilName)
    TextInputLayout tilName;
    @BindView(R.id.tilSurname)
    TextInputLayout tilSurname;
    @BindView(R.id.tilMail)
    TextInputLayout tilMail;
    @BindView(R.id.tilPhone)
    TextInputLayout tilPhone;
    @BindView(R.id.tilAddress)
    TextInputLayout tilAddress;
    @BindView(R.id.cvMaritalDateButton)
    CardView cvMaritalDateButton;
    @BindView(R.id.tvMaritalDate)
    TextView tvMaritalDate;

    /**
     * Values sent by sendAddCustomerRequest; the text ones are copied from the EditTexts only on
     * an update press, the rest change as the user picks.
     */
    private String mName = "";
    private String mSurname = "";
    private Gender mGender = Gender.BAYAN;
    private String mMail = "";
    private String mPhone = "";
    private String mAddress = "";
    private String mBirthday = "";
    private MaritalStatus mMaritalStatus = MaritalStatus.SINGLE;
    private String mMaritalDate="";
    private String mChildCount = "";
    private String mEducationalStatus = "";
    private String mJob = "";

    /**
     * Built once in initScreen with their callbacks attached.
     */
    private SelectChildCountDialog dialogSelectChildCount;
    private SelectEducationalStatusDialog dialogSelectEducationalStatus;
    private SelectProfessionDialog dialogSelectProfession;

    private PicassoHelper mPicasso;


    private User mUser;

    /**
     * Read by the phone watcher: while it is 0 the watcher adds punctuation, and its other branch
     * resets it to 0.
     */
    int keyDel;

    public static void start(Context context) {
        Intent starter = new Intent(context, AddCustomerActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);
        mUser = getPreferences().getUser();

        dialogSelectChildCount = new SelectChildCountDialog();
        dialogSelectChildCount.setCallback(mChildCallback);

        dialogSelectEducationalStatus = new SelectEducationalStatusDialog();
        dialogSelectEducationalStatus.setCallback(mEducationCallback);

        dialogSelectProfession = new SelectProfessionDialog();
        dialogSelectProfession.setCallback(mProfessionCallback);

        // Hiding the content and disabling the button before refreshProfileUI, which shows and
        // enables them again, keeps the form unusable until every field is reset.
        llProfileContent.setVisibility(View.GONE);
        bUpdate.setEnabled(false);
        mPicasso = new PicassoHelper(getContext());
        cvMaritalDateButton.setVisibility(View.GONE);
        // Called only here; each call would attach another phone-formatting watcher.
        refreshProfileUI();
    }

    @Override
    public void bindEvents() {
        rgGender.setOnCheckedChangeListener(this);
        rgMaritalStatus.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.bUpdate, R.id.cvSelectBirthdateButton, R.id.cvSelectChildButton, R.id.cvEducationStatusButton, R.id.cvJobButton,R.id.cvMaritalDateButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bUpdate:
                // Order matters: validate reads the m-fields that assignEditTextVariables fills,
                // and clearing first removes messages left by an earlier failed attempt.
                assignEditTextVariables();
                clearEditTextErrors();
                if (validate()) {
                    sendAddCustomerRequest();
                }
                break;
            case R.id.cvSelectBirthdateButton:
                showDatePickerDialog();
                break;
            case R.id.cvSelectChildButton:
                showDialog(dialogSelectChildCount);
                break;
            case R.id.cvEducationStatusButton:
                // These lists are fetched on every press, and the dialog opens only once the reply
                // arrives.
                sendGetEducationStatusRequest();
                break;
            case R.id.cvJobButton:
                sendGetProfessionRequest();
                break;
            case R.id.cvMaritalDateButton:
                showDatePickerDialogForMaritalDate();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id in this group other than rbFemale counts as male.
        if(group.getId() == R.id.rgGender){
            if(R.id.rbFemale == checkedId){
                mGender = Gender.BAYAN;
            } else{
                mGender = Gender.BAY;
            }
        } else if(group.getId() == R.id.rgMaritalStatus){
            // Going back to single hides the marital date button but leaves mMaritalDate
            // unchanged, so an earlier pick is still sent.
            if(R.id.rbMarried == checkedId){
                mMaritalStatus = MaritalStatus.MARRIED;
                cvMaritalDateButton.setVisibility(View.VISIBLE);
            } else{
                mMaritalStatus = MaritalStatus.SINGLE;
                cvMaritalDateButton.setVisibility(View.GONE);
            }
        }
    }

    private void refreshProfileUI() {

        // The phone field is cleared before its watcher is attached, so this reset is not
        // formatted.
        etName.setText("");

        etSurname.setText("");

        etMail.setText("");

        etPhone.setText("");
        // Formats the phone number as "(xxx) xxx-xxxx" while typing
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // A change leaving one character gets a "(" prefix, four characters get ") "
                // appended and nine get "-". Typing 5, 3, 2 gives "(5", "(53", "(532) "; three
                // more digits reach nine characters and become "(532) 123-", ending as "(532)
                // 123-4567". Changes starting at index 1, 4 or 9 take the other branch.
                if (keyDel == 0 && start != 9 && start != 4 && start != 1) {
                    int len = etPhone.getText().length();
                    if (len == 1) {
                        // setText re-enters onTextChanged with start 0; the new lengths 2, 6 and
                        // 10 match no case in this branch, so it stops after one pass.
                        etPhone.setText("(" + etPhone.getText());
                        etPhone.setSelection(etPhone.getText().length());
                    }
                    if (len == 4) {
                        etPhone.setText(etPhone.getText() + ") ");
                        etPhone.setSelection(etPhone.getText().length());
                    }
                    if (len == 9) {
                        etPhone.setText(etPhone.getText() + "-");
                        etPhone.setSelection(etPhone.getText().length());
                    }
                } else {
                    // At length 1 the field is emptied, at 6 the last two characters are cut and
                    // at 10 the last one. Deleting the digit from "(5" starts at index 1 and
                    // leaves "(", which is then cleared.
                    int len = etPhone.getText().length();
                    if (len == 1) {
                        etPhone.setText("");
                        etPhone.setSelection(etPhone.getText().length());
                    }
                    if (len == 6) {
                        // The shortened text re-enters the watcher at start 0, where length 4
                        // takes the first branch and gets ") " appended again.
                        etPhone.setText(etPhone.getText().subSequence(0, etPhone.getText().length() - 2));
                        etPhone.setSelection(etPhone.getText().length());
                    }
                    if (len == 10) {
                        etPhone.setText(etPhone.getText().subSequence(0, etPhone.getText().length() - 1));
                        etPhone.setSelection(etPhone.getText().length());
                    }
                    keyDel = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAddress.setText("");

        // The reset picks male and single, replacing the BAYAN default above, so the fields match
        // the checked radio buttons.
        mGender = Gender.BAY;
        rbMale.setChecked(true);

        mMaritalStatus = MaritalStatus.SINGLE;
        rbSingle.setChecked(true);
        cvMaritalDateButton.setVisibility(View.GONE);

        mBirthday = "";
        tvBirthday.setText("");

        mChildCount = "";
        tvChildCount.setText("");

        // Education starts as "0" rather than empty, so an untouched choice is sent as the
        // encoding of "0".
        mEducationalStatus = "0";
        tvEducationStatus.setText("");

        mJob = "";
        tvJob.setText("");

        llProfileContent.setVisibility(View.VISIBLE);
        bUpdate.setEnabled(true);
    }

    private void sendGetEducationStatusRequest() {
        getApp().getApiEndpoint().createGetEducationalStatusListRequest().enqueue(new Callback<GetEducationalStatusListResponse>() {
            @Override
            public void onResponse(Call<GetEducationalStatusListResponse> call, Response<GetEducationalStatusListResponse> response) {
                // A null body returns quietly and onFailure is empty, so the press then shows
                // nothing; App's interceptor sends error statuses to onFailure.
                if (response.body() == null) {
                    return;
                }
                dialogSelectEducationalStatus.setEducationList(response.body().getEducationStatuses());
                showDialog(dialogSelectEducationalStatus);
            }

            @Override
            public void onFailure(Call<GetEducationalStatusListResponse> call, Throwable t) {

            }
        });
    }

    private void sendGetProfessionRequest() {
        getApp().getApiEndpoint().createGetProfessionListRequest().enqueue(new Callback<GetProfessionResponse>() {
            @Override
            public void onResponse(Call<GetProfessionResponse> call, Response<GetProfessionResponse> response) {
                // Same handling as the education request: no dialog on a null body or failure.
                if (response.body() == null) {
                    return;
                }
                dialogSelectProfession.setProfessionList(response.body().getProfessions());
                showDialog(dialogSelectProfession);
            }

            @Override
            public void onFailure(Call<GetProfessionResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_customer;
    }

    private SelectChildCountDialog.Callback mChildCallback = new SelectChildCountDialog.Callback() {
        @Override
        public void onChildCountSelected(int childCount) {
            // Stored as a decimal string, so 2 becomes "2", ready for Base64 encoding.
            mChildCount = "" + childCount;
            tvChildCount.setText(mChildCount);
        }
    };

    private SelectEducationalStatusDialog.Callback mEducationCallback = new SelectEducationalStatusDialog.Callback() {
        @Override
        public void onEducationSelected(String education) {
            // The chosen text is both shown and sent as is.
            mEducationalStatus = education;
            tvEducationStatus.setText(mEducationalStatus);
        }
    };

    private SelectProfessionDialog.Callback mProfessionCallback = new SelectProfessionDialog.Callback() {
        @Override
        public void onProfessionSelected(String profession) {
            mJob = profession;
            tvJob.setText(profession);
        }
    };

    /**
     * Trimmed copies; the phone keeps the watcher's punctuation, so "(532) 123-4567" is what gets
     * sent.
     */
    private void assignEditTextVariables() {
        mName = etName.getText().toString().trim();
        mSurname = etSurname.getText().toString().trim();
        mMail = etMail.getText().toString().trim();
        mPhone = etPhone.getText().toString().trim();
        mAddress = etAddress.getText().toString().trim();

    }

    private void clearEditTextErrors() {
        tilName.setError("");
        tilSurname.setError("");
        tilMail.setError("");
        tilPhone.setError("");
        tilAddress.setError("");
    }

    /**
     * Only name, surname and phone are required; mail and address may be empty. Every check runs,
     * so each missing field shows its message at once.
     */
    private boolean validate() {
        boolean isValid = true;
        if (TextUtils.isEmpty(mName)) {
            tilName.setError("İsim girilmelidir");
            isValid = false;
        }
        if (TextUtils.isEmpty(mSurname)) {
            tilSurname.setError("Soyisim girilmelidir");
            isValid = false;
        }
        if (TextUtils.isEmpty(mPhone)) {
            tilPhone.setError("Telefon Numarası girilmelidir");
            isValid = false;
        }
        return isValid;
    }

    private void sendAddCustomerRequest() {
        // Every value, empty ones included, is encoded before sending.
        String name = Base64.encode(mName);
        String surname = Base64.encode(mSurname);
        // Gender and marital status go as their enum ordinal in decimal, so the constant declared
        // second is sent as the encoding of "1".
        String gender = Base64.encode(mGender.ordinal() + "");
        String email = Base64.encode(mMail);
        String phone = Base64.encode(mPhone);
        String address = Base64.encode(mAddress);
        String birthdate = Base64.encode(mBirthday);
        String maritalStatus = Base64.encode(mMaritalStatus.ordinal() + "");
        String childCount = Base64.encode(mChildCount);
        String educationalStatus = Base64.encode(mEducationalStatus);
        String profession = Base64.encode(mJob);
        // Sent whatever the marital status, empty if no date was picked.
        String maritalDate = Base64.encode(mMaritalDate);

        getApp().getApiEndpoint().createAddCustomerRequest(name, surname, gender, email, phone, address,
                birthdate, maritalStatus, childCount, educationalStatus, profession,maritalDate).enqueue(new Callback<UpdateCustomerResponse>() {
            @Override
            public void onResponse(Call<UpdateCustomerResponse> call, Response<UpdateCustomerResponse> response) {
                // Success needs a body whose isSuccess is true; anything else shows the network
                // error toast. The form is neither cleared nor closed on success.
                if (response.body() != null && response.body().isSuccess()) {
                    Toast.makeText(getContext(), "Müşteri profili başarıyla eklenmiştir.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UpdateCustomerResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private DatePickerDialog.OnDateSetListener mOnDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // DatePicker months count from zero, hence month + 1; with no zero padding, day 5 of
            // month index 2 gives "5.3." followed by the year.
            mBirthday = day + "." + (month + 1) + "." + year;
            tvBirthday.setText(mBirthday);
        }
    };

    private DatePickerDialog.OnDateSetListener mOnDateSetListenerForMarital = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // Same day.month.year format as the birthday.
            mMaritalDate = day + "." + (month + 1) + "." + year;
            tvMaritalDate.setText(mMaritalDate);
        }
    };


    private void showDatePickerDialog() {
        // The picker opens on today's date each time, not on an earlier choice.
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog dialog = new DatePickerDialog(
                getContext(), mOnDateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void showDatePickerDialogForMaritalDate(){
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog dialog = new DatePickerDialog(
                getContext(), mOnDateSetListenerForMarital,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }
}
