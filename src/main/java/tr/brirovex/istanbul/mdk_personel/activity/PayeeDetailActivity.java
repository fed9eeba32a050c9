/*
 * Shows one payee's payment history and formula entries in two tabbed lists with three totals, and
 * lets the user add a new payment. The screen is opened through start, which puts the payee id and
 * name in the intent. initScreen reads them, builds two adapters over lists it owns, wires the tab
 * group and the add dialog, and then fires the first load. sendGetTranstactionHistoryRequest
 * fetches everything in one call and refills both lists and the total fields, while the tabs only
 * toggle which list is visible. A successful add from the bottom dialog reruns that same load.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.PayeeDetailListAdampter;
import tr.brirovex.istanbul.mdk_personel.adapter.PayeeDetailListAdampter2;
import tr.brirovex.istanbul.mdk_personel.api.model.PaymentItem;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.AddFormulaResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetPayeePaymentsResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AddPaymentBottomDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

public class PayeeDetailActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Intent keys written by start and read back by initScreen; any other caller must use these
     * same constants for the values to be found.
     */
    public static final String EXTRA_CUSTOMER_ID = "extra.CustomerId";
    public static final String EXTRA_CUSTOMER_NAME = "extra.CustımerName";

    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.rvFormulas)
    RecyclerView rvFormulas;
    @BindView(R.id.progressList)
    ProgressBar progressList;
    @BindView(R.id.llNoContent)
    LinearLayout llNoContent;
    @BindView(R.id.segmentedGroup)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.rbHistory)
    RadioButton rbHistory;
    @BindView(R.id.rbFormulas)
    RadioButton rbFormulas;
    @BindView(R.id.main_content)
    LinearLayout main_content;
    @BindView(R.id.tv_total_debts)
    TextView tv_total_debts;
    @BindView(R.id.tv_total_pay)
    TextView tv_total_pay;
    @BindView(R.id.tv_total_balance)
    TextView tv_total_balance;


    /**
     * Which tab is shown: true for the history list on rvHistory, false for formulas on
     * rvFormulas. It starts true, and the load callback uses it to decide which list to reveal.
     */
    boolean mIsHistorySelected = true;

    /**
     * These defaults are replaced in initScreen by getStringExtra, which yields null when the
     * intent lacks the key, for example when the activity is started without going through start.
     */
    String mPayeeId = "";
    String mPayeeName = "";

    private PayeeDetailListAdampter mPayeeDetailListAdampter;
    private PayeeDetailListAdampter2 mFormulaListAdapter;

    /**
     * Backing lists for the two adapters. They are created once in initScreen, and afterwards they
     * are only cleared and refilled, never reassigned.
     */
    private List<PaymentItem> mPayeeList;
    private List<PaymentItem> mFormulaList;

    private User mUser;

    private AddPaymentBottomDialog dialogAddPayment;

    /**
     * Packs the payee id and display name under the two EXTRA keys that initScreen reads back.
     */
    public static void start(Context context, String customerId, String customerName) {
        Intent starter = new Intent(context, PayeeDetailActivity.class);
        starter.putExtra(EXTRA_CUSTOMER_ID, customerId);
        starter.putExtra(EXTRA_CUSTOMER_NAME, customerName);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payee_detail;
    }

    @Override
    public void initScreen() {
        mPayeeId = getIntent().getStringExtra(EXTRA_CUSTOMER_ID);
        mPayeeName = getIntent().getStringExtra(EXTRA_CUSTOMER_NAME);
        setVisibilityHomeButton(true);
        setSubtitle(mPayeeName);

        /**
         * init params
         */
        {
            mUser = getPreferences().getUser();
        }
        {
            mFormulaList = new ArrayList<>();
            mFormulaListAdapter = new PayeeDetailListAdampter2(getContext(), mFormulaList);
        }

        {
            mPayeeList = new ArrayList<>();
            segmentedGroup.setOnCheckedChangeListener(this);
            mPayeeDetailListAdampter = new PayeeDetailListAdampter(getContext(), mPayeeList);
        }

        {
            rvHistory.setAdapter(mPayeeDetailListAdampter);
            rvFormulas.setAdapter(mFormulaListAdapter);
        }

        {
            // One dialog instance is kept and reused: the menu item opens it, and a failed add
            // reopens the same instance.
            dialogAddPayment = new AddPaymentBottomDialog();
            dialogAddPayment.setCallback(mAddPaymentCallback);
        }

        // The first load starts last because its callbacks touch the lists, the adapters and every
        // view set up above.
        sendGetTranstactionHistoryRequest();

    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two tabs are ignored, leaving the flag and the visibility unchanged.
        if (R.id.rbFormulas == checkedId) {
            mIsHistorySelected = false;
            refreshUI();
        } else if (R.id.rbHistory == checkedId) {
            mIsHistorySelected = true;
            refreshUI();
        }
    }

    /**
     * After this call exactly one of the two lists is visible, chosen by mIsHistorySelected.
     */
    private void refreshUI() {
        if (mIsHistorySelected) {
            rvFormulas.setVisibility(View.GONE);
            rvHistory.setVisibility(View.VISIBLE);
        } else {
            rvFormulas.setVisibility(View.VISIBLE);
            rvHistory.setVisibility(View.GONE);
        }
    }

    private void sendGetTranstactionHistoryRequest() {
        // While the request runs only the progress bar is visible; the content and the empty view
        // stay hidden until a callback decides.
        progressList.setVisibility(View.VISIBLE);
        llNoContent.setVisibility(View.GONE);
        main_content.setVisibility(View.GONE);
        // The payee id goes through Base64.encode before being sent, the same treatment every
        // field of the add request gets.
        String s_payee_id = Base64.encode(mPayeeId);
        getApp().getApiEndpoint().createGetPayeePaymentRequest(s_payee_id).enqueue(new retrofit2.Callback<GetPayeePaymentsResponse>() {
            @Override
            public void onResponse(Call<GetPayeePaymentsResponse> call, Response<GetPayeePaymentsResponse> response) {
                // Both lists are cleared before refilling, so a reload after a successful add
                // replaces earlier rows instead of appending duplicates. A part whose flag is
                // false leaves its list empty.
                mPayeeList.clear();
                mFormulaList.clear();
                if (response.body().isHaveSaleData()) {
                    mPayeeList.addAll(response.body().getSaleList());
                }
                if (response.body().isHaveFormulaData()) {
                    mFormulaList.addAll(response.body().getFormulaList());
                }
                // The lists were refilled in place, so the same objects handed to the adapters in
                // initScreen are the ones being redrawn.
                mPayeeDetailListAdampter.notifyDataSetChanged();
                mFormulaListAdapter.notifyDataSetChanged();
                progressList.setVisibility(View.GONE);
                main_content.setVisibility(View.VISIBLE);
                // Only the current tab's list is set visible here; the other keeps whatever
                // visibility refreshUI or the layout last gave it.
                if (mIsHistorySelected) {
                    rvHistory.setVisibility(View.VISIBLE);
                } else {
                    rvFormulas.setVisibility(View.VISIBLE);
                }
                llNoContent.setVisibility(View.GONE);


                // Totals are read by position: index 0 is debts, 1 is paid and 2 is balance. The
                // list needs at least three entries, each parseable by Double.parseDouble; for
                // example "1500.75" becomes 1500.75 before PriceFormat formats it with
                // TURKISH_LIRA.
                List<String> prices = response.body().getPrices();
                tv_total_debts.setText(PriceFormat.format(Double.parseDouble(prices.get(0)), PriceFormat.TURKISH_LIRA));
                tv_total_pay.setText(PriceFormat.format(Double.parseDouble(prices.get(1)), PriceFormat.TURKISH_LIRA));
                tv_total_balance.setText(PriceFormat.format(Double.parseDouble(prices.get(2)), PriceFormat.TURKISH_LIRA));
            }

            @Override
            public void onFailure(Call<GetPayeePaymentsResponse> call, Throwable t) {
                // On failure the message is logged and the empty view replaces the content. The
                // lists keep their previous rows, but those rows stay hidden.
                Logger.L("FAIL " + t.getMessage());
                progressList.setVisibility(View.GONE);
                llNoContent.setVisibility(View.VISIBLE);
                main_content.setVisibility(View.GONE);
            }
        });
    }
    /**
     * The argument order of createAddPaymentRequest differs from onAddClicked: the end date is
     * passed before the start date, so keep that order when editing.
     */
    private AddPaymentBottomDialog.Callback mAddPaymentCallback = new AddPaymentBottomDialog.Callback() {
        // Every field from the dialog is passed through Base64.encode before the add request is
        // sent. On success the user sees a confirmation and the whole screen reloads; otherwise
        // the dialog is reopened.
        @Override
        public void onAddClicked(String type, String desc, String price, String start_date, String end_date) {
            // Concatenating with the empty string turns a null id into the text "null" before it
            // is encoded.
            String s_payee_id = Base64.encode("" + mPayeeId);
            String s_type = Base64.encode(type);
            String s_desc = Base64.encode(desc);
            String s_price = Base64.encode(price);
            String s_start_date = Base64.encode(start_date);
            String s_end_date = Base64.encode(end_date);
            getApp().getApiEndpoint().createAddPaymentRequest(s_payee_id, s_type, s_desc, s_price, s_end_date, s_start_date).enqueue(new retrofit2.Callback<AddFormulaResponse>() {
                @Override
                public void onResponse(Call<AddFormulaResponse> call, Response<AddFormulaResponse> response) {
                    // A body that reports no success is handled like a network error: the
                    // network_error text is shown and the same dialog opens again for another try.
                    if (response.body().isSuccess()) {
                        Toast.makeText(getContext(), "Yeni kayıt eklenmiştir", Toast.LENGTH_SHORT).show();
                        // The screen reloads from the server instead of inserting the row locally,
                        // which keeps both the rows and the three totals in step with what was
                        // stored.
                        sendGetTranstactionHistoryRequest();
                    } else {
                        Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        showDialog(dialogAddPayment);
                    }
                }

                @Override
                public void onFailure(Call<AddFormulaResponse> call, Throwable t) {
                    Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    showDialog(dialogAddPayment);
                }
            });
        }
    };

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The add item opens the payment dialog and returns true to mark the click as handled.
        getMenuInflater().inflate(R.menu.bank_management, menu);
        {
            MenuItem miAdd = menu.findItem(R.id.miAdd);
            miAdd.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    showDialog(dialogAddPayment);
                    return true;
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }
}
