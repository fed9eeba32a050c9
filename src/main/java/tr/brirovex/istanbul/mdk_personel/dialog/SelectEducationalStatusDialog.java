/*
 * Turns a list of Education objects into their status strings and shows them in a list view. On a
 * tap it sends the tapped string, not the object, to the callback and then closes.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Education;

/**
 * Shows the educational statuses and passes back the tapped status text.
 */
public class SelectEducationalStatusDialog extends BaseDialog {

    private Callback mCallback;
    private List<Education> mEducationList;

    @BindView(R.id.listView)
    ListView listView;

    @Override
    public void initScreen() {
        // A list never set is treated as empty.
        if (mEducationList == null) {
            mEducationList = new ArrayList<>();
        }
        // One string per entry, in the same order, so row i holds the status of entry i; an empty
        // list gives no rows, so no tap and no callback can occur.
        String[] statuses = new String[mEducationList.size()];
        for (int i = 0; i < mEducationList.size(); i++) {
            statuses[i] = mEducationList.get(i).getStatus();
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, android.R.id.text1, statuses);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mCallback != null) {
                    // Reads the string back from the adapter at the tapped position; example: with
                    // statuses A, B, C, tapping the second row reports B.
                    mCallback.onEducationSelected((String) parent.getItemAtPosition(position));
                }
                dismiss();
            }
        });
    }

    /**
     * Read only when the screen is built; a later call does not change the rows shown.
     */
    public void setEducationList(List<Education> educationList) {
        mEducationList = educationList;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        void onEducationSelected(String education);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_educational_status;
    }
}
