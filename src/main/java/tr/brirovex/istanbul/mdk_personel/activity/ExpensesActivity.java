/*
 * Lists expenses for a range given by a start and an end date that the user picks, shows their
 * total, and lets the user add a new expense. Each date picker callback stores the picked date as
 * yyyy-MM-dd text, updates its label and re-sends the list request with both current dates.
 * initScreen sends the first request before either date has been picked. Requests go through the
 * app's API endpoint with every argument passed through Base64.encode. Their Retrofit callbacks
 * refill the expense list, refresh the adapter and set the total label. A menu item opens
 * AddExpenseBottomDialog, whose callback sends the add request.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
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
import tr.brirovex.istanbul.mdk_personel.adapter.ExpenseListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Expense;
import tr.brirovex.istanbul.mdk_personel.api.response.AddExpenseResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetExpensesResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AddExpenseBottomDialog;
import tr.brirovex.istanbul.mdk_personel.model.PaymentInput;
import tr.brirovex.istanbul.mdk_personel.model.PaymentMethod;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class ExpensesActivity extends BaseActivity {

    @BindView(R.id.rvExpenses)
    RecyclerView rvExpenses;

    @BindView(R.id.tvStartDate)
    TextView tvStartDate;

    @BindView(R.id.tvEndDate)
    TextView tvEndDate;

    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;

    /**
     * Changed only in place (clear, then addAll), followed by notifyDataSetChanged on the adapter
     * it was handed to.
     */
    private List<Expense> mExpenseList;
    private ExpenseListAdapter mExpenseListAdapter;

    /**
     * Both are null until the matching picker reports a date, so the first request from initScreen
     * passes null to Base64.encode for both.
     */
    private String mStartDate, mEndDate;

    private DatePickerDialog.OnDateSetListener mOnStartDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months run from 0 to 11, so one is added first; picking March gives month
            // 2, which becomes 3 and then the text 03.
            month += 1;
            // Month and day are zero-padded, so 5 March 2024 gives "2024-03-05".
            String monthText = month < 10 ? "0" + month : "" + month;
            String dayText = day < 10 ? "0" + day : "" + day;
            mStartDate = year + "-" + monthText + "-" + dayText;
            // The pattern passed must match the string just built, which is what lets
            // Time.getHumanReadableDate parse it.
            tvStartDate.setText(Time.getHumanReadableDate(mStartDate, "yyyy-MM-dd"));

            // Re-fetches at once using the new start date and whatever end date is set, which may
            // still be null.
            sendGetExpenseListRequest();
        }
    };

    /**
     * Mirrors the start listener but writes mEndDate and tvEndDate; the two must build the same
     * format, since both strings go into the same request.
     */
    private DatePickerDialog.OnDateSetListener mOnEndDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            month += 1;
            String monthText = month < 10 ? "0" + month : "" + month;
            String dayText = day < 10 ? "0" + day : "" + day;
            mEndDate = year + "-" + monthText + "-" + dayText;
            tvEndDate.setText(Time.getHumanReadableDate(mEndDate, "yyyy-MM-dd"));

            sendGetExpenseListRequest();
        }
    };

    /**
     * Passes the dialog's note, category code, date text and payment input straight on to the add
     * request.
     */
    private AddExpenseBottomDialog.Callback mAddExpenseCallback = new AddExpenseBottomDialog.Callback() {
        @Override
        public void onAddClicked(String note, int category, String date, PaymentInput paymentInput) {
            sendAddExpenseRequest(note, category, date, paymentInput);
        }
    };

    public static void start(Context context) {
        Intent starter = new Intent(context, ExpensesActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);

        // The adapter gets the list object that the response handler later clears and refills, and
        // the first request runs before any date has been chosen.
        mExpenseList = new ArrayList<>();
        mExpenseListAdapter = new ExpenseListAdapter(getContext(), mExpenseList);
        rvExpenses.setAdapter(mExpenseListAdapter);

        sendGetExpenseListRequest();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.expenses, menu);
        // Returning true marks the menu click as handled.
        menu.findItem(R.id.miAdd).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showAddExpenseDialog();
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick({ R.id.cvStartDateButton, R.id.cvEndDateButton })
    public void onViewClicked(View view) {
        // Both date cards route here; a view with any other id is ignored.
        switch (view.getId()) {
            case R.id.cvStartDateButton:
                showStartDatePickerDialog();
                break;

            case R.id.cvEndDateButton:
                showEndDatePickerDialog();
                break;

            default:
                break;
        }
    }

    private void showStartDatePickerDialog() {
        // Each picker opens on today's date, not on the date picked before.
        final Calendar c = Calendar.getInstance();

        DatePickerDialog dialog = new DatePickerDialog(
                getContext(), mOnStartDateSetListener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void showEndDatePickerDialog() {
        final Calendar c = Calendar.getInstance();

        DatePickerDialog dialog = new DatePickerDialog(
                getContext(), mOnEndDateSetListener,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void showAddExpenseDialog() {
        AddExpenseBottomDialog dialog = new AddExpenseBottomDialog();
        dialog.setCallback(mAddExpenseCallback);
        showDialog(dialog);
    }

    private void sendGetExpenseListRequest() {
        String startDate = Base64.encode(mStartDate);
        String endDate = Base64.encode(mEndDate);

        // On Android, enqueue runs the call in the background and delivers its callbacks on the
        // main thread, which is why the callbacks can update views directly.
        getApp().getApiEndpoint()
                .createGetExpenseListRequest(startDate, endDate)
                .enqueue(new retrofit2.Callback<GetExpensesResponse>() {
                    @Override
                    public void onResponse(Call<GetExpensesResponse> call, Response<GetExpensesResponse> response) {
                        // Only logs one part of the response body; nothing on screen depends on
                        // it.
                        Logger.L("PART2 " + response.body().getPart2());
                        // Clearing before the data check means a response without data empties the
                        // list, and the total label shows that range's total too.
                        mExpenseList.clear();
                        if (response.body().isHaveData()) {
                            mExpenseList.addAll(response.body().getExpenses());
                        }
                        // getTotalAmount parses the total from text; an absent total reads as 0.
                        tvTotalAmount.setText(PriceFormat.format(response.body().getTotalAmount(),
                                PriceFormat.TURKISH_LIRA));
                        // Runs after the list and total are updated, so the RecyclerView redraws
                        // from the new contents.
                        mExpenseListAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFailure(Call<GetExpensesResponse> call, Throwable t) {
                        // On a failed call only the log changes; the list and total keep the
                        // values from the last successful response.
                        Logger.L("FAIL " + t.getMessage());
                    }
                });
    }

    /**
     * Each value is turned into text before encoding: category 3 becomes "3" before Base64.encode,
     * and the price is converted the same way.
     */
    private void sendAddExpenseRequest(String note, int category, String date, PaymentInput paymentInput) {
        String expenseNote = Base64.encode(note);
        String expenseCategory = Base64.encode("" + category);
        String expenseDate = Base64.encode(date);
        String totalPrice = Base64.encode("" + paymentInput.getPrice());
        // The bank id defaults to the encoded text "0", which is what gets sent for every payment
        // method except credit card.
        String bankId = Base64.encode("0");

        // A bank is only sent for credit card payments
        if (paymentInput.getMethod().getType() == PaymentMethod.Type.CREDIT) {
            bankId = Base64.encode("" + paymentInput.getBankObj().getId());
        }

        // The endpoint takes price, category, bank, date and note in that order, which differs
        // from this method's parameter order, so the arguments must be matched to the endpoint,
        // not to this method.
        getApp().getApiEndpoint().createAddExpenseRequest(
                totalPrice, expenseCategory,
                bankId, expenseDate, expenseNote)
                .enqueue(new retrofit2.Callback<AddExpenseResponse>() {
                    @Override
                    public void onResponse(Call<AddExpenseResponse> call, Response<AddExpenseResponse> response) {

                        // When the server answers but isSuccess is false, the user sees the same
                        // network-error toast as for a failed call.
                        if (response.body().isSuccess()) {
                            Toast.makeText(getContext(),
                                    "Harcama sisteme eklenmi\u015ftir", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            Toast.makeText(getContext(),
                                    getString(R.string.network_error), Toast.LENGTH_SHORT)
                                    .show();
                        }

                    }

                    @Override
                    public void onFailure(Call<AddExpenseResponse> call, Throwable t) {
                        Toast.makeText(getContext(),
                                getString(R.string.network_error), Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        // The layout this screen is built from; its ids must include every id looked up in
        // ExpensesActivity_ViewBinding, or binding throws.
        return R.layout.activity_expenses;
    }
}
