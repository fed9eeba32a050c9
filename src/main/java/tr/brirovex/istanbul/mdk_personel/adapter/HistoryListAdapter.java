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
import tr.brirovex.istanbul.mdk_personel.api.model.Record;
import tr.brirovex.istanbul.mdk_personel.api.model.Sale;

/**
 * Shows past sales, one row per date with the services and products of that sale under it; the
 * list is held by reference, so callers must notify the adapter after changing it.
 */
public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.HistoryHolder> {

    private final int RESOURCE = R.layout.item_history_list;
    private final int RECORD_RESOURCE = R.layout.item_history_record;
    private Context mContext;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mDividerItemDecoration;
    private List<Sale> mSaleList;

    public HistoryListAdapter(Context context, List<Sale> saleList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mDividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mSaleList = saleList;
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = mInflater.inflate(RESOURCE, parent, false);
        return new HistoryHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        Sale sale = mSaleList.get(position);
        // The date is shown as the server sends it.
        holder.tvDate.setText(sale.getDate());
        // Rows are recycled, so the record lines of an earlier sale are removed first.
        holder.llRecords.removeAllViews();
        // A sale without records gives null, and then only its date is shown.
        List<Record> recordList = sale.getRecordList();
        if (recordList == null) {
            return;
        }
        for (Record record : recordList) {
            View v = mInflater.inflate(RECORD_RESOURCE, holder.llRecords, false);
            ((TextView) v.findViewById(R.id.tvName)).setText(record.getName());
            ((TextView) v.findViewById(R.id.tvPersonalName)).setText(record.getPersonalName());
            ((TextView) v.findViewById(R.id.tvPrice)).setText(record.getPrice() + "\u20ba");
            holder.llRecords.addView(v);
        }
    }

    @Override
    public int getItemCount() {
        return mSaleList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mDividerItemDecoration);
    }

    static class HistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDate) TextView tvDate;
        @BindView(R.id.llRecords) LinearLayout llRecords;

        HistoryHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
