/*
 * Bottom dialog that collects a payment. A segment chooses type "1" or "2", and the user enters a
 * description and an amount, then picks a start date and, for type "1", an end date through
 * date-picker dialogs. Date picks are written into mSelectedDate and mEndDate as year-month-day
 * strings and shown in the layout. Add validates the collected state, passes it as strings to the
 * Callback, and then closes. initScreen attaches the segment listener and must run after the views
 * are bound.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.app.DatePickerDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.Calendar;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class AddPaymentBottomDialog extends BaseBottomDialog implements RadioGroup.OnCheckedChangeListener{


    @BindView(R.id.bAdd)
    Button bAdd;
    @BindView(R.id.bCancel)
    Button bCancel;
    @BindView(R.id.segmentedGroup)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.etDescription)
    EditText etDescription;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.cvSelectDateButton)
    CardView cvSelectDateButton;
    @BindView(R.id.cvEndDateButton)
    CardView cvEndDateButton;
    @BindView(R.id.llDateContent)
    LinearLayout llDateContent;
    @BindView(R.id.llEndContent)
    LinearLayout llEndContent;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvSelectDate)
    TextView tvSelectDate;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;

    private Callback mCallback;
    /**
     * Empty until a date is picked; the Add check treats empty as no date chosen.
     */
    private String mSelectedDate = "";
    private String mEndDate = "";

    /**
     * Type "1" requires an end date on Add and "2" does not; onCheckedChanged keeps this in step
     * with the end-date button's visibility.
     */
    String selected_type = "1";
    String s_price = "";
    String s_desc = "";
    String s_phone = "";


    /**
     * BottomDialog initialized
     */
    @Override
    public void initScreen() {
        segmentedGroup.setOnCheckedChangeListener(this);
        selected_type = "1";
    }

    @OnClick({R.id.bCancel, R.id.bAdd, R.id.cvSelectDateButton, R.id.cvEndDateButton})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (R.id.bCancel == id) {
            dismiss();
        } else if (R.id.bAdd == id) {
            s_desc = etDescription.getText().toString();
            // An empty amount field or text that is not a number leaves price at 0, which the
            // check below rejects. A comma is swapped for a dot, so "12,5" parses as 12.5.
            double price = 0;
            if(!TextUtils.isEmpty(etPrice.getText().toString())) {
                try {
                    price = Double.parseDouble(etPrice.getText().toString().replace(',', '.'));
                } catch (NumberFormatException e) {
                    price = 0;
                }
            }
            // Checks run in order: start date first, then a positive amount, then the end date for
            // type "1". Each failure shows a toast and leaves the dialog open with its input
            // intact.
            if(TextUtils.isEmpty(mSelectedDate)) {
                Toast.makeText(getContext(), "Lütfen tarih seçiniz", Toast.LENGTH_SHORT).show();
            }else if(price <= 0) {
                Toast.makeText(getContext(), "Lütfen miktar giriniz", Toast.LENGTH_SHORT).show();
            }else{

                if(selected_type.contentEquals("1")) {
                    if(!TextUtils.isEmpty(mEndDate)) {
                        if(mCallback != null) {
                            // The price is sent as the text of a double, so an entry of "12"
                            // arrives as "12.0" and "12,5" as "12.5".
                            mCallback.onAddClicked(selected_type, s_desc, "" + price, mSelectedDate, mEndDate);
                        }
                        dismiss();
                    }else{
                        Toast.makeText(getContext(), "Lütfen son ödeme tarihi seçiniz", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    if(mCallback != null) {
                        // For type "2", mEndDate is passed as it stands: empty unless an end date
                        // was picked earlier, for example before switching away from type "1".
                        mCallback.onAddClicked(selected_type, s_desc, "" + price, mSelectedDate, mEndDate);
                    }
                    dismiss();
                }
            }
        } else if (R.id.cvSelectDateButton == id) {
            showDatePickerDialog();
        } else if (R.id.cvEndDateButton == id) {
            showEndPickerDialog();
        }
    }

    /**
     * Opens the picker at today's date; the choice arrives in mOnDateSetListener, not as a return
     * value.
     */
    private void showDatePickerDialog() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getContext(), mOnDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showEndPickerDialog() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getContext(), mOnEndSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private DatePickerDialog.OnDateSetListener  mOnDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // The picker reports months from 0, so 0 becomes "01" and 11 becomes "12". The
                    // day is zero-padded too.
                    monthOfYear += 1;
                    String smothOfYear = monthOfYear < 10 ? "0" + monthOfYear : monthOfYear +"";
                    tvSelectDate.setText("Seçilen Tarih");
                    llDateContent.setVisibility(View.VISIBLE);
                    mSelectedDate = year + "-" + smothOfYear + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);
                    // Time.getHumanReadableDate is given the stored string with the pattern used
                    // to build it, so the two must stay in step.
                    tvDate.setText(Time.getHumanReadableDate(mSelectedDate, "yyyy-MM-dd"));
                }
            };

    private DatePickerDialog.OnDateSetListener  mOnEndSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    monthOfYear += 1;
                    String smothOfYear = monthOfYear < 10 ? "0" + monthOfYear : monthOfYear +"";
                    tvEndDate.setText("Seçilen Tarih");
                    llEndContent.setVisibility(View.VISIBLE);
                    // Uses the same format as mSelectedDate; a later pick replaces the earlier
                    // one.
                    mEndDate = year + "-" + smothOfYear + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);
                    tvEnd.setText(Time.getHumanReadableDate(mEndDate, "yyyy-MM-dd"));
                }
            };

    /**
     * Maps the checked segment to the selected type; only type "1" needs an end date.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if(R.id.rbFormulas == checkedId) {
            selected_type = "2";
            // Hiding the button stops new end-date picks but keeps any mEndDate already chosen.
            cvEndDateButton.setVisibility(View.GONE);
        }else if(R.id.rbHistory == checkedId) {
            selected_type = "1";
            cvEndDateButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bottom Dialog implementation for items action
     */
    public interface Callback {
        void onAddClicked(String type, String desc, String price, String start_date, String end_date);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }


    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_add_payment;
    }


}
