/*
 * Shows the detail of one customer debt. start puts the customer name and the debt id into the
 * intent. initScreen reads them back, shows the name as the subtitle, attaches empty sales report
 * and sale history lists to their recycler views, and requests the detail. The reply callback
 * refills both lists in place and notifies their adapters.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.HistoryListAdapter;
import tr.brirovex.istanbul.mdk_personel.adapter.SalesReportListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Sale;
import tr.brirovex.istanbul.mdk_personel.api.model.SalesReport;
import tr.brirovex.istanbul.mdk_personel.api.response.GetDebtDetailResponse;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

public class SalesDetailActivity extends BaseActivity {

    /**
     * Intent keys shared by start and initScreen, and callers that build their own intent must use
     * these same keys.
     */
    public final static String EXTRA_CUSTOMER_NAME = "extra.customer_name";
    public final static String EXTRA_DEBT_ID = "extra.debt_id";

    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.rvSalesReports)
    RecyclerView rvSalesReports;
    private String mCustomer;
    private String mDebtId;
    private HistoryListAdapter mHistoryListAdapter;
    private List<Sale> mSaleList;
    private List<SalesReport> mSalesReportList;
    private SalesReportListAdapter mSalesReportListAdapter;

    /**
     * Both values travel as string extras, and a missing one is read back as null.
     */
    public static void start(Context context, String customer, String debtId) {
        Intent starter = new Intent(context, SalesDetailActivity.class);
        starter.putExtra(EXTRA_CUSTOMER_NAME, customer);
        starter.putExtra(EXTRA_DEBT_ID, debtId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_debt_detail;
    }

    @Override
    public void initScreen() {
        setVisibilityHomeButton(true);

        mCustomer = getIntent().getStringExtra(EXTRA_CUSTOMER_NAME);
        mDebtId = getIntent().getStringExtra(EXTRA_DEBT_ID);

        setSubtitle(mCustomer);

        // Each list is handed to its adapter once. The reply only clears and refills it, so the
        // same list goes on being the one that was handed over.
        mSaleList = new ArrayList<>();
        mHistoryListAdapter = new HistoryListAdapter(getContext(), mSaleList);
        rvHistory.setAdapter(mHistoryListAdapter);

        mSalesReportList = new ArrayList<>();
        mSalesReportListAdapter = new SalesReportListAdapter(getContext(), mSalesReportList);
        rvSalesReports.setAdapter(mSalesReportListAdapter);

        // The request is sent only once the lists and adapters exist, because the callback writes
        // into them.
        sendGetDebtDetailRequest();
    }

    private void sendGetDebtDetailRequest() {

        // The debt id is sent Base64-encoded, like the dates on the revenue screen.
        String id = Base64.encode(mDebtId);

        getApp().getApiEndpoint()
                .createGetSalesDetailRequest(id)
                .enqueue(new Callback<GetDebtDetailResponse>() {
                    @Override
                    public void onResponse(Call<GetDebtDetailResponse> call, Response<GetDebtDetailResponse> response) {

                        // The reply fills two lists: sales reports into the upper recycler and
                        // sales into the history recycler.
                        mSalesReportList.clear();
                        mSalesReportList.addAll(response.body().getSalesReportList());
                        mSalesReportListAdapter.notifyDataSetChanged();

                        mSaleList.clear();
                        mSaleList.addAll(response.body().getSaleList());
                        mHistoryListAdapter.notifyDataSetChanged();

                    }

                    // A failed call is only logged, so both lists stay empty.
                    @Override
                    public void onFailure(Call<GetDebtDetailResponse> call, Throwable t) {
                        Logger.L("FAIL " + t.getMessage());
                    }
                });
    }
}
