/*
 * Lists stock items as rows of price, name, amount and barcode, and reports a tapped item to a
 * Callback. The constructor readies an inflater, a vertical layout manager and a divider, which
 * onAttachedToRecyclerView applies to the list. Binding, counting and clicks all read mStokList,
 * while getFilter gives a StokFilter built once over mFilterList together with this adapter. No
 * image is loaded for these rows.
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
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.filter.StokFilter;
import tr.brirovex.istanbul.mdk_personel.api.model.Stok;

public class StokListAdapter extends RecyclerView.Adapter<StokListAdapter.StokHolder> implements Filterable {

    private Context mContext;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mDividerItemDecoration;

    private Callback mCallback;

    private final int RESOURCE = R.layout.item_stok_list;

    /**
     * Public list that rows are bound from. getItemCount and the click handler also index into it,
     * so it must be non-null.
     */
    public List<Stok> mStokList;
    /**
     * The list given to the constructor, which is the same object as mStokList at first. It is
     * the filter's source.
     */
    private List<Stok> mFilterList;
    private StokFilter mFilter;

    public StokListAdapter(Context context, List<Stok> stokList) {
        mContext = context;
        mStokList = stokList;
        mFilterList = stokList;

        mInflater = LayoutInflater.from(mContext);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mDividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);

    }


    @NonNull
    @Override
    public StokHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView adds the returned row itself; the parent
        // only supplies layout parameters.
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new StokHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final StokHolder holder, final int position) {
        final Stok stok = mStokList.get(position);

        // Appends the Turkish lira sign to the price value, so a price of 12.5 reads 12.5₺.
        String price = stok.getmPrice() + "\u20ba";
        holder.tvPrice.setText(price);
        // Name, amount and barcode go straight into their text views with no formatting.
        holder.tvName.setText(stok.getmName());
        holder.tvAmount.setText(stok.getmAmount());
        holder.tvBarkod.setText(stok.getmBarcode());



        // The click handler reads mStokList at click time, using the position captured when the
        // row was bound.
        holder.llRootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onItemSelected(mStokList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mStokList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // A layout manager instance can be set on only one RecyclerView at a time, so this adapter
        // serves one list at a time.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mDividerItemDecoration);
    }

    @Override
    public StokFilter getFilter() {
        // The filter is built on the first call and reused afterwards, so every caller gets the
        // same filter over the constructor's list.
        if (mFilter == null) {
            mFilter = new StokFilter(mFilterList, this);
        }

        return mFilter;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        /**
         * Called with the Stok at the tapped row's bound position, and only when a callback is
         * set.
         */
        void onItemSelected(Stok stok);
    }


    static class StokHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvBarkod)
        TextView tvBarkod;

        @BindView(R.id.tvAmount)
        TextView tvAmount;


        @BindView(R.id.llRootButton)
        LinearLayout llRootButton;

        StokHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
