/*
 * Shows Customer records in a RecyclerView, one row each with name, phone, a row tap and a delete
 * button. onCreateViewHolder inflates item_addition_list into an AdditionHolder, whose views
 * ButterKnife binds. onBindViewHolder fills those views from mCustomerList by position and
 * forwards taps to the Callback given to setCallback. On attach, the adapter installs its own
 * vertical layout manager and divider on the RecyclerView. getFilter builds a single
 * AdditionFilter on first call, handing it the list and this adapter.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.filter.AdditionFilter;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;

public class OpenAdditionsListAdapter extends RecyclerView.Adapter<OpenAdditionsListAdapter.AdditionHolder> implements Filterable {

    private final int RESOURCE = R.layout.item_addition_list;

    /**
     * Read by position in onBindViewHolder and by size in getItemCount; being public, code outside
     * the adapter can reassign it, and the row count follows whatever list it holds.
     */
    public List<Customer> mCustomerList;
    /**
     * Starts as the same list reference as mCustomerList and is only handed to the AdditionFilter
     * when getFilter first creates it.
     */
    private List<Customer> mFilterList;

    private LayoutInflater mInflater;
    private Callback mCallback;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;
    private AdditionFilter mFilter;
    private Context mContext;

    public OpenAdditionsListAdapter(Context context, List<Customer> customerList) {
        mCustomerList = customerList;
        mFilterList = customerList;
        mInflater = LayoutInflater.from(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mContext = context;
    }

    @NonNull
    @Override
    public AdditionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new AdditionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdditionHolder holder, int position) {
        // Captured as final so both click lambdas report the customer bound at this moment, not
        // whatever sits at the position when the tap happens.
        final Customer customer = mCustomerList.get(position);
        String phone = customer.getPhone();

        holder.tvCustomerName.setText(customer.getName());
        // TextUtils.isEmpty is true for both null and "", so a customer with no phone in either
        // form gets the placeholder text.
        if (TextUtils.isEmpty(phone)) {
            holder.tvCustomerPhone.setText("Telefon bilgisi bulunmamaktadır");
            holder.tvCustomerPhone.setTypeface(null, Typeface.ITALIC);
        } else {
            holder.tvCustomerPhone.setText(phone);
            // Both branches set the typeface because holders are recycled: a row that once showed
            // the italic placeholder would keep italics for a real number if NORMAL were not
            // restored.
            holder.tvCustomerPhone.setTypeface(null, Typeface.NORMAL);
        }
        // Listeners are replaced on every bind, so a recycled holder drops its previous customer;
        // mCallback is read at tap time, so a callback set after binding still works and with none
        // set the tap does nothing.
        holder.llRootButton.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onAdditionDetailsClicked(customer);

            }
        });
        holder.bDeleteAddition.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onDeleteAdditionClicked(customer);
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
        // Layout manager and divider come from the constructor, so the hosting screen does not
        // configure the RecyclerView itself.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    @Override
    public AdditionFilter getFilter() {
        // Created lazily once; later calls return the same filter, which keeps the list reference
        // held at that first call.
        if (mFilter == null) {
            mFilter = new AdditionFilter(mFilterList, this);
        }
        return mFilter;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Receiver for row actions; each method gets the Customer of the tapped row.
     */
    public interface Callback {
        void onAdditionDetailsClicked(Customer customer);

        void onDeleteAdditionClicked(Customer customer);
    }

    static class AdditionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bDeleteAddition)
        ImageButton bDeleteAddition;
        @BindView(R.id.llRootButton)
        LinearLayout llRootButton;
        @BindView(R.id.tvCustomerName)
        TextView tvCustomerName;
        @BindView(R.id.tvCustomerPhone)
        TextView tvCustomerPhone;

        AdditionHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four @BindView fields from itemView; the returned
            // Unbinder is not kept, so these bindings are never cleared here.
            ButterKnife.bind(this, itemView);
        }
    }
}
