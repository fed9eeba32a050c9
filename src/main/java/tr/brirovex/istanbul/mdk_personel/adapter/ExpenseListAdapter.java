/*
 * Shows a vertical list of expenses; each row has the amount, date, id, payment type, type and an
 * optional description. Unlike the other adapters here, it has no callback, so rows only display
 * data. Each bind reads the caller's list by position, and on attach the adapter installs its own
 * vertical layout manager and divider.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Expense;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class ExpenseListAdapter extends RecyclerView.Adapter<ExpenseListAdapter.ExpenseHolder>{

    private final int RESOURCE = R.layout.item_expense_list;
    /**
     * The caller's list, read by position on each bind; the adapter never changes it.
     */
    private List<Expense> mExpenseList;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;
    private Context mContext;

    public ExpenseListAdapter(Context context, List<Expense> expenseList) {
        mExpenseList = expenseList;
        mInflater = LayoutInflater.from(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mContext = context;
    }

    @NonNull
    @Override
    public ExpenseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = mInflater.inflate(RESOURCE, parent, false);
        return new ExpenseHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpenseHolder holder, int position) {
        final Expense expense = mExpenseList.get(position);
        holder.tvAmount.setText(PriceFormat.format(expense.getAmount(), PriceFormat.TURKISH_LIRA));
        // The raw date is passed to Time.getHumanReadableDate together with the pattern yyyy-MM-dd
        // HH:mm:ss; the row shows whatever text that helper returns.
        holder.tvDate.setText(Time.getHumanReadableDate(expense.getDate(), "yyyy-MM-dd HH:mm:ss"));
        holder.tvDescription.setText(expense.getDescription());
        // Concatenating with a string literal forces the text overload of setText. If getId
        // returns an int, setText(int) would instead treat the number as a string resource id.
        holder.tvNo.setText(expense.getId() + "");
        holder.tvPaymentType.setText(expense.getPaymentType());
        holder.tvType.setText(expense.getType());
        // Both branches are needed because holders are recycled: a row hidden for an empty
        // description must be shown again when rebound to an expense that has one.
        // TextUtils.isEmpty treats null and zero-length text alike, so both hide the row.
        if (TextUtils.isEmpty(expense.getDescription())) {
            holder.tvDescription.setVisibility(View.GONE);
        } else {
            holder.tvDescription.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mExpenseList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The adapter supplies the layout manager and divider, so the hosting RecyclerView is
        // configured just by setting this adapter.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    static class ExpenseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAmount) TextView tvAmount;
        @BindView(R.id.tvDate) TextView tvDate;
        @BindView(R.id.tvDescription) TextView tvDescription;
        @BindView(R.id.tvType) TextView tvType;
        @BindView(R.id.tvPaymentType) TextView tvPaymentType;
        @BindView(R.id.tvNo) TextView tvNo;

        ExpenseHolder(View v) {
            super(v);
            // Fills the six @BindView fields through the matching ViewBinding class; a missing
            // view fails here.
            ButterKnife.bind(this, v);
        }
    }

}
