/*
 * Loads and lists one customer's sales. setUserId stores the id, then initScreen builds an empty
 * list and its adapter and starts the request. The asynchronous reply fills that list in place.
 * The adapter and the reply share mSaleList, so the reply clears and refills the one list and
 * notifies the adapter instead of replacing it.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.HistoryListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Sale;
import tr.brirovex.istanbul.mdk_personel.api.response.GetTransactionHistoryResponse;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;

/**
 * The sales history of the customer set by setUserId, loaded when the dialog opens.
 */
public class SalesReportDetailDialog extends BaseDialog {
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.tvNoContent)
    TextView tvNoContent;

    /**
     * Sent as its decimal text, Base64-encoded; it stays 0 unless setUserId runs before the screen
     * is built.
     */
    private int mUserId;
    private List<Sale> mSaleList;
    private HistoryListAdapter mHistoryListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sales_report_detail;
    }

    @Override
    public void initScreen() {
        // Created before the request is sent, so the reply always finds the list and adapter
        // ready.
        mSaleList = new ArrayList<>();
        mHistoryListAdapter = new HistoryListAdapter(getContext(), mSaleList);
        rvHistory.setAdapter(mHistoryListAdapter);

        sendGetTransactionHistoryRequest();
    }

    private void sendGetTransactionHistoryRequest() {
        getApp().getApiEndpoint().createGetTransactionHostoryRequest(Base64.encode("" + mUserId)).enqueue(new retrofit2.Callback<GetTransactionHistoryResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetTransactionHistoryResponse> call, @NonNull Response<GetTransactionHistoryResponse> response) {
                // Clearing first means a repeated load replaces the rows rather than appending to
                // them.
                mSaleList.clear();
                mSaleList.addAll(response.body().getSaleList());
                mHistoryListAdapter.notifyDataSetChanged();
                // The empty-state text shows only when the reply holds no sales.
                tvNoContent.setVisibility(mSaleList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<GetTransactionHistoryResponse> call, @NonNull Throwable t) {
                // A failed request leaves the list as it was and does not change the empty-state
                // text.
                Logger.L("FAIL " + t.getMessage());
            }
        });
    }

    public void setUserId(int userId) {
        this.mUserId = userId;
    }
}
