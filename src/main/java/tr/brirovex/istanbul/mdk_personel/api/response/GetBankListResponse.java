/*
 * Maps the XML reply for a bank list into an optional encoded status, part1, and a required
 * encoded list, part2. isAvailable passes decoded part1 to DataControl.isAvailable. getBankList
 * splits decoded part2 with Splitter.split and builds Bank objects through
 * DataBinder.bindBankList. Values are decoded on each access.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.DataControl;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

/**
 * Banka dropdown listesini almak icin response
 *
 *  Part1 = Result
 *  Part2 = Bank list
 */


@Root(name = "response", strict = false)
public class GetBankListResponse {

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
     * bindBankList differs from the bindBankTotalList used for total amounts; a missing or empty
     * part2 reaches Splitter.split as an empty string.
     */
    public List<Bank> getBankList() {
        return DataBinder.bindBankList(Splitter.split(getPart2()));
    }

    @Root(name = "rows", strict = false)
    static class Rows {

        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {

            /**
             * Optional, so a reply without part1 still parses and isAvailable then receives an
             * empty string.
             */
            @Element(required = false)
            private String part1;

            @Element
            private String part2;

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
