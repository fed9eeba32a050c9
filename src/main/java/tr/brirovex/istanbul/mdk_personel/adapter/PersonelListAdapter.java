/*
 * Shows staff members in a vertical list, one row per Personel with name and profession, and
 * passes row actions to an optional Callback. A tap on the reports label, a tap on the row and a
 * long press on the row each hand over the Personel bound to that row. On attach the adapter
 * installs its own layout manager and divider on the RecyclerView.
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
import tr.brirovex.istanbul.mdk_personel.api.model.Personel;

public class PersonelListAdapter extends RecyclerView.Adapter<PersonelListAdapter.PersonelHolder> {

    private final int RESOURCE = R.layout.item_personel_management_list;

    /**
     * Kept by reference, not copied.
     */
    private List<Personel> mPersonelList;
    private LayoutInflater mInflater;
    private Context mContext;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mItemDecoration;
    private Callback mCallback;

    public PersonelListAdapter(Context context, List<Personel> items) {
        this.mPersonelList = items;
        this.mInflater = LayoutInflater.from(context);
        this.mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        this.mItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        this.mContext = context;
    }

    @Override
    public PersonelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(RESOURCE, parent, false);
        PersonelHolder holder = new PersonelHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PersonelHolder holder, int position) {
        // Final so the click listeners below capture it; each bind replaces the listeners, so a
        // recycled row reports its current Personel.
        final Personel personel = mPersonelList.get(position);
        holder.tvName.setText(personel.getName());
        holder.tvProfession.setText(personel.getProfession());

        holder.tvReports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, the click does nothing.
                if(mCallback != null) mCallback.onPersonelReportClicked(personel);
            }
        });

        holder.llRootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCallback != null) mCallback.onPersonelDetailClicked(personel);
            }
        });
        holder.llRootButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(mCallback != null) mCallback.onPersonelDetailLongClicked(personel);
                // Consumed, so releasing the press does not also fire the tap.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPersonelList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
        // Adds the divider made in the constructor between rows.
        recyclerView.addItemDecoration(mItemDecoration);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Each method receives the Personel of the row that was tapped or long-pressed.
     */
    public interface Callback {
        void onPersonelReportClicked(Personel personel);
        void onPersonelDetailClicked(Personel personel);
        void onPersonelDetailLongClicked(Personel personel);
    }

    /**
     * ButterKnife.bind fills the four view fields when the holder is created; the listeners are
     * set per bind instead.
     */
    static class PersonelHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName) TextView tvName;
        @BindView(R.id.tvProfession) TextView tvProfession;
        @BindView(R.id.tvReports) TextView tvReports;
        @BindView(R.id.llRootButton) LinearLayout llRootButton;

        PersonelHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
