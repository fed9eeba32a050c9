/*
 * Shows customer point balances in a list with an overall total, and lets the user pick a customer
 * to open that customer's point detail screen. initScreen builds the list adapter over
 * mCustomerDebtList and the customer picker dialog, then requests the balances. onResume requests
 * them again, so the list is reloaded whenever the screen returns to the foreground. Tapping the
 * select-customer card fetches all customers for the stored user, fills the dialog with them and
 * shows it. Both the row callback and the dialog callback open CustomerPointDetailActivity with
 * the customer's name and id as a string.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.CustomerPointListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.api.model.CustomerDebt;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.GetAllCustomersResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetCustomerDebtsResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

public class PointManagementActivity extends BaseActivity {
    @BindView(R.id.rvDebts)
    RecyclerView rvDebts;
    @BindView(R.id.tvTotalDebt)
    TextView tvTotalDebt;
    @BindView(R.id.cvSelectCustomerButton)
    CardView cvSelectCustomerButton;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.ivDropDown)
    ImageView ivDropDown;

    /**
     * Created once in initScreen and reused; each customer fetch replaces its list before the
     * dialog is shown.
     */
    private SelectCustomerDialog dialogSelectCustomer;
    /**
     * Read from preferences in initScreen; its id is the value the customer list request sends.
     */
    private User mUser;

    private CustomerPointListAdapter mCustomerPointListAdapter;
    /**
     * The adapter holds this same list instance, so each response clears and refills it in place
     * rather than replacing it.
     */
    private List<CustomerDebt> mCustomerDebtList;

    private CustomerPointListAdapter.Callback mCallback = new CustomerPointListAdapter.Callback() {
        @Override
        public void onDebtClicked(CustomerDebt customerDebt) {
            // The numeric id becomes a string by concatenation, so an id of 42 is passed as "42".
            CustomerPointDetailActivity.start(getContext(), customerDebt.getCustomer().getName(), customerDebt.getCustomerId() + "");
        }
    };

    private SelectCustomerDialog.Callback mCustomerCallback = new SelectCustomerDialog.Callback() {
        @Override
        public void onCustomerClicked(Customer customer) {
            CustomerPointDetailActivity.start(getContext(), customer.getName(), customer.getId() + "");
        }
    };

    public static void start(Context context) {
        Intent starter = new Intent(context, PointManagementActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);

        mUser = getPreferences().getUser();

        mCustomerDebtList = new ArrayList<>();

        mCustomerPointListAdapter = new CustomerPointListAdapter(getContext(), mCustomerDebtList);

        mCustomerPointListAdapter.setCallback(mCallback);

        rvDebts.setAdapter(mCustomerPointListAdapter);

        dialogSelectCustomer = new SelectCustomerDialog();

        dialogSelectCustomer.setCallback(mCustomerCallback);

        // The first load happens here, and onResume requests again so that totals are refreshed
        // after the user returns from a detail screen.
        sendGetCustomerPointsRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendGetCustomerPointsRequest();
    }

    @OnClick(R.id.cvSelectCustomerButton)
    public void onViewClicked(View view) {
        // Only the select-customer card is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.cvSelectCustomerButton:
                sendGetAllCustomersRequest();
                break;
        }
    }

    private void sendGetAllCustomersRequest() {
        // The spinner replaces the drop-down arrow and the card is disabled until the request
        // ends, so a second tap cannot send a duplicate request.
        progress.setVisibility(View.VISIBLE);
        ivDropDown.setVisibility(View.GONE);
        cvSelectCustomerButton.setEnabled(false);
        // The user id is turned into text before encoding; an id of 7 is encoded from the string
        // "7".
        String encodedId = Base64.encode("" + mUser.getId());
        getApp().getApiEndpoint()
                .createGetAllCustomersRequest(encodedId)
                .enqueue(new retrofit2.Callback<GetAllCustomersResponse>() {
                    @Override
                    public void onResponse(Call<GetAllCustomersResponse> call, Response<GetAllCustomersResponse> response) {
                        // The list is set before showDialog, so the dialog opens with the
                        // customers from this response.
                        dialogSelectCustomer.setCustomerList(response.body().getCustomers());
                        showDialog(dialogSelectCustomer);
                        progress.setVisibility(View.GONE);
                        ivDropDown.setVisibility(View.VISIBLE);
                        cvSelectCustomerButton.setEnabled(true);
                    }

                    @Override
                    public void onFailure(Call<GetAllCustomersResponse> call, Throwable t) {
                        // On failure the button is restored without showing the dialog, so the
                        // user can tap again.
                        progress.setVisibility(View.GONE);
                        ivDropDown.setVisibility(View.VISIBLE);
                        cvSelectCustomerButton.setEnabled(true);
                    }
                });
    }

    private void sendGetCustomerPointsRequest() {
        getApp().getApiEndpoint()
                .createGetCustomerPointsRequest()
                .enqueue(new retrofit2.Callback<GetCustomerDebtsResponse>() {
                    @Override
                    public void onResponse(Call<GetCustomerDebtsResponse> call, Response<GetCustomerDebtsResponse> response) {
                        Logger.L("SUCCESS " + response.body().getPart2());
                        // Clearing first means that when the response is not available, the list
                        // ends up empty instead of keeping the old rows.
                        mCustomerDebtList.clear();
                        if (response.body().isAvailable()) {
                            mCustomerDebtList.addAll(response.body().getCustomerDebts());
                        }
                        mCustomerPointListAdapter.notifyDataSetChanged();
                        // The total arrives as a string and is parsed by getTotalDebt before
                        // formatting as Turkish lira; for example, "150.5" becomes 150.5.
                        tvTotalDebt.setText(PriceFormat.format(response.body().getTotalDebt(), PriceFormat.TURKISH_LIRA));
                    }

                    @Override
                    public void onFailure(Call<GetCustomerDebtsResponse> call, Throwable t) {
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_debt_management;
    }
}
