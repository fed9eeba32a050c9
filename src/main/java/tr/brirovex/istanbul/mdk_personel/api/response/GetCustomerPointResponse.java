/*
 * Reads a single-row response as a success flag and a message. Decoded part1 goes to
 * ResponseControl.isSuccess, and decoded part2 is handed back unchanged as the message text.
 * Simple XML fills the nested Rows and Row, and every outer getter decodes again through rows.row.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.ResponseControl;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

@Root(name = "response", strict = false)
public class GetCustomerPointResponse {

    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    public String getPart2() {
        return rows.row.getPart2();
    }

    /**
     * Relies on ResponseControl.isSuccess rather than the DataControl checks used by the other
     * responses. An absent part1 reaches it as "".
     */
    public boolean isSuccess() {
        String part1 = getPart1();
        return ResponseControl.isSuccess(part1);
    }

    public String getMessage() {
        return getPart2();
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * part2, the message, is required, so a row without it fails to deserialize.
             */
            @Element(required = false)
            private String part1;
            @Element
            private String part2;

            public String getPart1() {
                if (TextUtils.isEmpty(part1))
                    return "";
                return Base64.decode(part1);
            }

            public String getPart2() {
                if (TextUtils.isEmpty(part2))
                    return "";
                return Base64.decode(part2);
            }
        }
    }
}
