/*
 * Lists customers who owe money with their combined total, and opens one customer's debt screen
 * either from a list row or from a customer picked in a selection dialog. Debts load in initScreen
 * and again on every onResume, so coming back from CustomerDebtsActivity refreshes the list.
 * Picking a customer takes two steps: tapping the card fetches all customers for the logged-in
 * user, then the dialog opens filled with them. While that fetch runs, the card is disabled and
 * the dropdown icon is swapped for a progress bar, and both callbacks restore them.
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
import tr.brirovex.istanbul.mdk_personel.adapter.CustomerDebtListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.api.model.CustomerDebt;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.api.response.GetAllCustomersResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetCustomerDebtsResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.SelectCustomerDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

public class DebtManagementActivity extends BaseActivity
{
    @BindView(R.id.cvSelectCustomerButton)  CardView cvSelectCustomerButton;
    @BindView(R.id.ivDropDown)              ImageView ivDropDown;
    @BindView(R.id.rvDebts)                 RecyclerView rvDebts;
    @BindView(R.id.tvTotalDebt)             TextView tvTotalDebt;
    @BindView(R.id.progress)                ProgressBar progress;

    private SelectCustomerDialog dialogSelectCustomer;
    private CustomerDebtListAdapter mCustomerDebtListAdapter;
    private List<CustomerDebt> mCustomerDebtList;
    /**
     * Read once in initScreen; its id is sent with the customer list request.
     */
    private User mUser;

    public static void start(Context context)
    {
        Intent intent = new Intent(context, DebtManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_debt_management;
    }

    @Override
    public void initScreen()
    {
        setVisibilityHomeButton(true);
        mUser                       =   getPreferences().getUser();
        mCustomerDebtList           =   new ArrayList<>();
        mCustomerDebtListAdapter    =   new CustomerDebtListAdapter(getContext(), mCustomerDebtList);
        mCustomerDebtListAdapter.setCallback(mCallback);
        rvDebts.setAdapter(mCustomerDebtListAdapter);

        // Created once and given a fresh customer list each time it is opened.
        dialogSelectCustomer        =   new SelectCustomerDialog();
        dialogSelectCustomer.setCallback(mCustomerCallback);

        sendGetCustomerDebtsRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the debts every time the screen returns to the foreground.
        sendGetCustomerDebtsRequest();
    }

    @OnClick(R.id.cvSelectCustomerButton)
    public void onViewClicked(View view)
    {
        // Only the customer card id is handled, so any other view bound to this method does
        // nothing.
        switch (view.getId())
        {
            case R.id.cvSelectCustomerButton:
                sendGetAllCustomersRequest();
            break;
        }
    }

    private void sendGetAllCustomersRequest()
    {
        // Disabling the card before the request stops repeated taps from starting parallel fetches
        // or opening the dialog twice.
        progress.setVisibility(View.VISIBLE);
        ivDropDown.setVisibility(View.GONE);
        cvSelectCustomerButton.setEnabled(false);

        String Part1    =   Base64.encode("" + mUser.getId());
        getApp().getApiEndpoint().createGetAllCustomersRequest(Part1).enqueue(new retrofit2.Callback<GetAllCustomersResponse>() {
            @Override
            public void onResponse(Call<GetAllCustomersResponse> call, Response<GetAllCustomersResponse> response) {
                // The list is set before showDialog so the dialog opens with this response's
                // customers.
                dialogSelectCustomer.setCustomerList(response.body().getCustomers());
                showDialog(dialogSelectCustomer);
                progress.setVisibility(View.GONE);
                ivDropDown.setVisibility(View.VISIBLE);
                cvSelectCustomerButton.setEnabled(true);
            }

            @Override
            public void onFailure(Call<GetAllCustomersResponse> call, Throwable t) {
                // On failure the controls are restored, but no dialog or message is shown.
                progress.setVisibility(View.GONE);
                ivDropDown.setVisibility(View.VISIBLE);
                cvSelectCustomerButton.setEnabled(true);
            }
        });
    }

    private void sendGetCustomerDebtsRequest()
    {
        // Unlike the customer request, the debt request sends no parameters.
        getApp().getApiEndpoint().createGetCustomerDebtsRequest().enqueue(new retrofit2.Callback<GetCustomerDebtsResponse>() {
            @Override
            public void onResponse(Call<GetCustomerDebtsResponse> call, Response<GetCustomerDebtsResponse> response) {
                Logger.L("SUCCESS " + response.body().getPart2());

                // Cleared and refilled in place because the adapter holds this same list. When
                // isAvailable is false the list stays empty, but the total label is still updated.
                mCustomerDebtList.clear();
                if (response.body().isAvailable())
                    mCustomerDebtList.addAll(response.body().getCustomerDebts());

                mCustomerDebtListAdapter.notifyDataSetChanged();

                tvTotalDebt.setText(PriceFormat.format(response.body().getTotalDebt(), PriceFormat.TURKISH_LIRA));
            }

            @Override
            public void onFailure(Call<GetCustomerDebtsResponse> call, Throwable t) {
            }
        });
    }

    private CustomerDebtListAdapter.Callback mCallback      =   new CustomerDebtListAdapter.Callback()
    {
        @Override
        public void onDebtClicked(CustomerDebt debt) {
            // Row taps and dialog picks both lead to CustomerDebtsActivity with a Customer object.
            CustomerDebtsActivity.start(getContext(), debt.getCustomer());
        }
    };

    private SelectCustomerDialog.Callback mCustomerCallback =   new SelectCustomerDialog.Callback()
    {
        @Override
        public void onCustomerClicked(Customer customer) {
            CustomerDebtsActivity.start(getContext(), customer);
        }
    };
}
