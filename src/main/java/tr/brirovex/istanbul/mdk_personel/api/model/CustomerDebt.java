/*
 * Pairs a total debt and a customer id with the customer stored as raw text. getCustomer rebuilds
 * a Customer from that text through Splitter.splitLineObject and DataBinder.bindCustomerObject on
 * every call, with no caching. Nothing here checks mCustomerId against the parsed customer's id.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

public class CustomerDebt {
    private String mStrCustomer;
    private double mTotalDebt;
    private int mCustomerId;

    public Customer getCustomer(){
        return DataBinder.bindCustomerObject(Splitter.splitLineObject(mStrCustomer));
    }

    public void setStrCustomer(String strCustomer) {
        this.mStrCustomer = strCustomer;
    }

    public int getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(int customerId) {
        this.mCustomerId = customerId;
    }

    public double getTotalDebt() {
        return mTotalDebt;
    }

    public void setTotalDebt(double totalDebt) {
        this.mTotalDebt = totalDebt;
    }

    public String getStrCustomer() {
        return mStrCustomer;
    }
}
