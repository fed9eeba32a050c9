/*
 * Deserializes the XML reply into rows and row wrappers around one encoded field, part1. getPart1
 * decodes the value, and isSuccess judges it with ResponseControl.isSuccess, the same path the
 * other single-result replies follow.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.ResponseControl;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

/**
 * Login olmak icin response
 * <p/>
 * Part1 = Result
 */

@Root(name = "response", strict = false)
public class CheckPassResponse {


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

            /**
             * Unlike the sibling replies, a null or empty part1 returns the literal FAIL instead
             * of an empty string, so isSuccess receives that text; other values are decoded.
             */
            public String getPart1() {
                if (TextUtils.isEmpty(part1)) return "FAIL";
                return Base64.decode(part1);
            }
        }
    }
}
