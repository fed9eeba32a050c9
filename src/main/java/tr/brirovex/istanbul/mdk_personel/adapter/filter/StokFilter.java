package tr.brirovex.istanbul.mdk_personel.adapter.filter;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import tr.brirovex.istanbul.mdk_personel.adapter.StokListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Stok;

/**
 * Narrows the stock by a case-insensitive part of the name or of the barcode, both shown on each
 * row; an empty text shows the whole source list.
 */
public class StokFilter extends Filter {

    private List<Stok> mSourceList;
    private StokListAdapter mAdapter;

    public StokFilter(List<Stok> sourceList, StokListAdapter adapter) {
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
        List<Stok> filteredList = new ArrayList<>();
        for (Stok item : mSourceList) {
            if (item.getmName().toLowerCase().contains(text)
                    || item.getmBarcode().toLowerCase().contains(text)) {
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
        mAdapter.mServiceList = (List<Stok>) results.values;
        mAdapter.notifyDataSetChanged();
    }
}
