package tr.brirovex.istanbul.mdk_personel.adapter.filter;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Narrows a source list by a case-insensitive part of the text each row shows; an empty text
 * shows the whole source list. Subclasses name that text and hand the result to their adapter.
 */
public abstract class TextFilter<T> extends Filter {

    private List<T> mSourceList;

    public TextFilter(List<T> sourceList) {
        mSourceList = sourceList;
    }

    protected abstract String getText(T item);

    protected abstract void publish(List<T> list);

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
        List<T> filteredList = new ArrayList<>();
        for (T item : mSourceList) {
            if (getText(item).toLowerCase().contains(text)) {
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
        publish((List<T>) results.values);
    }
}
