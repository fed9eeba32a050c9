/*
 * Shows a read-only list of transfers, one row per Transfer with amount, bank, date, person name
 * and tvExp text. Unlike the other list adapters, it has no filter and no click callback, and its
 * list is private. The constructor prepares an inflater, a vertical layout manager and a divider,
 * and attaching the adapter installs the last two on the RecyclerView.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Transfer;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class TransferListAdapter extends RecyclerView.Adapter<TransferListAdapter.TransferHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;

    /**
     * Rows and the item count come from this list by index, so it must be non-null. The list is
     * kept by reference, not copied.
     */
    private List<Transfer> mTransferList;

    private final int RESOURCE = R.layout.item_transfer_list;

    public TransferListAdapter(Context context, List<Transfer> transferList) {
        mContext = context;
        mTransferList = transferList;

        mInflater = LayoutInflater.from(mContext);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
    }



    @NonNull
    @Override
    public TransferHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned row view itself.
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new TransferHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransferHolder holder, int position) {
        Transfer transfer = mTransferList.get(position);

        // PriceFormat formats the amount with its TURKISH_LIRA setting, instead of a sign being
        // appended as in the other adapters.
        holder.tvAmount.setText(PriceFormat.format(transfer.getAmount(), PriceFormat.TURKISH_LIRA));
        holder.tvBankName.setText(transfer.getBankName());
        // The raw date and the pattern year-month-day hour:minute:second both go to Time, which
        // produces the text shown.
        holder.tvDate.setText(Time.getHumanReadableDate(transfer.getDate(), "yyyy-MM-dd HH:mm:ss"));
        holder.tvPersonName.setText(transfer.getPersonName());
        holder.tvExp.setText(transfer.getExp());
    }

    @Override
    public int getItemCount() {
        return mTransferList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // RecyclerView rejects a layout manager that is already attached elsewhere, so this
        // adapter's one instance serves one list at a time.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    static class TransferHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvExp)
        TextView tvExp;
        @BindView(R.id.tvBankName)
        TextView tvBankName;
        @BindView(R.id.tvPersonName)
        TextView tvPersonName;

        TransferHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
