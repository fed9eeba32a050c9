package tr.brirovex.istanbul.mdk_personel.adapter.filter;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import tr.brirovex.istanbul.mdk_personel.adapter.AllCustomerProfileListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.CustomerProfile;

/**
 * Narrows the customer profiles by a case-insensitive part of the name and surname as the rows
 * show them; an empty text shows the whole source list.
 */
public class AllCustomerProfileFilter extends Filter {

    private List<CustomerProfile> mSourceList;
    private AllCustomerProfileListAdapter mAdapter;

    public AllCustomerProfileFilter(List<CustomerProfile> sourceList, AllCustomerProfileListAdapter adapter) {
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
        List<CustomerProfile> filteredList = new ArrayList<>();
        for (CustomerProfile item : mSourceList) {
            if ((item.getName() + " " + item.getSurname()).toLowerCase().contains(text)) {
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
        mAdapter.mCustomerList = (List<CustomerProfile>) results.values;
        mAdapter.notifyDataSetChanged();
    }
}
