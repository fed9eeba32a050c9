/*
 * Reads a response/rows/row reply in which part1 and part2 each carry Base64 text: part1 holds
 * sale records and part2 holds formula records. Both elements are optional, so either may be
 * absent, and its getter then yields "". The isHave methods let callers check each part through
 * DataControl before asking for the bound lists. Those lists decode, split and bind anew on every
 * call.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.DataControl;
import tr.brirovex.istanbul.mdk_personel.api.model.Formula;
import tr.brirovex.istanbul.mdk_personel.api.model.Sale;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetTransactionHistoryAndFormulasResponse {
    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    public String getPart2() {
        return rows.row.getPart2();
    }

    /**
     * Decodes part1 each time and hands the text to DataControl.isHaveData; nothing is stored
     * between calls.
     */
    public boolean isHaveSaleData() {
        return DataControl.isHaveData(getPart1());
    }

    public boolean isHaveFormulaData() {
        return DataControl.isHaveData(getPart2());
    }

    public List<Sale> getSaleList() {
        return DataBinder.bindSaleList(Splitter.split(getPart1()));
    }

    public List<Formula> getFormulaList() {
        return DataBinder.bindFormulaList(Splitter.split(getPart2()));
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * Optional: a missing part1 stays null, and getPart1 turns that into "" rather than
             * decoding it.
             */
            @Element(required = false)
            private String part1;

            @Element(required = false)
            private String part2;

            public String getPart1() {
                return TextUtils.isEmpty(part1) ? "" : Base64.decode(part1);
            }

            public String getPart2() {
                return TextUtils.isEmpty(part2) ? "" : Base64.decode(part2);
            }
        }
    }
}
