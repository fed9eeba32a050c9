/*
 * Reads a response/rows/row/part1 XML reply with Simple XML and turns the Base64 text in part1
 * into a list of Stok objects, first through Splitter and then through DataBinder. Each call
 * decodes and splits again, with no caching.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.model.Stok;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetStokListResponse {
    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    public List<Stok> getStokList() {
        return DataBinder.bindStokList(Splitter.split(getPart1()));
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * Required: if part1 is missing, the Simple XML read fails instead of leaving the
             * field null.
             */
            @Element
            private String part1;

            public String getPart1() {
                return TextUtils.isEmpty(part1) ? "" : Base64.decode(part1);
            }
        }
    }
}
