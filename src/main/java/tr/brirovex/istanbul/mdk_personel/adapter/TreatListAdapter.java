/*
 * Shows a list of Treat items in a RecyclerView, one row per item, with an image loaded through
 * PicassoHelper, the customer name, the title, the price with a lira sign and an approve button. A
 * click on that button passes the row's Treat to a Callback registered through setCallback. The
 * adapter also builds its own vertical LinearLayoutManager and divider and installs both when it
 * is attached, so the host only needs to set the adapter. The list is kept by reference, and
 * getItemCount reads its size on each call.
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
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Treat;
import tr.brirovex.istanbul.mdk_personel.helper.PicassoHelper;

public class TreatListAdapter extends RecyclerView.Adapter<TreatListAdapter.TreatHolder> {

    public final int RESOURCE = R.layout.item_treat_list;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Treat> mTreatList;
    private Callback mCallback;
    private PicassoHelper mPicasso;

    /**
     * Built in the constructor and only applied in onAttachedToRecyclerView.
     */
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;


    public TreatListAdapter(Context context, List<Treat> treatList) {
        this.mTreatList = treatList;
        this.mInflater = LayoutInflater.from(context);

        this.mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        this.mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        this.mPicasso = new PicassoHelper(context);
        this.mContext = context;
    }

    @NonNull
    @Override
    public TreatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new TreatHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TreatHolder holder, int position) {

        // Declared final so the click listener below captures this row's Treat; because every bind
        // sets a new listener, a recycled holder always reports the item it currently shows.
        final Treat treat = mTreatList.get(position);

        // R.drawable.ic_service is handed to PicassoHelper together with the item's image value.
        mPicasso.load(holder.ivImage, treat.getImage(), R.drawable.ic_service);
        holder.tvCustomerName.setText(treat.getCustomerName());
        holder.tvName.setText(treat.getTitle());
        // The price is joined with the lira sign as text, so a price of 25 shows as "25₺".
        holder.tvPrice.setText(treat.getPrice()+"₺");


        holder.bApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before setCallback, or after it was given null, do nothing.
                if(mCallback != null) mCallback.onApproveClicked(treat);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTreatList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Adding the decoration here rather than in the constructor ties it to the RecyclerView
        // this adapter is attached to.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    /**
     * Its five view fields are filled by ButterKnife.bind in the constructor, which matches the
     * ids in the item_treat_list row layout.
     */
    static class TreatHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImage)
        CircleImageView ivImage;
        @BindView(R.id.tvCustomerName)
        TextView tvCustomerName;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.bApprove)
        ImageButton bApprove;

        TreatHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Implemented by the screen that hosts the list to act on an approval.
     */
    public interface Callback{
        void onApproveClicked(Treat treat);
    }

    /**
     * May be called at any time; onBindViewHolder's listeners read mCallback when clicked, so rows
     * already on screen use the new value.
     */
    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }
}
