/*
 * Maps a sales report response whose row holds three required encoded parts. Part 1 is split and
 * bound into SalesReport objects, and part 2 is turned into a flat list of strings by
 * Splitter.splitObject. Part 3 is split and bound into Bank totals with
 * DataBinder.bindBankTotalList. Each public accessor decodes through rows.row, with empty elements
 * read as the empty string.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.api.model.SalesReport;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetSalesReportsResponse {
    @Element(name = "rows")
    private Rows rows;

    //SalesReportList$priceList$bankTotals
    public String getPart1() {//SalesReportList
        return rows.row.getPart1();
    }

    public String getPart2() {//priceList
        return rows.row.getPart2();
    }

    public String getPart3() {//bankTotals
        return rows.row.getPart3();
    }

    public List<SalesReport> getSalesReportList() {//SalesReportList
        ArrayList<ArrayList<String>> tempData = Splitter.split(getPart1());
        return DataBinder.bindSalesReportList(tempData);
    }

    /**
     * Uses splitObject instead of split, so prices come back as a List of String rather than being
     * bound into model objects.
     */
    public List<String> getPrices() {//priceList
        return Splitter.splitObject(getPart2());
    }

    public List<Bank> getBankTotals() {//bankTotals
        return DataBinder.bindBankTotalList(Splitter.split(getPart3()));
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * All three parts are required elements; the response fails to deserialize if any is
             * missing, while an empty one reads as the empty string.
             */
            @Element
            private String part1;

            @Element
            private String part2;

            @Element
            private String part3;

            public String getPart1() {
                return TextUtils.isEmpty(this.part1) ? "" : Base64.decode(this.part1);
            }

            public String getPart2() {
                return TextUtils.isEmpty(this.part2) ? "" : Base64.decode(this.part2);
            }

            public String getPart3() {
                return TextUtils.isEmpty(this.part3) ? "" : Base64.decode(this.part3);
            }
        }
    }

}
