/*
 * Holds a customer's id, name, mail and phone, plus service and product lists kept as raw text.
 * The text is parsed only on demand: the list getters pass it through Splitter.splitLine and
 * DataBinder.bindCurrentServiceList each time they are called. isHaveServices and isHaveProducts
 * only test the raw text for null or empty.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.util.Logger;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

public class Customer implements Serializable {
    private int mId;
    private String mMail;
    private String mName;
    private String mPhone;

    private String mCurrentServices;
    private String mCurrentProducts;

    public void setCurrentProducts(String currentProducts) {
        this.mCurrentProducts = currentProducts;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getMail() {
        return mMail;
    }

    public void setMail(String mail) {
        this.mMail = mail;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setCurrentServices(String currentServices) {
        this.mCurrentServices = currentServices;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so an unset value reports no services, while
     * "  " still counts as having some.
     */
    public boolean isHaveServices(){
        return !TextUtils.isEmpty(mCurrentServices);
    }

    public boolean isHaveProducts(){
        return !TextUtils.isEmpty(mCurrentProducts);
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    public List<CurrentService> getCurrentServices(){
        Logger.L("Current Services "+mCurrentServices);
        return DataBinder.bindCurrentServiceList(Splitter.splitLine(mCurrentServices));
    }

    /**
     * Products go through the same binder as services, so they come back as CurrentService items.
     */
    public List<CurrentService> getCurrentProducts(){
        return DataBinder.bindCurrentServiceList(Splitter.splitLine(mCurrentProducts));
    }
}
