/*
 * Shows a searchable list of User entries in a RecyclerView through a StaffListAdapter and reports
 * the tapped user to Callback before closing. Text typed in etSearch is sent to the adapter's
 * filter on every change. Call setStaffList before initScreen, since the list is passed to the
 * adapter only there.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.adapter.StaffListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.User;

public class SelectStaffDialog extends BaseDialog {

    private Callback mCallback;
    private List<User> mStaffList;
    private StaffListAdapter mStaffListAdapter;

    @BindView(R.id.rvStaffes)
    RecyclerView rvStaffes;
    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * Forwards the adapter's item click to the dialog's Callback and then dismisses; a click still
     * dismisses when no callback is set.
     */
    private StaffListAdapter.Callback mSelectStaffCallback = new StaffListAdapter.Callback() {
        @Override
        public void onItemClicked(User user) {
            if (mCallback != null){
                mCallback.onStaffSelected(user);
            }
            dismiss();
        }
    };
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The whole current text is filtered on each change, and the adapter already exists
            // because initScreen attaches this watcher only after creating it.
            mStaffListAdapter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void initScreen() {
        // A null list is replaced by an empty one, so the adapter shows no staff rather than
        // failing.
        if (mStaffList ==  null){
            mStaffList = new ArrayList<>();
        }
        mStaffListAdapter = new StaffListAdapter(getContext(), mStaffList);
        mStaffListAdapter.setCallback(mSelectStaffCallback);
        rvStaffes.setAdapter(mStaffListAdapter);
        // Attaching the watcher last ensures mStaffListAdapter is set before the first text change
        // can reach onTextChanged.
        etSearch.addTextChangedListener(mTextWatcher);
    }

    public void setStaffList(List<User> mStaffList) {
        this.mStaffList = mStaffList;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        void onStaffSelected(User user);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_staff;
    }
}
