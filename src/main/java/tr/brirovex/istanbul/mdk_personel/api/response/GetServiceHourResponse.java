/*
 * Reads the single encoded part of a service hour response and converts it into HourItem entries
 * by decoding it, splitting it with Splitter.split and binding the rows with
 * DataBinder.bindHourList.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.model.HourItem;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetServiceHourResponse {
    @Element(name = "rows")
    private Rows rows;

    //services
    public String getPart1() {
        return rows.row.getPart1();
    }

    /**
     * Nothing is cached; each call repeats the decode, split and bind steps.
     */
    public List<HourItem> getHourList(){
        ArrayList<ArrayList<String>> tempData = Splitter.split(getPart1());
        return DataBinder.bindHourList(tempData);
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * Required element: a row without it fails deserialization, while an empty value
             * reaches Splitter.split as the empty string.
             */
            @Element
            private String part1;

            public String getPart1() {
                return TextUtils.isEmpty(this.part1) ? "" : Base64.decode(this.part1);
            }
        }
    }

}
