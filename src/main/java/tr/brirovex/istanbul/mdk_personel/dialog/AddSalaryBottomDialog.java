/*
 * Collects one salary-type expense in a bottom dialog: the user picks a date, picks an expense
 * type from a list fetched over the network, and enters the payment in a payment row list.
 * initScreen creates a single PaymentInput and starts a bank list request; the adapter is attached
 * only when banks arrive. Add checks the type, the first payment's price and the date in that
 * order, and only when all pass does it call the callback and dismiss. The selected date and type
 * are kept in fields filled by the date picker and the type selection callbacks.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.app.DatePickerDialog;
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

public class AddSalaryBottomDialog extends BaseBottomDialog {

  @BindView(R.id.bAdd) Button                     bAdd;
  @BindView(R.id.bCancel) Button                  bCancel;
  @BindView(R.id.cvSelectDateButton) CardView     cvSelectDateButton;
  @BindView(R.id.cvSelectTypeButton) CardView     cvSelectTypeButton;
  @BindView(R.id.etDescription) EditText          etDescription;
  @BindView(R.id.llDateContent) LinearLayout      llDateContent;
  @BindView(R.id.llTypeContent) LinearLayout      llTypeContent;
  @BindView(R.id.rvPayments) RecyclerView         rvPayments;
  @BindView(R.id.tilDescription) TextInputLayout  tilDescription;
  @BindView(R.id.tvDate) TextView                 tvDate;
  @BindView(R.id.tvSelectDate) TextView           tvSelectDate;
  @BindView(R.id.tvSelectType) TextView           tvSelectType;
  @BindView(R.id.tvType) TextView                 tvType;
  /**
   * Created once in initScreen and reused each time the type list is fetched.
   */
  private SelectExpenseTypeDialog                 dialogSelectExpense;
  private List<Bank>                              mBankList;
  private Callback                                mCallback;
  private PaymentListAdapter                      mPaymentListAdapter;
  /**
   * Holds the single PaymentInput added in initScreen; Add reads only index 0.
   */
  private List<PaymentInput>                      mPaymentInputList;
  /**
   * Null until a date is picked, then a "yyyy-MM-dd" string built in mOnDateSetListener.
   */
  private String                                  mSelectedDate;
  private ExpenseType                             mSelectedType;

  @Override
  public void initScreen() {
    dialogSelectExpense = new SelectExpenseTypeDialog();
    dialogSelectExpense.setCallback(mTypeCallback);

    // Seeding one entry guarantees get(0) in the Add handler has an element even before the user
    // edits the row.
    mPaymentInputList = new ArrayList<>();
    mPaymentInputList.add(new PaymentInput());
    mBankList = new ArrayList<>();
    // The adapter gets the same list objects, so filling mBankList later in place makes the banks
    // visible to it without a new adapter.
    mPaymentListAdapter = new PaymentListAdapter(getContext(), mPaymentInputList, mBankList, -1.0, true, true, false, false, true);

    // rvPayments has no adapter until this request succeeds.
    sendGetBankListRequest();
  }

  @Override
  public int getLayoutId() {
    return R.layout.bottom_dialog_add_salary;
  }

  @OnClick({R.id.cvSelectDateButton, R.id.cvSelectTypeButton, R.id.bAdd, R.id.bCancel}) public void onViewClicked(
      View view) {
    if (R.id.cvSelectDateButton == view.getId()) {
      showDatePickerDialog();
    } else if (R.id.cvSelectTypeButton == view.getId()) {
      // Each tap fetches the type list again before showing the selection dialog.
      sendGetExpenseTypeListRequest();
    } else if (R.id.bAdd == view.getId()) {
      // The first failing check shows a toast and returns, leaving the dialog open with its input
      // kept.
      if (mSelectedType == null) {
        Toast.makeText(getContext(), "Lütfen harcama tipi seçiniz", Toast.LENGTH_SHORT).show();
        return;
      }
      // A price of zero or below is rejected, and so is a missing date.
      if (mPaymentInputList.get(0).getPrice() <= 0) {
        Toast.makeText(getContext(), "Lütfen miktar giriniz", Toast.LENGTH_SHORT).show();
        return;
      }
      if (mSelectedDate == null) {
        Toast.makeText(getContext(), "Lütfen tarih seçiniz", Toast.LENGTH_SHORT).show();
        return;
      }
      if (mCallback != null) {
        // The description may be empty; the payment passed is the same PaymentInput object held in
        // the list, not a copy.
        mCallback.onAddClicked(etDescription.getText().toString().trim(), mSelectedDate, mSelectedType.getId(), mPaymentInputList.get(0));
      }
      // The dialog closes after a valid Add whether or not a callback is set.
      dismiss();
    } else if (R.id.bCancel == view.getId()) {
      dismiss();
    }
  }

  private void showDatePickerDialog() {
    final Calendar cal = Calendar.getInstance();
    // The picker opens on today's date.
    DatePickerDialog dialog =
        new DatePickerDialog(getContext(), mOnDateSetListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
    dialog.show();
  }

  private DatePickerDialog.OnDateSetListener mOnDateSetListener = new DatePickerDialog.OnDateSetListener() {
    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
      // The month is zero-based, so 1 is added and the result zero-padded, e.g. 2 becomes "03".
      // The day is padded too, so the 5th of March gives "2024-03-05".
      final String month = ((monthOfYear + 1) < 10) ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "";
      // The label text changes and the date row is shown only after the first pick; later picks
      // overwrite the date.
      tvSelectDate.setText("Seçilen Tarih");
      llDateContent.setVisibility(View.VISIBLE);
      mSelectedDate = year + "-" + month + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);
      // The pattern matches the string just built, so the helper can parse it back for display.
      tvDate.setText(Time.getHumanReadableDate(mSelectedDate, "yyyy-MM-dd"));
    }
  };

  private void sendGetBankListRequest() {
    getApp().getApiEndpoint().createGetBankListRequest().enqueue(new retrofit2.Callback<GetBankListResponse>() {
      @Override
      public void onResponse(Call<GetBankListResponse> call, Response<GetBankListResponse> response) {
        // If the response reports itself unavailable, no adapter is attached and no payment row is
        // shown.
        if (response.body().isAvailable()) {
          // Clearing and refilling keeps the same list object the adapter already holds.
          mBankList.clear();
          mBankList.addAll(response.body().getBankList());

          rvPayments.setAdapter(mPaymentListAdapter);
        }
      }

      @Override
      public void onFailure(Call<GetBankListResponse> call, Throwable t) {

      }
    });
  }

  private void sendGetExpenseTypeListRequest() {
    getApp().getApiEndpoint().createGetExpenseTypeListRequest(Base64.encode("1")).enqueue(new retrofit2.Callback<GetExpenseTypeListResponse>() {
      @Override
      public void onResponse(Call<GetExpenseTypeListResponse> call, Response<GetExpenseTypeListResponse> response) {
        // The dialog may have been closed while the list was on its way.
        if (!isAdded()) {
          return;
        }
        // The list is handed over before the dialog is shown, so it opens with the fresh types.
        dialogSelectExpense.setExpenseTypeList(response.body().getExpenseTypes());
        ((BaseActivity) getActivity()).showDialog(dialogSelectExpense);
      }

      @Override
      public void onFailure(Call<GetExpenseTypeListResponse> call, Throwable t) {

      }
    });
  }

  /**
   * Stores the chosen type, which the Add handler checks, and shows its name in the type row.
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

  public void setCallback(Callback callback) {
    mCallback = callback;
  }

  /**
   * Receives the description, the date as "yyyy-MM-dd", the chosen type's id and the first payment
   * row.
   */
  public interface Callback {
    void onAddClicked(String description, String date, int expenseTypeId, PaymentInput payment);
  }
}
