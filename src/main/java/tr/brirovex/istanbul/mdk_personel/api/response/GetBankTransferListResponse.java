/*
 * Reads an XML reply with four encoded parts, all optional. part1 feeds DataControl.isAvailable,
 * part2 is split and bound into Transfer objects, part3 is split and bound into bank totals, and
 * part4 is parsed as a number. Every part goes through the same decode-or-empty getter in Row, and
 * the outer getters walk rows and row again on each call without caching.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.DataControl;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.api.model.Transfer;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

/**
 * Banka ödemelerini almak icin response
 * <p/>
 * Part1 = Result
 * Part2 = Bank movement list
 * Part3 = Bank total amount list
 * Part4 = totalAmount
 */


@Root(name = "response", strict = false)
public class GetBankTransferListResponse {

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

    public boolean isAvailable() {
        return DataControl.isAvailable(getPart1());
    }

    public List<Transfer> getTransfers() {
        return DataBinder.bindTransferList(Splitter.split(getPart2()));
    }

    /**
     * Binds through bindBankTotalList, the same binder GetBalanceResponse applies to its part2.
     */
    public List<Bank> getBankTotals() {
        return DataBinder.bindBankTotalList(Splitter.split(getPart3()));
    }

    /**
     * Double.parseDouble throws NumberFormatException on the empty string returned for a missing
     * or empty part4, so this needs a numeric value there; for example, part4 decoding to 1250.50
     * gives 1250.5.
     */
    public double getTotalAmount() {
        return Double.parseDouble(getPart4());
    }

    @Root(name = "rows", strict = false)
    static class Rows {

        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {

            /**
             * Unlike the replies with a required list part, required = false on all four fields
             * lets the parser accept a reply that omits any of them, leaving that field null.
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
                if (TextUtils.isEmpty(part1)) return "";
                return Base64.decode(part1);
            }

            public String getPart2() {
                if (TextUtils.isEmpty(part2)) return "";
                return Base64.decode(part2);
            }

            public String getPart3() {
                if (TextUtils.isEmpty(part3)) return "";
                return Base64.decode(part3);
            }

            public String getPart4() {
                if (TextUtils.isEmpty(part4)) return "";
                return Base64.decode(part4);
            }
        }
    }
}
