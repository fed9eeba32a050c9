/*
 * Shows revenue report totals for a chosen date range in one of two modes, income or outcome,
 * picked with a segmented radio group. initScreen wires two shared lists to their adapters, draws
 * the income layout and sends the first income request. The date pickers and the mode switch all
 * lead to one of two request methods. Each method Base64-encodes the stored dates and enqueues a
 * Retrofit call. Its callback drops the reply if mIsIncomeSelected no longer matches its mode, and
 * otherwise refills the lists and the total views. refreshUI hides or shows the cards that only
 * income replies fill.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.BankTotalListAdapter;
import tr.brirovex.istanbul.mdk_personel.adapter.SalesReportListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.api.model.SalesReport;
import tr.brirovex.istanbul.mdk_personel.api.response.GetRevenueOutcomeReportsResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetRevenueReportsResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.SalesReportDetailDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;
import tr.brirovex.istanbul.mdk_personel.util.Time;

/**
 * Receives the mode switch through onCheckedChanged once initScreen registers it on the segmented
 * group.
 */
public class RevenueReportsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tvSection)
    TextView tvSection;
    @BindView(R.id.ivSection)
    ImageView ivSection;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvTotalCash)
    TextView tvTotalCash;
    @BindView(R.id.tvTotalCredit)
    TextView tvTotalCredit;
    @BindView(R.id.tvTotalDebt)
    TextView tvTotalDebt;
    @BindView(R.id.tvTotalServices)
    TextView tvTotalServices;
    @BindView(R.id.tvTotalProducts)
    TextView tvTotalProducts;
    @BindView(R.id.tvTotalEft)
    TextView tvTotalEft;
    @BindView(R.id.rvTotalBanks)
    RecyclerView rvTotalBanks;
    @BindView(R.id.rvTotalEft)
    RecyclerView rvTotalEft;
    @BindView(R.id.cvDept)
    CardView cvDept;
    @BindView(R.id.cvServices)
    CardView cvServices;
    @BindView(R.id.cvProducts)
    CardView cvProducts;
    @BindView(R.id.segmentedGroup)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.rbIncome)
    RadioButton rbIncome;
    @BindView(R.id.rbOutcome)
    RadioButton rbOutcome;


    /**
     * Both dates are stored as "yyyy-MM-dd" text by the picker listeners. They are still unset
     * when initScreen sends the first request, because no date has been picked by then.
     */
    private String mStartDate;
    private String mEndDate;
    /**
     * Tells each reply callback whether it is still current and tells refreshUI which cards to
     * show.
     */
    private boolean mIsIncomeSelected = true;
    /**
     * Both response callbacks clear and refill these lists in place and then notify the adapter
     * built around each one, so income and outcome share the same two lists.
     */
    private List<Bank> mBankList;
    private List<Bank> mEftList;
    /**
     * Both adapters are the same type, one for bank totals and one for EFT totals, and they draw
     * into rvTotalBanks and rvTotalEft.
     */
    private BankTotalListAdapter mBankTotalListAdapter;
    private BankTotalListAdapter mEftTotalListAdapter;

    /**
     * Takes no extras, because the screen builds its whole state in initScreen.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RevenueReportsActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initScreen() {
        // Only the lists and adapters are created here, and the mode and dates come from later
        // user input.
        setVisibilityHomeButton(true);


        // From here on, every change of the checked radio button sends a request for that mode.
        segmentedGroup.setOnCheckedChangeListener(this);

        mBankList = new ArrayList<>();
        mEftList = new ArrayList<>();

        mBankTotalListAdapter = new BankTotalListAdapter(getContext(), mBankList);
        mEftTotalListAdapter = new BankTotalListAdapter(getContext(), mEftList);

        rvTotalBanks.setAdapter(mBankTotalListAdapter);
        rvTotalEft.setAdapter(mEftTotalListAdapter);

        // Draws the income layout before the first reply arrives, so the debt, product and service
        // cards are visible at once.
        mIsIncomeSelected = true;
        refreshUI();

        sendGetSRevenueReportListRequest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_revenue_report;
    }

    /**
     * One handler serves both date cards and tells them apart by view id, and any other id is
     * ignored.
     */
    @OnClick({R.id.cvStartDateButton, R.id.cvEndDateButton})
    public void onViewClicked(View view) {
        int id = view.getId();

        if (R.id.cvStartDateButton == id) {
            showStartDatePickerDialog();
        } else if (R.id.cvEndDateButton == id) {
            showEndDatePickerDialog();
        }
    }

    /**
     * The picker always opens on today's date, not on a date chosen earlier.
     */
    private void showStartDatePickerDialog() {
        Calendar now = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), mOnStartDateSetListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void showEndDatePickerDialog() {
        Calendar now = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), mOnEndDateSetListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Each pick reloads the report at once in the current mode.
     */
    private DatePickerDialog.OnDateSetListener mOnStartDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // DatePicker months count from 0 for January, so 1 is added before formatting.
            month += 1;
            String _month = month < 10 ? "0" + month : "" + month;
            String _day = day < 10 ? "0" + day : "" + day;
            // Month and day are zero-padded. Picking 5 March 2024 gives "2024-03-05", and this
            // string is what gets shown and sent.
            mStartDate = year + "-" + _month + "-" + _day;
            // The stored "yyyy-MM-dd" string is passed with its pattern so Time can parse it back
            // for display.
            tvStartDate.setText(Time.getHumanReadableDate(mStartDate, "yyyy-MM-dd"));

            // Reloads whichever mode is showing, so the new range applies to income or outcome.
            if(mIsIncomeSelected)
                sendGetSRevenueReportListRequest();
            else
                sendGetOutcomeReportListRequest();
        }
    };

    /**
     * Follows the same steps as the start listener but fills mEndDate and tvEndDate.
     */
    private DatePickerDialog.OnDateSetListener mOnEndDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            month += 1;
            String _month = month < 10 ? "0" + month : "" + month;
            String _day = day < 10 ? "0" + day : "" + day;
            mEndDate = year + "-" + _month + "-" + _day;
            tvEndDate.setText(Time.getHumanReadableDate(mEndDate, "yyyy-MM-dd"));

            if(mIsIncomeSelected)
                sendGetSRevenueReportListRequest();
            else
                sendGetOutcomeReportListRequest();
        }
    };

    /**
     * Builds the income request from the current mStartDate and mEndDate, so both should be set
     * before a useful reply is expected.
     */
    private void sendGetSRevenueReportListRequest() {
        Logger.L("SENDING PARAMETERS " + mStartDate + " - " + mEndDate);

        // The endpoint takes the dates Base64-encoded, so "2024-03-05" is sent in encoded form,
        // not as plain text.
        String startDate = Base64.encode(mStartDate);
        String endDate = Base64.encode(mEndDate);

        // enqueue runs the call in the background, and Retrofit on Android delivers the callback
        // on the main thread, so the views can be changed in it.
        getApp().getApiEndpoint()
                .createGetRevenueReportsRequest(startDate, endDate)
                .enqueue(new Callback<GetRevenueReportsResponse>() {
                    @Override
                    public void onResponse(Call<GetRevenueReportsResponse> call, Response<GetRevenueReportsResponse> response) {
                        // A reply that lands after the user switched to outcome would overwrite its
                        // figures.
                        if (!mIsIncomeSelected) {
                            return;
                        }

                        // The totals below are parsed as strings, and Double.parseDouble throws on
                        // null or on non-numeric text.
                        Logger.L("SUCCESS " + response.body().getPart1());

                        // Each list is emptied before refilling, so bank rows from an earlier
                        // range or mode do not pile up.
                        mBankList.clear();
                        mBankList.addAll(response.body().getBankTotals());
                        mBankTotalListAdapter.notifyDataSetChanged();

                        mEftList.clear();
                        mEftList.addAll(response.body().getEftTotals());
                        mEftTotalListAdapter.notifyDataSetChanged();

                        // Six totals are filled here: cash, credit, debt, EFT, services and
                        // products. Each arrives as text and is parsed to a double, then formatted
                        // with the lira constant.
                        tvTotalCash.setText(PriceFormat.format(Double.parseDouble(response.body().getTotalCash()), PriceFormat.TURKISH_LIRA));
                        tvTotalCredit.setText(PriceFormat.format(Double.parseDouble(response.body().getTotalCredit()), PriceFormat.TURKISH_LIRA));
                        tvTotalDebt.setText(PriceFormat.format(Double.parseDouble(response.body().getTotalDept()), PriceFormat.TURKISH_LIRA));
                        tvTotalEft.setText(PriceFormat.format(Double.parseDouble(response.body().getTotalEft()), PriceFormat.TURKISH_LIRA));

                        tvTotalServices.setText(PriceFormat.format(Double.parseDouble(response.body().getTotalServices()), PriceFormat.TURKISH_LIRA));
                        tvTotalProducts.setText(PriceFormat.format(Double.parseDouble(response.body().getTotalProducts()), PriceFormat.TURKISH_LIRA));


                    }

                    // A failed call is only logged, so every view keeps the figures from the last
                    // reply that succeeded.
                    @Override
                    public void onFailure(Call<GetRevenueReportsResponse> call, Throwable t) {
                        Logger.L("FAIL " + t.getMessage());
                    }
                });

    }

    /**
     * The flag is set before the request so the new reply passes its mode check and any older
     * reply of the other mode is dropped.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (R.id.rbIncome == checkedId) {

            mIsIncomeSelected = true;
            sendGetSRevenueReportListRequest();
            refreshUI();

        } else if (R.id.rbOutcome == checkedId) {

            mIsIncomeSelected = false;
            sendGetOutcomeReportListRequest();
            refreshUI();
        }
    }

    /**
     * Income shows the debt, product and service cards under an "EFT" header with the credit icon.
     * Outcome hides them and shows "Harcama" with the debt icon, because the outcome reply writes
     * its expense total into tvTotalEft.
     */
    private void refreshUI() {
        if (mIsIncomeSelected) {
            cvDept.setVisibility(View.VISIBLE);
            cvProducts.setVisibility(View.VISIBLE);
            cvServices.setVisibility(View.VISIBLE);
            ivSection.setImageResource(R.drawable.ic_credit);
            tvSection.setText("EFT");
        } else {
            // GONE removes these cards from the layout, so the values left in their views from an
            // income reply are not seen.
            cvDept.setVisibility(View.GONE);
            cvProducts.setVisibility(View.GONE);
            cvServices.setVisibility(View.GONE);
            ivSection.setImageResource(R.drawable.ic_debt);
            tvSection.setText("Harcama");
        }
    }

    /**
     * On a tap, opens a SalesReportDetailDialog for the customer of that report, keyed by the
     * customer's id.
     */
    private SalesReportListAdapter.Callback mReportCallback = new SalesReportListAdapter.Callback() {
        @Override
        public void onReportClicked(SalesReport report) {
            SalesReportDetailDialog dialog = new SalesReportDetailDialog();
            dialog.setUserId(report.getCustomer().getId());

            showDialog(dialog);
        }

        // A long press does nothing.
        @Override
        public void onReportLongClicked(SalesReport report) {
        }
    };

    /**
     * Builds the outcome request the same way as the income one but calls the outcome endpoint.
     */
    private void sendGetOutcomeReportListRequest() {
        Logger.L("SENDING PARAMETERS " + mStartDate + " - " + mEndDate);

        String startDate = Base64.encode(mStartDate);
        String endDate = Base64.encode(mEndDate);

        getApp().getApiEndpoint()
                .createGetRevenueOutcomeReportsRequest(startDate, endDate)
                .enqueue(new Callback<GetRevenueOutcomeReportsResponse>() {
                    @Override
                    public void onResponse(Call<GetRevenueOutcomeReportsResponse> call, Response<GetRevenueOutcomeReportsResponse> response) {
                        // A reply that lands after the user switched back to income would overwrite
                        // its figures.
                        if (mIsIncomeSelected) {
                            return;
                        }

                        Logger.L("SUCCESS " + response.body().getPart1());

                        // Outcome replies reuse the same two lists and adapters, so the bank and
                        // EFT rows from income are replaced.
                        mBankList.clear();
                        mBankList.addAll(response.body().getBankTotals());
                        mBankTotalListAdapter.notifyDataSetChanged();

                        mEftList.clear();
                        mEftList.addAll(response.body().getEftTotals());
                        mEftTotalListAdapter.notifyDataSetChanged();

                        // Only three totals come back for outcome. The debt, services and products
                        // views keep their old text, and refreshUI has hidden their cards.
                        tvTotalCash.setText(PriceFormat.format(Double.parseDouble(response.body().getTotalCash()), PriceFormat.TURKISH_LIRA));
                        tvTotalCredit.setText(PriceFormat.format(Double.parseDouble(response.body().getTotalCredit()), PriceFormat.TURKISH_LIRA));
                        // The expense total goes into the view headed "Harcama" in this mode.
                        tvTotalEft.setText(PriceFormat.format(Double.parseDouble(response.body().getTotalExpence()), PriceFormat.TURKISH_LIRA));

                    }

                    // As with income, a failure only logs and leaves the views unchanged.
                    @Override
                    public void onFailure(Call<GetRevenueOutcomeReportsResponse> call, Throwable t) {
                        Logger.L("FAIL " + t.getMessage());
                    }
                });

    }
}
