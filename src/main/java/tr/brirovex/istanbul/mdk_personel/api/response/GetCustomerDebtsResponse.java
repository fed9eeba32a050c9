/*
 * Maps a single-row response into three decoded strings. Decoded part1 feeds the availability
 * check, decoded part2 becomes the CustomerDebt list and decoded part3 is read as the total debt.
 * Simple XML fills Rows and Row, where part2 and part3 are required. The outer getters decode
 * through rows.row each time they are called, so nothing is kept between calls.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.DataControl;
import tr.brirovex.istanbul.mdk_personel.api.model.CustomerDebt;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetCustomerDebtsResponse {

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

    public boolean isAvailable() {
        String part1 = getPart1();
        return DataControl.isAvailable(part1);
    }

    /**
     * Splitter.split breaks decoded part2 into rows of fields, which DataBinder maps to
     * CustomerDebt objects.
     */
    public List<CustomerDebt> getCustomerDebts() {
        String part2 = getPart2();
        ArrayList<ArrayList<String>> list = Splitter.split(part2);
        return DataBinder.bindCustomerDebtList(list);
    }

    /**
     * Parses decoded part3 with no empty check, unlike GetExpensesResponse.getTotalAmount. Decoded
     * text such as "125.5" gives 125.5, but an empty part3 reaches Double.parseDouble as "" and
     * throws NumberFormatException.
     */
    public double getTotalDebt() {
        return Double.parseDouble(getPart3());
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * Only part1 is optional. part2 and part3 use the default required element, so a row
             * missing either one fails to deserialize.
             */
            @Element(required = false)
            private String part1;
            @Element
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
