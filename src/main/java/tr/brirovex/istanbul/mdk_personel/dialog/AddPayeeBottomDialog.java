/*
 * Bottom dialog that collects a payee: the user picks a type on the segmented control, fills in
 * name, description and phone, and Add hands these to the registered Callback before closing.
 * initScreen must run after the views are bound, since it attaches the segment listener.
 * selected_type starts at "1" and only segment changes alter it.
 */
package tr.brirovex.istanbul.mdk_personel.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import info.hoang8f.android.segmented.SegmentedGroup;

import tr.brirovex.istanbul.mdk_personel.R;

public class AddPayeeBottomDialog extends BaseBottomDialog implements RadioGroup.OnCheckedChangeListener{


    @BindView(R.id.segmentedGroup)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_desc)
    EditText et_desc;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.bAdd)
    Button bAdd;
    @BindView(R.id.bCancel)
    Button bCancel;

    private Callback mCallback;

    /**
     * Holds "1" or "2", and initScreen resets it to "1" so each setup starts from that value
     * regardless of an earlier choice.
     */
    String selected_type = "1";
    String s_name = "";
    String s_desc = "";
    String s_phone = "";


    /**
     * BottomDialog initialized
     */
    @Override
    public void initScreen() {
        segmentedGroup.setOnCheckedChangeListener(this);
        selected_type = "1";
    }

    @OnClick({R.id.bCancel, R.id.bAdd})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (R.id.bCancel == id) {
            dismiss();
        } else if (R.id.bAdd == id) {
            s_name = et_name.getText().toString();
            s_phone = et_phone.getText().toString();
            s_desc = et_desc.getText().toString();
            // Only the name is required; description and phone may be empty strings. Without a
            // name a toast is shown and the dialog stays open.
            if(TextUtils.isEmpty(s_name)) {
                Toast.makeText(getContext(), "Lütfen isim giriniz", Toast.LENGTH_SHORT).show();
            }else{
                // With no callback set, Add still closes the dialog but the input is dropped.
                if(mCallback != null) {
                    mCallback.onAddClicked(selected_type, s_name, s_desc, s_phone);
                }
                dismiss();
            }
        }
    }


    /**
     * Maps the checked segment to the selected type.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other id leaves selected_type unchanged.
        if(R.id.rbFormulas == checkedId) {
            selected_type = "2";
        }else if(R.id.rbHistory == checkedId) {
            selected_type = "1";
        }
    }

    /**
     * Bottom Dialog implementation for items action
     */
    public interface Callback {
        void onAddClicked(String type, String name, String desc, String phone);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }


    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_add_payee;
    }


}
