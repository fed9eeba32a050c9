package tr.brirovex.istanbul.mdk_personel.adapter.filter;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import tr.brirovex.istanbul.mdk_personel.adapter.ServiceListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Service;

/**
 * Narrows the services by a case-insensitive part of the name; an empty text shows the whole
 * source list.
 */
public class ServiceFilter extends Filter {

    private List<Service> mSourceList;
    private ServiceListAdapter mAdapter;

    public ServiceFilter(List<Service> sourceList, ServiceListAdapter adapter) {
        mSourceList = sourceList;
        mAdapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        // An empty text hands back the source list itself, so a refill of that list in place
        // shows up in the adapter.
        if (TextUtils.isEmpty(constraint)) {
            results.values = mSourceList;
            results.count = mSourceList.size();
            return results;
        }
        String text = constraint.toString().toLowerCase();
        List<Service> filteredList = new ArrayList<>();
        for (Service item : mSourceList) {
            if (item.getName().toLowerCase().contains(text)) {
                filteredList.add(item);
            }
        }
        results.values = filteredList;
        results.count = filteredList.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        mAdapter.mServiceList = (List<Service>) results.values;
        mAdapter.notifyDataSetChanged();
    }
}
