/*
 * Filters the open-addition customers by name, then hands the result to OpenAdditionsListAdapter
 * by replacing its customer list and redrawing it.
 */
package tr.brirovex.istanbul.mdk_personel.adapter.filter;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.adapter.OpenAdditionsListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;

/**
 * Narrows the open additions by the customer's name.
 */
public class AdditionFilter extends TextFilter<Customer> {

    private OpenAdditionsListAdapter mAdapter;

    public AdditionFilter(List<Customer> sourceList, OpenAdditionsListAdapter adapter) {
        super(sourceList);
        mAdapter = adapter;
    }

    @Override
    protected String getText(Customer item) {
        // The name is the only text given to TextFilter for matching.
        return item.getName();
    }

    @Override
    protected void publish(List<Customer> list) {
        // The list is assigned, not copied, so the adapter then shows exactly the filtered list.
        mAdapter.mCustomerList = list;
        mAdapter.notifyDataSetChanged();
    }
}
