/*
 * Lists CurrentService entries vertically with dividers. Each row shows getPersonalName, the price
 * with a lira sign, getName and an optional delete button. When a Callback is set, a delete tap
 * swaps the button for a progress bar and passes the entry and its current index to
 * onDeleteClicked. The row goes back to showing the button only when it is bound again. The
 * constructor flag alone decides whether the delete area shows, for every row.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.CurrentService;

public class CurrentProductListAdapter extends RecyclerView.Adapter<CurrentProductListAdapter.ProductHolder> {

    private final int RESOURCE = R.layout.item_current_product_list;
    private Context mContext;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mDividerItemDecoration;
    /**
     * Fixed at construction, and no setter changes it.
     */
    private boolean mIsDeleteButtonVisible;
    private List<CurrentService> mProductList;
    private Callback mCallback;

    public CurrentProductListAdapter(Context context, List<CurrentService> productList, boolean isDeleteButtonVisible) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        this.mDividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        this.mProductList = productList;
        this.mIsDeleteButtonVisible = isDeleteButtonVisible;
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = mInflater.inflate(RESOURCE, parent, false);

        ProductHolder holder = new ProductHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ProductHolder holder, final int position) {
        // The index sent to onDeleteClicked is looked up at tap time, as rows can shift without
        // a rebind.
        final CurrentService product = mProductList.get(position);

        holder.tvPersonalName.setText(product.getPersonalName());
        // Appends the lira sign to the price's string form with no formatting, so the text depends
        // on getPrice's type: an int 25 gives 25₺, a double 25 gives 25.0₺.
        holder.tvPrice.setText(product.getPrice() + "\u20ba");
        holder.tvProducts.setText(product.getName());
        // Reset on every bind because holders are recycled; otherwise a row left showing the
        // progress bar after a delete tap would pass that state to the next item bound into it.
        holder.pbDelete.setVisibility(View.GONE);
        holder.ibDelete.setVisibility(View.VISIBLE);

        // Applied on each bind so every recycled holder follows the constructor flag.
        if (mIsDeleteButtonVisible) { holder.flDeleteContent.setVisibility(View.VISIBLE); }
        else { holder.flDeleteContent.setVisibility(View.GONE); }

        holder.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set the tap changes nothing. Otherwise the button stays
                // replaced by the progress bar until this holder is rebound.
                if (mCallback != null) {
                    holder.pbDelete.setVisibility(View.VISIBLE);
                    holder.ibDelete.setVisibility(View.GONE);
                    // indexOf matches with equals and returns the first hit, so duplicates report
                    // the earliest one, and it returns -1 if the entry is no longer in the list.
                    mCallback.onDeleteClicked(product, mProductList.indexOf(product));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The adapter owns this layout manager instance, and one instance can be attached to only
        // one RecyclerView at a time.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mDividerItemDecoration);
    }

    static class ProductHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPersonalName) TextView tvPersonalName;
        @BindView(R.id.tvPrice) TextView tvPrice;
        @BindView(R.id.tvProducts) TextView tvProducts;
        @BindView(R.id.ibDelete) ImageButton ibDelete;
        @BindView(R.id.pbDelete) ProgressBar pbDelete;
        @BindView(R.id.flDeleteContent) FrameLayout flDeleteContent;

        ProductHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        void onDeleteClicked(CurrentService product, int position);
    }
}
