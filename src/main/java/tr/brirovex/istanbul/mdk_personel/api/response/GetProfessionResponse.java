/*
 * Holds the single encoded part of a profession response and converts it into Profession objects,
 * passing it through the decoding getter, Splitter.split and DataBinder.bindProfessionList.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.model.Profession;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetProfessionResponse {
    @Element(name = "rows")
    private Rows rows;

    //professionList
    public String getPart1() {
        return rows.row.getPart1();
    }

    /**
     * Each call decodes, splits and binds again; nothing is cached in this object.
     */
    public List<Profession> getProfessions(){
        ArrayList<ArrayList<String>> tempData = Splitter.split(getPart1());
        return DataBinder.bindProfessionList(tempData);
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * Optional element: when the row omits it, part1 stays null and getPart1 returns the
             * empty string, which is then what Splitter.split receives.
             */
            @Element(required = false)
            private String part1;

            public String getPart1() {
                return TextUtils.isEmpty(this.part1) ? "" : Base64.decode(this.part1);
            }
        }
    }

}
