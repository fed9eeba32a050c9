/*
 * Shows a customer's debts and payments with totals, and records new payments. The Customer
 * arrives serialized in the intent. initScreen sets up two adapters over lists this activity owns
 * and requests the customer's data; the response refills both lists, sets three totals and calls
 * refreshUI. The segmented radio group flips mIsDebtSelected, and refreshUI shows one of the two
 * RecyclerViews from that flag. The payment button opens DebtPaymentDialog, whose result is posted
 * to the API; on success, the whole data request runs again so lists and totals include the new
 * payment.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.SelectedCustomerDebtListAdapter;
import tr.brirovex.istanbul.mdk_personel.adapter.SelectedCustomerPaymentListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.api.model.SelectedCustomerDebt;
import tr.brirovex.istanbul.mdk_personel.api.model.SelectedCustomerPayment;
import tr.brirovex.istanbul.mdk_personel.api.response.AddDebtPaymentResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetSelectedCustomerDebtsResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.DebtPaymentDialog;
import tr.brirovex.istanbul.mdk_personel.model.PaymentInput;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

public class CustomerDebtsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rvPayments)
    RecyclerView rvPayments;
    @BindView(R.id.rbDebts)
    RadioButton rbDebts;
    @BindView(R.id.rbPayments)
    RadioButton rbPayments;
    @BindView(R.id.segmentedGroup)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.rvDebts)
    RecyclerView rvDebts;
    @BindView(R.id.tvTotalDebt)
    TextView tvTotalDebt;
    @BindView(R.id.tvTotalPayment)
    TextView tvTotalPayment;
    @BindView(R.id.tvTotalRemaining)
    TextView tvTotalRemaining;

    /**
     * Key for the Serializable Customer, which initScreen casts back, so start() is the expected
     * way in.
     */
    public static final String EXTRA_CUSTOMER = "extra.Customer";

    private Customer mCustomer;

    private List<SelectedCustomerDebt> mSelectedCustomerDebtList;
    private SelectedCustomerDebtListAdapter mSelectedCustomerDebtListAdapter;

    private List<SelectedCustomerPayment> mSelectedCustomerPaymentList;
    private SelectedCustomerPaymentListAdapter mSelectedCustomerPaymentListAdapter;

    /**
     * Chooses the visible list; it starts true, so debts show first, and reloads read it without
     * resetting it.
     */
    private boolean mIsDebtSelected = true;

    public static void start(Context context, Customer customer) {
        Intent i = new Intent(context, CustomerDebtsActivity.class);
        i.putExtra(EXTRA_CUSTOMER, customer);
        context.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_debts;
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);
        // The extra must be present, because mCustomer is dereferenced on the next line.
        mCustomer = (Customer) getIntent().getSerializableExtra(EXTRA_CUSTOMER);
        setSubtitle(mCustomer.getName());
        // This activity is the listener, and onCheckedChanged reacts only to the two known button
        // ids.
        segmentedGroup.setOnCheckedChangeListener(this);

        mSelectedCustomerDebtList = new ArrayList<>();
        mSelectedCustomerPaymentList = new ArrayList<>();

        mSelectedCustomerDebtListAdapter = new SelectedCustomerDebtListAdapter(getContext(), mSelectedCustomerDebtList);
        // Only the debt adapter gets a click callback, so tapping a payment row opens nothing.
        mSelectedCustomerDebtListAdapter.setCallback(mCallbackDebt);
        mSelectedCustomerPaymentListAdapter = new SelectedCustomerPaymentListAdapter(getContext(), mSelectedCustomerPaymentList);

        rvDebts.setAdapter(mSelectedCustomerDebtListAdapter);
        rvPayments.setAdapter(mSelectedCustomerPaymentListAdapter);

        sendGetSelectedCustomerDebtsRequest();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other checked id leaves the flag and the views unchanged.
        if (R.id.rbPayments == checkedId) {
            mIsDebtSelected = false;
            refreshUI();
        } else if (R.id.rbDebts == checkedId) {
            mIsDebtSelected = true;
            refreshUI();
        }
    }

    private void sendGetSelectedCustomerDebtsRequest() {
        Logger.L("Sending ID " + mCustomer.getId());
        // The id is turned into text before encoding, so id 7 becomes "7".
        String encodedUserId = Base64.encode("" + mCustomer.getId());
        getApp().getApiEndpoint()
                .createGetSelectedCustomerDebtsRequest(encodedUserId)
                .enqueue(new retrofit2.Callback<GetSelectedCustomerDebtsResponse>() {
                    @Override
                    public void onResponse(Call<GetSelectedCustomerDebtsResponse> call, Response<GetSelectedCustomerDebtsResponse> response) {
                        // Both lists are cleared first, so a list whose availability flag is false
                        // ends up empty instead of keeping rows from an earlier load.
                        mSelectedCustomerDebtList.clear();
                        mSelectedCustomerPaymentList.clear();
                        if (response.body().isDebtsAvailable()) {
                            mSelectedCustomerDebtList.addAll(response.body().getCustomerDebts());
                        }
                        if (response.body().isPaymentsAvailable()) {
                            mSelectedCustomerPaymentList.addAll(response.body().getCustomerPayments());
                        }

                        mSelectedCustomerDebtListAdapter.notifyDataSetChanged();
                        mSelectedCustomerPaymentListAdapter.notifyDataSetChanged();

                        // Totals come from the response rather than being summed from the lists,
                        // and are formatted with PriceFormat as Turkish lira.
                        tvTotalDebt.setText(PriceFormat.format(response.body().getTotalDebt(), PriceFormat.TURKISH_LIRA));
                        tvTotalPayment.setText(PriceFormat.format(response.body().getTotalPayment(), PriceFormat.TURKISH_LIRA));
                        tvTotalRemaining.setText(PriceFormat.format(response.body().getRemainingAmount(), PriceFormat.TURKISH_LIRA));

                        // Reapplies visibility from the current flag, so the list chosen before a
                        // reload stays visible.
                        refreshUI();
                    }

                    @Override
                    public void onFailure(Call<GetSelectedCustomerDebtsResponse> call, Throwable t) {
                        Logger.L("FAIL " + t.getMessage());
                    }
                });
    }

    /**
     * Only visibility changes here; both adapters stay filled whichever list is shown.
     */
    private void refreshUI() {
        if (mIsDebtSelected) {
            showDebtsList();
        } else {
            showPaymentList();
        }
    }

    private void showDebtsList() {
        rvPayments.setVisibility(View.GONE);
        rvDebts.setVisibility(View.VISIBLE);
    }

    private void showPaymentList() {
        rvPayments.setVisibility(View.VISIBLE);
        rvDebts.setVisibility(View.GONE);
    }

    @OnClick(R.id.bPayment)
    public void onViewClicked() {
        // A new dialog is made on each tap, and its result returns through mCallback.
        DebtPaymentDialog dialog = new DebtPaymentDialog();
        dialog.setCallback(mCallback);
        showDialog(dialog);
    }

    private DebtPaymentDialog.Callback mCallback = new DebtPaymentDialog.Callback() {
        @Override
        public void onDoneClicked(PaymentInput paymentInput) {
            // The payment method type's ordinal plus one becomes the type code: the enum's first
            // constant (ordinal 0) is sent as 1, the second as 2. Reordering that enum's constants
            // changes the codes sent.
            sendAddDebtPaymentRequest(paymentInput.getPrice(), paymentInput.getMethod().getType().ordinal() + 1, paymentInput.getBank());
        }
    };

    /**
     * All six values are turned into strings and passed through Base64.encode. The staff name is
     * read from the stored user at the moment of sending.
     */
    private void sendAddDebtPaymentRequest(double price, int type, String bank) {

        String encodedUserId = Base64.encode("" + mCustomer.getId());
        // The sale id sent here is always the string "0".
        String encodedSaleId = Base64.encode("" + 0);
        // Java's double-to-string conversion is used, so 150 becomes "150.0" and 12.5 becomes
        // "12.5".
        String encodedPrice = Base64.encode("" + price);
        String encodedStaffName = Base64.encode(getPreferences().getUser().getName());
        String encodedType = Base64.encode("" + type);
        String encodedBank = Base64.encode(bank);
        getApp().getApiEndpoint()
                .createAddDebtPaymentRequest(encodedUserId, encodedSaleId, encodedPrice, encodedStaffName, encodedType, encodedBank)
                .enqueue(new retrofit2.Callback<AddDebtPaymentResponse>() {
                    @Override
                    public void onResponse(Call<AddDebtPaymentResponse> call, Response<AddDebtPaymentResponse> response) {
                        if (response.body().isSuccess()) {
                            Toast.makeText(getContext(), "Ödeme başarıyla yapılmıştır", Toast.LENGTH_SHORT).show();
                            // Reloads lists and totals so the new payment shows without leaving
                            // the screen.
                            sendGetSelectedCustomerDebtsRequest();
                        } else {
                            Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AddDebtPaymentResponse> call, Throwable t) {
                        Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private SelectedCustomerDebtListAdapter.Callback mCallbackDebt = new SelectedCustomerDebtListAdapter.Callback() {
        @Override
        public void onDebtClicked(SelectedCustomerDebt selectedCustomerDebt) {
            // Opens the detail screen with the customer's name as its subtitle and the debt id
            // converted to text.
            CustomerDebtDetailActivity.start(getContext(), mCustomer.getName(), "" + selectedCustomerDebt.getId());
        }
    };
}
