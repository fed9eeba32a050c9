/*
 * Shows staff members as rows with an avatar and a name, and passes the member of a tapped row to
 * a Callback. The list handed to the constructor is both the displayed list and the source for a
 * StaffFilter, which is built with this adapter on the first getFilter call. Attaching the adapter
 * sets a vertical layout manager and a divider on the RecyclerView.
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
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.filter.StaffFilter;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.helper.PicassoHelper;

public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.StaffHolder> implements Filterable {

    private Context mContext;
    private Callback mCallback;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mDividerItemDecoration;

    /**
     * Public list that rows, the item count and click targets are read from by position; it must
     * be non-null.
     */
    public List<User> mStaffList;
    private List<User> mFilterList;
    private StaffFilter mFilter;

    private PicassoHelper mPicasso;

    private final int RESOURCE = R.layout.item_staff_list;

    /**
     * Receives the User of a tapped row. It is registered through setCallback and may be absent.
     */
    public interface Callback {
        void onItemClicked(User staff);
    }


    public StaffListAdapter(Context context, List<User> userList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mDividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);

        mStaffList = userList;
        mFilterList = userList;

        mPicasso = new PicassoHelper(mContext);
    }


    @NonNull
    @Override
    public StaffHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself; the parent
        // supplies layout parameters.
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new StaffHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StaffHolder holder, int position) {
        final User staff = mStaffList.get(position);

        // Hands the photo value and R.drawable.ic_person to PicassoHelper, which loads into the
        // avatar view.
        mPicasso.load(holder.ivAvatar, staff.getPhoto(), R.drawable.ic_person);

        holder.tvName.setText(staff.getName());

        // The staff captured here is the one bound at this moment, and a later rebind replaces
        // this listener with a new one. While no callback is set, a tap does nothing.
        holder.llRootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onItemClicked(staff);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStaffList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The same layout manager object cannot be set on two RecyclerViews at once, so one
        // adapter serves one list at a time.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mDividerItemDecoration);
    }

    @Override
    public StaffFilter getFilter() {
        if (mFilter == null) {
            mFilter = new StaffFilter(mFilterList, this);
        }

        return mFilter;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    static class StaffHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.llRootButton)
        LinearLayout llRootButton;

        StaffHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
