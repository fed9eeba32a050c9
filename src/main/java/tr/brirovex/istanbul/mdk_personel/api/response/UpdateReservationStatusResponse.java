/*
 * Reads a one-part status reply whose required Base64 part1, under response/rows/row, is decoded
 * and then handed to ResponseControl.isSuccess to produce the boolean result.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.ResponseControl;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

@Root(name = "response", strict = false)
public class UpdateReservationStatusResponse {
    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    public boolean isSuccess() {
        return ResponseControl.isSuccess(getPart1());
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            @Element
            private String part1;

            public String getPart1() {
                // TextUtils.isEmpty covers both null and zero-length text, returning "" in either
                // case without calling the decoder.
                return TextUtils.isEmpty(part1) ? "" : Base64.decode(part1);
            }
        }
    }
}
