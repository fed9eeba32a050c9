/*
 * Maps an XML response whose root holds a rows element with one row of up to four optional text
 * parts, and exposes them as decoded strings, parsed numbers and bound lists. Every public
 * accessor goes through rows.row, whose getters pass a non-empty part through Base64.decode and
 * turn a missing or empty part into the empty string. Parts 1 and 2 are parsed as doubles. Parts 3
 * and 4 are checked with DataControl.isHaveData and, when wanted, split with Splitter.split and
 * bound into SalaryDetail lists by DataBinder.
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
public class GetPersonelReportsResponse {
    @Element(name = "rows")
    private Rows rows;

    //totalHairService$TotalKeratinCream$TotalHairServiceDetail$TotalProductDetail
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

    public boolean isHaveServiceData() {
        return DataControl.isHaveData(getPart3());
    }

    public boolean isHaveProductData() {
        return DataControl.isHaveData(getPart4());
    }

    public List<SalaryDetail> getServicesList() {
        ArrayList<ArrayList<String>> tempData = Splitter.split(getPart3());
        return DataBinder.bindSalaryDetailList(tempData);
    }

    public List<SalaryDetail> getProductsList() {
        ArrayList<ArrayList<String>> tempData = Splitter.split(getPart4());
        return DataBinder.bindSalaryDetailList(tempData);
    }

    /**
     * An absent or empty part1 reaches Double.parseDouble as the empty string, which throws
     * NumberFormatException rather than returning zero; a decoded value of 420.5 returns 420.5.
     */
    public double getServices() {
        return Double.parseDouble(getPart1());
    }

    public double getProducts() {
        return Double.parseDouble(getPart2());
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * required = false lets a row omit this element without failing the parse; the field
             * then stays null and the getter yields the empty string.
             */
            @Element(required = false)
            private String part1;

            @Element(required = false)
            private String part2;

            @Element(required = false)
            private String part3;

            @Element(required = false)
            private String part4;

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
        }
    }

}
