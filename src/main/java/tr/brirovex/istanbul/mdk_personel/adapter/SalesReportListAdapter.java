/*
 * Lists sales reports in a RecyclerView and sends taps and long presses on a row to an optional
 * Callback. Each row shows the customer name, a formatted date and six money amounts, each
 * formatted as Turkish lira. The constructor creates a vertical layout manager and a divider
 * decoration that onAttachedToRecyclerView puts on the RecyclerView. The adapter reads the
 * caller's list directly on every count and bind.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.SalesReport;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class SalesReportListAdapter extends RecyclerView.Adapter<SalesReportListAdapter.ReportHolder> {

    public interface Callback {

        void onReportClicked(SalesReport salesReport);

        void onReportLongClicked(SalesReport salesReport);
    }

    /**
     * This value is public and static, so other code can refer to the row layout without an
     * adapter instance. The layout must contain all nine ids that ReportHolder binds.
     */
    public static final int RESOURCE = R.layout.item_sales_report_list;

    private LayoutInflater mInflater;
    private Context mContext;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;
    private List<SalesReport> mSalesReportList;

    private Callback mCallback;

    /**
     * The list is kept by reference, not copied, so the caller must notify the adapter after
     * changing it.
     */
    public SalesReportListAdapter(Context context, List<SalesReport> reportList) {
        mContext = context;

        mInflater = LayoutInflater.from(context);

        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);

        mSalesReportList = reportList;
    }

    @Override
    @NonNull
    public ReportHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new ReportHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportHolder holder, int position) {
        final SalesReport report = mSalesReportList.get(position);

        // All six amounts go through the same PriceFormat call with TURKISH_LIRA, so every money
        // column shows the same currency style.
        holder.tvCash.setText(PriceFormat.format(report.getCash(), PriceFormat.TURKISH_LIRA));
        holder.tvCredit.setText(PriceFormat.format(report.getCredit(), PriceFormat.TURKISH_LIRA));

        // getCustomer is dereferenced directly, so a report without a customer throws
        // NullPointerException during binding.
        holder.tvCustomerName.setText(report.getCustomer().getName());

        // The date string is read with the pattern year-month-day followed by
        // hours:minutes:seconds before Time turns it into readable text.
        holder.tvDate.setText(Time.getHumanReadableDate(report.getDate(), "yyyy-MM-dd HH:mm:ss"));

        holder.tvDebt.setText(PriceFormat.format(report.getDebt(), PriceFormat.TURKISH_LIRA));
        holder.tvDiscount.setText(PriceFormat.format(report.getDiscount(), PriceFormat.TURKISH_LIRA));
        holder.tvEarn.setText(PriceFormat.format(report.getEarn(), PriceFormat.TURKISH_LIRA));
        holder.tvTotal.setText(PriceFormat.format(report.getTotal(), PriceFormat.TURKISH_LIRA));

        // A fresh listener on each bind captures the final report at this position, so a recycled
        // row never reports a previous entry.
        holder.llRootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null)
                    mCallback.onReportClicked(report);
            }
        });

        // Consumed, so releasing the press does not also fire the tap.
        holder.llRootButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mCallback != null)
                    mCallback.onReportLongClicked(report);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSalesReportList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager and divider are single instances owned by this adapter. Attaching it
        // to a second RecyclerView while the first still holds the layout manager is rejected by
        // RecyclerView.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    /**
     * Views of one report row, resolved once by ButterKnife.bind in the constructor and reused on
     * every bind.
     */
    static class ReportHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCash)         TextView     tvCash;
        @BindView(R.id.tvCredit)       TextView     tvCredit;

        @BindView(R.id.tvCustomerName) TextView     tvCustomerName;

        @BindView(R.id.tvDate)         TextView     tvDate;

        @BindView(R.id.tvDebt)         TextView     tvDebt;
        @BindView(R.id.tvDiscount)     TextView     tvDiscount;
        @BindView(R.id.tvEarn)         TextView     tvEarn;
        @BindView(R.id.tvTotal)        TextView     tvTotal;

        @BindView(R.id.llRootButton)   LinearLayout llRootButton;

        ReportHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Both callback methods read this field when the event happens, and a null value turns taps
     * and long presses into no-ops.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
