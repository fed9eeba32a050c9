/*
 * Maps a single-row response into a flag from decoded part1 and a Customer list from decoded
 * part2. Simple XML fills Rows and Row, and the outer getters decode through rows.row on each
 * call.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetOnlineCustomersResponse {

    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    public String getPart2() {
        return rows.row.getPart2();
    }

    /**
     * Compares decoded part1 with the exact, case-sensitive "OK" rather than using DataControl. An
     * absent part1 reads as "" and gives false without any null check being needed.
     */
    public boolean isHaveUser() {
        String part1 = getPart1();
        return part1.equals("OK");
    }

    /**
     * Splitter.split turns decoded part2 into rows, which DataBinder binds as Customer objects.
     */
    public List<Customer> getCustomers() {
        String part2 = getPart2();
        ArrayList<ArrayList<String>> list = Splitter.split(part2);
        return DataBinder.bindCustomerList(list);
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * part1 is optional but part2 is required, so a row missing part2 fails to
             * deserialize.
             */
            @Element(required = false)
            private String part1;
            @Element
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
