/*
 * Shows one debt's sales reports and sales history for a customer, identified by a debt id and a
 * customer name passed as intent extras. initScreen binds each RecyclerView to an adapter over a
 * list this activity owns, then issues one request. The response replaces both lists' contents in
 * place and notifies the adapters, so the adapters never need new list references. A failed
 * request is only logged, and both lists stay empty.
 */
package tr.brirovex.istanbul.mdk_personel.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.HistoryListAdapter;
import tr.brirovex.istanbul.mdk_personel.adapter.SalesReportListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Sale;
import tr.brirovex.istanbul.mdk_personel.api.model.SalesReport;
import tr.brirovex.istanbul.mdk_personel.api.response.GetDebtDetailResponse;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

public class CustomerDebtDetailActivity extends BaseActivity {

    /**
     * Keys that start() writes and initScreen reads; both values are strings.
     */
    public static final String EXTRA_DEBT_ID = "extra.debt_id";
    public static final String EXTRA_CUSTOMER_NAME = "extra.customer_name";

    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;

    private String mDebtId;
    private String mCustomer;

    private List<Sale> mSaleList;
    private HistoryListAdapter mHistoryListAdapter;

    @BindView(R.id.rvSalesReports)
    RecyclerView rvSalesReports;

    private List<SalesReport> mSalesReportList;
    private SalesReportListAdapter mSalesReportListAdapter;

    /**
     * customerName becomes the subtitle, and debtId is encoded and sent as the request key.
     */
    public static void start(Context context, String customerName, String debtId) {
        Intent i = new Intent(context, CustomerDebtDetailActivity.class);
        i.putExtra(EXTRA_CUSTOMER_NAME, customerName);
        i.putExtra(EXTRA_DEBT_ID, debtId);
        context.startActivity(i);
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
        // Lists and adapters must exist before the request, since its callback clears and fills
        // them.
        mSaleList = new ArrayList<>();
        mHistoryListAdapter = new HistoryListAdapter(getContext(), mSaleList);
        rvHistory.setAdapter(mHistoryListAdapter);

        mSalesReportList = new ArrayList<>();
        mSalesReportListAdapter = new SalesReportListAdapter(getContext(), mSalesReportList);
        rvSalesReports.setAdapter(mSalesReportListAdapter);

        // Called last, so the lists and adapters are ready when the callback runs.
        sendGetDebtDetailRequest();
    }

    private void sendGetDebtDetailRequest() {
        // The id arrives as text and is encoded unchanged.
        String encodedSaleId = Base64.encode(mDebtId);
        getApp().getApiEndpoint()
                .createGetDebtDetailRequest(encodedSaleId)
                .enqueue(new retrofit2.Callback<GetDebtDetailResponse>() {
                    @Override
                    public void onResponse(Call<GetDebtDetailResponse> call, Response<GetDebtDetailResponse> response) {
                        // Clearing before addAll makes a repeated response replace the rows rather
                        // than append to them.
                        mSalesReportList.clear();
                        mSalesReportList.addAll(response.body().getSalesReportList());
                        mSalesReportListAdapter.notifyDataSetChanged();

                        mSaleList.clear();
                        mSaleList.addAll(response.body().getSaleList());
                        mHistoryListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<GetDebtDetailResponse> call, Throwable t) {
                        Logger.L("FAIL " + t.getMessage());
                    }
                });
    }
}
