/*
 * Shows Payee records in a RecyclerView, one item_payees_list row each with balance, name and
 * date. onCreateViewHolder inflates the row into a PayeeHolder, whose four views ButterKnife
 * binds. onBindViewHolder fills them from mPayeeList and passes a row tap to the Callback given to
 * setCallback. Attaching the adapter applies its own vertical layout manager and divider to the
 * RecyclerView.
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
import tr.brirovex.istanbul.mdk_personel.api.model.Payee;
import tr.brirovex.istanbul.mdk_personel.helper.PicassoHelper;

public class PayeeListAdampter extends RecyclerView.Adapter<PayeeListAdampter.PayeeHolder> {

    private final int RESOURCE = R.layout.item_payees_list;

    private Context mContext;
    /**
     * List read by position for binding and taps, and by size for getItemCount.
     */
    private List<Payee> mPayeeList;
    private LayoutInflater mInflater;
    private Callback mCallback;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;
    /**
     * Made from the context in the constructor; nothing in binding reads it.
     */
    private PicassoHelper mPicasso;

    public PayeeListAdampter(Context context, List<Payee> payeeList) {
        mInflater = LayoutInflater.from(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mPayeeList = payeeList;
        mContext = context;
        mPicasso = new PicassoHelper(context);
    }

    @NonNull
    @Override
    public PayeeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new PayeeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PayeeHolder holder, final int position) {
        final Payee payee = mPayeeList.get(position);

        // Balance and currency sign are joined as strings, so a balance printing as 250 is shown
        // as 250₺.
        holder.tv_balance.setText(payee.getmBalance() + "₺");
        holder.tv_name.setText(payee.getmName());
        holder.tv_date.setText(payee.getmDate());
        // The tap fetches the payee again by the position captured here and checks mCallback at
        // tap time; taps do nothing until a callback is set.
        holder.llRoot.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onItemSelected(mPayeeList.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        return mPayeeList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Installs the constructor's layout manager and divider so the host only has to set the
        // adapter.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Receives the Payee of the tapped row.
     */
    public interface Callback {
        void onItemSelected(Payee payee);
    }


    static class PayeeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_balance)
        TextView tv_balance;
        @BindView(R.id.llRoot)
        LinearLayout llRoot;


        PayeeHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; the returned Unbinder is discarded.
            ButterKnife.bind(this, itemView);
        }
    }
}
