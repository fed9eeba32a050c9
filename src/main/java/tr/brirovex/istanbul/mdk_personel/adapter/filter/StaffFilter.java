/*
 * Lets the staff list be searched by name. TextFilter does the matching, and publish swaps the
 * result into the adapter.
 */
package tr.brirovex.istanbul.mdk_personel.adapter.filter;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.adapter.StaffListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.User;

/**
 * Narrows the staff by name.
 */
public class StaffFilter extends TextFilter<User> {

    private StaffListAdapter mAdapter;

    /**
     * TextFilter keeps sourceList and reads it on each filtering pass, so later changes to that
     * list show in later searches.
     */
    public StaffFilter(List<User> sourceList, StaffListAdapter adapter) {
        super(sourceList);
        mAdapter = adapter;
    }

    @Override
    protected String getText(User item) {
        return item.getName();
    }

    @Override
    protected void publish(List<User> list) {
        mAdapter.mStaffList = list;
        mAdapter.notifyDataSetChanged();
    }
}
