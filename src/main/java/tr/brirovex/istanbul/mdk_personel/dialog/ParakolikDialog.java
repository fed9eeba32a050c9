/*
 * Lets staff enter a discount amount, checks it against a maximum supplied from outside, and hands
 * an accepted amount to a callback. onViewClicked and initScreen both read the maximum set by
 * setMaxParakolik. If setMaxParakolik is never called, the maximum stays 0 and every amount is
 * refused. The callback is read only at the moment of approval, so setCallback may be called any
 * time before that.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

/**
 * Asks how much of the customer's parakolik to use as a discount, up to the maximum set before
 * show.
 */
public class ParakolikDialog extends BaseDialog {
    @BindView(R.id.tvMaxParakolik)
    TextView tvMaxParakolik;
    @BindView(R.id.tilAmount)
    TextInputLayout tilAmount;
    @BindView(R.id.etAmount)
    EditText etAmount;

    /**
     * Upper bound for an accepted discount, also printed in the label; an accepted amount may
     * equal it.
     */
    private double mMaxParakolik;

    public interface Callback {
        void onApproved(double discount);
    }

    private Callback mCallback;

    @OnClick({R.id.bNegative, R.id.bPositive})
    public void onViewClicked(View view) {
        // Cancel closes without reporting anything; any other bound button goes down the approve
        // path.
        if (view.getId() == R.id.bNegative) {
            dismiss();
            return;
        }
        // Clears the previous error first, so a valid entry after a failed try shows no stale
        // message.
        tilAmount.setError("");
        double amount;
        try {
            // A decimal comma is accepted as well as a point.
            amount = Double.parseDouble(etAmount.getText().toString().trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            // Empty or unparseable text becomes 0, which the next check rejects as invalid.
            amount = 0;
        }
        // On an invalid amount the dialog stays open with the error shown.
        if (amount <= 0) {
            tilAmount.setError("Geçerli bir miktar girilmelidir");
        } else if (amount > mMaxParakolik) {
            tilAmount.setError("En fazla " + PriceFormat.format(mMaxParakolik, PriceFormat.TURKISH_LIRA) + " kullanılabilir");
        } else {
            // With no callback set, an approved amount just closes the dialog with nothing
            // reported.
            if (mCallback != null)
                mCallback.onApproved(amount);
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_parakolik;
    }

    @Override
    public void initScreen() {
        tvMaxParakolik.setText("Kullanılabilir parakolik: " + PriceFormat.format(mMaxParakolik, PriceFormat.TURKISH_LIRA));
    }

    public void setMaxParakolik(double maxParakolik) {
        this.mMaxParakolik = maxParakolik;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }
}
