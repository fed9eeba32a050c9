/*
 * Bottom sheet form for a stock item with barcode, name, detail, amount and price fields. Cancel
 * dismisses the sheet. Add checks that barcode, price, name and amount are non-empty, then passes
 * all five strings unchanged to the Callback. No field is parsed as a number here.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import tr.brirovex.istanbul.mdk_personel.R;

public class AddStokBottomDialog extends BaseBottomDialog {

    @BindView(R.id.etBarcode)
    EditText etBarcode;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etDetail)
    EditText etDetail;
    @BindView(R.id.etAmount)
    EditText etAmount;
    @BindView(R.id.etPrice)
    EditText etPrice;

    private Callback mCallback;

    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_add_stok;
    }

    @Override
    public void initScreen() {

    }

    @OnClick({R.id.bCancel, R.id.bAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bCancel:
                dismiss();
                break;
            case R.id.bAdd:
                // Commas become dots, so "12,5" is sent as "12.5"; the text is not checked to be
                // numeric.
                String price = etPrice.getText().toString().replace(',', '.');
                String barcode = etBarcode.getText().toString();
                String name = etName.getText().toString();
                String detail = etDetail.getText().toString();
                String amount = etAmount.getText().toString();

                // Detail is left out of the check, so it may reach the callback as an empty
                // string.
                if(TextUtils.isEmpty(barcode) || TextUtils.isEmpty(price) || TextUtils.isEmpty(name) || TextUtils.isEmpty(amount)) {
                    Toast.makeText(getContext(), "Lütfen eksik alanları doldurunuz.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The sheet is not dismissed after a successful add, and with no callback set the
                // click does nothing.
                if(mCallback != null) {
                    mCallback.onAddClicked(barcode, name, detail, amount, price);
                }

                break;
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {

        /**
         * The amount field's text arrives here as the stock argument.
         */
        void onAddClicked(String barcode, String name, String detail, String stock, String price);

    }
}
