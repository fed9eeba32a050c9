/*
 * Lists PaymentItem entries in a RecyclerView using the item_payee_detail_list row layout.
 * onCreateViewHolder inflates a row and wraps it in a PayeeDetailHolder, whose five views
 * ButterKnife binds. onBindViewHolder writes amount, description, date and due text from
 * mPaymentItemList and routes a row tap to the Callback set through setCallback. Attaching the
 * adapter installs its vertical layout manager and divider on the RecyclerView.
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
import tr.brirovex.istanbul.mdk_personel.api.model.PaymentItem;
import tr.brirovex.istanbul.mdk_personel.helper.PicassoHelper;

public class PayeeDetailListAdampter extends RecyclerView.Adapter<PayeeDetailListAdampter.PayeeDetailHolder> {

    private final int RESOURCE = R.layout.item_payee_detail_list;

    private Context mContext;

    /**
     * Backing list read by position for binding and click lookups, and by size for the item count.
     */
    private List<PaymentItem> mPaymentItemList;

    private LayoutInflater mInflater;
    private Callback mCallback;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;
    /**
     * Built from the context in the constructor; onBindViewHolder does not read it.
     */
    private PicassoHelper mPicasso;

    public PayeeDetailListAdampter(Context context, List<PaymentItem> paymentItemList) {
        mInflater = LayoutInflater.from(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mPaymentItemList = paymentItemList;
        mContext = context;
        mPicasso = new PicassoHelper(context);
    }

    @NonNull
    @Override
    public PayeeDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new PayeeDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PayeeDetailHolder holder, final int position) {
        final PaymentItem paymentItem = mPaymentItemList.get(position);

        // Amount and currency sign are joined by string concatenation, so an amount whose string
        // form is 150 shows as 150₺.
        holder.tv_total.setText(paymentItem.getAmount() + "₺");
        holder.tv_desc.setText(paymentItem.getDesc());
        holder.tv_date.setText(paymentItem.getDate());
        holder.tv_due.setText(paymentItem.getDue());
        // The tap handler looks the item up again by the position captured at bind time, and reads
        // mCallback only when tapped; without a callback the tap is ignored.
        holder.llRoot.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onItemSelected(mPaymentItemList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPaymentItemList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Applies the layout manager and divider made in the constructor, so callers only need to
        // set the adapter.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Receives the PaymentItem of a tapped row.
     */
    public interface Callback {
        void onItemSelected(PaymentItem item);
    }

    static class PayeeDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_total)
        TextView tv_total;
        @BindView(R.id.tv_due)
        TextView tv_due;
        @BindView(R.id.llRoot)
        LinearLayout llRoot;

        PayeeDetailHolder(View itemView) {
            super(itemView);
            // Fills the five @BindView fields from itemView; the Unbinder it returns is dropped.
            ButterKnife.bind(this, itemView);
        }
    }
}
