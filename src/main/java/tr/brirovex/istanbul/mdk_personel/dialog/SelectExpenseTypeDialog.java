/*
 * Shows the names of a list of ExpenseType objects in a ListView, passes the tapped ExpenseType to
 * Callback and then closes. Call setExpenseTypeList before initScreen, because initScreen copies
 * the names into the adapter only once. After that, the click handler maps the row position back
 * into the same list.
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
import tr.brirovex.istanbul.mdk_personel.api.model.ExpenseType;

public class SelectExpenseTypeDialog extends BaseDialog {

    private Callback mCallback;
    private List<ExpenseType> mExpenseTypeList;

    @BindView(R.id.listView)
    ListView listView;

    @Override
    public void initScreen() {
        // A missing list is swapped for an empty one, so the dialog opens with no rows instead of
        // failing on size().
        if (mExpenseTypeList == null){
            mExpenseTypeList = new ArrayList<>();
        }
        // Names are copied by index, so row i in the adapter matches element i of
        // mExpenseTypeList; the click handler relies on that match.
        String[] expenseTypeNames = new String[mExpenseTypeList.size()];
        for (int i = 0; i < mExpenseTypeList.size(); i++) {
            ExpenseType expenseType = mExpenseTypeList.get(i);
            expenseTypeNames[i] = expenseType.getName();
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, android.R.id.text1, expenseTypeNames);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mCallback != null){
                    // The ExpenseType object itself is passed, looked up by row position; tapping
                    // the third row passes element 2.
                    mCallback.onExpenseTypeSelected(mExpenseTypeList.get(position));
                }
                // The dialog closes on any row tap, whether or not a callback was set.
                dismiss();
            }
        });
    }

    public void setExpenseTypeList(List<ExpenseType> expenseTypeList) {
        mExpenseTypeList = expenseTypeList;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        void onExpenseTypeSelected(ExpenseType expenseType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_expense_type;
    }
}
