/*
 * Shows services as rows of price, image and name, and reports the service of a tapped row to a
 * registered callback. The constructor prepares an inflater, a vertical layout manager and a
 * divider, which are installed on the RecyclerView when the adapter is attached. Binding and item
 * count read mServiceList, while getFilter builds one ServiceFilter over the list first passed in,
 * together with this adapter.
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
import tr.brirovex.istanbul.mdk_personel.adapter.filter.ServiceFilter;
import tr.brirovex.istanbul.mdk_personel.api.model.Service;
import tr.brirovex.istanbul.mdk_personel.helper.PicassoHelper;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ServiceHolder> implements Filterable {

    private Context mContext;
    private LayoutInflater mInflater;
    private LinearLayoutManager mLayoutManager;
    private DividerItemDecoration mDividerItemDecoration;

    private PicassoHelper mPicasso;
    private Callback mCallback;

    private final int RESOURCE = R.layout.item_service_list;

    /**
     * Rows are read from this list by index. It is public and starts as the same object as
     * mFilterList, so it must not be null.
     */
    public List<Service> mServiceList;
    private List<Service> mFilterList;
    private ServiceFilter mFilter;

    public ServiceListAdapter(Context context, List<Service> serviceList) {
        mContext = context;
        mServiceList = serviceList;
        mFilterList = serviceList;

        mInflater = LayoutInflater.from(mContext);
        mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mDividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);

        mPicasso = new PicassoHelper(mContext);
    }


    @NonNull
    @Override
    public ServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies only layout parameters; attachToRoot is false because RecyclerView
        // adds the row view itself.
        View view = mInflater.inflate(RESOURCE, parent, false);
        return new ServiceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ServiceHolder holder, final int position) {
        final Service service = mServiceList.get(position);

        // Appends the Turkish lira sign to whatever getPrice returns, so a price of 25 is shown as
        // 25₺.
        String price = service.getPrice() + "\u20ba";
        holder.tvPrice.setText(price);

        mPicasso.load(holder.ivImage, service.getImage(), R.drawable.ic_service);

        holder.tvName.setText(service.getName());

        // A new listener is set on each bind, so a recycled row reports the service it was last
        // bound to. Taps made before setCallback are ignored.
        holder.llRootButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onItemSelected(service);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mServiceList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // RecyclerView rejects a layout manager that is already attached to another RecyclerView,
        // so this one instance lets the adapter serve one list at a time.
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(mDividerItemDecoration);
    }

    @Override
    public ServiceFilter getFilter() {
        // The filter is created on the first call and reused afterwards, so later calls return the
        // same filter built over the original list.
        if (mFilter == null) {
            mFilter = new ServiceFilter(mFilterList, this);
        }

        return mFilter;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void onItemSelected(Service service);
    }


    static class ServiceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.llRootButton)
        LinearLayout llRootButton;

        ServiceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
