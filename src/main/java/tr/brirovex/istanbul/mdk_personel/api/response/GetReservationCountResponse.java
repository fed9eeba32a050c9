/*
 * Reads a single encoded count from the response row and exposes it both as decoded text and as an
 * int.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.util.Base64;

@Root(name = "response", strict = false)
public class GetReservationCountResponse {
    @Element(name = "rows")
    private Rows rows;

    //countPan
    public String getPart1() {
        return rows.row.getPart1();
    }

    /**
     * Integer.parseInt throws NumberFormatException when the part is empty or holds non-integer
     * text such as 3.0; a decoded value of 12 returns 12.
     */
    public int getCount() {
        return Integer.parseInt(getPart1());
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
                return TextUtils.isEmpty(this.part1) ? "" : Base64.decode(this.part1);
            }
        }
    }

}
