/*
 * Screen for settling payment of an existing sale. It reads the sale id, total, earning amount and
 * discount from the starting intent and lets the user split the total over payment rows in a
 * PaymentListAdapter. On each edit it recomputes a running mParakolik figure from the point rates.
 * Bank and rate lists load asynchronously at start, and the adapter is attached to the
 * RecyclerView only once the bank list arrives. Tapping bDone checks that the rows cover the
 * total, then shows a confirmation dialog whose positive button sends the per-method totals,
 * Base64-encoded, to the update-sales endpoint and closes the screen on success.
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
import tr.brirovex.istanbul.mdk_personel.api.model.PointRate;
import tr.brirovex.istanbul.mdk_personel.api.response.AddSalesResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetBankListResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetPointRatesResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.model.PaymentInput;
import tr.brirovex.istanbul.mdk_personel.model.PaymentMethod;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

public class UpdateSalesActivity extends BaseActivity {

    /**
     * Intent extra keys read by initScreen; a missing sales id gives null and missing amounts
     * default to 0.
     */
    public static final String EXTRA_SALES_ID = "extra.SalesId";
    public static final String EXTRA_TOTAL = "extra.Total";
    public static final String EXTRA_EARNING_AMOUNT = "extra.EarningAmount";
    public static final String EXTRA_DISCOUNT = "extra.Discount";

    @BindView(R.id.rvPayments) RecyclerView rvPayments;
    @BindView(R.id.tvPrice) TextView tvPrice;
    @BindView(R.id.tvParakolik) TextView tvParakolik;

    private AlertDialog dialogAlert;
    private List<Bank> mBankList;
    private List<PaymentInput> mPaymentInputList;
    private List<PointRate> mPointRateList;
    private PaymentListAdapter mPaymentListAdapter;

    /**
     * mTotal is the amount the payment rows must cover; mEarningAmount minus mDiscount is the base
     * the point rates apply to.
     */
    private double mDiscount = 0.0, mTotal, mEarningAmount;
    private String mSalesId = "";
    private double mParakolik = 0.0;
    /**
     * Stays empty until a date is picked from the menu; while empty, the update request sends an
     * empty date field.
     */
    private String mSelectedDate = "";

    /**
     * Starts the screen without extras, so every amount read in initScreen is 0 and the sales id
     * is null.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UpdateSalesActivity.class));
    }

    public static void start(Context context, String salesId, double total, double earningAmount, double discount) {
        Intent intent = new Intent(context, UpdateSalesActivity.class);
        intent.putExtra(EXTRA_SALES_ID, salesId);
        intent.putExtra(EXTRA_TOTAL, total);
        intent.putExtra(EXTRA_EARNING_AMOUNT, earningAmount);
        intent.putExtra(EXTRA_DISCOUNT, discount);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public void initScreen() {

        setVisibilityHomeButton(true);

        mSalesId = getIntent().getStringExtra(EXTRA_SALES_ID);
        mTotal = getIntent().getDoubleExtra(EXTRA_TOTAL, 0);
        mEarningAmount = getIntent().getDoubleExtra(EXTRA_EARNING_AMOUNT, 0);
        mDiscount = getIntent().getDoubleExtra(EXTRA_DISCOUNT, 0);

        dialogAlert = new AlertDialog();
        dialogAlert.setPositive("Tamamla");
        dialogAlert.setNegative("Vazgeç");
        dialogAlert.setTitle("Adisyonu Güncelle");
        dialogAlert.setCallback(mAlertCallback);

        // mParakolik is still 0 here; only the adapter's edit callback changes it.
        tvParakolik.setText(PriceFormat.format(mParakolik, PriceFormat.TURKISH_LIRA));
        tvPrice.setText(PriceFormat.format(mTotal, PriceFormat.TURKISH_LIRA));

        mBankList = new ArrayList<>();

        mPaymentInputList = new ArrayList<>();
        // Starts with one empty payment row; the adapter shares this list, so the rows it edits
        // are the ones summed at bDone and sent by sendUpdateSalesRequest.
        mPaymentInputList.add(new PaymentInput());
        // mBankList is passed while still empty and filled in place later, which is why the
        // adapter is attached only after the bank response.
        mPaymentListAdapter = new PaymentListAdapter(getContext(), mPaymentInputList, mBankList, mTotal, true, true, true, true, false);
        mPaymentListAdapter.setCallback(mCallback);

        mPointRateList = new ArrayList<>();

        // Both requests run in parallel with no ordering between them.
        sendGetBankListRequest();
        sendGetPointRatesRequest();

    }

    private PaymentListAdapter.Callback mCallback = new PaymentListAdapter.Callback() {
        @Override
        public void onEditing() {
            Logger.L("Total Earning Amount " +mEarningAmount);
            Logger.L("Total " +mTotal);
            Logger.L("Discount " +mDiscount);

            // Recomputes from scratch on every edit: each row is matched against every rate of the
            // same payment type, the row's share of mTotal scales the earning amount net of
            // discount, and the rate is a percentage. Example: price 50, total 200, earning 100,
            // discount 20 and rate 5 give a share of 50/200 = 0.25, then 80 × 0.25 × 5 / 100 =
            // 1.0. Until the rate list arrives it is empty and the sum stays 0.
            mParakolik = 0;
            for (int i = 0; i<mPaymentInputList.size(); i++) {
                PaymentInput paymentInput = mPaymentInputList.get(i);
                for (int x = 0; x<mPointRateList.size(); x++) {
                    PointRate pointRate = mPointRateList.get(x);

                    // Rates are matched by comparing the rate's type number with the ordinal of
                    // the row's payment method type, so the server's numbering has to follow the
                    // enum order.
                    if (pointRate.getType() == paymentInput.getMethod().getType().ordinal()) {
                        double value = paymentInput.getPrice() / mTotal;
                        double point = ((mEarningAmount-mDiscount) * value ) * pointRate.getRate() / 100;
                        mParakolik += point;
                    }
                }
            }

            tvParakolik.setText(PriceFormat.format(mParakolik, PriceFormat.TURKISH_LIRA));
        }
    };

    private AlertDialog.Callback mAlertCallback = new AlertDialog.Callback() {
        @Override
        public void onPositiveClick() {
            // Only the confirmation dialog's positive button sends the update; cancelling does
            // nothing.
            sendUpdateSalesRequest();
        }

        @Override
        public void onNegativeClick() {

        }
    };

    private DatePickerDialog.OnDateSetListener mOnDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The picker's month is zero-based, hence +1; month and day are zero-padded, so the
            // seventh day of March ends in -03-07.
            mSelectedDate = year + "-" + (monthOfYear < 9 ? "0" : "") + (monthOfYear + 1) + "-" + (dayOfMonth < 10 ? "0" : "") + dayOfMonth;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.payment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            FragmentManager fm = getSupportFragmentManager();
            // Home pops the whole fragment back stack at once if it has entries, otherwise it
            // closes the screen.
            if (fm != null && fm.getBackStackEntryCount() > 0) {
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                finish();
            }
            return true;
        } else if (id == R.id.miDate) {
            // The picker opens at today's date; mSelectedDate changes only when the user confirms
            // a date in the listener.
            showDatePickerDialog();

            Logger.L("Date selected");

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.bDone)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bDone:

                // Builds one bullet line per row while summing the entered prices, adding the bank
                // in parentheses for credit rows.
                double totalPrice = 0;
                String text = "";
                for (int i=0; i<mPaymentInputList.size(); i++) {
                    PaymentInput paymentInput = mPaymentInputList.get(i);
                    totalPrice += paymentInput.getPrice();

                    text += "\u2022 " + paymentInput.getMethod().getName() + " ile " + PriceFormat.format(paymentInput.getPrice(), PriceFormat.TURKISH_LIRA);
                    if (paymentInput.getMethod().getType().ordinal() == PaymentMethod.Type.CREDIT.ordinal()) {
                        text += " (" + paymentInput.getBank() + ")";
                    }

                    text += "\n";

                }

                // Any shortfall blocks the confirmation and only shows a toast with the missing
                // amount; an exact or larger sum opens the dialog with the summary as its
                // description. Example: a total of 200 with rows of 120 and 50 reports a shortfall
                // of 30.
                if (mTotal > totalPrice) {
                    Toast.makeText(getContext(), "Ödenmesi gereken tutar girilmeden adisyon kapatılamaz. Eksik Tutar: " + PriceFormat.format(mTotal - totalPrice, PriceFormat.TURKISH_LIRA), Toast.LENGTH_SHORT).show();
                    text += "\nUyarı! Ödenmesi gerekenden daha az tutar girdiniz.";
                    text += "\nEksik Tutar: " + PriceFormat.format(mTotal - totalPrice, PriceFormat.TURKISH_LIRA);
                } else {
                    dialogAlert.setDescription(text);
                    showDialog(dialogAlert);
                }

                break;
        }
    }

    // dialogı tetikleyen method
    private void showDatePickerDialog() {
        // Şuanki tarihi alıyoruz
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

        // Yeni bir DatePickerDialog instance doluyoruz.
        DatePickerDialog dialog = new DatePickerDialog(
                getContext(), mOnDateSetListener,
                year, month, dayOfMonth);

        // dialogu gösteriyoruz
        dialog.show();
    }
    /**
     * Replaces the bank list in place and only then attaches the adapter, so the payment rows are
     * not shown until an available response arrives; on failure nothing happens.
     */
    private void sendGetBankListRequest() {
        Call<GetBankListResponse> call = getApp().getApiEndpoint().createGetBankListRequest();
        call.enqueue(new retrofit2.Callback<GetBankListResponse>() {
            @Override
            public void onResponse(Call<GetBankListResponse> call, Response<GetBankListResponse> response) {
                GetBankListResponse getBankListResponse = response.body();
                if (getBankListResponse.isAvailable()) {

                    mBankList.clear();
                    mBankList.addAll(response.body().getBankList());
                    rvPayments.setAdapter(mPaymentListAdapter);
                }
            }

            @Override
            public void onFailure(Call<GetBankListResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Replaces the rate list in place; rates are read only when the adapter next reports an edit,
     * so the shown figure updates on the following edit.
     */
    private void sendGetPointRatesRequest() {
        Call<GetPointRatesResponse> call = getApp().getApiEndpoint().createGetPointRatesRequest();
        call.enqueue(new retrofit2.Callback<GetPointRatesResponse>() {
            @Override
            public void onResponse(Call<GetPointRatesResponse> call, Response<GetPointRatesResponse> response) {

                GetPointRatesResponse getPointRatesResponse = response.body();

                Logger.L(getPointRatesResponse.getPart1());

                List<PointRate> list = getPointRatesResponse.getRateList();
                mPointRateList.clear();
                mPointRateList.addAll(list);

            }

            @Override
            public void onFailure(Call<GetPointRatesResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void sendUpdateSalesRequest() {

        // Every field is Base64-encoded before sending.
        String sales_id = Base64.encode(mSalesId);
        // Amounts are cast to int, dropping fractions, so 149.99 is sent as 149; mParakolik alone
        // is sent with its decimal text.
        String total_amount = Base64.encode("" + (int)mTotal);

        double cash_amount = 0;
        double check_amount = 0;
        double credit_amount = 0;
        double eft_amount = 0;

        // Bank fields default to the text 0 when no credit or EFT row exists.
        String bankName = "0";
        String bankNameEft = "0";

        for (int i=0; i<mPaymentInputList.size(); i++) {
            PaymentInput paymentInput = mPaymentInputList.get(i);

            // Rows are summed per payment type; DEBT rows go into the check amount, and for credit
            // and EFT the bank of the last matching row wins.
            if (paymentInput.getMethod().getType().ordinal() == PaymentMethod.Type.CASH.ordinal()) {
                cash_amount += paymentInput.getPrice();
            } else if (paymentInput.getMethod().getType().ordinal() == PaymentMethod.Type.CREDIT.ordinal()) {
                credit_amount += paymentInput.getPrice();
                bankName = paymentInput.getBank();
            } else if (paymentInput.getMethod().getType().ordinal() == PaymentMethod.Type.DEBT.ordinal()) {
                check_amount += paymentInput.getPrice();
            } else if (paymentInput.getMethod().getType().ordinal() == PaymentMethod.Type.EFT.ordinal()) {
                eft_amount += paymentInput.getPrice();
                bankNameEft = paymentInput.getBank();
            }
        }

        String cash_amount_s = Base64.encode("" + (int)cash_amount);
        String check_amount_s = Base64.encode("" + (int)check_amount);
        String credit_amount_s = Base64.encode("" + (int)credit_amount);
        String eft_amount_s = Base64.encode("" + (int)eft_amount);
        String parakolik = Base64.encode("" + mParakolik);

        bankName = Base64.encode(bankName);
        // A date that was never picked is sent as an empty string rather than encoded.
        String date = (!TextUtils.isEmpty(mSelectedDate)) ? Base64.encode(mSelectedDate) : "";
        bankNameEft = Base64.encode(bankNameEft);

        // Argument order matters here: credit comes before check, unlike the order the local
        // variables were declared in.
        Call<AddSalesResponse> call = getApp().getApiEndpoint().createUpdateSalesRequest(sales_id, total_amount, cash_amount_s,  credit_amount_s, check_amount_s, parakolik, bankName, date, eft_amount_s, bankNameEft);

        call.enqueue(new retrofit2.Callback<AddSalesResponse>() {
            @Override
            public void onResponse(Call<AddSalesResponse> call, Response<AddSalesResponse> response) {
                Logger.L("RESPONSE " +response.body().getPart1());

                // The screen closes and shows its confirmation only when the server reports
                // success; other outcomes leave it open with no message, failures with the network
                // error.
                if (response.body().isSuccess()) {
                    finish();

                    Toast.makeText(getContext(), "Ödeme işlemleri tamamlanmıştır", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddSalesResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
