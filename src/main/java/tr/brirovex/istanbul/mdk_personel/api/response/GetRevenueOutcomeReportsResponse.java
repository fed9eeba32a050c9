/*
 * Maps a revenue and expense response whose row carries five required encoded parts, numbered 1,
 * 2, 3, 5 and 6, with no part 4. The named getters return decoded parts 1, 2 and 6 as plain
 * strings without numeric parsing. Parts 3 and 5 are split with Splitter.split and bound into Bank
 * lists by DataBinder.bindBankTotalList. Every value comes from rows.row, and each decoding getter
 * substitutes the empty string for an empty element.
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
public class GetRevenueOutcomeReportsResponse {
    @Element(name = "rows")
    private Rows rows;

    //totalCash$totalCredit$bankTotals$total4$eftTotals$totalExpence
    public String getPart1() {//totalCash
        return rows.row.getPart1();
    }

    public String getPart2() {//totalCredit
        return rows.row.getPart2();
    }

    public String getPart3() {//bankTotals
        return rows.row.getPart3();
    }

    /**
     * Part 5 follows part 3 directly; there is no part4 field here, so an incoming part4 element
     * is ignored under strict = false.
     */
    public String getPart5() {//eftTotals
        return rows.row.getPart5();
    }

    public String getPart6() {//totalExpence
        return rows.row.getPart6();
    }

    public String getTotalCash() {//totalCash
        return getPart1();
    }

    public String getTotalCredit() {//totalCredit
        return getPart2();
    }

    public String getTotalExpence() {//totalExpence
        return getPart6();
    }

    /**
     * Bank totals and EFT totals share the same Splitter.split and bindBankTotalList path, so both
     * parts are read with one layout.
     */
    public List<Bank> getBankTotals() {//bankTotals
        return DataBinder.bindBankTotalList(Splitter.split(getPart3()));
    }

    public List<Bank> getEftTotals() {//eftTotals
        return DataBinder.bindBankTotalList(Splitter.split(getPart5()));
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * All five elements are required; omitting any of them fails deserialization of the
             * whole response.
             */
            @Element
            private String part1;

            @Element
            private String part2;

            @Element
            private String part3;

            @Element
            private String part5;

            @Element
            private String part6;

            public String getPart1() {
                return TextUtils.isEmpty(this.part1) ? "" : Base64.decode(this.part1);
            }

            public String getPart2() {
                return TextUtils.isEmpty(this.part2) ? "" : Base64.decode(this.part2);
            }

            public String getPart3() {
                return TextUtils.isEmpty(this.part3) ? "" : Base64.decode(this.part3);
            }

            public String getPart5() {
                return TextUtils.isEmpty(this.part5) ? "" : Base64.decode(this.part5);
            }

            public String getPart6() {
                return TextUtils.isEmpty(this.part6) ? "" : Base64.decode(this.part6);
            }
        }
    }

}
