/*
 * Lets the service list be searched by name. TextFilter runs the match, and publish hands the
 * matching services to the adapter and redraws the list.
 */
package tr.brirovex.istanbul.mdk_personel.adapter.filter;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.adapter.ServiceListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Service;

/**
 * Narrows the services by name.
 */
public class ServiceFilter extends TextFilter<Service> {

    private ServiceListAdapter mAdapter;

    public ServiceFilter(List<Service> sourceList, ServiceListAdapter adapter) {
        super(sourceList);
        mAdapter = adapter;
    }

    @Override
    protected String getText(Service item) {
        return item.getName();
    }

    @Override
    protected void publish(List<Service> list) {
        // The adapter's list field is replaced by reference, not refilled, so after a search it
        // holds the filtered list until the next publish.
        mAdapter.mServiceList = list;
        mAdapter.notifyDataSetChanged();
    }
}
