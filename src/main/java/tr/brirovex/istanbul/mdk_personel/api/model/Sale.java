/*
 * Holds a sale date and its records as raw text, which is turned into Record objects on request.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

import android.text.TextUtils;

import java.util.List;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

public class Sale {
    private String mDate;
    private String mStrRecords;

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public void setStrRecords(String strRecords) {
        this.mStrRecords = strRecords;
    }

    /**
     * Returns null, not an empty list, when the text is null or "". Otherwise it splits and binds
     * the text again on each call.
     */
    public List<Record> getRecordList(){
        if (TextUtils.isEmpty(mStrRecords))
            return null;
        return DataBinder.bindRecordList(Splitter.splitLine(mStrRecords));
    }
}
