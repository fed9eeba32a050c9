/*
 * Maps a salary detail response with five optional encoded parts: two list parts and three numeric
 * totals. Parts 1 and 2 are tested with DataControl.isHaveData and, when used, split and bound
 * into SalaryDetail lists. Parts 3 to 5 are parsed as doubles for payments, earnings and balance.
 * Every accessor reads rows.row, whose getters turn missing or empty elements into the empty
 * string before any parsing.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.DataControl;
import tr.brirovex.istanbul.mdk_personel.api.model.SalaryDetail;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetSalaryDetailResponse {
    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    public String getPart2() {
        return rows.row.getPart2();
    }

    public String getPart3() {
        return rows.row.getPart3();
    }

    public String getPart4() {
        return rows.row.getPart4();
    }

    public String getPart5() {
        return rows.row.getPart5();
    }

    /**
     * Checks the decoded text, so a missing part1 is tested as the empty string rather than as
     * null.
     */
    public boolean isHavePaymentData(){
        return DataControl.isHaveData(getPart1());
    }

    public boolean isHaveEarnData(){
        return DataControl.isHaveData(getPart2());
    }

    public List<SalaryDetail> getPaymentList() {
        ArrayList<ArrayList<String>> tempData = Splitter.split(getPart1());
        return DataBinder.bindSalaryDetailList(tempData);
    }

    public List<SalaryDetail> getEarnList() {

        ArrayList<ArrayList<String>> tempData = Splitter.split(getPart2());
        return DataBinder.bindSalaryDetailList(tempData);
    }

    /**
     * Because every part is optional, an absent part3 becomes the empty string and
     * Double.parseDouble throws NumberFormatException; a decoded value of 1250.5 returns 1250.5.
     */
    public double getPayments() {
        return Double.parseDouble(getPart3());
    }

    public double getEarns() {
        return Double.parseDouble(getPart4());
    }

    /**
     * Reads part 5 directly and does not derive the balance from getEarns and getPayments.
     */
    public double getBalance() {
        return Double.parseDouble(getPart5());
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * required = false on all five elements lets the row omit any of them while the
             * response still deserializes.
             */
            @Element(required = false)
            private String part1;

            @Element(required = false)
            private String part2;

            @Element(required = false)
            private String part3;

            @Element(required = false)
            private String part4;

            @Element(required = false)
            private String part5;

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
        }
    }

}
