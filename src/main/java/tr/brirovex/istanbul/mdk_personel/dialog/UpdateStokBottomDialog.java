/*
 * Bottom-sheet form with barcode, name, detail, amount and price fields for a stock item.
 * setVariables fills the form from a Stok, and the bAdd button checks the entries and passes them
 * as strings to Callback. bCancel closes the sheet, while bAdd leaves it open. setVariables writes
 * to the bound EditText fields, so it needs the view already bound.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Stok;

public class UpdateStokBottomDialog extends BaseBottomDialog {

    private Callback mCallback;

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

    public UpdateStokBottomDialog() {

    }

    @OnClick({R.id.bCancel, R.id.bAdd})
    public void onViewClicked(View view) {
        if (R.id.bCancel == view.getId()) {
            dismiss();
        } else if (R.id.bAdd == view.getId()) {
            // Commas become dots, so a price typed as "12,50" reaches the callback as "12.50"; the
            // other fields are passed as typed.
            String price = etPrice.getText().toString().replace(',', '.');
            String barcode = etBarcode.getText().toString();
            String name = etName.getText().toString();
            String detail = etDetail.getText().toString();
            String amount = etAmount.getText().toString();
            // Detail is the only optional field; if any of the other four is empty, a toast asks
            // for the missing input and the callback is skipped.
            if (TextUtils.isEmpty(barcode) || TextUtils.isEmpty(price) || TextUtils.isEmpty(name) ||
                    TextUtils.isEmpty(amount)) {
                Toast.makeText(getContext(), "Lütfen eksik alanları doldurunuz.", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mCallback != null) {
                mCallback.onAddClicked(barcode, name, detail, amount, price);
            }
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setVariables(Stok stok) {
        // String.valueOf turns each Stok value into text for the form, while detail is reset to
        // empty rather than taken from the Stok.
        etPrice.setText(String.valueOf(stok.getmPrice()));
        etBarcode.setText(String.valueOf(stok.getmBarcode()));
        etName.setText(String.valueOf(stok.getmName()));
        etDetail.setText("");
        etAmount.setText(String.valueOf(stok.getmAmount()));
    }

    @Override
    public void initScreen() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_add_stok;
    }

    public interface Callback {
        void onAddClicked(String barcode, String name, String detail, String amount, String
                price);
    }
}
