/*
 * Binds a single-row response into ExpenseType objects. The row's only field, part1, is decoded,
 * split with Splitter.split and passed to DataBinder. Simple XML fills Rows and Row, and the outer
 * getter decodes through rows.row each time.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.model.ExpenseType;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetExpenseTypeListResponse {

    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    /**
     * No status check comes first, because part1 is the list data itself. An absent part1 reaches
     * the splitter as "".
     */
    public List<ExpenseType> getExpenseTypes() {
        String part1 = getPart1();
        ArrayList<ArrayList<String>> list = Splitter.split(part1);
        return DataBinder.bindExpenseTypeList(list);
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * part1 is optional, so an empty row still deserializes and yields "" here.
             */
            @Element(required = false)
            private String part1;

            public String getPart1() {
                if (TextUtils.isEmpty(part1))
                    return "";
                return Base64.decode(part1);
            }

        }
    }
}
