/*
 * Shows a vertical, divided list of customers, each row with name and phone, and reports row taps
 * to an optional Callback. getItemCount and onBindViewHolder both read the public mCustomerList.
 * mFilterList keeps the list given to the constructor and is the list passed to the filter.
 * getFilter builds its filter once, with this adapter, and returns that same instance on later
 * calls. Attaching the adapter to a RecyclerView also sets that view's layout manager and divider.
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
import tr.brirovex.istanbul.mdk_personel.adapter.filter.AllCustomerFilter;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;

public class AllCustomerListAdapter extends RecyclerView.Adapter<AllCustomerListAdapter.CustomerHolder> implements Filterable {

    private final int RESOURCE = R.layout.item_customer_list;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;
    private Context mContext;
    /**
     * Starts as the same list object as mFilterList; whatever list this field points to is what
     * getItemCount and onBindViewHolder read.
     */
    public List<Customer> mCustomerList;
    private List<Customer> mFilterList;
    private Callback mCallback;
    private AllCustomerFilter mFilter;

    public AllCustomerListAdapter(Context context, List<Customer> list) {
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
        final Customer customer = mCustomerList.get(position);
        holder.tvName.setText(customer.getName());
        holder.tvPhone.setText(customer.getPhone());
        // The listener is replaced on every bind, so a recycled holder reports the customer now in
        // its row. mCallback is read at tap time, so setCallback may come after binding, and taps
        // with no callback do nothing.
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
        // The adapter owns this LinearLayoutManager, and one instance can be set on only one
        // RecyclerView at a time.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    @Override
    public AllCustomerFilter getFilter() {

        if (mFilter == null) { mFilter = new AllCustomerFilter(mFilterList, this); }

        return mFilter;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    static class CustomerHolder extends RecyclerView.ViewHolder {

        /**
         * Package-private because the binding class writes these fields directly.
         */
        @BindView(R.id.llRootButton) LinearLayout llRootButton;
        @BindView(R.id.tvName) TextView tvName;
        @BindView(R.id.tvPhone) TextView tvPhone;

        CustomerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface Callback {
        void onCustomerClicked(Customer customer);
    }

}
