/*
 * Wraps a response whose single row part, once decoded, is split by Splitter.split and bound into
 * Reservation objects by DataBinder.bindReservationList.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.model.Reservation;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetReservationListResponse {
    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    /**
     * Runs the full decode, split and bind chain on each call and keeps no copy in this object.
     */
    public List<Reservation> getReservationList(){
        ArrayList<ArrayList<String>> tempData = Splitter.split(getPart1());
        return DataBinder.bindReservationList(tempData);
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * Required by Simple XML's default, so its absence aborts parsing of the whole
             * response rather than leaving the field null.
             */
            @Element
            private String part1;

            public String getPart1() {
                return TextUtils.isEmpty(this.part1) ? "" : Base64.decode(this.part1);
            }
        }
    }

}
