/*
 * Lets the user pick one customer profile from a server list, edit it, and send the changes back,
 * with a separate action that resets that customer's password. Tapping the customer selector
 * fetches the customers for the logged-in user and shows them in a dialog. That dialog's callback
 * stores the chosen profile and fills the form through refreshProfileUI, which also enables the
 * update button. Date pickers, selection dialogs and radio groups write straight into the
 * m-prefixed fields, while the text fields are only read when update is pressed. Values sent to
 * the server are Base64-encoded strings, and outcomes are shown as toasts.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import tr.brirovex.istanbul.mdk_personel.api.model.CustomerProfile;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.CancelAdditionResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetAllCustomersProfileResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetEducationalStatusListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetProfessionResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.UpdateCustomerResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectChildCountDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerProfileDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectEducationalStatusDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectProfessionDialog;
import tr.brirovex.istanbul.mdk_personel.enums.Gender;
import tr.brirovex.istanbul.mdk_personel.enums.MaritalStatus;
import tr.brirovex.istanbul.mdk_personel.helper.PicassoHelper;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

/**
 * Also serves as the listener for both the gender and the marital status radio groups, so
 * onCheckedChanged must tell them apart by group id.
 */
public class EditCustomerProfileActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;

    /**
     * One handler for all eight clickable views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.cvSelectCustomerButton, R.id.bUpdate, R.id.cvSelectBirthdateButton,
            R.id.cvSelectChildButton, R.id.cvEducationStatusButton, R.id.cvJobButton,
            R.id.cvMaritalDateButton, R.id.bPass})
    public void onViewClicked(View view) {
        int id = view.getId();

        if (R.id.cvSelectCustomerButton == id) {
            sendGetAllCustomersRequest();
        } else if (R.id.bUpdate == id) {
            // The text fields are copied into fields first, because sendUpdateCustomerRequest
            // encodes the copies and never reads the EditTexts itself.
            assignEditTextVariables();
            clearEditTextErrors();
            sendUpdateCustomerRequest();
        } else if (R.id.cvSelectBirthdateButton == id) {
            showDatePickerDialog();
        } else if (R.id.cvSelectChildButton == id) {
            // Child count needs no server list, so its dialog opens at once; education and
            // profession first fetch their options.
            showDialog(dialogSelectChildCount);
        } else if (R.id.cvEducationStatusButton == id) {
            sendGetEducationStatusRequest();
        } else if (R.id.cvJobButton == id) {
            sendGetProfessionRequest();
        } else if (R.id.cvMaritalDateButton == id) {
            showDatePickerDialogForMaritalDate();
        } else if (R.id.bPass == id) {
            showDialog(dialogAlert);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_customer_profile;
    }

    /**
     * Keeps mGender and mMaritalStatus in step with the radios, so manual changes and the
     * setChecked calls in refreshProfileUI update the same state.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group.getId() == R.id.rgGender) {
            // Any checked id other than rbFemale, including -1 when the group is cleared, counts
            // as BAY.
            if (R.id.rbFemale == checkedId) {
                mGender = Gender.BAYAN;
            } else {
                mGender = Gender.BAY;
            }
        } else if (group.getId() == R.id.rgMaritalStatus) {
            if (R.id.rbMarried == checkedId) {
                mMaritalStatus = MaritalStatus.MARRIED;
                // The marriage date button appears only for married, so a single customer offers
                // no way to pick a new date.
                cvMaritalDateButton.setVisibility(View.VISIBLE);
            } else {
                mMaritalStatus = MaritalStatus.SINGLE;
                cvMaritalDateButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the birthday chosen in the picker started by showDatePickerDialog.
     */
    private DatePickerDialog.OnDateSetListener mOnDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // DatePicker months are zero-based, so 1 is added: dayOfMonth 7 and month 2 give
            // "7.3." followed by the year. No leading zeros are added.
            mBirthday = dayOfMonth + "." + (month + 1) + "." + year;
            tvBirthday.setText(mBirthday);
        }
    };

    /**
     * Same day.month.year formatting as the birthday listener, but it fills the marriage date.
     */
    private DatePickerDialog.OnDateSetListener mOnDateSetListenerForMarital = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            mMaritalDate = dayOfMonth + "." + (month + 1) + "." + year;
            tvMaritalDate.setText(mMaritalDate);
        }
    };

    /**
     * Runs when a row in the customer dialog is tapped; from here on mSelectedCustomer is set,
     * which the update and password reset requests depend on.
     */
    private SelectCustomerProfileDialog.Callback mCallback = new SelectCustomerProfileDialog.Callback() {
        @Override
        public void onCustomerClicked(CustomerProfile customerProfile) {
            tvSelectCustomer.setText("Seçilen Misafir");
            mSelectedCustomer = customerProfile;
            tvCustomerName.setText(customerProfile.getName() + " " + customerProfile.getSurname());
            // An empty or null phone gets an italic placeholder instead of a blank line.
            if (TextUtils.isEmpty(customerProfile.getPhone())) {
                tvCustomerPhone.setText("Telefon numarası yok");
                tvCustomerPhone.setTypeface(null, Typeface.ITALIC);
            } else {
                tvCustomerPhone.setText(customerProfile.getPhone());
            }
            llCustomerContent.setVisibility(View.VISIBLE);
            // Fills the form only after mSelectedCustomer is assigned above, since
            // refreshProfileUI reads every value from it.
            refreshProfileUI();
        }
    };

    private SelectChildCountDialog.Callback mChildCallback = new SelectChildCountDialog.Callback() {
        @Override
        public void onChildCountSelected(int childCount) {
            // Stored as text because the update request Base64-encodes it like the other string
            // values; 3 becomes "3".
            mChildCount = childCount + "";
            tvChildCount.setText(mChildCount);
        }
    };

    /**
     * Receives the education name picked from the list loaded by sendGetEducationStatusRequest.
     */
    private SelectEducationalStatusDialog.Callback mEducationCallback = new SelectEducationalStatusDialog.Callback() {
        @Override
        public void onEducationSelected(String educationName) {
            mEducationalStatus = educationName;
            tvEducationStatus.setText(mEducationalStatus);
        }
    };

    /**
     * Receives the profession name picked from the list loaded by sendGetProfessionRequest.
     */
    private SelectProfessionDialog.Callback mProfessionCallback = new SelectProfessionDialog.Callback() {
        @Override
        public void onProfessionSelected(String professionName) {
            mJob = professionName;
            tvJob.setText(mJob);
        }
    };

    /**
     * Only confirming the reset prompt sends a request; cancelling does nothing.
     */
    private AlertDialog.Callback mAlertCallback = new AlertDialog.Callback() {
        @Override
        public void onPositiveClick() {
            sendResetPasswordRequest();
        }

        @Override
        public void onNegativeClick() {

        }
    };

    /**
     * Opens this screen with a plain intent that carries no extras, so the customer is always
     * chosen on the screen itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditCustomerProfileActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the dialogs and wires their callbacks before any click can show them, and hides the
     * form until a customer is selected.
     */
    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);
        // The stored user's id is what sendGetAllCustomersRequest sends to list customers.
        mUser = getPreferences().getUser();
        dialogSelectCustomer = new SelectCustomerProfileDialog();
        dialogSelectCustomer.setCallback(mCallback);
        dialogSelectChildCount = new SelectChildCountDialog();
        dialogSelectChildCount.setCallback(mChildCallback);
        dialogSelectEducationalStatus = new SelectEducationalStatusDialog();
        dialogSelectEducationalStatus.setCallback(mEducationCallback);
        dialogSelectProfession = new SelectProfessionDialog();
        dialogSelectProfession.setCallback(mProfessionCallback);
        llProfileContent.setVisibility(View.GONE);
        // Update stays disabled until refreshProfileUI runs, so a tap cannot reach
        // sendUpdateCustomerRequest while mSelectedCustomer is still null.
        bUpdate.setEnabled(false);
        mPicasso = new PicassoHelper(getContext());
        // Hidden to match the starting state, in which no marital status is checked.
        cvMaritalDateButton.setVisibility(View.GONE);
        // A single confirmation dialog is built here and reused for every password reset prompt.
        dialogAlert = new AlertDialog();
        dialogAlert.setTitle("ŞİFREYİ SIFIRLA");
        dialogAlert.setDescription("Kullanıcı şifresini sıfırlamak istiyor musunuz?");
        dialogAlert.setPositive("SIFIRLA");
        dialogAlert.setNegative("Vazgeç");
        dialogAlert.setCallback(mAlertCallback);

        // Formats the phone number as "(xxx) xxx-xxxx" while typing
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The formatting depends on the text length after each change. Typing "5","5","5"
            // gives "(555) ", three more give "(555) 555-", and a full number reads "(555)
            // 555-5555".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The first branch runs when keyDel is 0 and the change does not start at index 1,
                // 4 or 9; it adds "(" at length 1, ") " at length 4 and "-" at length 9.
                if (keyDel == 0 && start != 9 && start != 4 && start != 1){
                    int len = etPhone.getText().length();
                    if (len == 1) {
                        // setText fires this watcher again for the new text; at the new lengths 2,
                        // 6 and 10 the first branch makes no further change.
                        etPhone.setText("("+etPhone.getText());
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
                    // The other branch trims separators: length 1 clears the text, length 6 drops
                    // the last two chars ("(555) " becomes "(555"), and length 10 drops the last
                    // one ("(555) 555-" becomes "(555) 555").
                    int len = etPhone.getText().length();
                    if (len == 1) {
                        etPhone.setText("");
                        etPhone.setSelection(etPhone.getText().length());
                    }
                    if (len == 6) {
                        etPhone.setText(etPhone.getText().subSequence(0, etPhone.getText().length() - 2));
                        etPhone.setSelection(etPhone.getText().length());
                    }
                    if (len == 10) {
                        etPhone.setText(etPhone.getText().subSequence(0, etPhone.getText().length() - 1));
                        etPhone.setSelection(etPhone.getText().length());
                    }
                    // keyDel is set back to 0, so the next change is tested against the first
                    // branch again.
                    keyDel = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Both radio groups report to onCheckedChanged on this activity.
     */
    @Override
    public void bindEvents() {
        rgGender.setOnCheckedChangeListener(this);
        rgMaritalStatus.setOnCheckedChangeListener(this);
    }

    /**
     * Copies the selected profile into the form and into the m-prefixed fields, so an update sent
     * without edits resends the loaded values.
     */
    private void refreshProfileUI() {
        // ic_person is passed as the fallback image for the avatar.
        mPicasso.load(ivAvatar, mSelectedCustomer.getPhoto(), R.drawable.ic_person);
        etName.setText(mSelectedCustomer.getName());
        etSurname.setText(mSelectedCustomer.getSurname());
        etMail.setText(mSelectedCustomer.getMail());
        etPhone.setText(mSelectedCustomer.getPhone());
        etAddress.setText(mSelectedCustomer.getAddress());

        // The server's gender is an int compared with the enum ordinal; any value other than BAY's
        // ordinal shows as BAYAN.
        if (Gender.BAY.ordinal() == mSelectedCustomer.getGender()) {
            mGender = Gender.BAY;
            rbMale.setChecked(true);
        } else {
            mGender = Gender.BAYAN;
            rbFemale.setChecked(true);
        }

        // The marital value is matched the same way, and any value other than MARRIED's ordinal is
        // treated as single.
        if (MaritalStatus.MARRIED.ordinal() == mSelectedCustomer.getMaritalStatus()) {
            mMaritalStatus = MaritalStatus.MARRIED;
            rbMarried.setChecked(true);
            cvMaritalDateButton.setVisibility(View.VISIBLE);
            tvMaritalDate.setText(mSelectedCustomer.getMariageDate());
            // For a single customer mMaritalDate is not changed here, so it keeps whatever it held
            // before.
            mMaritalDate = mSelectedCustomer.getMariageDate();
        } else {
            mMaritalStatus = MaritalStatus.SINGLE;
            rbSingle.setChecked(true);
            cvMaritalDateButton.setVisibility(View.GONE);
        }

        mBirthday = mSelectedCustomer.getDateofBirth();
        tvBirthday.setText(mSelectedCustomer.getDateofBirth());

        // Appending "" turns the int child count into the string form that the update request
        // encodes.
        mChildCount = mSelectedCustomer.getNofChild() + "";
        tvChildCount.setText(mSelectedCustomer.getNofChild() + "");

        mEducationalStatus = mSelectedCustomer.getEducationalStatus();
        tvEducationStatus.setText(mSelectedCustomer.getEducationalStatus());

        mJob = mSelectedCustomer.getProfession();
        tvJob.setText(mSelectedCustomer.getProfession());

        // The form becomes visible and editable only after every field above is filled.
        llProfileContent.setVisibility(View.VISIBLE);
        bUpdate.setEnabled(true);
    }

    /**
     * Loads education options on each tap and opens the dialog only after they arrive; on failure
     * nothing is shown.
     */
    private void sendGetEducationStatusRequest() {
        getApp().getApiEndpoint().createGetEducationalStatusListRequest()
                .enqueue(new Callback<GetEducationalStatusListResponse>() {
                    @Override
                    public void onResponse(Call<GetEducationalStatusListResponse> call, Response<GetEducationalStatusListResponse> response) {
                        // The list must be set before showDialog so the dialog opens with the
                        // current options.
                        dialogSelectEducationalStatus.setEducationList(response.body().getEducationStatuses());
                        showDialog(dialogSelectEducationalStatus);
                    }

                    @Override
                    public void onFailure(Call<GetEducationalStatusListResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Same flow as the education request, for the profession list.
     */
    private void sendGetProfessionRequest() {
        getApp().getApiEndpoint().createGetProfessionListRequest()
                .enqueue(new Callback<GetProfessionResponse>() {
                    @Override
                    public void onResponse(Call<GetProfessionResponse> call, Response<GetProfessionResponse> response) {
                        dialogSelectProfession.setProfessionList(response.body().getProfessions());
                        showDialog(dialogSelectProfession);
                    }

                    @Override
                    public void onFailure(Call<GetProfessionResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Lists the customers for the logged-in user and opens the selection dialog with them.
     */
    private void sendGetAllCustomersRequest() {
        // While the request is pending the spinner replaces the dropdown arrow and the selector is
        // disabled, which blocks repeated taps.
        progress.setVisibility(View.VISIBLE);
        ivDropDown.setVisibility(View.GONE);
        cvSelectCustomerButton.setEnabled(false);
        // The numeric user id is turned into text and Base64-encoded, like every value this screen
        // sends.
        String userId = Base64.encode(mUser.getId() + "");
        getApp().getApiEndpoint().createGetAllCustomersProfileRequest(userId)
                .enqueue(new Callback<GetAllCustomersProfileResponse>() {
                    @Override
                    public void onResponse(Call<GetAllCustomersProfileResponse> call, Response<GetAllCustomersProfileResponse> response) {
                        dialogSelectCustomer.setCustomerList(response.body().getCustomersProfile());
                        showDialog(dialogSelectCustomer);
                        // The selector is restored on both success and failure, so it is usable
                        // again whatever the outcome.
                        progress.setVisibility(View.GONE);
                        ivDropDown.setVisibility(View.VISIBLE);
                        cvSelectCustomerButton.setEnabled(true);
                    }

                    @Override
                    public void onFailure(Call<GetAllCustomersProfileResponse> call, Throwable t) {
                        progress.setVisibility(View.GONE);
                        ivDropDown.setVisibility(View.VISIBLE);
                        cvSelectCustomerButton.setEnabled(true);
                    }
                });
    }

    /**
     * Trimmed copies of the text fields, so surrounding spaces are never sent.
     */
    private void assignEditTextVariables() {
        mName = etName.getText().toString().trim();
        mSurname = etSurname.getText().toString().trim();
        mMail = etMail.getText().toString().trim();
        mPhone = etPhone.getText().toString().trim();
        mAddress = etAddress.getText().toString().trim();
    }

    /**
     * Clears the error text on each input layout before a new attempt.
     */
    private void clearEditTextErrors() {
        tilName.setError("");
        tilSurname.setError("");
        tilMail.setError("");
        tilPhone.setError("");
        tilAddress.setError("");
    }

    /**
     * Sends all thirteen values, each as a Base64 string, in the parameter order the endpoint
     * method takes.
     */
    private void sendUpdateCustomerRequest() {
        String customerId = Base64.encode(mSelectedCustomer.getId() + "");
        String name = Base64.encode(mName);
        String surname = Base64.encode(mSurname);
        // Gender and marital status go out as enum ordinals in text, the same form
        // refreshProfileUI compares when loading.
        String gender = Base64.encode(mGender.ordinal() + "");
        String mail = Base64.encode(mMail);
        String phone = Base64.encode(mPhone);
        String address = Base64.encode(mAddress);
        String birthday = Base64.encode(mBirthday);
        String maritalStatus = Base64.encode(mMaritalStatus.ordinal() + "");
        String child = Base64.encode(mChildCount);
        String education = Base64.encode(mEducationalStatus);
        String job = Base64.encode(mJob);
        String marridDate = Base64.encode(mMaritalDate);

        // The argument order must match createUpdateCustomerRequest's parameters exactly, because
        // all of them are plain strings and a swap would still compile.
        getApp().getApiEndpoint().createUpdateCustomerRequest(customerId, name, surname, gender,
                mail, phone, address, birthday, maritalStatus, child, education, job, marridDate)
                .enqueue(new Callback<UpdateCustomerResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCustomerResponse> call, Response<UpdateCustomerResponse> response) {
                        // A reply whose isSuccess is false shows the same network error toast as a
                        // failed call.
                        if (response.body().isSuccess()) {
                            Toast.makeText(getContext(), "Müşteri profili başarıyla güncellenmeştir", Toast.LENGTH_SHORT).show();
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

    /**
     * Adds a menu whose miAdd item opens AddCustomerActivity.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bank_management, menu);
        MenuItem menuItem = menu.findItem(R.id.miAdd);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                AddCustomerActivity.start(getContext());
                return true;
            }
        });
        // The superclass result is returned, so the return value is whatever the base
        // implementation decides.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Opens the picker on today's date, not on the stored birthday.
     */
    private void showDatePickerDialog() {
        Calendar currentDate = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), mOnDateSetListener,
                currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Same as showDatePickerDialog, but the chosen date goes to mOnDateSetListenerForMarital.
     */
    private void showDatePickerDialogForMaritalDate() {
        Calendar currentDate = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), mOnDateSetListenerForMarital,
                currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    /**
     * Asks the server to reset the selected customer's password, sending only the Base64-encoded
     * customer id.
     */
    private void sendResetPasswordRequest() {
        String customerId = Base64.encode(mSelectedCustomer.getId() + "");
        getApp().getApiEndpoint().createResetPasswordRequest(customerId)
                .enqueue(new Callback<CancelAdditionResponse>() {
                    @Override
                    public void onResponse(Call<CancelAdditionResponse> call, Response<CancelAdditionResponse> response) {
                        // The reply is read through CancelAdditionResponse, and only its isSuccess
                        // flag is checked.
                        if (response.body().isSuccess()) {
                            Toast.makeText(getContext(), "Şifre başarı ile sıfırlanmıştır.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CancelAdditionResponse> call, Throwable t) {
                        Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @BindView(R.id.cvSelectCustomerButton)
    CardView cvSelectCustomerButton;
    @BindView(R.id.ivDropDown)
    ImageView ivDropDown;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.llCustomerContent)
    LinearLayout llCustomerContent;
    @BindView(R.id.bUpdate)
    Button bUpdate;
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
    @BindView(R.id.tvSelectCustomer)
    TextView tvSelectCustomer;
    @BindView(R.id.tvCustomerName)
    TextView tvCustomerName;
    @BindView(R.id.tvCustomerPhone)
    TextView tvCustomerPhone;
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
    @BindView(R.id.rbMale)
    RadioButton rbMale;
    @BindView(R.id.rbFemale)
    RadioButton rbFemale;
    @BindView(R.id.rgGender)
    RadioGroup rgGender;
    @BindView(R.id.rgMaritalStatus)
    RadioGroup rgMaritalStatus;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.rbMarried)
    RadioButton rbMarried;
    @BindView(R.id.rbSingle)
    RadioButton rbSingle;
    @BindView(R.id.cvMaritalDateButton)
    CardView cvMaritalDateButton;
    @BindView(R.id.tvMaritalDate)
    TextView tvMaritalDate;
    @BindView(R.id.tvChildCount)
    TextView tvChildCount;
    @BindView(R.id.tvEducationStatus)
    TextView tvEducationStatus;
    @BindView(R.id.tvJob)
    TextView tvJob;

    /**
     * Created once in initScreen and reused, so each dialog keeps the callback set there.
     */
    private SelectCustomerProfileDialog dialogSelectCustomer;
    private SelectChildCountDialog dialogSelectChildCount;
    private SelectEducationalStatusDialog dialogSelectEducationalStatus;
    private SelectProfessionDialog dialogSelectProfession;
    AlertDialog dialogAlert;

    /**
     * Loads avatars with a placeholder; created in initScreen.
     */
    private PicassoHelper mPicasso;
    /**
     * The user loaded from preferences in initScreen; its id is the basis of the customer list
     * request.
     */
    private User mUser;
    /**
     * Set by refreshProfileUI or the radio listener; its ordinal is sent in the update.
     */
    private MaritalStatus mMaritalStatus;
    /**
     * Held as the day.month.year text built by the date listener, or as given by the loaded
     * profile.
     */
    private String mBirthday;
    /**
     * The child count as a string, ready for encoding.
     */
    private String mChildCount;
    private String mEducationalStatus;
    private String mJob;
    private String mMaritalDate;

    private Gender mGender;
    /**
     * The profile chosen in the dialog; null until the first selection.
     */
    private CustomerProfile mSelectedCustomer;
    /**
     * Filled by assignEditTextVariables just before each update request.
     */
    private String mName;
    private String mSurname;
    private String mMail;
    private String mPhone;
    private String mAddress;

    @BindView(R.id.bPass)
    Button bPass;
    /**
     * Read by the phone watcher to choose between its two branches; the watcher sets it back to 0.
     */
    int keyDel;
}
