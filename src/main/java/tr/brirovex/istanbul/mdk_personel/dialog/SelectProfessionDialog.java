/*
 * Lists the profession strings of a Profession list in a ListView and gives Callback the tapped
 * string, not the Profession object, then closes. Call setProfessionList before initScreen, since
 * the strings are copied into the adapter only there.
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
import tr.brirovex.istanbul.mdk_personel.api.model.Profession;

public class SelectProfessionDialog extends BaseDialog {

    private Callback mCallback;
    private List<Profession> mProfessionList;

    @BindView(R.id.listView)
    ListView listView;

    @Override
    public void initScreen() {
        // A null list becomes an empty one, giving an empty list view.
        if (mProfessionList == null){
            mProfessionList = new ArrayList<>();
        }
        String[] professionNames = new String[mProfessionList.size()];
        for (int i = 0; i < mProfessionList.size(); i++) {
            Profession profession = mProfessionList.get(i);
            // getProfession supplies the row text, and this same string is what the callback later
            // receives.
            professionNames[i] = profession.getProfession();
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, android.R.id.text1, professionNames);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mCallback != null){
                    // The adapter holds the Strings from professionNames, so getItemAtPosition
                    // returns a String and the cast holds; position 0 yields professionNames[0].
                    mCallback.onProfessionSelected((String)parent.getItemAtPosition(position));
                }
                dismiss();
            }
        });
    }

    public void setProfessionList(List<Profession> professionList) {
        mProfessionList = professionList;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        void onProfessionSelected(String profession);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_profession;
    }
}
