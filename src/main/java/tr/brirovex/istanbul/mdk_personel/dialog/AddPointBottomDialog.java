/*
 * Bottom dialog that collects a point entry: the user picks a date through a date-picker, enters
 * an amount and an optional description, and Add passes them to the Callback. The picker's
 * listener stores the date in mSelectedDate and the Add check then reads it, so a date must be
 * picked before Add succeeds. initScreen does nothing, so no state is reset between showings.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.app.DatePickerDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class AddPointBottomDialog extends BaseBottomDialog {

    @BindView(R.id.cvSelectDateButton)
    CardView cvSelectDateButton;
    @BindView(R.id.etDescription)
    EditText etDescription;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.llDateContent)
    LinearLayout llDateContent;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvSelectDate)
    TextView tvSelectDate;

    private Callback mCallback;
    /**
     * Null until a date is picked; TextUtils.isEmpty treats null as empty, so Add rejects it the
     * same as an unset date.
     */
    private String mSelectedDate;

    public AddPointBottomDialog() {
    }

    @Override
    public void initScreen() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_add_point;
    }

    @OnClick({R.id.cvSelectDateButton, R.id.bCancel, R.id.bAdd})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (R.id.cvSelectDateButton == id) {
            showDatePickerDialog();
        } else if (R.id.bCancel == id) {
            dismiss();
        } else if (R.id.bAdd == id) {
            // An empty field or text that is not a number leaves price at 0 and fails the positive
            // check. "7,5" is read as 7.5 after the comma becomes a dot.
            double price = 0;
            if(!TextUtils.isEmpty(etPrice.getText().toString())) {
                try {
                    price = Double.parseDouble(etPrice.getText().toString().replace(',', '.'));
                } catch (NumberFormatException e) {
                    price = 0;
                }
            }
            if(TextUtils.isEmpty(mSelectedDate)) {
                Toast.makeText(getContext(), "Lütfen tarih seçiniz", Toast.LENGTH_SHORT).show();
            }else if(price <= 0) {
                Toast.makeText(getContext(), "Lütfen miktar giriniz", Toast.LENGTH_SHORT).show();
            }else{
                // Unlike Cancel, this branch does not call dismiss, so the dialog stays open after
                // the callback. The price goes out as a double, not as text.
                if(mCallback != null) {
                    mCallback.onAddClicked(mSelectedDate, price, etDescription.getText().toString());
                }
            }
        }
    }

    private void showDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getContext(), mOnDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private DatePickerDialog.OnDateSetListener  mOnDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Months come from the picker starting at 0, so 2 becomes "03" and 10 becomes
                    // "11". The day is zero-padded too.
                    monthOfYear += 1;
                    String smothOfYear = monthOfYear < 10 ? "0" + monthOfYear : monthOfYear + "";
                    tvSelectDate.setText("Seçilen Tarih");
                    llDateContent.setVisibility(View.VISIBLE);
                    mSelectedDate = year + "-" + smothOfYear + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);
                    tvDate.setText(Time.getHumanReadableDate(mSelectedDate, "yyyy-MM-dd"));
                }
            };

    public interface Callback {
        void onAddClicked(String date, double price, String description);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
