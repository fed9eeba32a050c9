package tr.brirovex.istanbul.mdk_personel.adapter.filter;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import tr.brirovex.istanbul.mdk_personel.adapter.AllCustomerListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;

/**
 * Narrows the customers by a case-insensitive part of the name; an empty text shows the whole
 * source list.
 */
public class AllCustomerFilter extends Filter {

    private List<Customer> mSourceList;
    private AllCustomerListAdapter mAdapter;

    public AllCustomerFilter(List<Customer> sourceList, AllCustomerListAdapter adapter) {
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
        List<Customer> filteredList = new ArrayList<>();
        for (Customer item : mSourceList) {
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
        mAdapter.mCustomerList = (List<Customer>) results.values;
        mAdapter.notifyDataSetChanged();
    }
}
