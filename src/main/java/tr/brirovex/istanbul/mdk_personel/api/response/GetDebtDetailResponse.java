/*
 * Maps a single-row response into two lists. Decoded part1 becomes Sale objects and decoded part2
 * becomes SalesReport objects, each through Splitter.split and DataBinder. No availability check
 * exists here, and both fields are optional, so either list getter is fed "" when its element is
 * absent. Simple XML fills Rows and Row, and the outer getters decode on every call.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.model.Sale;
import tr.brirovex.istanbul.mdk_personel.api.model.SalesReport;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetDebtDetailResponse {

    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    public String getPart2() {
        return rows.row.getPart2();
    }

    /**
     * part1 carries sale rows here rather than a status flag, as it does in many sibling
     * responses.
     */
    public List<Sale> getSaleList() {
        String part1 = getPart1();
        ArrayList<ArrayList<String>> list = Splitter.split(part1);
        return DataBinder.bindSaleList(list);
    }

    public List<SalesReport> getSalesReportList() {
        String part2 = getPart2();
        ArrayList<ArrayList<String>> list = Splitter.split(part2);
        return DataBinder.bindSalesReportList(list);
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * Both parts are optional, so a row element with neither child still deserializes and
             * both getters return "".
             */
            @Element(required = false)
            private String part1;
            @Element(required = false)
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
