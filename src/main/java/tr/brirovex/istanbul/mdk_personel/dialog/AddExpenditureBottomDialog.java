/*
 * Bottom sheet that collects one expenditure: a date from the platform date picker, a positive
 * amount, a bank chosen from radio buttons built from a server list, and free notes. It hands all
 * four to a Callback. initScreen registers the radio group listener and starts the bank request.
 * When the reply arrives, the banks are copied into mBankList and one RadioButton is added per
 * bank, with the bank id as its view id, so onCheckedChanged can map the checked id back to a
 * Bank. On Add, the date, then the amount, then the bank are checked, and a toast names the first
 * one missing; the sheet is not dismissed on that path.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.app.DatePickerDialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.api.response.GetBankListResponse;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class AddExpenditureBottomDialog extends BaseBottomDialog implements RadioGroup.OnCheckedChangeListener {
    /**
     * Receives the date as a "yyyy-MM-dd" string, a price above zero, a non-null bank and the
     * notes text untrimmed.
     */
    public interface Callback {
        void onAddClicked(String date, double price, Bank bank, String notes);
    }

    @BindView(R.id.rgBank)
    RadioGroup rgBank;
    @BindView(R.id.cvSelectDateButton)
    CardView cvSelectDateButton;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvSelectDate)
    TextView tvSelectDate;
    @BindView(R.id.llDateContent)
    LinearLayout llDateContent;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.etDescription)
    EditText etDescription;

    /**
     * Filled from the server reply; onCheckedChanged searches it, so it must hold the same banks
     * that were added as buttons.
     */
    private List<Bank> mBankList;
    /**
     * Stays null until a checked button matches a bank id; Add refuses to continue while it is
     * null.
     */
    private Bank mSelectedBank;
    /**
     * Null until a date is picked; TextUtils.isEmpty in the Add check covers null as well as
     * empty.
     */
    private String mSelectedDate;
    private Callback mCallback;

    private DatePickerDialog.OnDateSetListener mOnDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            String date;
            // DatePicker reports months from 0, so January arrives as 0, becomes 1 and is padded
            // to "01".
            month = month + 1;
            if (month < 10)
                date = "0" + month;
            else
                date = "" + month;

            tvSelectDate.setText("Seçilen Tarih");
            llDateContent.setVisibility(View.VISIBLE);
            // Month and day are zero-padded, so 5 March 2024 becomes "2024-03-05"; tvDate parses
            // this string with the "yyyy-MM-dd" pattern.
            mSelectedDate = "" + year + "-" + date + "-" + (day < 10 ? "0" + day : "" + day);
            tvDate.setText(Time.getHumanReadableDate(mSelectedDate, "yyyy-MM-dd"));
        }
    };

    /**
     * All three clickable views share this handler and are told apart by view id.
     */
    @OnClick({R.id.cvSelectDateButton, R.id.bCancel, R.id.bAdd})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (R.id.cvSelectDateButton == id) {
            showDatePickerDialog();
        } else if (R.id.bCancel == id) {
            dismiss();
        } else if (R.id.bAdd == id) {
            double price = 0;
            // An empty field or text that is not a number leaves price at 0, which the check below
            // rejects. Comma decimals such as "12,5" are turned into 12.5 before parsing.
            if (!TextUtils.isEmpty(etPrice.getText().toString())) {
                try {
                    price = Double.parseDouble(etPrice.getText().toString().replace(',', '.'));
                } catch (NumberFormatException e) {
                    price = 0;
                }
            }
            if (TextUtils.isEmpty(mSelectedDate)) {
                Toast.makeText(getContext(), "Lütfen tarih seçiniz", Toast.LENGTH_SHORT).show();
            } else if (price <= 0) {
                Toast.makeText(getContext(), "Lütfen miktar giriniz", Toast.LENGTH_SHORT).show();
            } else if (mSelectedBank == null) {
                Toast.makeText(getContext(), "Lütfen banka seçiniz", Toast.LENGTH_SHORT).show();
            } else if (mCallback != null)
                mCallback.onAddClicked(mSelectedDate, price, mSelectedBank, etDescription.getText().toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_add_expenditure;
    }

    @Override
    public void initScreen() {
        // The list exists before the request starts, so both the reply and onCheckedChanged have a
        // list to work on.
        mBankList = new ArrayList<>();
        // The listener is set before any button exists; it fires once the user checks one.
        rgBank.setOnCheckedChangeListener(this);
        sendGetBankListRequest();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Compares each bank id with the checked view id; if none matches, the previous selection
        // is kept.
        for (int i = 0; i < mBankList.size(); i++) {
            Bank bank = mBankList.get(i);
            if (bank.getId() == id) {
                Logger.L("Bank selected " + bank.getName());
                mSelectedBank = bank;
            }
        }
    }

    private void showDatePickerDialog() {
        Calendar now = Calendar.getInstance();
        // Opens on today's date; Calendar.MONTH is zero-based, which is what the picker expects.
        DatePickerDialog dpd = new DatePickerDialog(getContext(), mOnDateSetListener,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    private void sendGetBankListRequest() {
        getApp().getApiEndpoint().createGetBankListRequest().enqueue(new retrofit2.Callback<GetBankListResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetBankListResponse> call, @NonNull Response<GetBankListResponse> response) {
                // The sheet may have been closed while the list was on its way.
                if (!isAdded()) {
                    return;
                }
                // The list is replaced and buttons added only when the reply reports available;
                // otherwise the group stays empty and the bank check on Add cannot pass.
                if (response.body().isAvailable()) {
                    mBankList.clear();
                    mBankList.addAll(response.body().getBankList());
                    addBanksToRadioGroup();
                }
            }

            // A failed request adds no buttons, so no bank can be chosen.
            @Override
            public void onFailure(@NonNull Call<GetBankListResponse> call, @NonNull Throwable t) {

            }
        });
    }

    private void addBanksToRadioGroup() {
        for (int i = 0; i < mBankList.size(); i++) {
            Bank bank = mBankList.get(i);
            RadioButton radioButton = new RadioButton(getContext());
            // Using the bank id as view id is what lets onCheckedChanged find the Bank for a
            // checked button.
            radioButton.setId(bank.getId());
            radioButton.setText(bank.getName());
            rgBank.addView(radioButton);
        }
    }

    /**
     * Must be called for Add to have any effect.
     */
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }
}
