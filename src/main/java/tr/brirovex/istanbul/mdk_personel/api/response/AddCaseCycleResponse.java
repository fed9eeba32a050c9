/*
 * Reads the server's XML reply into nested rows and row objects carrying one encoded field, part1.
 * The outer getPart1 returns the decoded value, and isSuccess decides the outcome by passing that
 * value to ResponseControl.isSuccess.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.ResponseControl;
import tr.brirovex.istanbul.mdk_personel.util.Base64;

/**
 * Kasa döngüsü eklemek icin response
 * <p/>
 * Part1 = Result
 */


@Root(name = "response", strict = false)
public class AddCaseCycleResponse {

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
             * TextUtils.isEmpty covers both null and zero length, so Base64.decode only ever
             * receives non-empty text; the empty string is what isSuccess then receives.
             */
            public String getPart1() {
                if (TextUtils.isEmpty(part1)) return "";
                return Base64.decode(part1);
            }
        }
    }
}
