/*
 * Shows a vertical list of current services: each row has a staff name, a price, the service name
 * and an optional delete button. The adapter does not own the list; it reads the caller's list by
 * position on every bind, so the caller has to send the usual RecyclerView notify calls after
 * changing it. On attach the adapter installs its own vertical layout manager and divider. A
 * delete tap swaps the button for a progress bar and passes the item and its current index to the
 * Callback given to setCallback; the adapter never removes the item itself.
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

public class CurrentServiceListAdapter extends RecyclerView.Adapter<CurrentServiceListAdapter.ServiceHolder> {

    private final int RESOURCE = R.layout.item_current_service_list;
    private Context mContext;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mDividerItemDecoration;
    private List<CurrentService> mCurrentServiceList;
    /**
     * Set once in the constructor; it shows or hides the whole delete area for every row alike.
     */
    private boolean mIsDeleteButtonVisible;
    /**
     * Null until setCallback is called; while null, a delete tap does nothing at all, not even the
     * progress swap.
     */
    private Callback mCallback;

    public CurrentServiceListAdapter(Context context, List<CurrentService> currentServiceList, boolean isDeleteButtonVisible) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mDividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mCurrentServiceList = currentServiceList;
        mIsDeleteButtonVisible = isDeleteButtonVisible;
    }

    @NonNull
    @Override
    public ServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = mInflater.inflate(RESOURCE, parent, false);
        return new ServiceHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ServiceHolder holder, final int position) {
        final CurrentService currentService = mCurrentServiceList.get(position);
        holder.tvPersonalName.setText(currentService.getPersonalName());
        // The raw price is concatenated with the escaped character instead of going through
        // PriceFormat, so a price of 50 shows as 50 followed directly by that character, with no
        // grouping or decimals added.
        holder.tvPrice.setText(currentService.getPrice() + "\u20ba");
        holder.tvServices.setText(currentService.getName());
        // Holders are recycled and may still show the progress bar from an earlier tap, so every
        // bind resets the row to button shown, progress hidden.
        holder.pbDelete.setVisibility(View.GONE);
        holder.ibDelete.setVisibility(View.VISIBLE);
        if (mIsDeleteButtonVisible) {
            holder.flDeleteContent.setVisibility(View.VISIBLE);
        } else {
            holder.flDeleteContent.setVisibility(View.GONE);
        }
        holder.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // The swap is not undone in this method; the progress bar stays until this
                    // holder is bound again, which resets it.
                    holder.pbDelete.setVisibility(View.VISIBLE);
                    holder.ibDelete.setVisibility(View.GONE);
                    // The item's index is looked up at tap time: a delete before it may have
                    // shifted the list, with no rebind yet.
                    mCallback.onDeleteClicked(currentService, mCurrentServiceList.indexOf(currentService));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCurrentServiceList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Because the adapter supplies the layout manager and divider, the hosting screen does not
        // set them itself.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mDividerItemDecoration);
    }

    static class ServiceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPersonalName) TextView tvPersonalName;
        @BindView(R.id.tvPrice) TextView tvPrice;
        @BindView(R.id.tvServices) TextView tvServices;
        @BindView(R.id.ibDelete) ImageButton ibDelete;
        @BindView(R.id.pbDelete) ProgressBar pbDelete;
        @BindView(R.id.flDeleteContent) FrameLayout flDeleteContent;

        ServiceHolder(View v) {
            super(v);
            // Fills the @BindView fields through the matching ViewBinding class; every lookup is
            // required, so a missing view fails in this constructor.
            ButterKnife.bind(this, v);
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        /**
         * position is the index found at tap time, or -1 from indexOf if the item is no longer in
         * the list.
         */
        void onDeleteClicked(CurrentService service, int position);
    }

}
