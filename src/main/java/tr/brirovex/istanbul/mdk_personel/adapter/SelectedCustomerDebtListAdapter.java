/*
 * Shows one customer's debt entries in a RecyclerView, each row with a formatted date and amount,
 * and forwards row taps to an optional Callback. The constructor prepares a vertical
 * LinearLayoutManager and a divider decoration. onAttachedToRecyclerView installs both when the
 * adapter is set. Binding reads the caller's list at the given position, so the count and the
 * contents always follow that same list.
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

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.SelectedCustomerDebt;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class SelectedCustomerDebtListAdapter extends RecyclerView.Adapter<SelectedCustomerDebtListAdapter.DebtHolder> {

    public interface Callback {

        void onDebtClicked(SelectedCustomerDebt debt);
    }

    /**
     * This field is public but per instance, not static, so reading the layout id needs an adapter
     * object.
     */
    public final int RESOURCE = R.layout.item_selected_customer_debt_list;

    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;
    private List<SelectedCustomerDebt> mSelectedCustomerDebtList;
    private Context mContext;

    private Callback mCallback;

    /**
     * The debt list is stored as given, so changes made to it by the caller are what the adapter
     * shows after a notify call.
     */
    public SelectedCustomerDebtListAdapter(Context context, List<SelectedCustomerDebt> debtList) {
        mInflater = LayoutInflater.from(context);

        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);

        mSelectedCustomerDebtList = debtList;
        mContext = context;
    }

    @Override
    @NonNull
    public DebtHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new DebtHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DebtHolder holder, int position) {
        final SelectedCustomerDebt debt = mSelectedCustomerDebtList.get(position);

        // The raw date must match year-month-day hours:minutes:seconds for Time to convert it.
        holder.tvDate.setText(Time.getHumanReadableDate(debt.getDate(), "yyyy-MM-dd HH:mm:ss"));
        // The amount is formatted with the same Turkish lira setting used by the other list
        // adapters.
        holder.tvDebt.setText(PriceFormat.format(debt.getAmount(), PriceFormat.TURKISH_LIRA));
        // Each bind sets a new listener over the final debt, so a reused row reports the entry it
        // currently shows.
        holder.llRootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, the tap is dropped silently.
                if (mCallback != null)
                    mCallback.onDebtClicked(debt);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSelectedCustomerDebtList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Reusing one LinearLayoutManager instance limits this adapter to one RecyclerView at a
        // time, since RecyclerView rejects a manager already attached elsewhere.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    static class DebtHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDate)       TextView     tvDate;
        @BindView(R.id.tvDebt)       TextView     tvDebt;
        @BindView(R.id.llRootButton) LinearLayout llRootButton;

        DebtHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Can be called at any time, because the click listener reads mCallback only when a tap
     * happens.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
