/*
 * Reads a two-part login reply: part1 is a status checked by ResponseControl, and part2 carries
 * the payload. Both parts arrive Base64 encoded and are decoded again on each getter call.
 * getMessage and getUser read the same decoded part2 text: the first returns it as-is, and the
 * second runs it through Splitter.splitObject and DataBinder.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.ResponseControl;
import tr.brirovex.istanbul.mdk_personel.api.model.User;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class LoginResponse {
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

    public String getMessage() {
        return getPart2();
    }

    public User getUser() {
        return DataBinder.bindUserObject(Splitter.splitObject(getPart2()));
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * part1 is optional and part2 is required, so a reply with only part2 still parses,
             * and isSuccess then checks "".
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
