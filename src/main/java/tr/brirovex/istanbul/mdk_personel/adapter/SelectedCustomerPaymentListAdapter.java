/*
 * Lists one customer's payments in a RecyclerView as display-only rows showing date, amount and
 * staff name. Unlike the other list adapters it has no Callback and sets no click listeners. The
 * constructor builds a vertical layout manager and a divider decoration that
 * onAttachedToRecyclerView installs. The caller's list is read directly for the count and for each
 * bind.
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

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.SelectedCustomerPayment;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class SelectedCustomerPaymentListAdapter extends RecyclerView.Adapter<SelectedCustomerPaymentListAdapter.PaymentHolder> {

    /**
     * The row layout must contain tvDate, tvDebt and tvPersonelName, or binding the holder throws.
     */
    private final int RESOURCE = R.layout.item_selected_customer_payment_list;

    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;
    private Context mContext;

    private List<SelectedCustomerPayment> mSelectedCustomerPaymentList;

    /**
     * The payment list is kept by reference, so later edits by the caller appear after the adapter
     * is notified.
     */
    public SelectedCustomerPaymentListAdapter(Context context, List<SelectedCustomerPayment> paymentList) {
        mInflater = LayoutInflater.from(context);

        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);

        mContext = context;

        mSelectedCustomerPaymentList = paymentList;
    }

    @Override
    @NonNull
    public PaymentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new PaymentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentHolder holder, int position) {
        // Unlike the other adapters, payment is not captured by any listener, so it does not need
        // to be final.
        SelectedCustomerPayment payment = mSelectedCustomerPaymentList.get(position);

        // The raw date is parsed with the year-month-day hours:minutes:seconds pattern before
        // being shown.
        holder.tvDate.setText(Time.getHumanReadableDate(payment.getDate(), "yyyy-MM-dd HH:mm:ss"));
        holder.tvDebt.setText(PriceFormat.format(payment.getAmount(), PriceFormat.TURKISH_LIRA));
        // The staff name is shown as returned, with no formatting.
        holder.tvPersonelName.setText(payment.getPersonel());
    }

    @Override
    public int getItemCount() {
        return mSelectedCustomerPaymentList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Because this adapter owns a single layout manager instance, it can be attached to only
        // one RecyclerView at a time.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    /**
     * Holds the three text views of a payment row, found once by ButterKnife.bind and reused
     * across binds.
     */
    static class PaymentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDate)         TextView tvDate;
        @BindView(R.id.tvDebt)         TextView tvDebt;
        @BindView(R.id.tvPersonelName) TextView tvPersonelName;

        PaymentHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
