/*
 * Two-button dialog for the salary layout that tells Callback whether bBarcode or bManuel was
 * tapped, then dismisses. The callback must be set with setCallback before the user taps.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.view.View;

import butterknife.OnClick;

import tr.brirovex.istanbul.mdk_personel.R;

public class SelectSalaryMethodDialog extends BaseDialog {

    private Callback mCallback;

    public SelectSalaryMethodDialog() {
    }

    @OnClick({R.id.bBarcode, R.id.bManuel})
    public void onViewClicked(View view) {
        // Both branches notify first and then dismiss; with no callback the tap only closes the
        // dialog.
        switch (view.getId()) {
            case R.id.bBarcode:
                if(mCallback != null) {
                    mCallback.onBarcodeClicked();
                }
                dismiss();
                break;
            case R.id.bManuel:
                if(mCallback != null) {
                    mCallback.onManuelClicked();
                }
                dismiss();
                break;
        }
    }

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_salary_method;
    }

    public interface Callback {
        void onBarcodeClicked();

        void onManuelClicked();
    }
}
