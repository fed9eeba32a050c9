/*
 * Collects how a sale's total is split across payment methods, shows a running bonus figure, and
 * posts the sale to the API once the user confirms it. initScreen reads the customer, total,
 * earning amount and discount from the launching Intent, adds one empty payment row, and sends the
 * bank list and point rate requests. The bank response attaches the adapter to the list. Each edit
 * in the adapter recomputes mParakolik from the rows and mPointRateList. The done button checks
 * that the rows cover the total before showing a confirmation dialog, and that dialog's positive
 * button builds the encoded add-sales request from the same rows.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import tr.brirovex.istanbul.mdk_personel.adapter.PaymentListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.api.model.PointRate;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.AddSalesResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetBankListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetPointRatesResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.model.PaymentInput;
import tr.brirovex.istanbul.mdk_personel.model.PaymentMethod;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

public class PaymentActivity extends BaseActivity

{
    /**
     * Intent extra keys; start(...) and initScreen write and read the same strings as literals, so
     * renaming a key means changing all three places.
     */
    public static final String EXTRA_CUSTOMER = "extra.Customer";
    public static final String EXTRA_DISCOUNT = "extra.Discount";
    public static final String EXTRA_EARNING_AMOUNT = "extra.EarningAmount";
    public static final String EXTRA_TOTAL = "extra.Total";
    private AlertDialog dialogAlert;
    /**
     * Handed to the adapter before any bank data arrives and filled in place by the bank list
     * response, so this instance must never be replaced.
     */
    private List<Bank> mBankList;
    private Customer mCustomer;
    private double mDiscount = 0;
    private double mEarningAmount;
    /**
     * Rebuilt from scratch on every adapter edit and sent as-is in the add-sales request, so it
     * reflects the rows as of the last onEditing call.
     */
    private double mParakolik = 0;
    /**
     * Shared by reference with mPaymentListAdapter, which edits the rows in place; onEditing,
     * onViewClicked and sendAddSalesRequest all read this same list.
     */
    private List<PaymentInput> mPaymentInputList;
    private PaymentListAdapter mPaymentListAdapter;
    /**
     * Filled by the point rate response; until it arrives, onEditing finds no matching rate and
     * the figure stays 0.
     */
    private List<PointRate> mPointRateList;
    /**
     * Stays empty until a date is picked; while empty, sendAddSalesRequest sends an empty date
     * instead of an encoded one.
     */
    private String mSelectedDate = "";
    private double mTotal;
    private User mUser;
    @BindView(R.id.rvPayments)
    RecyclerView rvPayments;
    @BindView(R.id.tvParakolik)
    TextView tvParakolik;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    private PaymentListAdapter.Callback mCallback = new PaymentListAdapter.Callback()

    {
        // Rebuilds mParakolik by pairing every payment row with every point rate whose type equals
        // the ordinal of the row's method type. Example: total 200, earning amount 50, discount 10
        // and a row of 100 with a matching rate of 5 give (50 - 10) * (100 / 200) * 5 / 100 = 1.0.
        // A row whose type matches several rates adds one share per match.
        public void onEditing()

        {
            Logger.L("Total Earning Amount " + mEarningAmount);
            Logger.L("Total " + mTotal);
            Logger.L("Discount " + mDiscount);
            // Reset first so that repeated edits do not add onto the previous result.
            mParakolik = 0;
            int i = 0;
            do
            {
                if (i >= mPaymentInputList.size())
                {
                    // The label changes only after every row has been summed.
                    tvParakolik.setText(PriceFormat.format(mParakolik, PriceFormat.TURKISH_LIRA));
                    return;
                } else
                {
                    PaymentInput paymentInput = mPaymentInputList.get(i);
                    int j = 0;
                    while (j < mPointRateList.size()) 
                    {
                        PointRate pointRate = mPointRateList.get(j);
                        if (pointRate.getType() == (paymentInput.getMethod()).getType().ordinal())
                        {
                            // Earning share of this payment, weighted by the rate of its method
                            double ratio = paymentInput.getPrice() / mTotal;
                            mParakolik = mParakolik + ((mEarningAmount - mDiscount) * ratio * pointRate.getRate()) / 100D;
                        }
                        j++;
                    }
                }
                i++;
            } while (true);
        }

    }
;
    /**
     * Only the confirm button sends the sale; cancelling leaves the rows untouched so the user can
     * edit them and confirm again.
     */
    private AlertDialog.Callback mAlertCallback = new AlertDialog.Callback()

    {
        public void onNegativeClick()

        {
        }

        public void onPositiveClick()

        {
            sendAddSalesRequest();
        }

    }
;
    private android.app.DatePickerDialog.OnDateSetListener mOnDateSetListener = new android.app.DatePickerDialog.OnDateSetListener()

    {
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)

        {
            // The picker's month is zero-based, hence + 1, and month and day are zero-padded: year
            // Y with month index 2 and day 5 becomes Y-03-05.
            mSelectedDate = year + "-" + (month < 9 ? "0" : "") + (month + 1) + "-" + (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
        }

    }
;

    public PaymentActivity()

    {
    }

    public static void start(Context context)

    {
        context.startActivity(new Intent(context, PaymentActivity.class));
    }

    /**
     * Puts every value initScreen reads into the Intent; with the no-argument start they are all
     * missing, so the customer is null and the amounts read as 0.
     */
    public static void start(Context context, Customer customer, double total, double earningAmount, double discount)

    {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("extra.Customer", customer);
        intent.putExtra("extra.Total", total);
        intent.putExtra("extra.EarningAmount", earningAmount);
        intent.putExtra("extra.Discount", discount);
        context.startActivity(intent);
    }

    /**
     * Sums the rows per method type, encodes each field with Base64 as its decimal text and
     * enqueues the add-sales call. Amounts are cast to int, which drops fractions: a cash sum of
     * 99.75 is sent as 99. The total sent is mTotal + mDiscount, so 180 and 20 are sent as 200.
     */
    private void sendAddSalesRequest()

    {
        String encodedCustomerId = Base64.encode("" + mCustomer.getId());
        String encodedTotal = Base64.encode("" + (int)(mTotal + mDiscount));
        double cash = 0.0D;
        // Banks stay "0" when no row uses that method; when several credit or EFT rows exist, the
        // bank of the last such row is sent.
        String creditBank = "0";
        String eftBank = "0";
        double credit = 0.0D;
        double debt = 0.0D;
        double eft = 0.0D;
        int i = 0;
        do
        {
            if (i >= mPaymentInputList.size())
            {
                int discount = (int)mDiscount;
                String encodedCash = Base64.encode("" + (int)cash);
                String encodedCredit = Base64.encode("" + (int)credit);
                String encodedDebt = Base64.encode("" + (int)debt);
                String encodedEft = Base64.encode("" + (int)eft);
                String encodedDiscount = Base64.encode("" + discount);
                // Unlike the other amounts, mParakolik is not truncated, so its full double text
                // such as 1.0 is encoded.
                String encodedParakolik = Base64.encode("" + mParakolik);
                String encodedCreditBank = Base64.encode(creditBank);
                String encodedUserId = Base64.encode("" + mUser.getId());
                String encodedDate;
                // The date is optional; when none was picked, a plain empty string is sent in its
                // place.
                if (!TextUtils.isEmpty(mSelectedDate))
                    encodedDate = Base64.encode(mSelectedDate);
                else
                    encodedDate = "";
                // Arguments go out in this order: customer, total, cash, credit, debt, discount,
                // parakolik, credit bank, user, date, EFT, EFT bank.
                getApp().getApiEndpoint().createAddSalesRequest(encodedCustomerId, encodedTotal, encodedCash, encodedCredit, encodedDebt, encodedDiscount, encodedParakolik, encodedCreditBank, encodedUserId, encodedDate, encodedEft, Base64.encode(eftBank)).enqueue(new retrofit2.Callback() {

                    public void onFailure(Call call, Throwable throwable)

                    {
                        Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }

                    public void onResponse(Call call, Response response)

                    {
                        Logger.L("RESPONSE " + ((AddSalesResponse)response.body()).getPart1());
                        // Only a successful response moves on to AdditionActivity with the given
                        // flags and shows the completion toast; otherwise the screen stays as it
                        // is, and only the log line is written.
                        if (((AddSalesResponse)response.body()).isSuccess())
                        {
                            Intent intent = new Intent(getContext(), AdditionActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            Toast.makeText(getContext(), "\u00d6deme i\u015flemleri tamamlanm\u0131\u015ft\u0131r", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
                return;
            }
            PaymentInput paymentInput = mPaymentInputList.get(i);
            // Types are compared by ordinal; a row whose type is none of the four adds to no sum.
            if ((paymentInput.getMethod()).getType().ordinal() == PaymentMethod.Type.CASH.ordinal())
            {
                cash += paymentInput.getPrice();
            } else
            if ((paymentInput.getMethod()).getType().ordinal() == PaymentMethod.Type.CREDIT.ordinal())
            {
                credit += paymentInput.getPrice();
                creditBank = paymentInput.getBank();
            } else
            if ((paymentInput.getMethod()).getType().ordinal() == PaymentMethod.Type.DEBT.ordinal())
            {
                debt += paymentInput.getPrice();
            } else
            if ((paymentInput.getMethod()).getType().ordinal() == PaymentMethod.Type.EFT.ordinal())
            {
                eft += paymentInput.getPrice();
                eftBank = paymentInput.getBank();
            }
            i++;
        } while (true);
    }

    private void sendGetBankListRequest()

    {
        getApp().getApiEndpoint().createGetBankListRequest().enqueue(new retrofit2.Callback() {

            public void onFailure(Call call, Throwable throwable)

            {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }

            public void onResponse(Call call, Response response)

            {
                // The adapter is attached only when banks are available, so the payment rows first
                // appear with this response.
                if (((GetBankListResponse)response.body()).isAvailable())
                {
                    mBankList.clear();
                    mBankList.addAll(((GetBankListResponse)response.body()).getBankList());
                    rvPayments.setAdapter(mPaymentListAdapter);
                }
            }

        });
    }

    private void sendGetPointRatesRequest()

    {
        getApp().getApiEndpoint().createGetPointRatesRequest().enqueue(new retrofit2.Callback() {

            public void onFailure(Call call, Throwable throwable)

            {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }

            public void onResponse(Call call, Response response)

            {
                Logger.L(((GetPointRatesResponse)response.body()).getPart1());
                List list = ((GetPointRatesResponse)response.body()).getRateList();
                // Cleared and refilled in place; rows edited before this response get their rate
                // share only on the next edit.
                mPointRateList.clear();
                mPointRateList.addAll(list);
            }

        });
    }

    /**
     * Opens the picker at today's date; the chosen date reaches mSelectedDate through
     * mOnDateSetListener.
     */
    private void showDatePickerDialog()

    {
        Calendar calendar = Calendar.getInstance();
        (new DatePickerDialog(getContext(), mOnDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))).show();
    }

    public int getLayoutId()

    {
        return R.layout.activity_payment;
    }

    /**
     * Order matters: the amounts must be read before the adapter is built, because the adapter
     * receives mTotal, and both lists must exist before the requests that fill them are enqueued.
     */
    public void initScreen()

    {
        setVisibilityHomeButton(true);
        mUser = getPreferences().getUser();
        mCustomer = (Customer)getIntent().getSerializableExtra("extra.Customer");
        mTotal = getIntent().getDoubleExtra("extra.Total", 0.0D);
        mEarningAmount = getIntent().getDoubleExtra("extra.EarningAmount", 0.0D);
        mDiscount = getIntent().getDoubleExtra("extra.Discount", 0.0D);
        dialogAlert = new AlertDialog();
        dialogAlert.setPositive("Tamamla");
        dialogAlert.setNegative("Vazge\347");
        dialogAlert.setTitle("\326demeyi Onayla");
        dialogAlert.setCallback(mAlertCallback);
        tvParakolik.setText(PriceFormat.format(mParakolik, PriceFormat.TURKISH_LIRA));
        tvPrice.setText(PriceFormat.format(mTotal, PriceFormat.TURKISH_LIRA));
        mBankList = new ArrayList();
        mPaymentInputList = new ArrayList();
        // Starts the screen with a single empty payment line for the user to fill in.
        mPaymentInputList.add(new PaymentInput());
        mPaymentListAdapter = new PaymentListAdapter(getContext(), mPaymentInputList, mBankList, mTotal, true, true, true, true, false);
        mPaymentListAdapter.setCallback(mCallback);
        mPointRateList = new ArrayList();
        sendGetBankListRequest();
        sendGetPointRatesRequest();
    }

    public boolean onCreateOptionsMenu(Menu menu)

    {
        getMenuInflater().inflate(R.menu.payment, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item)

    {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home)
        {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Pops the fragment back stack when it has entries; the activity finishes only when
            // the stack is empty.
            if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0)
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            else
                finish();
            return true;
        }
        if (itemId == R.id.miDate)
        {
            showDatePickerDialog();
            Logger.L("Date selected");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.bDone)
    public void onViewClicked(View view)

    {
        // Builds one bullet line per row (method name, formatted amount, and the bank for credit
        // rows) while summing the paid amount. If the rows fall short of mTotal, a toast shows the
        // missing amount and no dialog opens; paying exactly the total or more opens the
        // confirmation dialog. Example: a total of 150 with rows of 100 and 40 leaves 10 missing.
        if (R.id.bDone == view.getId())
        {
            double paid = 0;
            String description = "";
            for(int i = 0; i < mPaymentInputList.size(); i++){
                PaymentInput pi = mPaymentInputList.get(i);
                paid += pi.getPrice();

                String line = "\u2022 " + pi.getMethod().getName() + " ile " + PriceFormat.format(pi.getPrice(), PriceFormat.TURKISH_LIRA);

                if(pi.getMethod().getType().ordinal() == PaymentMethod.Type.CREDIT.ordinal()){
                    line += " (" + pi.getBank() + ")";
                }

                description += line + "\n";
            }

            if(mTotal > paid){
                Toast.makeText(getContext(), "\u00d6denmesi gereken tutar girilmeden adisyon kapat\u0131lamaz. "
                        + "Eksik Tutar: " + PriceFormat.format(mTotal-paid, PriceFormat.TURKISH_LIRA), Toast.LENGTH_SHORT).show();

                description += "\n" + "Uyar\u0131! \u00d6denmesi gerekenden daha az " +
                        "tutar girdiniz." + "\n" + "Eksik Tutar: " +
                        PriceFormat.format(mTotal-paid, PriceFormat.TURKISH_LIRA);

            }
            else{
                dialogAlert.setDescription(description);
                showDialog(dialogAlert);
            }
        }
    }
}
