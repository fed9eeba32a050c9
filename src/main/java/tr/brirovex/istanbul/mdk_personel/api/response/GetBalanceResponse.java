/*
 * Reads a two-part XML reply. Decoded part1 is both checked by DataControl.isAvailable and parsed
 * as a single record through Splitter.splitObject into a BalanceDetail. Decoded part2 is split
 * into a list and bound as bank totals through DataBinder.bindBankTotalList. part1 may be missing
 * from the XML but part2 may not, and values are decoded anew on each getter call.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.DataControl;
import tr.brirovex.istanbul.mdk_personel.api.model.BalanceDetail;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

/**
 * Bakiyeyi almak icin response
 * <p/>
 * Part1 = Balance detail object
 * Part2 = Bank total amount list
 */

@Root(name = "response", strict = false)
public class GetBalanceResponse {

    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    public String getPart2() {
        return rows.row.getPart2();
    }

    public boolean isAvailable() {
        return DataControl.isAvailable(getPart1());
    }

    /**
     * splitObject is used rather than split because part1 holds one record, not a list; an absent
     * part1 reaches it as an empty string.
     */
    public BalanceDetail getBalanceDetail() {
        return DataBinder.bindBalanceDetailObject(Splitter.splitObject(getPart1()));
    }

    public List<Bank> getBankTotalList() {
        return DataBinder.bindBankTotalList(Splitter.split(getPart2()));
    }

    @Root(name = "rows", strict = false)
    static class Rows {

        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {

            @Element(required = false)
            private String part1;

            @Element
            private String part2;

            /**
             * TextUtils.isEmpty catches null as well as zero length, so a missing part1 becomes an
             * empty string and Base64.decode is never handed null.
             */
            public String getPart1() {
                if (TextUtils.isEmpty(part1)) return "";
                return Base64.decode(part1);
            }

            public String getPart2() {
                if (TextUtils.isEmpty(part2)) return "";
                return Base64.decode(part2);
            }
        }
    }
}
