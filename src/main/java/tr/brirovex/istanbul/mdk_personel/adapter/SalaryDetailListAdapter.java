/*
 * Shows salary detail entries in a RecyclerView, one inflated row per entry, and reports row taps
 * through an optional Callback. The constructor builds a vertical LinearLayoutManager and a
 * divider decoration. onAttachedToRecyclerView installs both, so the host only needs to call
 * setAdapter. onBindViewHolder fills each row from the list entry at that position, formats the
 * total as Turkish lira, and attaches a click listener that passes that entry to the callback.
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
import tr.brirovex.istanbul.mdk_personel.api.model.SalaryDetail;
import tr.brirovex.istanbul.mdk_personel.util.PriceFormat;

public class SalaryDetailListAdapter extends RecyclerView.Adapter<SalaryDetailListAdapter.SalaryDetailHolder> {

    public interface Callback {

        void onDebtClicked(SalaryDetail salaryDetail);
    }

    /**
     * Every row is inflated from this layout. It must contain tvTotal, tvDate, tvDesc and
     * llRootButton, or the holder binding throws.
     */
    private final int RESOURCE = R.layout.item_salary_detail_list;

    private List<SalaryDetail> mSalaryDetailList;

    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;
    private Context mContext;

    private Callback mCallback;

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in
     * getItemCount and onBindViewHolder once the adapter is notified.
     */
    public SalaryDetailListAdapter(Context context, List<SalaryDetail> salaryDetailList) {
        mSalaryDetailList = salaryDetailList;

        mInflater = LayoutInflater.from(context);

        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);

        mContext = context;
    }

    @Override
    @NonNull
    public SalaryDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params to the row but
        // leaves adding the view to the RecyclerView.
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new SalaryDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SalaryDetailHolder holder, int position) {
        final SalaryDetail salaryDetail = mSalaryDetailList.get(position);

        // getTotal is text parsed with Double.parseDouble, so "1500.5" becomes 1500.5 before
        // formatting. A null total throws NullPointerException and a non-numeric one throws
        // NumberFormatException.
        holder.tvTotal.setText(PriceFormat.format(Double.parseDouble(salaryDetail.getTotal()), PriceFormat.TURKISH_LIRA));
        holder.tvDate.setText(salaryDetail.getDate());
        holder.tvDesc.setText(salaryDetail.getDesc());

        // Each bind replaces the listener, so a recycled row always reports the entry now bound to
        // it and not the one it showed before.
        holder.llRootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCallback is read at tap time, so setCallback can be called before or after rows
                // are bound. Taps with no callback set are ignored.
                if (mCallback != null)
                    mCallback.onDebtClicked(salaryDetail);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSalaryDetailList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The same LinearLayoutManager instance is reused on every attach. RecyclerView rejects a
        // layout manager already attached to a different RecyclerView, so this adapter can serve
        // only one list at a time.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    static class SalaryDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTotal)      TextView       tvTotal;
        @BindView(R.id.tvDate)       TextView       tvDate;
        @BindView(R.id.tvDesc)       TextView       tvDesc;
        @BindView(R.id.llRootButton) LinearLayout   llRootButton;

        SalaryDetailHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The callback can be replaced at any time, and passing null stops taps from being forwarded.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
