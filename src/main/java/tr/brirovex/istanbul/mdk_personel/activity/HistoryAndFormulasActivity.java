/*
 * Shows one customer's sale history and saved formulas in two lists, with a segmented control
 * choosing which list is visible, and lets the user add or delete formulas. Tapping the customer
 * card fetches the user's customers and opens a picker. Choosing a customer stores it in
 * selectedCustomer and requests that customer's sales and formulas. The response refills mSaleList
 * and mFormulaList in place and notifies their adapters. Adding and deleting go through dialogs
 * whose callbacks send the request and, on success, reload the history for the same customer, so
 * both paths expect a customer to have been picked first.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import tr.brirovex.istanbul.mdk_personel.adapter.FormulaListAdapter;
import tr.brirovex.istanbul.mdk_personel.adapter.HistoryListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.api.model.Formula;
import tr.brirovex.istanbul.mdk_personel.api.model.Sale;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.AddFormulaResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.CancelAdditionResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetAllCustomersResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetTransactionHistoryAndFormulasResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AddFormulaDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.AlertDialog;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

/**
 * The activity is its own listener for two things: clicks on the customer card, registered in
 * bindEvents, and tab changes on the segmented group, registered in initScreen.
 */
public class HistoryAndFormulasActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.rvFormulas)
    RecyclerView rvFormulas;
    @BindView(R.id.cvSelectCustomerButton)
    CardView cvSelectCustomerButton;
    @BindView(R.id.llCustomerContent)
    LinearLayout llCustomerContent;
    @BindView(R.id.tvCustomerName)
    TextView tvCustomerName;
    @BindView(R.id.tvCustomerPhone)
    TextView tvCustomerPhone;
    @BindView(R.id.tvSelectCustomer)
    TextView tvSelectCustomer;
    @BindView(R.id.progressList)
    ProgressBar progressList;
    @BindView(R.id.llNoContent)
    LinearLayout llNoContent;
    @BindView(R.id.progressSelector)
    ProgressBar progressSelector;
    @BindView(R.id.ivDropDown)
    ImageView ivDropDown;
    @BindView(R.id.segmentedGroup)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.rbHistory)
    RadioButton rbHistory;
    @BindView(R.id.rbFormulas)
    RadioButton rbFormulas;
    @BindView(R.id.main_content)
    LinearLayout main_content;

    /**
     * Refilled in place by the history response and never reassigned after initScreen. Each refill
     * is followed by notifyDataSetChanged on mHistoryListAdapter.
     */
    private List<Sale> mSaleList;
    private HistoryListAdapter mHistoryListAdapter;
    /**
     * The customer chosen in the picker, null until the first choice. The add and delete paths
     * read its id to reload the history.
     */
    Customer selectedCustomer;
    private SelectCustomerDialog dialogSelectCustomer;
    private AddFormulaDialog dialogAddFormula;
    private User mUser;
    private AlertDialog dialogAlert;

    /**
     * Opens this screen from any context without extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HistoryAndFormulasActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_and_formulas;
    }

    /**
     * Builds both lists, both adapters and the three dialogs once and wires each dialog to its
     * callback field. Those fields are set by field initialisers, so they already exist when this
     * runs. mUser is read here because the customer-list request needs its id.
     */
    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);
        mUser = getPreferences().getUser();
        mFormulaList = new ArrayList<>();
        mFormulaListAdapter = new FormulaListAdapter(getContext(), mFormulaList);
        mFormulaListAdapter.setCallback(mFormulaListOnCLick);
        mSaleList = new ArrayList<>();
        segmentedGroup.setOnCheckedChangeListener(this);
        mHistoryListAdapter = new HistoryListAdapter(getContext(), mSaleList);
        rvHistory.setAdapter(mHistoryListAdapter);
        rvFormulas.setAdapter(mFormulaListAdapter);
        dialogSelectCustomer = new SelectCustomerDialog();
        dialogSelectCustomer.setCallback(mCallback);
        dialogAddFormula = new AddFormulaDialog();
        dialogAddFormula.setCallback(mAddFormulaCallback);

        // One confirm dialog is reused for every deletion. Its description and button texts are
        // set again on each long press.
        dialogAlert = new AlertDialog();
        dialogAlert.setTitle("Formulü Sil");
        dialogAlert.setCallback(mAlertCallback);
    }

    /**
     * Which list is showing. It starts on history, and refreshUI and the history response both
     * read it, so a reload shows the list of the current tab.
     */
    boolean mIsHistorySelected = true;

    /**
     * Maps the checked button id to mIsHistorySelected. Any other id leaves the state unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (R.id.rbFormulas == i) {
            mIsHistorySelected = false;
            refreshUI();

        } else if (R.id.rbHistory == i) {
            mIsHistorySelected = true;
            refreshUI();

        }
    }

    /**
     * Makes exactly one of the two lists visible according to mIsHistorySelected.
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

    @Override
    public void bindEvents() {
        cvSelectCustomerButton.setOnClickListener(this);

    }

    /**
     * The customer card is the only click source. Every tap fetches the customer list again before
     * the picker opens.
     */
    @Override
    public void onClick(View v) {
        if (cvSelectCustomerButton == v) {
            sendGetAllCustomersRequest();
        }
    }

    /**
     * Fills the header with the chosen customer's name and phone, using an italic placeholder when
     * the phone is empty, and then loads that customer's data.
     */
    private SelectCustomerDialog.Callback mCallback = new SelectCustomerDialog.Callback() {
        @Override
        public void onCustomerClicked(final Customer selectedCustomer) {
            HistoryAndFormulasActivity.this.selectedCustomer = selectedCustomer;
            tvSelectCustomer.setText("Seçilen Misafir");
            tvCustomerName.setText(selectedCustomer.getName());
            if (TextUtils.isEmpty(selectedCustomer.getPhone())) {
                tvCustomerPhone.setText("Telefon numarası yok");
                tvCustomerPhone.setTypeface(null, Typeface.ITALIC);
            } else {
                tvCustomerPhone.setText(selectedCustomer.getPhone());
            }
            llCustomerContent.setVisibility(View.VISIBLE);
            sendGetTranstactionHistoryRequest(selectedCustomer.getId());
        }
    };

    /**
     * Hides both the content and the empty view behind a spinner while the request runs. The id is
     * sent as the Base64 encoding of its decimal string, so id 42 is sent as the encoding of "42".
     */
    private void sendGetTranstactionHistoryRequest(int customerID) {
        progressList.setVisibility(View.VISIBLE);
        llNoContent.setVisibility(View.GONE);
        main_content.setVisibility(View.GONE);

        String s_customerID = Base64.encode("" + customerID);
        getApp().getApiEndpoint().createGetTransactionHostoryAndFormulasRequest(s_customerID).enqueue(new retrofit2.Callback<GetTransactionHistoryAndFormulasResponse>() {
            @Override
            public void onResponse(Call<GetTransactionHistoryAndFormulasResponse> call, Response<GetTransactionHistoryAndFormulasResponse> response) {
                // Both lists are cleared first. If a flag reports no data, that list ends up empty
                // rather than keeping the previous customer's rows.
                mSaleList.clear();
                mFormulaList.clear();
                if (response.body().isHaveSaleData())
                    mSaleList.addAll(response.body().getSaleList());
                if (response.body().isHaveFormulaData())
                    mFormulaList.addAll(response.body().getFormulaList());
                mHistoryListAdapter.notifyDataSetChanged();
                mFormulaListAdapter.notifyDataSetChanged();
                progressList.setVisibility(View.GONE);
                main_content.setVisibility(View.VISIBLE);
                // Only the current tab's list is made visible here. The other list keeps whatever
                // visibility refreshUI last gave it.
                if (mIsHistorySelected)
                    rvHistory.setVisibility(View.VISIBLE);
                else
                    rvFormulas.setVisibility(View.VISIBLE);


                llNoContent.setVisibility(View.GONE);
                Logger.L("PART1 " + response.body().getPart1());
            }

            @Override
            public void onFailure(Call<GetTransactionHistoryAndFormulasResponse> call, Throwable t) {
                Logger.L("FAIL " + t.getMessage());
                progressList.setVisibility(View.GONE);
                llNoContent.setVisibility(View.VISIBLE);
                main_content.setVisibility(View.GONE);

            }
        });
    }


    /**
     * Swaps the dropdown arrow for a spinner until the request ends, whether it succeeds or fails.
     * The picker opens only on a response. The user id is Base64-encoded the same way as the
     * customer id.
     */
    private void sendGetAllCustomersRequest() {
        progressSelector.setVisibility(View.VISIBLE);
        ivDropDown.setVisibility(View.GONE);
        String s_userID = Base64.encode("" + mUser.getId());
        getApp().getApiEndpoint().createGetAllCustomersRequest(s_userID).enqueue(new retrofit2.Callback<GetAllCustomersResponse>() {
            @Override
            public void onResponse(Call<GetAllCustomersResponse> call, Response<GetAllCustomersResponse> response) {
                dialogSelectCustomer.setCustomerList(response.body().getCustomers());
                showDialog(dialogSelectCustomer);
                progressSelector.setVisibility(View.GONE);
                ivDropDown.setVisibility(View.VISIBLE);

            }

            @Override
            public void onFailure(Call<GetAllCustomersResponse> call, Throwable t) {
                progressSelector.setVisibility(View.GONE);
                ivDropDown.setVisibility(View.VISIBLE);

            }
        });
    }


    /**
     * Backing list for mFormulaListAdapter. It is filled together with mSaleList in the history
     * response.
     */
    private List<Formula> mFormulaList;
    private FormulaListAdapter mFormulaListAdapter;
    /**
     * Confirming the add dialog sends the entered text. Cancelling does nothing.
     */
    private AddFormulaDialog.Callback mAddFormulaCallback = new AddFormulaDialog.Callback() {
        @Override
        public void onPositiveClicked(String formula) {
            sendAddFormulaRequest(formula);
        }

        @Override
        public void onNegativeClicked() {

        }
    };

    /**
     * Adds a formula to the selected customer. Both values are Base64-encoded before sending.
     */
    private void sendAddFormulaRequest(String formula) {
        final String s_customerID = Base64.encode("" + selectedCustomer.getId());
        final String s_formula = Base64.encode(formula);
        getApp().getApiEndpoint().createAddFormulaRequest(s_customerID, s_formula).enqueue(new retrofit2.Callback<AddFormulaResponse>() {
            @Override
            public void onResponse(Call<AddFormulaResponse> call, Response<AddFormulaResponse> response) {
                // On success a toast confirms and the whole history is reloaded for the same
                // selectedCustomer, so the new formula appears. On an unsuccessful body or a
                // network failure, the add dialog is shown again.
                if (response.body().isSuccess()) {
                    Toast.makeText(getContext(), "Boya formülü eklenmiştir", Toast.LENGTH_SHORT).show();
                    sendGetTranstactionHistoryRequest(selectedCustomer.getId());
                } else {
                    Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                    showDialog(dialogAddFormula);
                }

            }

            @Override
            public void onFailure(Call<AddFormulaResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                showDialog(dialogAddFormula);
            }
        });
    }

    /**
     * Deletes the formula whose id the last tap or long press stored in s_formula_id. Success
     * reloads the lists; an unsuccessful body or a failure only shows a toast.
     */
    private void sendDeleteFormulaRequest() {
        final String s_id = Base64.encode(s_formula_id);
        getApp().getApiEndpoint().createDeleteFormulasRequest(s_id).enqueue(new retrofit2.Callback<CancelAdditionResponse>() {
            @Override
            public void onResponse(Call<CancelAdditionResponse> call, Response<CancelAdditionResponse> response) {
                if (response.body().isSuccess()) {
                    // The confirm dialog has already closed on the tap; dismissing it again does
                    // nothing.
                    dialogAlert.dismiss();
                    sendGetTranstactionHistoryRequest(selectedCustomer.getId());
                } else {
                    Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<CancelAdditionResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Id of the last formula that was tapped or long-pressed, kept as its decimal string. It is
     * empty until then.
     */
    private String s_formula_id = "";
    /**
     * A tap opens the add dialog filled from the formula. A long press opens the delete
     * confirmation.
     */
    private FormulaListAdapter.Callback mFormulaListOnCLick = new FormulaListAdapter.Callback() {
        @Override
        public void onItemSelected(final Formula formula) {
            s_formula_id = formula.getmId() + "";
            showDialog(dialogAddFormula);
            // The formula's values are applied 500 ms after showDialog instead of in the same
            // step. The Handler is bound to the looper of the calling thread.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialogAddFormula.setVariables(formula);
                }
            }, 500);
        }

        @Override
        public void onItemLongSelected(Formula formula) {
            s_formula_id = formula.getmId() + "";
            dialogAlert.setDescription("Seçilen formül silinecektir. Emin misiniz?");
            dialogAlert.setPositive("Sil");
            dialogAlert.setNegative("Vazgeç");
            showDialog(dialogAlert);
        }
    };

    /**
     * Only the confirm button triggers the delete request. Cancel does nothing.
     */
    private AlertDialog.Callback mAlertCallback = new AlertDialog.Callback() {
        @Override
        public void onPositiveClick() {
            sendDeleteFormulaRequest();
        }

        @Override
        public void onNegativeClick() {

        }
    };
}
