/*
 * Lets the stock list be searched. TextFilter matches the query against each item's joined text,
 * and publish swaps the result into the adapter and redraws it.
 */
package tr.brirovex.istanbul.mdk_personel.adapter.filter;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.adapter.StokListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Stok;

/**
 * Narrows the stock by name or barcode, both shown on each row.
 */
public class StokFilter extends TextFilter<Stok> {

    private StokListAdapter mAdapter;

    public StokFilter(List<Stok> sourceList, StokListAdapter adapter) {
        super(sourceList);
        mAdapter = adapter;
    }

    @Override
    protected String getText(Stok item) {
        // Joining with a space lets either part match, e.g. the query "123" hits any item whose
        // barcode or name contains those digits.
        return item.getmName() + " " + item.getmBarcode();
    }

    @Override
    protected void publish(List<Stok> list) {
        mAdapter.mStokList = list;
        mAdapter.notifyDataSetChanged();
    }
}
