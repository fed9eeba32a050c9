/*
 * Two-button dialog that reports through Callback whether bExpenditure or bTransfer was tapped,
 * then closes.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.view.View;

import butterknife.OnClick;

import tr.brirovex.istanbul.mdk_personel.R;

public class SelectTransactionTypeDialog extends BaseDialog {

    /**
     * The field is public, so a caller can assign it directly as well as through setCallback.
     */
    public Callback mCallback;

    public SelectTransactionTypeDialog() {

    }

    public interface Callback{
        void onExpenditureClicked();
        void onTransferClicked();
    }

    @OnClick({R.id.bTransfer, R.id.bExpenditure})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.bExpenditure:
                if(mCallback != null) {
                    mCallback.onExpenditureClicked();
                }
                break;
            case R.id.bTransfer:
                if(mCallback != null) {
                    mCallback.onTransferClicked();
                }
                break;
        }
        // Dismissing after the switch closes the dialog for any clicked view, including one that
        // matches neither case.
        dismiss();
    }

    public void setCallback(Callback callback){this.mCallback = callback;}

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_transaction_type;
    }
}
