/*
 * Dialog with one text field for a formula. The positive button reads and trims the text, clears
 * the old error, checks that it is not empty, and passes it to the callback only if the check
 * succeeds. Both buttons dismiss the dialog. setVariables pre-fills the field from a Formula.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Formula;

public class AddFormulaDialog extends BaseDialog {
    @BindView(R.id.tilFormula)
    TextInputLayout tilFormula;
    @BindView(R.id.etFormula)
    EditText etFormula;

    /**
     * Holds the trimmed text from the latest positive click; validate reads it, so it must be
     * assigned first.
     */
    private String mFormula;

    public interface Callback {
        void onPositiveClicked(String formula);
        void onNegativeClicked();
    }

    private Callback mCallback;

    @OnClick({R.id.bNegative, R.id.bPositive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bNegative:
                if (mCallback != null)
                    mCallback.onNegativeClicked();
                dismiss();
                break;
            case R.id.bPositive:
                // Read the text, clear the old error, then validate, so any error shown matches
                // the current text.
                assignEditTextVariables();
                clearEditTextErrors();
                if (validate()) {
                    if (mCallback != null)
                        mCallback.onPositiveClicked(mFormula);
                }
                dismiss();
                break;
        }
    }

    /**
     * Writes straight into etFormula, so it needs the views to be bound already.
     */
    public void setVariables(Formula formula) {
        etFormula.setText(formula.getFormula());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_formula;
    }

    @Override
    public void initScreen() {

    }

    private void assignEditTextVariables() {
        mFormula = etFormula.getText().toString().trim();
    }

    private void clearEditTextErrors() {
        // An empty string replaces any previous error message.
        tilFormula.setError("");
    }

    private boolean validate() {
        // Because the text was trimmed, input made only of spaces also fails here.
        if (TextUtils.isEmpty(mFormula)) {
            tilFormula.setError("Boya formülü girilmelidir");
            return false;
        }

        return true;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }
}
