/*
 * Lets the signed-in user set a new password for a chosen staff member and sends it to the API.
 * initScreen reads the stored user; if its type is 1, that user becomes the fixed selection.
 * Otherwise, tapping the staff card fetches a staff list and shows SelectStaffDialog, whose
 * callback sets mSelectedUser and fills the staff card. The change button checks the two password
 * fields against each other and only then sends the selected user's id and the new password, each
 * passed through Base64.encode. mSelectedUser stays null until one of those two paths sets it, and
 * the change button stops while it is null.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.ChangePersonalPasswordResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetUserListResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectStaffDialog;
import tr.brirovex.istanbul.mdk_personel.helper.PicassoHelper;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;
    @BindView(R.id.etNewPassword)
    EditText etNewPassword;

    private PicassoHelper mPicasso;

    /**
     * Signed-in user read from preferences in initScreen; its type decides whether the staff
     * selection dialog is offered at all.
     */
    private User mUser;
    /**
     * Target of the password change; null until initScreen (for user type 1) or the dialog
     * callback sets it, and the change button checks it before anything else.
     */
    private User mSelectedUser;

    /**
     * Opens the screen with no extras; everything it needs comes from preferences.
     */
    public static void start(Context context) {
        Intent i = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(i);
    }

    @BindView(R.id.tvSelectStaff)
    TextView tvSelectStaff;
    @BindView(R.id.llStaffContent)
    LinearLayout llStaffContent;
    @BindView(R.id.ivStaffAvatar)
    ImageView ivStaffAvatar;
    @BindView(R.id.tvStaffName)
    TextView tvStaffName;

    /**
     * Created anew on each staff-button tap, before the list request, so the response callback
     * fills and shows that fresh instance.
     */
    private SelectStaffDialog dialogSelectStaff;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);
        mPicasso = new PicassoHelper(getContext());
        mUser = getPreferences().getUser();
        // Staff users can only change their own password
        if (mUser.getUserType() == 1) {
            // Pre-selecting here lets the change button work at once, while the staff button
            // ignores taps for this user type.
            mSelectedUser = mUser;
            tvSelectStaff.setText("Personel (Siz)");
            mPicasso.load(ivStaffAvatar, mSelectedUser.getPhoto(), R.drawable.ic_person);
            tvStaffName.setText(mSelectedUser.getName());
            llStaffContent.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.bChange, R.id.cvSelectStaffButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bChange:
                // Checks run in order: selection, non-empty password, then match, and only the
                // first failing one shows its toast. With no staff chosen and both fields empty,
                // only the select-staff toast appears.
                if (mSelectedUser != null) {
                    // Both fields are trimmed before comparing, so "abc " and "abc" count as
                    // equal, and the trimmed value is what gets sent.
                    String newPassword = etNewPassword.getText().toString().trim();
                    String confirmPassword = etConfirmPassword.getText().toString().trim();
                    if (!TextUtils.isEmpty(newPassword)) {
                        if (newPassword.equals(confirmPassword)) {
                            sendChangePersonalPasswordRequest(newPassword);
                        } else {
                            Toast.makeText(getContext(), "Şifreler uyuşmuyor", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), "Şifre giriniz", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Lütfen personel seçiniz", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.cvSelectStaffButton:
                // Users of type 1 already have themselves selected, so the tap does nothing for
                // them.
                if (mUser.getUserType() != 1) {
                    dialogSelectStaff = new SelectStaffDialog();
                    sendGetPersonelListRequest();
                }
                break;
        }
    }

    /**
     * Requests the staff list; the dialog receives the list and mSelectStaffCallback and is shown
     * only once a response arrives.
     */
    private void sendGetPersonelListRequest() {
        getApp().getApiEndpoint()
                .createGetPersonelListRequest()
                .enqueue(new retrofit2.Callback<GetUserListResponse>() {
                    @Override
                    public void onResponse(Call<GetUserListResponse> call, Response<GetUserListResponse> response) {
                        dialogSelectStaff.setStaffList(response.body().getPersonelList());
                        dialogSelectStaff.setCallback(mSelectStaffCallback);
                        dialogSelectStaff.show(getSupportFragmentManager(), dialogSelectStaff.getTag());
                    }

                    @Override
                    public void onFailure(Call<GetUserListResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Called by the dialog when an entry is picked; it replaces any earlier selection and fills
     * the same card views that initScreen fills for type 1.
     */
    private SelectStaffDialog.Callback mSelectStaffCallback = new SelectStaffDialog.Callback() {
        @Override
        public void onStaffSelected(User user) {
            mSelectedUser = user;
            tvSelectStaff.setText("Seçtiğiniz Personel");
            mPicasso.load(ivStaffAvatar, user.getPhoto(), R.drawable.ic_person);
            tvStaffName.setText(user.getName());
            llStaffContent.setVisibility(View.VISIBLE);
        }
    };

    /**
     * A success reply clears both fields, so a second change needs fresh input. A reply without
     * success and a transport failure show the same network-error toast.
     */
    private void sendChangePersonalPasswordRequest(String newPassword) {
        // Concatenating with "" turns the id into its text form, so 42 becomes "42", before
        // encoding.
        String encodedUserId = Base64.encode("" + mSelectedUser.getId());
        String encodedNewPassword = Base64.encode(newPassword);
        getApp().getApiEndpoint()
                .createChangePersonalPasswordRequest(encodedUserId, encodedNewPassword)
                .enqueue(new retrofit2.Callback<ChangePersonalPasswordResponse>() {
                    @Override
                    public void onResponse(Call<ChangePersonalPasswordResponse> call, Response<ChangePersonalPasswordResponse> response) {
                        if (response.body().isSuccess()) {
                            etConfirmPassword.setText("");
                            etNewPassword.setText("");
                            Toast.makeText(getContext(), "Şifre başarıyla değiştirildi", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ChangePersonalPasswordResponse> call, Throwable t) {
                        Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
