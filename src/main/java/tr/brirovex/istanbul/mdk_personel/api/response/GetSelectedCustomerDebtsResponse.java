/*
 * Maps a customer debt response whose row has seven encoded parts: two flags, two optional lists
 * and three totals. The flags in parts 1 and 2 are checked with DataControl.isAvailable. Parts 3
 * and 4 are split and bound into SelectedCustomerDebt and SelectedCustomerPayment lists, and parts
 * 5 to 7 are parsed as doubles. Every accessor goes through rows.row, which yields the empty
 * string for a missing or empty part before decoding.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.DataControl;
import tr.brirovex.istanbul.mdk_personel.api.model.SelectedCustomerDebt;
import tr.brirovex.istanbul.mdk_personel.api.model.SelectedCustomerPayment;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetSelectedCustomerDebtsResponse {
    @Element(name = "rows")
    private Rows rows;

    //customerDeptEnable$customerPaymentsEnable$customerDebts$customerPayments
    public String getPart1() {//customerDeptEnable
        return rows.row.getPart1();
    }

    public String getPart2() {//customerPaymentsEnable
        return rows.row.getPart2();
    }

    public String getPart3() {//customerDebts
        return rows.row.getPart3();
    }

    public String getPart4() {//customerPayments
        return rows.row.getPart4();
    }

    public String getPart5() {//totalCustomerDept
        return rows.row.getPart5();
    }

    public String getPart6() {//totalCustomerReturnDept
        return rows.row.getPart6();
    }

    public String getPart7() {//customerBalance
        return rows.row.getPart7();
    }

    /**
     * Tests the decoded flag text from part 1; the rule for what counts as available lives in
     * DataControl.isAvailable.
     */
    public boolean isDebtsAvailable(){
        return DataControl.isAvailable(getPart1());
    }

    public boolean isPaymentsAvailable(){
        return DataControl.isAvailable(getPart2());
    }

    /**
     * Part 3 is optional, so when the row omits it Splitter.split receives the empty string.
     */
    public List<SelectedCustomerDebt> getCustomerDebts() {//customerDebts
        return DataBinder.bindSelectedCustomerDebtList(Splitter.split(getPart3()));
    }

    public List<SelectedCustomerPayment> getCustomerPayments() {//customerPayments
        return DataBinder.bindSelectedCustomerPaymentList(Splitter.split(getPart4()));
    }

    /**
     * Parses part 5 with Double.parseDouble; an empty part throws NumberFormatException, while a
     * decoded 300.75 gives 300.75.
     */
    public double getTotalDebt() {//totalCustomerDept
        return Double.parseDouble(getPart5());
    }

    public double getTotalPayment() {//totalCustomerReturnDept
        return Double.parseDouble(getPart6());
    }

    /**
     * Reads the balance from part 7 as sent, not from getTotalDebt minus getTotalPayment.
     */
    public double getRemainingAmount() {//customerBalance
        return Double.parseDouble(getPart7());
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * Parts 1, 2 and 5 to 7 use the default required setting, so the response fails to
             * parse without them.
             */
            @Element
            private String part1;

            @Element
            private String part2;

            /**
             * Only the two list parts are optional; a missing one leaves the field null and the
             * getter returns the empty string.
             */
            @Element(required = false)
            private String part3;

            @Element(required = false)
            private String part4;

            @Element
            private String part5;

            @Element
            private String part6;

            @Element
            private String part7;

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
        }
    }

}
