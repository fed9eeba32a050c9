/*
 * Shows banks in a horizontally scrolling list, each item with the bank's image, name and total
 * amount. Every bind reads the bank at that position from the list given to the constructor. It
 * loads the bank's image through one PicassoHelper shared by all rows and formats the total with
 * PriceFormat in Turkish lira. There is no click callback or filter, so the items only display
 * data.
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.helper.PicassoHelper;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

public class BankTotalListAdapter extends RecyclerView.Adapter<BankTotalListAdapter.BankHolder> {

    public final int RESOURCE = R.layout.item_bank_total_list;
    private Context mContext;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;

    /**
     * Held by reference, not copied; a change to this list shows only after the adapter is
     * notified of it.
     */
    private List<Bank> mBankList;
    /**
     * Built once in the constructor and reused for every row's image load.
     */
    private PicassoHelper mPicasso;

    public BankTotalListAdapter(Context context, List<Bank> bankList) {

        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        this.mItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
        this.mBankList = bankList;
        this.mPicasso = new PicassoHelper(mContext);
    }

    @NonNull
    @Override
    public BankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(RESOURCE, parent, false);
        BankHolder holder = new BankHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BankHolder holder, int position) {
        Bank bank = mBankList.get(position);
        // Called on every bind with the holder's image view, so a recycled holder is handed the
        // current bank's image.
        mPicasso.load(holder.ivImage, bank.getImage());
        holder.tvBankName.setText(bank.getName());
        holder.tvTotal.setText(PriceFormat.format(bank.getTotal(), PriceFormat.TURKISH_LIRA));
    }

    @Override
    public int getItemCount() {
        return mBankList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Sets the horizontal layout manager; since the adapter owns that instance, it can serve
        // one RecyclerView at a time.
        recyclerView.setLayoutManager(mLayoutManager);
    }

    static class BankHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImage) CircleImageView ivImage;
        @BindView(R.id.tvBankName) TextView tvBankName;
        @BindView(R.id.tvTotal) TextView tvTotal;

        BankHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
