/*
 * Maps a revenue report response whose single row has eight required encoded parts. Numbered
 * getPartN methods expose each decoded part, and named getters return parts 1, 2, 4, 5, 7 and 8 as
 * unparsed strings. Parts 3 and 6 are split with Splitter.split and bound into Bank lists by
 * DataBinder.bindBankTotalList. Every accessor reads rows.row, whose getters return the empty
 * string for an empty or missing value instead of calling Base64.decode.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetRevenueReportsResponse {
    @Element(name = "rows")
    private Rows rows;

    //totalCash$totalCredit$bankTotals$totalAderDept$totalReturnDept$eftTotals$totalUtilizeServices$totalUtilizeProducts
    public String getPart1() {//totalCash
        return rows.row.getPart1();
    }

    public String getPart2() {//totalCredit
        return rows.row.getPart2();
    }

    public String getPart3() {//bankTotals
        return rows.row.getPart3();
    }

    public String getPart4() {//totalAderDept
        return rows.row.getPart4();
    }

    public String getPart5() {//totalReturnDept
        return rows.row.getPart5();
    }

    public String getPart6() {//eftTotals
        return rows.row.getPart6();
    }

    public String getPart7() {//totalUtilizeServices
        return rows.row.getPart7();
    }

    public String getPart8() {//totalUtilizeProducts
        return rows.row.getPart8();
    }

    /**
     * Named getters add no parsing or defaulting; the result is exactly the decoded part, possibly
     * the empty string.
     */
    public String getTotalCash() {//totalCash
        return getPart1();
    }

    public String getTotalCredit() {//totalCredit
        return getPart2();
    }

    public String getTotalDept() {//totalAderDept
        return getPart4();
    }

    public String getTotalEft() {
        return getPart5();
    }

    public String getTotalServices() {//totalUtilizeServices
        return getPart7();
    }

    public String getTotalProducts() {//totalUtilizeProducts
        return getPart8();
    }

    /**
     * Part 3 is decoded, split and bound on each call; an empty part reaches Splitter.split as the
     * empty string, so whatever that method returns for empty input decides the list.
     */
    public List<Bank> getBankTotals() {//bankTotals
        return DataBinder.bindBankTotalList(Splitter.split(getPart3()));
    }

    /**
     * Uses the same split and bind chain as getBankTotals but reads part 6.
     */
    public List<Bank> getEftTotals() {//eftTotals
        return DataBinder.bindBankTotalList(Splitter.split(getPart6()));
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * Every one of the eight elements is required, so a row missing any part makes Simple
             * XML reject the response; an element that is present but empty passes and reads as
             * the empty string.
             */
            @Element
            private String part1;

            @Element
            private String part2;

            @Element
            private String part3;

            @Element
            private String part4;

            @Element
            private String part5;

            @Element
            private String part6;

            @Element
            private String part7;

            @Element
            private String part8;

            /**
             * Each getter repeats the same rule: TextUtils.isEmpty treats both null and
             * zero-length text as empty, so only non-empty text reaches Base64.decode.
             */
            public String getPart1() {
                return TextUtils.isEmpty(this.part1) ? "" : Base64.decode(this.part1);
            }

            public String getPart2() {
                return TextUtils.isEmpty(this.part2) ? "" : Base64.decode(this.part2);
            }

            public String getPart3() {
                return TextUtils.isEmpty(this.part3) ? "" : Base64.decode(this.part3);
            }

            public String getPart4() {
                return TextUtils.isEmpty(this.part4) ? "" : Base64.decode(this.part4);
            }

            public String getPart5() {
                return TextUtils.isEmpty(this.part5) ? "" : Base64.decode(this.part5);
            }

            public String getPart6() {
                return TextUtils.isEmpty(this.part6) ? "" : Base64.decode(this.part6);
            }

            public String getPart7() {
                return TextUtils.isEmpty(this.part7) ? "" : Base64.decode(this.part7);
            }

            public String getPart8() {
                return TextUtils.isEmpty(this.part8) ? "" : Base64.decode(this.part8);
            }
        }
    }

}
