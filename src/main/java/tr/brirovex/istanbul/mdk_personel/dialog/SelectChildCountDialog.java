/*
 * Picks a child count from a fixed list. initScreen fills a list view with the numbers 0 through
 * 10. On a tap it sends the tapped position to the callback and closes.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import tr.brirovex.istanbul.mdk_personel.R;

/**
 * Offers the child counts 0 to MAX_CHILD_COUNT and passes back the tapped count.
 */
public class SelectChildCountDialog extends BaseDialog {

    /**
     * Highest count offered; the array is one longer so 0 is included, giving 11 rows.
     */
    private static final int MAX_CHILD_COUNT = 10;

    private Callback mCallback;

    @BindView(R.id.listView)
    ListView listView;

    @Override
    public void initScreen() {
        // Row i shows the count i, so the tapped position is the count itself.
        String[] counts = new String[MAX_CHILD_COUNT + 1];
        for (int i = 0; i <= MAX_CHILD_COUNT; i++) {
            // Stored as text because the adapter shows strings; the callback gets the int
            // position, not this text.
            counts[i] = "" + i;
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, android.R.id.text1, counts);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping the fourth row, position 3, reports a count of 3. With no
                // callback set, a tap only closes the dialog.
                if (mCallback != null) {
                    mCallback.onChildCountSelected(position);
                }
                dismiss();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        void onChildCountSelected(int childCount);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_child_count;
    }
}
