/*
 * Maps a single-row response into two PaymentItem lists and a price list. Decoded part1 holds sale
 * rows, part2 holds formula rows and part3 holds prices. Each list has its own
 * DataControl.isHaveData check, so sale and formula data can be tested separately before the
 * matching getter is read. Simple XML fills Rows and Row, where only part3 is required, and the
 * outer getters decode through rows.row on every call.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.DataControl;
import tr.brirovex.istanbul.mdk_personel.api.model.PaymentItem;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetPayeePaymentsResponse {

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


    /**
     * Checks decoded part1, the same text getSaleList splits, with DataControl.isHaveData.
     */
    public boolean isHaveSaleData() {
        String part1 = getPart1();
        return DataControl.isHaveData(part1);
    }

    /**
     * This checks part2, the formula data.
     */
    public boolean isHaveFormulaData() {
        String part2 = getPart2();
        return DataControl.isHaveData(part2);
    }

    /**
     * getSaleList and getFormulaList share Splitter.split and DataBinder.bindPaymentList, so sale
     * and formula rows are bound with the same field layout.
     */
    public List<PaymentItem> getSaleList() {
        String part1 = getPart1();
        ArrayList<ArrayList<String>> list = Splitter.split(part1);
        return DataBinder.bindPaymentList(list);
    }

    /**
     * Splitter.splitObject gives one flat list of strings from decoded part3, returned without any
     * binding step.
     */
    public List<String> getPrices() {
        String part3 = getPart3();
        return Splitter.splitObject(part3);

    }

    public List<PaymentItem> getFormulaList() {
        String part2 = getPart2();
        ArrayList<ArrayList<String>> list = Splitter.split(part2);
        return DataBinder.bindPaymentList(list);
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * part1 and part2 are optional while part3 is required, so a row lacking part3 fails
             * to deserialize even when no prices are read.
             */
            @Element(required = false)
            private String part1;
            @Element(required = false)
            private String part2;
            @Element
            private String part3;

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

            public String getPart3() {
                if (TextUtils.isEmpty(part3))
                    return "";
                return Base64.decode(part3);
            }
        }
    }
}
