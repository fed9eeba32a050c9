/*
 * Reads a two-part reply in which part1 and part2 are both required Base64 elements under
 * response/rows/row. isSuccess passes the decoded part1 to ResponseControl, and isHvaeDept returns
 * the decoded part2 as plain text without further parsing.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.ResponseControl;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

@Root(name = "response", strict = false)
public class OpenAdditionResponse {
    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    public String getPart2() {
        return rows.row.getPart2();
    }

    public boolean isSuccess() {
        return ResponseControl.isSuccess(getPart1());
    }

    /**
     * Returns the decoded part2 string unchanged, decoding it again on each call.
     */
    public String isHvaeDept() {
        return getPart2();
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * Both elements are required, so a row missing either one fails the Simple XML read.
             */
            @Element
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
