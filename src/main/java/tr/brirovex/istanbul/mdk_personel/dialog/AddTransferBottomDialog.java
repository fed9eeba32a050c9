/*
 * Bottom sheet for recording a transfer between two accounts. initScreen starts the bank list
 * request, and a successful reply fills both spinners with a "Nakit" entry followed by each bank
 * name. The date picker writes a yyyy-MM-dd string. Add checks date, amount and both banks, then
 * passes the date, price, two ids and a title to the Callback. Spinner position 0 maps to a Bank
 * built on the spot with id 0; position p maps to mBankList entry p - 1.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.app.DatePickerDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class AddTransferBottomDialog extends BaseBottomDialog {

    @BindView(R.id.spinnerFromBank)
    Spinner spinnerFromBank;
    @BindView(R.id.spinnerToBank)
    Spinner spinnerToBank;

    @BindView(R.id.cvSelectDateButton)
    CardView cvSelectDateButton;
    @BindView(R.id.tvSelectDate)
    TextView tvSelectDate;

    @BindView(R.id.llDateContent)
    LinearLayout llDateContent;
    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.etPrice)
    EditText etPrice;

    /**
     * Null until a date is chosen; the add check refuses while it is empty.
     */
    private String mSelectedDate;

    /**
     * Set to the first listed bank when the list loads, then replaced whenever a spinner listener
     * reports a selection.
     */
    private Bank mSelectedFromBank;
    private Bank mSelectedToBank;

    /**
     * Created in initScreen; each successful response clears and refills it, and spinner positions
     * index into it with an offset of one.
     */
    private List<Bank> mBankList;

    private Callback mCallback;


    private DatePickerDialog.OnDateSetListener mOnDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // DatePicker months are zero-based; adding 1 turns 2 into 3 for March.
            month += 1;
            String monthText;

            monthText = month < 10 ? "0" + month : month + "";

            tvSelectDate.setText("Seçilen Tarih");
            llDateContent.setVisibility(View.VISIBLE);
            // Month and day are zero-padded: 5 March 2024 gives "2024-03-05", and "yyyy-MM-dd" is
            // the pattern that string is parsed with.
            mSelectedDate = year + "-" + monthText + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);
            tvDate.setText(Time.getHumanReadableDate(mSelectedDate, "yyyy-MM-dd"));
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_add_transfer;
    }

    @Override
    public void initScreen() {
        // Allocated before the request because onResponse clears and fills this list.
        mBankList = new ArrayList<>();
        sendGetBankListRequest();
    }

    @OnClick({R.id.cvSelectDateButton, R.id.bCancel, R.id.bAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cvSelectDateButton:
                showDatePickerDialog();
                break;
            case R.id.bCancel:
                dismiss();
                break;
            case R.id.bAdd:
                // An empty field or text that is not a number leaves price at 0, which the check
                // below rejects.
                double price = 0.0;
                // Commas are turned into dots first, so "12,5" parses as 12.5.
                if(!TextUtils.isEmpty(etPrice.getText().toString())) {
                    try {
                        price = Double.parseDouble(etPrice.getText().toString().replace(',', '.'));
                    } catch (NumberFormatException e) {
                        price = 0.0;
                    }
                }
                // Checks run in order (date, amount, banks); the first failure shows a toast and
                // ends the click.
                if(TextUtils.isEmpty(mSelectedDate)) {
                    Toast.makeText(getContext(), "Lütfen tarih seçiniz", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(price <= 0) {
                    Toast.makeText(getContext(), "Lütfen miktar giriniz", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both banks stay null if the bank list never loaded.
                if(mSelectedFromBank == null || mSelectedToBank == null) {
                    Toast.makeText(getContext(), "Lütfen banka seçiniz", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The title joins both names; cash to a bank named Ziraat gives "Transfer: Nakit
                // --> Ziraat". With no callback set nothing is sent, and the sheet is never
                // dismissed here.
                if(mCallback != null) {
                    String transactionTitle = "Transfer: " + mSelectedFromBank.getName() + " --> " + mSelectedToBank.getName();
                    // The cash entry contributes id 0 as either bank id.
                    mCallback.onAddClicked(mSelectedDate, price, mSelectedFromBank.getId(), mSelectedToBank.getId(), transactionTitle);
                }
                break;
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    private void showDatePickerDialog() {
        // The picker opens on today's date from the default Calendar.
        Calendar myCalendar = Calendar.getInstance();

        final DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), mOnDateSetListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    private void sendGetBankListRequest() {
        getApp().getApiEndpoint().createGetBankListRequest().enqueue(new retrofit2.Callback<GetBankListResponse>() {
            @Override
            public void onResponse(Call<GetBankListResponse> call, Response<GetBankListResponse> response) {
                // The sheet may have been closed while the list was on its way.
                if (!isAdded()) {
                    return;
                }
                // When isAvailable is false, the list, the spinners and both bank picks stay
                // unchanged.
                if(response.body().isAvailable()) {
                    mBankList.clear();
                    mBankList.addAll(response.body().getBankList());
                    fillSpinners();
                    mSelectedFromBank = mBankList.get(0);
                    mSelectedToBank = mBankList.get(0);
                }
            }

            @Override
            public void onFailure(Call<GetBankListResponse> call, Throwable t) {

            }
        });
    }

    private void fillSpinners() {
        // One item longer than mBankList, because "Nakit" is inserted before the first bank; banks
        // [A, B] give ["Nakit", "A", "B"].
        List<String> items = new ArrayList<>();
        for(int i = 0; i < mBankList.size(); i++) {
            if (i == 0) {
                items.add("Nakit");
            }

            items.add(mBankList.get(i).getName());
        }
        // A single adapter is shared by both spinners, so they always offer the same entries.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerFromBank.setAdapter(arrayAdapter);
        spinnerToBank.setAdapter(arrayAdapter);

        // The destination starts on index 1, the first real bank, while the source stays on index
        // 0, the cash entry.
        spinnerToBank.setSelection(1);

        spinnerFromBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 has no entry in mBankList, so a cash Bank with id 0 is built for it.
                if(position == 0) {
                    Bank bank = new Bank();
                    bank.setId(0);
                    bank.setName("Nakit");

                    mSelectedFromBank = bank;
                } else {
                    // Subtracting 1 undoes the offset added by the leading cash item; position 2
                    // picks mBankList.get(1).
                    mSelectedFromBank = mBankList.get(position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerToBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same mapping as the source spinner: 0 is cash with id 0, and any other position
                // p is mBankList entry p - 1.
                if(position == 0) {
                    Bank bank = new Bank();
                    bank.setId(0);
                    bank.setName("Nakit");

                    mSelectedToBank = bank;
                } else {
                    mSelectedToBank = mBankList.get(position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    public interface Callback {
        /**
         * bankIdFrom and bankIdTo are 0 for the cash entry, and description is the "Transfer: X
         * --> Y" title.
         */
        void onAddClicked(String date, double price, int bankIdFrom, int bankIdTo, String description);
    }
}
