/*
 * Shows one customer's point history as two lists, earned entries and spent entries, each with its
 * total, and lets staff add a point entry through a bottom dialog. start puts the customer name
 * and id into the intent; initScreen reads them, wires the dialog and both adapters, then loads
 * the data. The dialog's callback posts the new entry, and on success the lists are reloaded so
 * they match the server. Both lists belong to this activity and are shared with their adapters by
 * reference, so every refresh changes them in place and then notifies the adapters.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.SalaryDetailListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.SalaryDetail;
import tr.brirovex.istanbul.mdk_personel.api.response.AddBankExpenseResponse;
import tr.brirovex.istanbul.mdk_personel.api.response.GetPersonelReportsResponse;
import tr.brirovex.istanbul.mdk_personel.dialog.AddPointBottomDialog;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

public class CustomerPointDetailActivity extends BaseActivity
{
    /**
     * Intent keys that initScreen reads back; starting through start guarantees both are set.
     */
    public static final String EXTRA_CUSTOMER_NAME = "extra.customer_name";
    public static final String EXTRA_CUSTOMER_ID   = "extra.customer_id";

    @BindView(R.id.rvSpent) RecyclerView   rvSpent;
    @BindView(R.id.rvEarn) RecyclerView    rvEarn;
    @BindView(R.id.tvTotalEarn) TextView   tvTotalEarn;
    @BindView(R.id.tvTotalSpent) TextView  tvTotalSpent;

    private SalaryDetailListAdapter mSpentDetailListAdapter, mEarnDetailListAdapter;
    /**
     * Each list is handed to its adapter once in initScreen, so replacing a list object instead of
     * clearing it would leave the adapter showing stale rows.
     */
    private List<SalaryDetail> mSpentDetailList, mEarnDetailList;

    /**
     * Overwritten in initScreen with the intent extras; customer_id is the value sent with every
     * request on this screen.
     */
    String          customer_id     =   "", customer_name = "";
    private AddPointBottomDialog dialogAddPoint;

    public static void start(Context context, String customer_name, String customer_id)
    {
        Intent intent = new Intent(context, CustomerPointDetailActivity.class);
        intent.putExtra(CustomerPointDetailActivity.EXTRA_CUSTOMER_NAME, customer_name);
        intent.putExtra(CustomerPointDetailActivity.EXTRA_CUSTOMER_ID, customer_id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_customer_point_detail;
    }

    @Override
    public void initScreen()
    {
        setVisibilityHomeButton(true);
        customer_name   =   getIntent().getStringExtra(EXTRA_CUSTOMER_NAME);
        customer_id     =   getIntent().getStringExtra(EXTRA_CUSTOMER_ID);

        setSubtitle(customer_name);

        // Created once and reused for every add; it reports its input back through
        // mAddPointCallback.
        dialogAddPoint  =   new AddPointBottomDialog();
        dialogAddPoint.setCallback(mAddPointCallback);

        mSpentDetailList=   new ArrayList<>();
        mEarnDetailList =   new ArrayList<>();

        // Both adapters share one click callback, so a tap in either list leads to the same
        // handling.
        mSpentDetailListAdapter = new SalaryDetailListAdapter(getContext(), mSpentDetailList);
        mSpentDetailListAdapter.setCallback(mCallbackDebt);

        mEarnDetailListAdapter  =   new SalaryDetailListAdapter(getContext(), mEarnDetailList);
        mEarnDetailListAdapter.setCallback(mCallbackDebt);

        rvSpent.setAdapter(mSpentDetailListAdapter);
        rvEarn.setAdapter(mEarnDetailListAdapter);
        sendGetCustomerPointDetailRequest();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.expenses, menu);
        // The add item opens the point dialog, and returning true marks the click as handled.
        menu.findItem(R.id.miAdd).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                showDialog(dialogAddPoint);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    // Loads the customer's earned and spent points
    private void sendGetCustomerPointDetailRequest()
    {
        String Part1    =   Base64.encode(customer_id);
        getApp().getApiEndpoint().createGetCustomerPointDetailRequest(Part1).enqueue(new retrofit2.Callback<GetPersonelReportsResponse>() {
            @Override
            public void onResponse(Call<GetPersonelReportsResponse> call, Response<GetPersonelReportsResponse> response) {
                // Clearing before refilling makes each response replace the previous one instead
                // of appending to it. Server services fill the earned list and products fill the
                // spent list, and a section flagged as having no data stays empty.
                mSpentDetailList.clear();
                mEarnDetailList.clear();
                if(response.body().isHaveServiceData())
                    mEarnDetailList.addAll(response.body().getServicesList());
                if(response.body().isHaveProductData())
                    mSpentDetailList.addAll(response.body().getProductsList());

                // Totals arrive as strings and are parsed to double before formatting. They are
                // set even when the matching list is empty.
                tvTotalEarn.setText(PriceFormat.format(response.body().getServices(),PriceFormat.TURKISH_LIRA));
                tvTotalSpent.setText((PriceFormat.format(response.body().getProducts(),PriceFormat.TURKISH_LIRA)));

                mSpentDetailListAdapter.notifyDataSetChanged();
                mEarnDetailListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<GetPersonelReportsResponse> call, Throwable t) {
                // On failure only a log line is written, and the lists keep whatever they held
                // before.
                Logger.L("FAIL "+t.getMessage());
            }
        });
    }

    // Sends the new point entry for the customer and reloads the list on success
    private void sendAddPointRequest(String incomeType, double amount, String comments)
    {
        // Encodings
        String Part2 = Base64.encode(incomeType);
        // All five request parameters are Base64-encoded strings. The amount is turned into a
        // string by concatenation first, so 12.5 is sent as the encoding of "12.5" and 10 as the
        // encoding of "10.0". Part5 carries the logged-in user's id.
        String Part3 = Base64.encode("" + amount);
        String part1 = Base64.encode(customer_id);
        String Part4 = Base64.encode(comments);
        String Part5 = Base64.encode("" + getPreferences().getUser().getId());

        getApp().getApiEndpoint().createAddPointRequest(part1, Part2, Part3, Part4, Part5).enqueue(new retrofit2.Callback<AddBankExpenseResponse>() {
            @Override
            public void onResponse(Call<AddBankExpenseResponse> call, Response<AddBankExpenseResponse> response) {
                // On success the list is reloaded and the dialog closed. When the server rejects
                // the entry, a network error toast is shown and the dialog stays open with its
                // input.
                if (response.body().isSuccess()) {
                    sendGetCustomerPointDetailRequest();
                    if (dialogAddPoint != null)
                        dialogAddPoint.dismiss();
                } else {
                    Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddBankExpenseResponse> call, Throwable t) {
                Toast.makeText(getContext(), getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Field initialisers run when the activity is constructed, before initScreen, so this callback
     * already exists when it is set on the dialog.
     */
    private AddPointBottomDialog.Callback mAddPointCallback     =   new AddPointBottomDialog.Callback()
    {
        @Override
        public void onAddClicked(String incomeType, double amount, String comments)
        {
            sendAddPointRequest(incomeType, amount, comments);
        }
    };

    private SalaryDetailListAdapter.Callback mCallbackDebt      =   new SalaryDetailListAdapter.Callback()
    {
        @Override
        public void onDebtClicked(SalaryDetail debt)
        {
            // Entries whose id is "0" do nothing on tap. Any other entry opens SalesDetailActivity
            // with that entry's description and id.
            if(!debt.getId().contentEquals("0"))
                SalesDetailActivity.start(getContext(), debt.getDesc(), "" + debt.getId());
        }
    };
}
