/*
 * Deserializes an XML reply with an optional encoded status, part1, and a required encoded
 * customer list, part2. isHaveUser checks that the decoded part1 is exactly OK. getCustomers runs
 * the decoded part2 through Splitter.split and then DataBinder.bindCustomerList to produce
 * Customer objects. Every accessor walks rows and row and decodes again on each call.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.model.Customer;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

/**
 *  Müşteri listesini almak için response.
 *  Part1 = Result;
 *  Part2 = Customers list.
 */
@Root(name = "response", strict = false)
public class GetAllCustomersResponse {

    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    public String getPart2() {
        return rows.row.getPart2();
    }

    /**
     * This is an exact, case-sensitive comparison; an absent part1 becomes an empty string and
     * therefore yields false.
     */
    public boolean isHaveUser(){
        if (getPart1().equals("OK")){
            return true;
        } else {
            return false;
        }
    }

    public List<Customer> getCustomers(){
        return DataBinder.bindCustomerList(Splitter.split(getPart2()));
    }

    @Root(name = "rows", strict = false)
    static class Rows {

        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {

            @Element(required = false)
            private String part1;

            /**
             * part2 keeps the default required = true, so a reply without it fails
             * deserialization, whereas a missing part1 is tolerated.
             */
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
