/*
 * Unpacks a single-row XML response. Decoded part1 drives an availability check, and decoded part2
 * becomes a list of CurrentService objects. Simple XML builds Rows and Row, and the outer getters
 * decode the row's fields afresh on each call.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.DataControl;
import tr.brirovex.istanbul.mdk_personel.api.model.CurrentService;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetCurrentServicesResponse {

    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    public String getPart2() {
        return rows.row.getPart2();
    }

    public boolean isAvailable() {
        String part1 = getPart1();
        return DataControl.isAvailable(part1);
    }

    /**
     * Uses Splitter.splitLine, whereas most other responses in this package pass their list data
     * to Splitter.split before binding.
     */
    public List<CurrentService> getCurrentServices() {
        String part2 = getPart2();
        ArrayList<ArrayList<String>> list = Splitter.splitLine(part2);
        return DataBinder.bindCurrentServiceList(list);
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * part1 may be missing and then reads as "". part2 is required, so a row lacking it
             * fails to deserialize.
             */
            @Element(required = false)
            private String part1;
            @Element
            private String part2;

            /**
             * Null or empty text short-circuits to "", so Base64.decode only receives non-empty
             * input.
             */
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
