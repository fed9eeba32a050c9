package tr.brirovex.istanbul.mdk_personel.dialog;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * Title, message and up to two buttons. The texts are kept in fields and applied each time the
 * views are created, so one instance can be reused with new texts between shows.
 */
public class AlertDialog extends BaseDialog {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.bNegative)
    Button bNegative;
    @BindView(R.id.bPositive)
    Button bPositive;

    private String mTitle;
    private String mDescription;
    private String mPositive;
    private String mNegative;
    private boolean mIsHtmlContent;

    public interface Callback {
        void onPositiveClick();
        void onNegativeClick();
    }

    private Callback mCallback;

    /**
     * Either button closes the dialog before the callback runs; a caller that dismisses it again
     * later is harmless.
     */
    @OnClick({R.id.bNegative, R.id.bPositive})
    public void onViewClicked(View view) {
        dismiss();
        if (mCallback == null)
            return;
        if (view.getId() == R.id.bPositive)
            mCallback.onPositiveClick();
        else
            mCallback.onNegativeClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_alert;
    }

    @Override
    public void initScreen() {
        tvTitle.setText(mTitle);
        if (mIsHtmlContent && mDescription != null)
            tvDescription.setText(Html.fromHtml(mDescription));
        else
            tvDescription.setText(mDescription);
        bPositive.setText(mPositive);
        // Without a negative text there is only the positive button.
        if (TextUtils.isEmpty(mNegative)) {
            bNegative.setVisibility(View.GONE);
        } else {
            bNegative.setText(mNegative);
            bNegative.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setPositive(String positive) {
        this.mPositive = positive;
    }

    public void setNegative(String negative) {
        this.mNegative = negative;
    }

    public void setIsHtmlContent(boolean isHtmlContent) {
        this.mIsHtmlContent = isHtmlContent;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }
}
