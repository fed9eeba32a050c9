/*
 * Shows CustomerDebt entries as a vertical list in the item_customer_point_list row layout. Each
 * row has the customer's name and the total debt, formatted by PriceFormat with TURKISH_LIRA, and
 * row taps go to the Callback as onDebtClicked. The adapter reads the caller's list by position on
 * every bind, so changes to it need the usual notify calls. On attach the adapter installs its own
 * vertical layout manager and divider.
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.CustomerDebt;
import tr.brirovex.istanbul.mdk_personel.helper.PicassoHelper;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

public class CustomerPointListAdapter extends RecyclerView.Adapter<CustomerPointListAdapter.PointHolder>{

    public final int RESOURCE = R.layout.item_customer_point_list;
    private Context mContext;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;
    private List<CustomerDebt> mCustomerDebtList;
    /**
     * Null until setCallback is called; while null, taps on a row do nothing.
     */
    private Callback mCallback;
    private PicassoHelper mPicasso;

    public CustomerPointListAdapter(Context context, List<CustomerDebt> customerDebtList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mCustomerDebtList = customerDebtList;
        mPicasso = new PicassoHelper(context);
    }

    @NonNull
    @Override
    public PointHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new PointHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PointHolder holder, final int position) {
        // Captured for the listener below, so a tap reports the item this row showed when it was
        // bound, not whatever sits at that position later.
        final CustomerDebt debt = mCustomerDebtList.get(position);
        holder.tvDebt.setText(PriceFormat.format(debt.getTotalDebt(), PriceFormat.TURKISH_LIRA));
        // debt.getCustomer() must be non-null for every entry, or binding this row throws.
        holder.tvName.setText(debt.getCustomer().getName());
        // A fresh listener on every bind overwrites the one from the holder's previous item.
        holder.llRootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onDebtClicked(debt);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCustomerDebtList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Attaching installs the adapter's own layout manager and divider, so callers do not
        // configure the RecyclerView themselves.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    static class PointHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAvatar) CircleImageView ivAvatar;
        @BindView(R.id.tvDebt) TextView tvDebt;
        @BindView(R.id.tvName) TextView tvName;
        @BindView(R.id.llRootButton) LinearLayout llRootButton;

        PointHolder(View itemView) {
            super(itemView);
            // Resolves the @BindView fields through the matching ViewBinding class; any required
            // view that is missing fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        /**
         * Hands over the tapped CustomerDebt object itself; no position is passed.
         */
        void onDebtClicked(CustomerDebt debt);
    }

}
