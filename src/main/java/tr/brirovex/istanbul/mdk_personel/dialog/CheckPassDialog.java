/*
 * Password prompt dialog. The positive button passes the typed text to the callback and closes the
 * dialog, unless the field is empty. The negative button notifies the callback and closes.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * Asks for the user's password before a protected action; the caller checks it with the server.
 */
public class CheckPassDialog extends BaseDialog {
    @BindView(R.id.tilPassword)
    TextInputLayout tilPassword;
    @BindView(R.id.etPassword)
    EditText etPassword;

    public interface Callback {
        void onPositiveClicked(String password);
        void onNegativeClicked();
    }

    private Callback mCallback;

    @OnClick({R.id.bNegative, R.id.bPositive})
    public void onViewClicked(View view) {
        // On the negative path the callback runs before dismiss, and a null callback just closes
        // the dialog.
        if (view.getId() == R.id.bNegative) {
            if (mCallback != null)
                mCallback.onNegativeClicked();
            dismiss();
            return;
        }
        // Only zero-length text is rejected, so a password of one space passes the check and
        // reaches the callback.
        String password = etPassword.getText().toString();
        // An empty password keeps the dialog open with the error shown.
        if (TextUtils.isEmpty(password)) {
            tilPassword.setError("Şifre girilmelidir");
            return;
        }
        if (mCallback != null)
            mCallback.onPositiveClicked(password);
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_check_pass;
    }

    /**
     * The callback may be left unset; both paths check it for null.
     */
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }
}
