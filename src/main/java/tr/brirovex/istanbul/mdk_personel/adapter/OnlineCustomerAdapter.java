/*
 * Supplies rows for a dropdown of customers, showing name and phone, with row 0 turned into a
 * fixed prompt that cannot be chosen. The closed view and the dropdown rows both come from
 * createItemView, which inflates the layout id passed to the constructor. The list is taken raw
 * and read as Customer objects, though the adapter is declared over String.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;

public class OnlineCustomerAdapter extends ArrayAdapter<String> {

    private Context mContext;
    private int RESOURCE = R.layout.item_online_customer;
    private List<Customer> mCustomerList;
    private LayoutInflater mInflater;
    private Callback mCallback;
    private int mResId;

    public OnlineCustomerAdapter(@NonNull Context context, int resource, List objects) {
        // The superclass gets text view id 0; its own row binding is bypassed because getView and
        // getDropDownView are both overridden here.
        super(context, resource, 0, objects);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResId = resource;
        mCustomerList = objects;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is ignored, so styles set below,
        // such as bold or italic, never carry over between rows.
        View itemView = mInflater.inflate(mResId, parent, false);
        TextView nameView = itemView.findViewById(R.id.tvName);
        TextView phoneView = itemView.findViewById(R.id.tvPhone);

        // Fetched even for row 0, whose Customer is then not shown.
        Customer customer = mCustomerList.get(position);
        // The first row is a non-selectable prompt
        if (position == 0) {
            nameView.setGravity(Gravity.CENTER);
            nameView.setText("Misafir Seçiniz");
            phoneView.setVisibility(View.GONE);
        }
        else {
            nameView.setTypeface(null, Typeface.BOLD);
            nameView.setText(customer.getName());
            if (TextUtils.isEmpty(customer.getPhone())) {
                phoneView.setText("Telefon bilgisi yok");
                phoneView.setTypeface(null, Typeface.ITALIC);
            }
            else
                phoneView.setText(customer.getPhone());
        }

        return itemView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disabling row 0 keeps the prompt from being picked in the dropdown.
        return position != 0;
    }

    public interface Callback {
        void onCustomerSelected(Customer customer);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
