/*
 * Asks the user to type a barcode: Search trims and checks the text, then hands it to the
 * callback, while Cancel closes the dialog. A successful search does not dismiss the dialog, so
 * whoever receives the callback decides when it closes.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import tr.brirovex.istanbul.mdk_personel.R;

public class AddProductWithManuelDialog extends BaseDialog {
  @BindView(R.id.etBarcode) EditText etBarcode;
  private Callback                  mCallback;
  private String                    mBarcode;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_add_product_with_manuel;
  }

  @OnClick({R.id.bCancel, R.id.bSearch})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bCancel:
        dismiss();
        break;
      case R.id.bSearch:

        // Input is read and old errors cleared before validating, so a valid retry leaves no stale
        // error on the field.
        assignEditTextVariables();
        clearEditTextErrors();

        // With no callback set, a valid search does nothing visible.
        if (validate()) {
          if (mCallback != null) {
            mCallback.onSearchClicked(mBarcode);
          }
        }
        break;
    }
  }

  private void assignEditTextVariables() {
    // Trimming makes whitespace-only input count as empty, so "   " becomes "" and fails validate.
    mBarcode = etBarcode.getText().toString().trim();
  }

  private void clearEditTextErrors() {
    etBarcode.setError(null);
  }

  private boolean validate() {
    if (TextUtils.isEmpty(mBarcode)) {
      etBarcode.setError("Ürün üzerindeki barkodu giriniz");
      return false;
    }
    return true;

  }

  public void setCallback(Callback callback) {
    mCallback = callback;
  }

  public interface Callback {
    void onSearchClicked(String barcode);
  }
}
