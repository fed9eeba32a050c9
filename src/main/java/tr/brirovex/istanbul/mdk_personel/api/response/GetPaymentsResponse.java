/*
 * Maps a single-row response into two Payee lists, one from decoded part1 for sales and one from
 * decoded part2 for formulas. Each list is paired with a DataControl.isHaveData check on the same
 * part. Simple XML fills Rows and Row, with both parts optional. The outer getters decode through
 * rows.row on each call, so a check and its list getter each decode independently.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.DataControl;
import tr.brirovex.istanbul.mdk_personel.api.model.Payee;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetPaymentsResponse {

    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    public String getPart2() {
        return rows.row.getPart2();
    }


    /**
     * The result comes from DataControl.isHaveData on decoded part1, the same text that
     * getSaleList splits.
     */
    public boolean isHaveSaleData() {
        String part1 = getPart1();
        return DataControl.isHaveData(part1);
    }

    /**
     * Applies the same check to decoded part2, the text that getFormulaList splits.
     */
    public boolean isHaveFormulaData() {
        String part2 = getPart2();
        return DataControl.isHaveData(part2);
    }

    /**
     * Sale and formula lists both go through Splitter.split and DataBinder.bindPayeeList, so both
     * yield Payee objects from one column layout.
     */
    public List<Payee> getSaleList() {
        String part1 = getPart1();
        ArrayList<ArrayList<String>> list = Splitter.split(part1);
        return DataBinder.bindPayeeList(list);
    }

    public List<Payee> getFormulaList() {
        String part2 = getPart2();
        ArrayList<ArrayList<String>> list = Splitter.split(part2);
        return DataBinder.bindPayeeList(list);
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * Both parts are optional. An absent one reads as "" in both its check and its list
             * getter.
             */
            @Element(required = false)
            private String part1;
            @Element(required = false)
            private String part2;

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
        }
    }
}
