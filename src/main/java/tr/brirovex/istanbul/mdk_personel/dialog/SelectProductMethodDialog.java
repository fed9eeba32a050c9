/*
 * Two-button dialog that reports through Callback whether bBarcode or bManuel was tapped, then
 * closes. The choice reaches a caller only if setCallback was called first.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.view.View;

import butterknife.OnClick;

import tr.brirovex.istanbul.mdk_personel.R;

public class SelectProductMethodDialog extends BaseDialog {

    private Callback mCallback;

    public SelectProductMethodDialog() {
    }

    @OnClick({R.id.bBarcode, R.id.bManuel})
    public void onViewClicked(View view) {
        // Each branch notifies before dismissing, and a tap still closes the dialog when no
        // callback is set.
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

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_product_method;
    }

    public interface Callback {
        void onBarcodeClicked();

        void onManuelClicked();
    }
}
