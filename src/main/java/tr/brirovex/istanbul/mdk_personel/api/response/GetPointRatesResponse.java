/*
 * Reads a response with a single row part, exposes it as a decoded string and turns it into a
 * PointRate list by running it through Splitter.split and DataBinder.bindRateList.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.model.PointRate;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetPointRatesResponse {
    @Element(name = "rows")
    private Rows rows;

    //pointList
    public String getPart1() {
        return rows.row.getPart1();
    }

    public List<PointRate> getRateList(){
        ArrayList<ArrayList<String>> tempData = Splitter.split(getPart1());
        return DataBinder.bindRateList(tempData);
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * Unlike an optional element, this one is required by Simple XML's default, so a row
             * without part1 makes deserialization fail instead of yielding the empty string.
             */
            @Element
            private String part1;

            public String getPart1() {
                return TextUtils.isEmpty(this.part1) ? "" : Base64.decode(this.part1);
            }
        }
    }

}
