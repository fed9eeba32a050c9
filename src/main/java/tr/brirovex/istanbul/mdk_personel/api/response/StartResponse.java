/*
 * Reads a two-part start reply. The optional part1 holds Base64 text of update details, which is
 * bound into an UpdateDetail through Splitter.splitLineObject and DataBinder. The required part2
 * holds text that getControl returns unchanged, and each getter decodes its part anew.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.model.UpdateDetail;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class StartResponse {
    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    public String getPart2() {
        return rows.row.getPart2();
    }

    public UpdateDetail getUpdateDetail() {
        // When part1 is absent, its getter yields "", and that empty text is still passed to
        // splitLineObject.
        return DataBinder.bindUpdateDetailObject(Splitter.splitLineObject(getPart1()));
    }

    public String getControl() {
        return getPart2();
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * Optional, while part2 is required, so a reply carrying only part2 still parses.
             */
            @Element(required = false)
            private String part1;

            @Element
            private String part2;

            public String getPart1() {
                return TextUtils.isEmpty(part1) ? "" : Base64.decode(part1);
            }

            public String getPart2() {
                return TextUtils.isEmpty(part2) ? "" : Base64.decode(part2);
            }
        }
    }
}
