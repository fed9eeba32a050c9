/*
 * Lists PaymentItem entries in a RecyclerView, like PayeeDetailListAdampter but inflating the
 * item_payee_detail_list2 row layout. onCreateViewHolder inflates a row into a PayeeDetailHolder,
 * and ButterKnife binds its five views. onBindViewHolder fills amount, description, date and due
 * from mPaymentItemList and sends a row tap to the registered Callback. On attach, the adapter
 * sets its own vertical layout manager and divider on the RecyclerView.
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

public class PayeeDetailListAdampter2 extends RecyclerView.Adapter<PayeeDetailListAdampter2.PayeeDetailHolder> {

    private final int RESOURCE = R.layout.item_payee_detail_list2;

    private Context mContext;

    /**
     * Source of rows: indexed by position when binding and when a row is tapped, and its size is
     * the item count.
     */
    private List<PaymentItem> mPaymentItemList;

    private LayoutInflater mInflater;
    private Callback mCallback;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;
    /**
     * Created from the context in the constructor; binding does not use it.
     */
    private PicassoHelper mPicasso;

    public PayeeDetailListAdampter2(Context context, List<PaymentItem> paymentItemList) {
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

        // Builds the amount text by string concatenation with the lira sign, for example an amount
        // printing as 75.5 becomes 75.5₺.
        holder.tv_total.setText(paymentItem.getAmount() + "₺");
        holder.tv_desc.setText(paymentItem.getDesc());
        holder.tv_date.setText(paymentItem.getDate());
        holder.tv_due.setText(paymentItem.getDue());
        // At tap time the item is fetched again by the bound position and mCallback is checked;
        // with no callback set the tap has no effect.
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
        // Uses the layout manager and divider created in the constructor, so the screen hosting
        // the list need not configure them.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    public void setCallback(PayeeDetailListAdampter2.Callback callback) {
        mCallback = callback;
    }

    /**
     * Notified with the PaymentItem of the tapped row.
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
            // ButterKnife.bind assigns the five @BindView fields from itemView; the Unbinder it
            // returns is not stored.
            ButterKnife.bind(this, itemView);
        }
    }
}
