/*
 * Shows a searchable list of Service items in a RecyclerView. initScreen hands the list to a
 * ServiceListAdapter, and each text change in etSearch is passed to the adapter's filter. The
 * adapter reports a selection through mListCallback, which forwards it to the dialog's Callback
 * and dismisses. Call setServiceList before initScreen, because the list is handed to the adapter
 * there.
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
import tr.brirovex.istanbul.mdk_personel.adapter.ServiceListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Service;

public class SelectServiceDialog extends BaseDialog {

    private Callback mCallback;
    private ServiceListAdapter mServiceListAdapter;

    @BindView(R.id.rvServices)
    RecyclerView rvServices;
    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * Connects the adapter's item selection to the dialog's own Callback; it is set on the adapter
     * in initScreen.
     */
    private ServiceListAdapter.Callback mListCallback = new ServiceListAdapter.Callback() {
        @Override
        public void onItemSelected(Service service) {
            if (mCallback != null){
                mCallback.onServiceSelected(service);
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
            // Filters with the full current text on every change, for example "ab" after typing
            // the second letter. mServiceListAdapter exists by now because the watcher is added
            // only after the adapter is created.
            mServiceListAdapter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private List<Service> mServiceList;

    @Override
    public void initScreen() {
        // A null list becomes empty, so the adapter starts with no services.
        if (mServiceList == null){
            mServiceList = new ArrayList<>();
        }
        mServiceListAdapter = new ServiceListAdapter(getContext(), mServiceList);
        mServiceListAdapter.setCallback(mListCallback);
        rvServices.setAdapter(mServiceListAdapter);
        // The watcher is attached last, after the adapter it filters has been created.
        etSearch.addTextChangedListener(mTextWatcher);
    }

    public void setServiceList(List<Service> mList) {
        this.mServiceList = mList;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        void onServiceSelected(Service service);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_service;
    }
}
