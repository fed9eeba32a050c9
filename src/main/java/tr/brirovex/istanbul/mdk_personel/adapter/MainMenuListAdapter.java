/*
 * Feeds a RecyclerView with main menu entries, each row showing an image loaded through
 * PicassoHelper, a name and an optional badge count, and reports row taps to an optional Callback.
 * It keeps the list it is given, not a copy, and installs its own vertical LinearLayoutManager and
 * divider when attached to a RecyclerView. One PicassoHelper is built in the constructor and
 * shared by every row.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.MainMenu;
import tr.brirovex.istanbul.mdk_personel.helper.PicassoHelper;

public class MainMenuListAdapter extends RecyclerView.Adapter<MainMenuListAdapter.MenuHolder> {

    private final int RESOURCE = R.layout.item_main_menu;

    private Context mContext;
    private List<MainMenu> mMainMenuList;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mDividerItemDecoration;
    private PicassoHelper mPicasso;

    /**
     * May stay null; the click listener checks it, so a tap with no callback set is ignored.
     */
    private Callback mCallback;

    public MainMenuListAdapter(Context context, List<MainMenu> mainMenuList) {
        mContext = context;
        mMainMenuList = mainMenuList;
        mInflater = LayoutInflater.from(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mDividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mPicasso = new PicassoHelper(context);
    }

    @Override
    public @NonNull MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        final MainMenu item = mMainMenuList.get(position);

        mPicasso.load(holder.imageView, item.getImage());
        holder.textView.setText(item.getName());

        holder.llRootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The final item is captured when the row is bound, so a tap reports that exact
                // MainMenu even if the list changes later without a rebind.
                if (mCallback != null) mCallback.onMenuClicked(item);
            }
        });

        // Only a count of exactly zero hides the badge; any other value, negative included, shows
        // it. For example a count of 3 makes the badge visible with the text "3".
        if (item.getBadgeCount() == 0)
            holder.flNotifContent.setVisibility(View.GONE);
        else {
            holder.flNotifContent.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the int into text; passing the int straight
            // to setText would be read as a string resource id.
            holder.tvNotifCount.setText(""+item.getBadgeCount());
        }
    }

    @Override
    public int getItemCount() {
        return mMainMenuList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Layout manager and divider come from the constructor, so every RecyclerView this adapter
        // is attached to becomes a vertical list with dividers.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mDividerItemDecoration);
    }

    static class MenuHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.llRootButton)
        LinearLayout llRootButton;
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.flNotifContent)
        FrameLayout flNotifContent;
        @BindView(R.id.tvNotifCount)
        TextView tvNotifCount;

        MenuHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface Callback {
        void onMenuClicked(MainMenu clickedMainMenu);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
