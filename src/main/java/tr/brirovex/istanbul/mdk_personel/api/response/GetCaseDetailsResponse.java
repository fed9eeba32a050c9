/*
 * Turns an XML response holding one rows element with one row into a case detail and a bank total
 * list. Simple XML fills the nested Rows and Row classes from the two Base64-encoded parts. The
 * outer getters reach through rows.row and decode again on every call, with nothing cached.
 * Decoded part1 serves both the availability check and the case detail, while part2 feeds only the
 * bank list.
 */
package tr.brirovex.istanbul.mdk_personel.api.response;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.api.DataControl;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;
import tr.brirovex.istanbul.mdk_personel.api.model.CaseDetail;
import tr.brirovex.istanbul.mdk_personel.util.Base64;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

@Root(name = "response", strict = false)
public class GetCaseDetailsResponse {

    @Element(name = "rows")
    private Rows rows;

    public String getPart1() {
        return rows.row.getPart1();
    }

    public String getPart2() {
        return rows.row.getPart2();
    }

    public boolean isAvailable() {
        String part1 = getPart1();
        return DataControl.isAvailable(part1);
    }

    /**
     * Splitter.splitObject yields a single token list for one CaseDetail. getBankTotalList instead
     * uses Splitter.split to get a list of rows.
     */
    public CaseDetail getCaseDetail() {
        String part1 = getPart1();
        ArrayList<String> tokens = Splitter.splitObject(part1);
        return DataBinder.bindCaseDetailObject(tokens);
    }

    public List<Bank> getBankTotalList() {
        String part2 = getPart2();
        ArrayList<ArrayList<String>> list = Splitter.split(part2);
        return DataBinder.bindBankTotalList(list);
    }

    @Root(name = "rows", strict = false)
    static class Rows {
        @Element(name = "row")
        private Row row;

        @Root(name = "row", strict = false)
        static class Row {
            /**
             * An absent part1 leaves the field null. part2 keeps the default required setting, so
             * Simple XML rejects a row without it.
             */
            @Element(required = false)
            private String part1;
            @Element
            private String part2;

            /**
             * Null or empty raw text returns "" before decoding, so callers never see null from
             * either getter.
             */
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
