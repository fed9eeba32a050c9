/*
 * Signs a staff member in. On start it fetches the staff list to fill the name field's
 * suggestions. The login button reads both fields, checks them, and sends the Base64-encoded name,
 * password and a fixed type value. A successful reply saves the returned user to preferences,
 * opens MainActivity and finishes this screen; an unsuccessful one shows the message from the
 * reply.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.UserListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.GetUserListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.LoginResponse;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.Validator;
import tr.brirovex.istanbul.mdk_personel.widget.TextInputAutoCompleteTextView;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.etName)
    TextInputAutoCompleteTextView etName;
    @BindView(R.id.tilName)
    TextInputLayout tilName;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tilPassword)
    TextInputLayout tilPassword;

    private String mName;
    private String mPassword;
    private ArrayList<User> mPersonelList;
    private UserListAdapter mPersonelListAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts in a new task and clears the existing one, so Back cannot return to screens that were
     * open before.
     */
    public static void startAndClear(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * The adapter starts out empty here and is replaced once the staff list arrives.
     */
    @Override
    public void initScreen() {
        setVisibilityHomeButton(false);
        mPersonelList = new ArrayList<>();
        mPersonelListAdapter = new UserListAdapter(getContext(), R.layout.item_personel_list, mPersonelList);
        etName.setAdapter(mPersonelListAdapter);
        sendGetPersonelListRequest();
    }

    /**
     * A single handler serves the login button and the name field. Tapping the name field reopens
     * its suggestion list.
     */
    @OnClick({R.id.bLogin, R.id.etName})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (R.id.bLogin == id) {
            // The fields are read and old errors cleared before validation, so only the first
            // failing check shows an error.
            assignEditTextVariables();
            clearEditTextErrors();
            if (validate()) {
                sendLoginRequest();
            }
        } else if (R.id.etName == id) {
            etName.showDropDown();
            etName.requestFocus();
        }
    }

    private void sendGetPersonelListRequest() {
        getApp().getApiEndpoint().createGetPersonelListRequest().enqueue(new retrofit2.Callback<GetUserListResponse>() {
            @Override
            public void onResponse(Call<GetUserListResponse> call, Response<GetUserListResponse> response) {
                Logger.L("PERSONEL_LIST " + response.body().getPart1());
                // The list is refilled and a new adapter is built on it. The empty filter is
                // applied before the adapter is set, and then the dropdown is opened and the field
                // focused.
                mPersonelList.clear();
                mPersonelList.addAll(response.body().getPersonelList());
                mPersonelListAdapter = new UserListAdapter(getContext(), R.layout.item_personel_list, mPersonelList);
                mPersonelListAdapter.getFilter().filter("");
                etName.setAdapter(mPersonelListAdapter);
                etName.showDropDown();
                etName.requestFocus();
            }

            @Override
            public void onFailure(Call<GetUserListResponse> call, Throwable t) {
                // A failed fetch is only logged, so the name field then offers no suggestions.
                Logger.L("PERSONEL_LIST " + t.getMessage());
            }
        });
    }

    private void sendLoginRequest() {
        // Each value, including the fixed type "1", is sent as its Base64 encoding.
        String s_name = Base64.encode(mName);
        String s_password = Base64.encode(mPassword);
        String s_type = Base64.encode("1");
        getApp().getApiEndpoint().createLoginRequest(s_name, s_password, s_type).enqueue(new retrofit2.Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.body().isSuccess()) {
                    User user = response.body().getUser();
                    // The saved user is what HistoryAndFormulasActivity later reads with
                    // getPreferences().getUser().
                    getPreferences().saveUser(user);
                    MainActivity.start(getContext());
                    finish();
                } else {
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Both values are trimmed, so a password of only spaces becomes empty and fails validation.
     */
    private void assignEditTextVariables() {
        mName = etName.getText().toString().trim();
        mPassword = etPassword.getText().toString().trim();
    }

    private void clearEditTextErrors() {
        tilName.setError("");
        tilPassword.setError("");
    }

    /**
     * Checks the name with Validator.name first and then the password only for emptiness. On the
     * first failure it sets that field's error and returns false.
     */
    private boolean validate() {
        if (!Validator.name(mName)) {
            tilName.setError("Geçerli bir isim girilmelidir");
            return false;
        }
        if (TextUtils.isEmpty(mPassword)) {
            tilPassword.setError("Parola giriniz");
            return false;
        }
        return true;
    }
}
