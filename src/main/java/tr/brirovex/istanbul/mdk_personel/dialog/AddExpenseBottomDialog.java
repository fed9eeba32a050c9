/*
 * Bottom sheet that builds one expense from several parts. An expense type is picked in a separate
 * SelectExpenseTypeDialog, a date comes from the platform picker, a description is typed, and a
 * single PaymentInput is edited through PaymentListAdapter in a RecyclerView. initScreen creates
 * the type dialog and a one-item payment list, then requests the banks; the adapter is attached to
 * rvPayments only after the banks arrive. Tapping the type card fetches the types each time, then
 * shows the type dialog, whose callback fills the type fields. Add checks the type, then the first
 * payment's amount, then the date; on success it calls the Callback and dismisses.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.app.DatePickerDialog;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import tr.brirovex.istanbul.mdk_personel.activity.BaseActivity;
import tr.brirovex.istanbul.mdk_personel.adapter.PaymentListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.api.model.ExpenseType;
import tr.brirovex.istanbul.mdk_personel.api.response.GetBankListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetExpenseTypeListResponse;
import tr.brirovex.istanbul.mdk_personel.model.PaymentInput;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class AddExpenseBottomDialog extends BaseBottomDialog {
    @BindView(R.id.llTypeContent)
    LinearLayout llTypeContent;
    @BindView(R.id.rvPayments)
    RecyclerView rvPayments;
    @BindView(R.id.etDescription)
    EditText etDescription;
    @BindView(R.id.tilDescription)
    TextInputLayout tilDescription;
    @BindView(R.id.tvSelectType)
    TextView tvSelectType;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.cvSelectTypeButton)
    CardView cvSelectTypeButton;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.cvSelectDateButton)
    CardView cvSelectDateButton;
    @BindView(R.id.llDateContent)
    LinearLayout llDateContent;
    @BindView(R.id.tvSelectDate)
    TextView tvSelectDate;
    @BindView(R.id.bAdd)
    Button bAdd;
    @BindView(R.id.bCancel)
    Button bCancel;

    /**
     * One instance, created in initScreen, is reused on every type fetch, and its list is replaced
     * each time.
     */
    private SelectExpenseTypeDialog dialogSelectExpense;

    /**
     * Created with one PaymentInput; Add reads only index 0.
     */
    private List<PaymentInput> mPaymentInputList;
    /**
     * The same list object is handed to the adapter and is filled before the adapter is attached.
     */
    private List<Bank> mBankList;
    private PaymentListAdapter mPaymentListAdapter;
    private ExpenseType mSelectedType;
    private String mSelectedDate;

    /**
     * Receives the date as "yyyy-MM-dd", the chosen type's id, the trimmed description and the
     * first payment.
     */
    public interface Callback {
        void onAddClicked(String date, int expenseType, String description, PaymentInput paymentInput);
    }

    private Callback mCallback;

    private DatePickerDialog.OnDateSetListener mOnDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            String date;
            // The picker's zero-based month is shifted, so November arrives as 10 and becomes
            // "11".
            month = month + 1;
            if (month < 10)
                date = "0" + month;
            else
                date = "" + month;

            tvSelectDate.setText("Seçilen Tarih");
            llDateContent.setVisibility(View.VISIBLE);
            // Month and day are zero-padded, so 9 November 2024 gives "2024-11-09".
            mSelectedDate = "" + year + "-" + date + "-" + (day < 10 ? "0" + day : "" + day);
            tvDate.setText(Time.getHumanReadableDate(mSelectedDate, "yyyy-MM-dd"));
        }
    };

    /**
     * Runs when a type is picked in the type dialog: shows the type block and stores the choice
     * for the Add check.
     */
    private SelectExpenseTypeDialog.Callback mTypeCallback = new SelectExpenseTypeDialog.Callback() {
        @Override
        public void onExpenseTypeSelected(ExpenseType expenseType) {
            tvSelectType.setText("Seçilen Harcama Tipi");
            llTypeContent.setVisibility(View.VISIBLE);
            tvType.setText(expenseType.getName());
            mSelectedType = expenseType;
        }
    };

    @OnClick({R.id.cvSelectDateButton, R.id.cvSelectTypeButton, R.id.bAdd, R.id.bCancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (R.id.cvSelectDateButton == id) {
            showDatePickerDialog();
        } else if (R.id.cvSelectTypeButton == id) {
            sendGetExpenseTypeListRequest();
        } else if (R.id.bAdd == id) {
            // The order of the checks decides which toast appears when several fields are missing:
            // type first, then amount, then date.
            if (mSelectedType == null) {
                Toast.makeText(getContext(), "Lütfen harcama tipi seçiniz", Toast.LENGTH_SHORT).show();
            } else if (mPaymentInputList.get(0).getPrice() <= 0) {
                Toast.makeText(getContext(), "Lütfen miktar giriniz", Toast.LENGTH_SHORT).show();
            } else if (mSelectedDate == null) {
                Toast.makeText(getContext(), "Lütfen tarih seçiniz", Toast.LENGTH_SHORT).show();
            } else {
                // The sheet is dismissed even when no callback is set.
                if (mCallback != null)
                    mCallback.onAddClicked(mSelectedDate, mSelectedType.getId(), etDescription.getText().toString().trim(), mPaymentInputList.get(0));
                dismiss();
            }
        } else if (R.id.bCancel == id) {
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_add_expense;
    }

    @Override
    public void initScreen() {
        dialogSelectExpense = new SelectExpenseTypeDialog();
        dialogSelectExpense.setCallback(mTypeCallback);

        mPaymentInputList = new ArrayList<>();
        mPaymentInputList.add(new PaymentInput());
        mBankList = new ArrayList<>();
        // Gets the same payment and bank lists; it is not attached until the banks load.
        mPaymentListAdapter = new PaymentListAdapter(getContext(), mPaymentInputList, mBankList, -1, true, true, true, false, true);

        // Started last, so both lists exist before any reply can arrive.
        sendGetBankListRequest();
    }

    private void showDatePickerDialog() {
        Calendar now = Calendar.getInstance();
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
                // If the reply is not available the adapter is never attached, and no payment row
                // shows.
                if (response.body().isAvailable()) {
                    mBankList.clear();
                    mBankList.addAll(response.body().getBankList());
                    rvPayments.setAdapter(mPaymentListAdapter);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetBankListResponse> call, @NonNull Throwable t) {

            }
        });
    }

    private void sendGetExpenseTypeListRequest() {
        // Fetched on every tap of the type card, so the dialog shows the types the server returns
        // at that moment.
        getApp().getApiEndpoint().createGetExpenseTypeListRequest(Base64.encode("0")).enqueue(new retrofit2.Callback<GetExpenseTypeListResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetExpenseTypeListResponse> call, @NonNull Response<GetExpenseTypeListResponse> response) {
                // The sheet may have been closed while the list was on its way.
                if (!isAdded()) {
                    return;
                }
                dialogSelectExpense.setExpenseTypeList(response.body().getExpenseTypes());
                ((BaseActivity) getActivity()).showDialog(dialogSelectExpense);
            }

            @Override
            public void onFailure(@NonNull Call<GetExpenseTypeListResponse> call, @NonNull Throwable t) {

            }
        });
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }
}
