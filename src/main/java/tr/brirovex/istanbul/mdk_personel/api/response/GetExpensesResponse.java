/*
 * Maps a single-row response into a data flag, an expense list and a total amount, taken from
 * decoded part1, part2 and part3 in that order. All three elements are optional, so any of them
 * can arrive as "". Only getTotalAmount guards against that before parsing. Simple XML builds Rows
 * and Row, and each outer getter decodes through rows.row again on every call.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.DataControl;
import tr.brirovex.istanbul.mdk_personel.api.model.Expense;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetExpensesResponse {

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
     * Runs the same DataControl.isAvailable check on decoded part1 that other responses expose as
     * isAvailable.
     */
    public boolean isHaveData() {
        String part1 = getPart1();
        return DataControl.isAvailable(part1);
    }

    /**
     * Splitter.split breaks decoded part2 into rows that DataBinder binds as Expense objects. An
     * absent part2 reaches the splitter as "".
     */
    public List<Expense> getExpenses() {
        String part2 = getPart2();
        ArrayList<ArrayList<String>> list = Splitter.split(part2);
        return DataBinder.bindExpenseList(list);
    }

    /**
     * parseDouble on the decoded part3, for example "40.0" gives 40.0. Since part3 is optional, an
     * absent total becomes "" and is read as 0.
     */
    public double getTotalAmount() {
        // getPart3 runs twice here, decoding part3 once for the emptiness test and again for the
        // parse.
        return TextUtils.isEmpty(getPart3()) ? 0 : Double.parseDouble(getPart3());
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * Every part is optional, so a row element with no children still deserializes.
             */
            @Element(required = false)
            private String part1;
            @Element(required = false)
            private String part2;
            @Element(required = false)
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
