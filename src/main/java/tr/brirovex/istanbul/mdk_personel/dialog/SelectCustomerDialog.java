/*
 * Lets staff find and pick a customer. setCustomerList supplies the data, initScreen wraps it in
 * an adapter, and each keystroke in the search field runs the adapter's filter on the typed text.
 * A tap in the adapter comes back through mSelectCustomerCallback, which forwards the customer to
 * the outer callback and closes the dialog. setCustomerList must come before the screen is built,
 * because the adapter takes the list then. setCallback may come any time before a tap.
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
import tr.brirovex.istanbul.mdk_personel.adapter.AllCustomerListAdapter;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;

/**
 * Searchable customer list; a tap reports the customer and closes the dialog.
 */
public class SelectCustomerDialog extends BaseDialog {

    private Callback mCallback;
    /**
     * Passed to the adapter in initScreen and not read again by this dialog afterwards.
     */
    private List<Customer> mCustomerList;
    private AllCustomerListAdapter mCustomerListAdapter;

    @BindView(R.id.rvCustomers)
    RecyclerView rvCustomers;
    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * Bridges the adapter's click to the dialog's own callback; the dialog closes even when no
     * callback is set.
     */
    private AllCustomerListAdapter.Callback mSelectCustomerCallback = new AllCustomerListAdapter.Callback() {
        @Override
        public void onCustomerClicked(Customer customer) {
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
            // Runs on every change, so the list narrows with each typed character; clearing the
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
        mCustomerListAdapter = new AllCustomerListAdapter(getContext(), mCustomerList);
        mCustomerListAdapter.setCallback(mSelectCustomerCallback);
        rvCustomers.setAdapter(mCustomerListAdapter);
        // Attached only after the adapter is set, so the watcher never sees a null adapter.
        etSearch.addTextChangedListener(mTextWatcher);
    }

    /**
     * Read only by initScreen; a null here falls back to an empty list there.
     */
    public void setCustomerList(List<Customer> customerList) {
        this.mCustomerList = customerList;
    }

    /**
     * mCallback is read at tap time, so this may be set after the screen is built.
     */
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        void onCustomerClicked(Customer customer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_customer;
    }
}
