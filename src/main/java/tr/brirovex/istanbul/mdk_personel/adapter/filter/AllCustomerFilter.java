/*
 * Filters all customers by name and pushes each result into AllCustomerListAdapter, which is
 * redrawn at once.
 */
package tr.brirovex.istanbul.mdk_personel.adapter.filter;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.adapter.AllCustomerListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;

/**
 * Narrows the customers by name.
 */
public class AllCustomerFilter extends TextFilter<Customer> {

    private AllCustomerListAdapter mAdapter;

    public AllCustomerFilter(List<Customer> sourceList, AllCustomerListAdapter adapter) {
        super(sourceList);
        mAdapter = adapter;
    }

    @Override
    protected String getText(Customer item) {
        // Only the customer's name is offered for matching.
        return item.getName();
    }

    @Override
    protected void publish(List<Customer> list) {
        // The adapter's list reference is swapped for the filtered one, then the adapter is told
        // to redraw.
        mAdapter.mCustomerList = list;
        mAdapter.notifyDataSetChanged();
    }
}
