/*
 * Reads a response/rows/row reply whose optional part1 holds Base64 text of treat records, and
 * binds it into a list of Treat objects. getTreatList decodes once per call and logs the decoded
 * text. It splits and binds only when that text is non-empty.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.model.Treat;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetTreatListResponse {
    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    public List<Treat> getTreatList() {
        String data = getPart1();
        Logger.L("TREAT_LIST "+data);
        // A missing or empty part1 decodes to "", so this returns a new empty mutable list instead
        // of passing empty text to Splitter.
        if (!TextUtils.isEmpty(data)) {
            return DataBinder.bindTreatList(Splitter.split(data));
        } else {
            return new ArrayList<>();
        }
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            @Element(required = false)
            private String part1;

            public String getPart1() {
                return TextUtils.isEmpty(part1) ? "" : Base64.decode(part1);
            }
        }
    }
}
