/*
 * Feeds a RecyclerView with Formula entries, each row showing a date and the formula text, and
 * forwards taps and long presses to an optional Callback. The adapter keeps the list it is given
 * rather than a copy, and reads it on every bind, count and click. Once attached, it puts its own
 * vertical LinearLayoutManager and divider on the RecyclerView, so the caller need not set them.
 * Row 0 is drawn apart from the rest, and each style it changes is set back in the other branch
 * because holders are reused across positions.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Formula;
import tr.brirovex.istanbul.mdk_personel.util.Time;

public class FormulaListAdapter extends RecyclerView.Adapter<FormulaListAdapter.FormulaHolder> {

    private final int RESOURCE = R.layout.item_formula_list;
    private Context mContext;
    private List<Formula> mFormulaList;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;

    /**
     * Stays null until setCallback is called; every listener checks it first, so taps made without
     * a callback do nothing.
     */
    private Callback mCallback;

    public FormulaListAdapter (Context context, List<Formula> formulaList) {
        mInflater = LayoutInflater.from(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mContext = context;
        mFormulaList = formulaList;
    }

    @Override
    public @NonNull FormulaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new FormulaHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FormulaHolder holder, final int position) {
        final Formula item = mFormulaList.get(position);

        // TextUtils.isEmpty is true for null as well as an empty string, so a missing date shows
        // the fixed message and never reaches getHumanReadableDate, which is given the pattern
        // yyyy-MM-dd HH:mm:ss.
        if (TextUtils.isEmpty(item.getDate()))
            holder.tvDate.setText("Tarih bilgisi bulunmamaktadır");
        else
            holder.tvDate.setText(Time.getHumanReadableDate(item.getDate(), "yyyy-MM-dd HH:mm:ss"));

        holder.tvFormula.setText(item.getFormula());

        // The first row is highlighted with a larger, centered text
        if (position == 0){
            holder.llRoot.setBackgroundResource(R.drawable.shape_last_formula_bg);
            // getDimension already returns pixels for the current screen, so the size is passed as
            // COMPLEX_UNIT_PX; the default sp unit would scale it a second time.
            holder.tvFormula.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.medium_text));
            holder.tvFormula.setGravity(Gravity.CENTER);
        } else {
            // Clearing the background and restoring the small, left-aligned text matters when a
            // holder last used for row 0 is reused further down the list.
            holder.llRoot.setBackground(null);
            holder.tvFormula.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.small_text));
            holder.tvFormula.setGravity(Gravity.LEFT);
        }

        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up again at click time from the position captured at bind, so
                // it is whatever the list holds at that index when the tap happens.
                if (mCallback != null)
                    mCallback.onItemSelected(mFormulaList.get(position));
            }
        });

        holder.llRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mCallback != null)
                    mCallback.onItemLongSelected(mFormulaList.get(position));
                // Consumed, so releasing the press does not also fire the tap.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFormulaList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mItemDecoration);
    }

    static class FormulaHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvFormula)
        TextView tvFormula;
        @BindView(R.id.llRoot)
        LinearLayout llRoot;

        FormulaHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface Callback {
        void onItemSelected(Formula formula);

        void onItemLongSelected(Formula formula);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
