/*
 * Shows one day's case totals and lets the user hand them over as a case cycle after a password
 * check. initScreen loads the totals with no date set. The date picker or the today menu item sets
 * mSelectedDate as yyyy-MM-dd and reloads. Each successful load fills the text views, copies the
 * figures into the m-prefixed fields and rebuilds mCreditCard from the bank list. A failed load
 * sets mDetailsFailed instead. Unless that flag is set, the cycle button opens the password
 * dialog, and only a password the server accepts sends the stored figures and date.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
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
import tr.brirovex.istanbul.mdk_personel.adapter.BankTotalListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.api.model.CaseDetail;
import tr.brirovex.istanbul.mdk_personel.api.response.AddCaseCycleResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.CheckPassResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetCaseDetailsResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.CheckPassDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;
import tr.brirovex.istanbul.mdk_personel.util.Time;

/**
 * Shows outputs of case in given date.
 */

public class CaseManagementActivity extends BaseActivity {

    /**
     * Starts this activity from any context with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CaseManagementActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.llDateContent)
    LinearLayout llDateContent;
    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvExpense)
    TextView tvExpense;
    @BindView(R.id.tvInitAmount)
    TextView tvInitAmount;
    @BindView(R.id.tvSalary)
    TextView tvSalary;
    @BindView(R.id.tvSelectDate)
    TextView tvSelectDate;
    /**
     * Backs the bank adapter, so each successful load clears and refills this same list object
     * instead of replacing it.
     */
    private List<Bank> mBankList;

    @BindView(R.id.rvTotalBanks)
    RecyclerView rvTotalBanks;

    @BindView(R.id.tvTotalCash)
    TextView tvTotalCash;
    @BindView(R.id.tvTotalCredit)
    TextView tvTotalCredit;
    @BindView(R.id.tvTotalDebt)
    TextView tvTotalDebt;
    @BindView(R.id.tvTotalPayDebt)
    TextView tvTotalPayDebt;
    @BindView(R.id.tvTotalPayDebtCredit)
    TextView tvTotalPayDebtCredit;
    @BindView(R.id.tvTotalPoint)
    TextView tvTotalPoint;
    @BindView(R.id.cvCreditButton)
    CardView cvCreditButton;
    @BindView(R.id.ivCreditPointer)
    ImageView ivCreditPointer;
    /**
     * Mirrors whether rvTotalBanks is shown and is flipped on each tap of the credit card button.
     */
    private boolean mCardsExpanded = false;

    private CheckPassDialog dialogCheckPass;
    /**
     * Null until a date is chosen; while it is empty, requests send an empty string as the date.
     */
    private String mSelectedDate;
    private BankTotalListAdapter mBankTotalListAdapter;

    // These variables used in Add Case Cycle Request.
    private double mInitAmount;
    private double mCash;
    /**
     * Holds the positive bank totals as id[-]total pairs joined by [--]; it is empty when no bank
     * has a positive total.
     */
    private String mCreditCard;
    private double mExpense;
    private double mDiscount;
    private double mDebt;
    /**
     * Sum of the two debt-payment totals from the last load.
     */
    private double mDebtPaid;
    private double mSalary;
    // Set when the last case details load failed, so the figures above are not the chosen day's.
    private boolean mDetailsFailed;

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);
        // One dialog instance is reused for every password prompt, including the re-prompts after
        // a wrong or failed check.
        dialogCheckPass = new CheckPassDialog();
        dialogCheckPass.setCallback(mCheckPassCallback);

        // The list and adapter must exist before the first load, because its response clears and
        // refills mBankList.
        mBankList = new ArrayList<>();
        mBankTotalListAdapter = new BankTotalListAdapter(getContext(), mBankList);
        rvTotalBanks.setAdapter(mBankTotalListAdapter);

        // Runs while mSelectedDate is still unset, so the first load sends an empty date.
        sendGetCaseDetailsRequest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_management;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.case_management, menu);
        {
            // The today item resets the chosen date to the device's current day and reloads.
            // Unlike the picker path, it leaves tvSelectDate and llDateContent unchanged.
            final MenuItem menuItem = menu.findItem(R.id.miToday);
            menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Calendar c = Calendar.getInstance();
                    // Calendar months start at 0, so 1 is added; March is 2 and becomes 3.
                    int month = c.get(Calendar.MONTH) + 1;
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    // Month and day zero-padded as on the picker path, e.g. "2024-03-05".
                    mSelectedDate = c.get(Calendar.YEAR) + "-"
                            + (month < 10 ? "0" + month : "" + month) + "-"
                            + (day < 10 ? "0" + day : "" + day);
                    tvDate.setText(Time.getHumanReadableDate(mSelectedDate, "yyyy-MM-dd"));
                    sendGetCaseDetailsRequest();
                    return true;
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick({R.id.cvSelectDateButton, R.id.cvCreditButton, R.id.bCaseCycle})
    public void onViewClicked(View view) {
        int id = view.getId();
        // All three clicks arrive here through the binding class, and the view id picks the
        // action.
        if (R.id.cvSelectDateButton == id) {
            //Show calendar.
            showDatePickerDialog();

        } else if (R.id.cvCreditButton == id) {
            if (mCardsExpanded) {
                rvTotalBanks.setVisibility(View.GONE);
            } else {
                rvTotalBanks.setVisibility(View.VISIBLE);
            }
            // The flag is flipped after the visibility change, so the next tap does the reverse.
            mCardsExpanded = !mCardsExpanded;

        } else if (R.id.bCaseCycle == id) {
            // Blocks a cycle after a failed load. The next successful load clears mDetailsFailed
            // and lets the cycle through again.
            if (mDetailsFailed) {
                // The day's figures did not load, so there is nothing right to hand over.
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            } else {
                //Confirm with password.
                showDialog(dialogCheckPass);
            }
        }
    }

    private CheckPassDialog.Callback mCheckPassCallback = new CheckPassDialog.Callback() {

        // Only the positive button starts the server-side check; cancelling does nothing and
        // leaves the loaded figures as they are.
        @Override
        public void onPositiveClicked(String password) {
            sendCheckPassRequest(password);
        }

        @Override
        public void onNegativeClicked() {

        }
    };

    private DatePickerDialog.OnDateSetListener mOnDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            // monthOfYear is zero-based, hence the +1; single digits get a leading zero.
            String monthStr = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
            String dayStr = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            tvSelectDate.setText("Başlangıç Tarihi");
            llDateContent.setVisibility(View.VISIBLE);
            // Selected date as year-month-day; month and day zero-padded (e.g. 2024, month index
            // 2, day 5 gives "2024-03-05"), and read back with "yyyy-MM-dd".
            mSelectedDate = year + "-" + monthStr + "-" + dayStr;
            tvDate.setText(Time.getHumanReadableDate(mSelectedDate, "yyyy-MM-dd"));
            sendGetCaseDetailsRequest();
        }
    };


    private void showDatePickerDialog() {
        Calendar cal = Calendar.getInstance();
        // The picker opens on today's date each time, not on the last chosen date.
        DatePickerDialog dialog = new DatePickerDialog(
                getContext(),
                mOnDateSetListener,
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * Gets case details.
     */
    private void sendGetCaseDetailsRequest() {
        // Stays empty unless a date has been chosen. A chosen date is passed through Base64.encode
        // before it goes out.
        String base64Day = "";

        if (!TextUtils.isEmpty(mSelectedDate)) {
            base64Day = Base64.encode(mSelectedDate);
        }

        getApp().getApiEndpoint().createGetCaseDetailsRequest(base64Day).enqueue(new retrofit2.Callback<GetCaseDetailsResponse>() {
            @Override
            public void onResponse(Call<GetCaseDetailsResponse> call, Response<GetCaseDetailsResponse> response) {
                // Runs on the main thread.
                CaseDetail caseDetail = response.body().getCaseDetail();
                // Cleared first, so a successful load re-enables the cycle button after an earlier
                // failure.
                mDetailsFailed = false;

                // Fill values from api.
                tvTotalCash.setText(PriceFormat.format(caseDetail.getTotalCash(), PriceFormat.TURKISH_LIRA));
                tvTotalCredit.setText(PriceFormat.format(caseDetail.getTotalCredit(), PriceFormat.TURKISH_LIRA));
                tvTotalDebt.setText(PriceFormat.format(caseDetail.getTotalVeresiye(), PriceFormat.TURKISH_LIRA));
                tvTotalPayDebt.setText(PriceFormat.format(caseDetail.getTotalVeresiyeOdeme(), PriceFormat.TURKISH_LIRA));
                tvTotalPayDebtCredit.setText(PriceFormat.format(caseDetail.getTotalVeresiyeOdemeCredit(), PriceFormat.TURKISH_LIRA));
                tvExpense.setText(PriceFormat.format(caseDetail.getTotalExpense(), PriceFormat.TURKISH_LIRA));
                tvTotalPoint.setText(PriceFormat.format(caseDetail.getTotalPuan(), PriceFormat.TURKISH_LIRA));
                tvSalary.setText(PriceFormat.format(caseDetail.getTotalPaySalary(), PriceFormat.TURKISH_LIRA));
                tvInitAmount.setText(PriceFormat.format(caseDetail.getTotalGunSonu(), PriceFormat.TURKISH_LIRA));

                // The raw numbers are kept for the cycle request; the text views hold only
                // formatted copies.
                mInitAmount = caseDetail.getTotalGunSonu();
                mCash = caseDetail.getTotalCash();
                mExpense = caseDetail.getTotalExpense();
                mDebt = caseDetail.getTotalVeresiye();
                mDiscount = caseDetail.getTotalPuan();
                // The two debt-payment totals are merged into one value; for example, 100 and 40
                // give 140.
                mDebtPaid = caseDetail.getTotalVeresiyeOdeme() + caseDetail.getTotalVeresiyeOdemeCredit();
                mSalary = caseDetail.getTotalPaySalary();

                mBankList.clear();
                mBankList.addAll(response.body().getBankTotalList());
                mBankTotalListAdapter.notifyDataSetChanged();

                // creates creditCard.
                mCreditCard = "";
                // Banks with a zero or negative total are skipped, and only the first kept bank
                // has no leading [--]. For example, ids 3, 7 and 9 with totals t3, 0 and t9 give
                // "3[-]t3[--]9[-]t9". An empty list leaves the string empty.
                if (mBankList.size() > 0) {
                    boolean first = true;
                    for (int i = 0; i < mBankList.size(); i++) {
                        Bank bank = mBankList.get(i);
                        if (bank.getTotal() > 0) {
                            if (first) {
                                mCreditCard = bank.getId() + "[-]" + bank.getTotal();
                                first = false;
                            } else {
                                mCreditCard = mCreditCard + "[--]" + bank.getId() + "[-]" + bank.getTotal();
                            }
                        }
                    }
                }

                Logger.L("PART1 " + response.body().getPart1());
                Logger.L("PART2 " + response.body().getPart2());
            }

            @Override
            public void onFailure(Call<GetCaseDetailsResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                // The figures still held belong to another day or to none; no cycle goes out
                // until a load succeeds.
                mDetailsFailed = true;
            }
        });
    }

    /**
     * Sends request of case cycle.
     */
    private void sendAddCaseCycleRequest() {
        // Each figure becomes text through string concatenation before Base64.encode, so a double
        // keeps its decimal part; 1250 becomes "1250.0".
        String base64InitAmount = Base64.encode("" + mInitAmount);
        String base64Cash = Base64.encode("" + mCash);
        // Sent exactly as the last successful load built it.
        String base64CreditCard = Base64.encode(mCreditCard);
        String base64Expense = Base64.encode("" + mExpense);
        String base64Discount = Base64.encode("" + mDiscount);
        String base64Debt = Base64.encode("" + mDebt);
        String base64DebtPay = Base64.encode("" + mDebtPaid);
        String base64Salary = Base64.encode("" + mSalary);
        String base64Date = "";

        // Follows the same date rule as the details request: the date is empty when none was
        // chosen.
        if (!TextUtils.isEmpty(mSelectedDate)) {
            base64Date = Base64.encode(mSelectedDate);
        }
        getApp().getApiEndpoint().createAddCaseCycleRequest(base64InitAmount, base64Cash, base64CreditCard, base64Expense, base64Discount, base64Debt, base64DebtPay, base64Salary, base64Date).enqueue(new retrofit2.Callback<AddCaseCycleResponse>() {
            @Override
            public void onResponse(Call<AddCaseCycleResponse> call, Response<AddCaseCycleResponse> response) {
                // Only the server's success flag decides the message; a false flag shows the
                // network error text.
                boolean isSuccess = response.body().isSuccess();
                if (isSuccess) {
                    // We sent successfully.
                    Toast.makeText(getContext(), "Kasa devir işlemi tamamlanmıştır", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddCaseCycleResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Checks the password before the case cycle.
     */
    private void sendCheckPassRequest(String pass) {
        // The password is encoded like every other parameter before it is checked.
        String base64Pass = Base64.encode(pass);

        getApp().getApiEndpoint().createPassCheckRequest(base64Pass).enqueue(new retrofit2.Callback<CheckPassResponse>() {
            @Override
            public void onResponse(Call<CheckPassResponse> call, Response<CheckPassResponse> response) {
                boolean isCorrect = response.body().isSuccess();
                // Only a correct password leads on to sending the cycle. The figures sent are the
                // ones held at this moment, from the last successful load.
                if (isCorrect) {
                    sendAddCaseCycleRequest();

                } else {
                    // A wrong password and a network failure both show the network error and
                    // reopen the same dialog for another try.
                    Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    showDialog(dialogCheckPass);
                }
            }

            @Override
            public void onFailure(Call<CheckPassResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                showDialog(dialogCheckPass);
            }
        });

    }
}
