/*
 * Lets the customer list be searched: TextFilter matches the query against each profile's joined
 * name text, and publish swaps the matching profiles into the adapter and redraws it.
 */
package tr.brirovex.istanbul.mdk_personel.adapter.filter;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.adapter.AllCustomerProfileListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.CustomerProfile;

/**
 * Narrows the customer profiles by name and surname, as the rows show them.
 */
public class AllCustomerProfileFilter extends TextFilter<CustomerProfile> {

    private AllCustomerProfileListAdapter mAdapter;

    public AllCustomerProfileFilter(List<CustomerProfile> sourceList, AllCustomerProfileListAdapter adapter) {
        super(sourceList);
        mAdapter = adapter;
    }

    @Override
    protected String getText(CustomerProfile item) {
        // The space between the parts lets a query such as "ali yil" match across name and
        // surname.
        return item.getName() + " " + item.getSurname();
    }

    @Override
    protected void publish(List<CustomerProfile> list) {
        mAdapter.mCustomerList = list;
        mAdapter.notifyDataSetChanged();
    }
}
