/*
 * Shows the sales history of a customer chosen from the stored user's customer list. Tapping the
 * selector card fetches the customers and opens SelectCustomerDialog; picking one fills the header
 * card and requests that customer's transactions. The results replace the contents of mSaleList,
 * which HistoryListAdapter draws. Both requests are asynchronous, and each swaps its spinner for
 * content or an empty view when it returns.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.HistoryListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.api.model.Sale;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.GetAllCustomersResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetTransactionHistoryResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

public class HistoryActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Starts this screen with an explicit intent carrying no extras; the user comes from
     * preferences in initScreen.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, HistoryActivity.class);
        context.startActivity(starter);
    }

    /**
     * These fields are assigned by HistoryActivity_ViewBinding and are null before binding and
     * after unbind.
     */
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

    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;

    @BindView(R.id.progressSelector)
    ProgressBar progressSelector;

    @BindView(R.id.ivDropDown)
    ImageView ivDropDown;

    @BindView(R.id.progressList)
    ProgressBar progressList;

    @BindView(R.id.llNoContent)
    LinearLayout llNoContent;

    /**
     * Built once in initScreen and reshown each time customers are fetched, with its callback
     * already attached.
     */
    private SelectCustomerDialog dialogSelectCustomer;
    /**
     * Single list handed to HistoryListAdapter and refilled in place on each history load, so the
     * adapter keeps seeing the same instance.
     */
    private List<Sale> mSaleList;
    private HistoryListAdapter mHistoryListAdapter;

    /**
     * User from preferences; its id is the key for the customer list request.
     */
    private User mUser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initScreen() {

        setVisibilityHomeButton(true);

        mUser = getPreferences().getUser();

        mSaleList = new ArrayList<>();
        mHistoryListAdapter = new HistoryListAdapter(getContext(),mSaleList);
        rvHistory.setAdapter(mHistoryListAdapter);

        dialogSelectCustomer = new SelectCustomerDialog();
        dialogSelectCustomer.setCallback(mCallback);
    }

    @Override
    public void bindEvents() {
        cvSelectCustomerButton.setOnClickListener(this);
    }

    /**
     * The picked customer is used only for this call and for the header card; no field keeps it.
     */
    private SelectCustomerDialog.Callback mCallback = new SelectCustomerDialog.Callback() {
        @Override
        public void onCustomerClicked(Customer customer) {

            tvSelectCustomer.setText("Seçilen Misafir");

            tvCustomerName.setText(customer.getName());

            // TextUtils.isEmpty treats null and an empty string alike, so both show the italic
            // placeholder.
            if(TextUtils.isEmpty(customer.getPhone())){
                tvCustomerPhone.setText("Telefon numarası yok");
                tvCustomerPhone.setTypeface(null, Typeface.ITALIC);
            }else{
                tvCustomerPhone.setText(customer.getPhone());
            }
            llCustomerContent.setVisibility(View.VISIBLE);

            sendGetTranstactionHistoryRequest(customer.getId());

        }
    };

    @Override
    public void onClick(View v) {
        // A reference comparison is enough because bindEvents registers this listener only on the
        // selector card.
        if(cvSelectCustomerButton==v){
            sendGetAllCustomersRequest();
        }
    }

    /**
     * Loads a customer's sales into mSaleList. During the call only the list spinner is visible;
     * afterwards the list size picks either the RecyclerView or the empty view.
     */
    private void sendGetTranstactionHistoryRequest(int customerId){
        progressList.setVisibility(View.VISIBLE);
        llNoContent.setVisibility(View.GONE);

        rvHistory.setVisibility(View.GONE);

        // The id is turned into text and passed through the project's Base64.encode before it
        // reaches the endpoint.
        String idEncrypted=Base64.encode(""+customerId);

        getApp().getApiEndpoint().createGetTransactionHostoryRequest(idEncrypted).enqueue(new Callback<GetTransactionHistoryResponse>() {
            @Override
            public void onResponse(Call<GetTransactionHistoryResponse> call, Response<GetTransactionHistoryResponse> response) {
                // Clearing and refilling in place keeps the adapter's reference valid before
                // notifyDataSetChanged redraws it.
                mSaleList.clear();
                mSaleList.addAll(response.body().getSaleList());
                mHistoryListAdapter.notifyDataSetChanged();

                progressList.setVisibility(View.GONE);

                // For example, five sales show the RecyclerView and zero show llNoContent.
                if(mSaleList.size()>0){
                    rvHistory.setVisibility(View.VISIBLE);
                    llNoContent.setVisibility(View.GONE);
                }else{
                    rvHistory.setVisibility(View.GONE);
                    llNoContent.setVisibility(View.VISIBLE);
                }

                // Logs the response's getPart1 value after the list and views have been updated.
                Logger.L("PART1 "+response.body().getPart1());
            }

            @Override
            public void onFailure(Call<GetTransactionHistoryResponse> call, Throwable t) {
                // On failure the error message is logged and the empty view is shown, while the
                // old sales stay in mSaleList, hidden.
                Logger.L("FAIL "+t.getMessage());

                progressList.setVisibility(View.GONE);
                llNoContent.setVisibility(View.VISIBLE);

                rvHistory.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the user's customers and opens the selection dialog with them. A spinner replaces
     * the dropdown arrow until either callback restores it, and a failure shows nothing else.
     */
    private void sendGetAllCustomersRequest(){
        progressSelector.setVisibility(View.VISIBLE);
        ivDropDown.setVisibility(View.GONE);

        String userIdEncrypted = Base64.encode(""+mUser.getId());
        getApp().getApiEndpoint().createGetAllCustomersRequest(userIdEncrypted).enqueue(new Callback<GetAllCustomersResponse>() {
            @Override
            public void onResponse(Call<GetAllCustomersResponse> call, Response<GetAllCustomersResponse> response) {
                // The list is set before showDialog, so the dialog opens with the fetched
                // customers.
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
}
