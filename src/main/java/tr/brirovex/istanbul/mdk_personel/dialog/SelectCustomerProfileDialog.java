/*
 * Lets staff find and pick a customer profile. setCustomerList supplies the profiles, initScreen
 * wraps them in an adapter, and each keystroke in the search field runs the adapter's filter on
 * the typed text. A tap in the adapter returns through mSelectCustomerCallback, which forwards the
 * profile to the outer callback and closes. It reuses the customer picker's layout, so both
 * dialogs rely on the ids rvCustomers and etSearch there.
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
import tr.brirovex.istanbul.mdk_personel.adapter.AllCustomerProfileListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.CustomerProfile;

/**
 * Searchable customer profile list; a tap reports the customer profile and closes the dialog.
 */
public class SelectCustomerProfileDialog extends BaseDialog {

    private Callback mCallback;
    /**
     * Holds CustomerProfile items despite its name; passed to the adapter in initScreen and not
     * read again by this dialog afterwards.
     */
    private List<CustomerProfile> mCustomerList;
    private AllCustomerProfileListAdapter mCustomerListAdapter;

    @BindView(R.id.rvCustomers)
    RecyclerView rvCustomers;
    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * Bridges the adapter's click to this dialog's callback; the dialog closes even when no
     * callback is set.
     */
    private AllCustomerProfileListAdapter.Callback mSelectCustomerCallback = new AllCustomerProfileListAdapter.Callback() {
        @Override
        public void onCustomerClicked(CustomerProfile customer) {
            if (mCallback != null) {
                mCallback.onCustomerClicked(customer);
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
            // Filters on every change, so the list narrows with each typed character; clearing the
            // field filters on empty text.
            mCustomerListAdapter.getFilter().filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void initScreen() {
        // A list never set is treated as empty.
        if (mCustomerList == null) {
            mCustomerList = new ArrayList<>();
        }
        // A new adapter is built on each initScreen call, and the watcher always filters the
        // latest one.
        mCustomerListAdapter = new AllCustomerProfileListAdapter(getContext(), mCustomerList);
        mCustomerListAdapter.setCallback(mSelectCustomerCallback);
        rvCustomers.setAdapter(mCustomerListAdapter);
        // Attached only after the adapter is set, so the watcher never sees a null adapter.
        etSearch.addTextChangedListener(mTextWatcher);
    }

    /**
     * Read only by initScreen; a list set after the screen is built is not shown, and null falls
     * back to an empty list there.
     */
    public void setCustomerList(List<CustomerProfile> customerList) {
        this.mCustomerList = customerList;
    }

    /**
     * mCallback is read at tap time, so this may be set after the screen is built.
     */
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        void onCustomerClicked(CustomerProfile customer);
    }

    @Override
    public int getLayoutId() {
        // Shared with the customer picker, so any change to that layout affects both dialogs.
        return R.layout.dialog_select_customer;
    }
}
