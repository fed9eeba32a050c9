/*
 * Supplies the views for the payment method spinner: each position shows that PaymentMethod's name
 * and icon, both in the closed spinner and in its drop-down. getView and getDropDownView share
 * createItemView, which inflates a new view on every call.
 */
package tr.brirovex.istanbul.mdk_personel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.model.PaymentMethod;

public class PaymentMethodSpinnerAdapter extends ArrayAdapter<String> {

    public final int RESOURCE = R.layout.item_payment_method_spinner;

    private Context mContext;
    private LayoutInflater mInflater;
    private int mResId;
    private List<PaymentMethod> mMethodList;
    private Callback mCallback;

    public PaymentMethodSpinnerAdapter(@NonNull Context context, int resId, @NonNull List objects) {
        // Text view id 0 goes to ArrayAdapter, but its default view building is bypassed because
        // both view methods are overridden.
        super(context, resId, 0, objects);
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mResId = resId;
        // The caller's list itself, so spinner position i is element i of that list.
        this.mMethodList = objects;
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

    private View createItemView(int position, View convertView, ViewGroup parent){
        // Uses the layout id passed to the constructor, which must contain textView and imageView.
        View view = mInflater.inflate(mResId, parent, false);

        TextView textView = view.findViewById(R.id.textView);
        ImageView imageView = view.findViewById(R.id.imageView);
        PaymentMethod paymentMethod = mMethodList.get(position);

        textView.setText(paymentMethod.getName());
        imageView.setImageResource(paymentMethod.getResId());

        return view;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        void onMethodSelected(PaymentMethod method);
    }
}
