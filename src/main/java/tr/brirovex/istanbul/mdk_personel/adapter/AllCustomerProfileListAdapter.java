/*
 * Lists customer profiles vertically with dividers, showing name and surname together above the
 * phone, and forwards row taps to an optional Callback. getItemCount and onBindViewHolder read the
 * public mCustomerList. mFilterList holds the constructor's list and goes to
 * AllCustomerProfileFilter, which getFilter creates on its first call together with this adapter
 * and reuses on later calls. Being attached to a RecyclerView sets that view's layout manager and
 * adds the divider.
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
import tr.brirovex.istanbul.mdk_personel.adapter.filter.AllCustomerProfileFilter;
import tr.brirovex.istanbul.mdk_personel.api.model.CustomerProfile;

public class AllCustomerProfileListAdapter extends RecyclerView.Adapter<AllCustomerProfileListAdapter.CustomerHolder> implements Filterable {

    private final int RESOURCE = R.layout.item_customer_list;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;
    private Context mContext;
    public List<CustomerProfile> mCustomerList;
    /**
     * Set only in the constructor, so the filter receives the original list reference even if
     * mCustomerList is later replaced.
     */
    private List<CustomerProfile> mFilterList;
    private Callback mCallback;
    private AllCustomerProfileFilter mFilter;

    public AllCustomerProfileListAdapter(Context context, List<CustomerProfile> list) {
        mInflater = LayoutInflater.from(context);
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        this.mContext = context;
        this.mCustomerList = list;
        this.mFilterList = list;
    }

    @NonNull
    @Override
    public CustomerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(RESOURCE, parent, false);
        CustomerHolder holder = new CustomerHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerHolder holder, int position) {
        final CustomerProfile customer = mCustomerList.get(position);
        // Joins the two parts with one space; a null surname shows as the text null, so name X
        // with a null surname gives "X null".
        holder.tvName.setText(customer.getName() + " " + customer.getSurname());
        holder.tvPhone.setText(customer.getPhone());
        // Reset at every bind so the tap reports the profile this recycled holder now shows; with
        // no callback set the tap is ignored.
        holder.llRootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCallback != null) { mCallback.onCustomerClicked(customer); }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCustomerList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager belongs to the adapter, and one instance can be on only one
        // RecyclerView at a time.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    @Override
    public AllCustomerProfileFilter getFilter() {

        if (mFilter == null) { mFilter = new AllCustomerProfileFilter(mFilterList, this); }

        return mFilter;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    static class CustomerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llRootButton) LinearLayout llRootButton;
        @BindView(R.id.tvName) TextView tvName;
        @BindView(R.id.tvPhone) TextView tvPhone;

        CustomerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface Callback {
        void onCustomerClicked(CustomerProfile customer);
    }

}
