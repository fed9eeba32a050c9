/*
 * Shows a vertical list of customer debts: each row has the customer's name and the total debt,
 * formatted by PriceFormat with its TURKISH_LIRA setting. A tap on a row is passed to the
 * Callback. Each bind reads the caller's list by position, so the caller has to notify the adapter
 * after changing that list. On attach the adapter sets its own vertical LinearLayoutManager and
 * divider on the RecyclerView.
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

public class CustomerDebtListAdapter extends RecyclerView.Adapter<CustomerDebtListAdapter.DebtHolder>{

    public final int RESOURCE = R.layout.item_customer_debt_list;
    private Context mContext;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;
    private List<CustomerDebt> mCustomerDebtList;
    /**
     * Set by setCallback; while null, row taps are ignored.
     */
    private Callback mCallback;
    private PicassoHelper mPicasso;

    public CustomerDebtListAdapter(Context context, List<CustomerDebt> customerDebtList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mCustomerDebtList = customerDebtList;
        mPicasso = new PicassoHelper(context);
    }

    @NonNull
    @Override
    public DebtHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new DebtHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DebtHolder holder, final int position) {
        // The debt is captured for the click listener here, so a tap reports the item bound at
        // that moment, even if the list shifts before the next rebind.
        final CustomerDebt debt = mCustomerDebtList.get(position);
        holder.tvDebt.setText(PriceFormat.format(debt.getTotalDebt(), PriceFormat.TURKISH_LIRA));
        // getCustomer() is dereferenced directly, so every debt in the list needs a customer, or
        // binding throws a NullPointerException.
        holder.tvName.setText(debt.getCustomer().getName());
        // Each bind replaces the previous listener, so a recycled row never reports the item it
        // showed before.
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
        // The adapter supplies the layout manager and divider, so the host RecyclerView needs none
        // of its own.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    static class DebtHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAvatar) CircleImageView ivAvatar;
        @BindView(R.id.tvDebt) TextView tvDebt;
        @BindView(R.id.tvName) TextView tvName;
        @BindView(R.id.llRootButton) LinearLayout llRootButton;

        DebtHolder(View itemView) {
            super(itemView);
            // Binds the @BindView fields through the matching ViewBinding class; a missing or
            // mistyped view fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        /**
         * Receives the CustomerDebt object itself rather than a position, so the receiver does not
         * need to look anything up in the list.
         */
        void onDebtClicked(CustomerDebt debt);
    }

}
