/*
 * Turns a single-row response into Personel objects. The row's part1 is Base64-decoded, split with
 * Splitter.split and bound by DataBinder. Simple XML fills Rows and Row, and the outer getter
 * decodes through rows.row each time it is called.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.model.Personel;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetPersonelListResponse {

    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    /**
     * part1 is the list data itself, so no status check runs before splitting.
     */
    public List<Personel> getPersonelList() {
        String part1 = getPart1();
        ArrayList<ArrayList<String>> list = Splitter.split(part1);
        return DataBinder.bindPersonelList(list);
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * part1 is required, so a row without it fails to deserialize. An empty element still
             * returns "" from getPart1.
             */
            @Element
            private String part1;

            public String getPart1() {
                if (TextUtils.isEmpty(part1))
                    return "";
                return Base64.decode(part1);
            }
        }
    }
}
