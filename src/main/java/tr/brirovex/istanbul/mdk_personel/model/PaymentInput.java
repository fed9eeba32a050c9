package tr.brirovex.istanbul.mdk_personel.model;

import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.api.model.Bank;

/**
 * One payment row being entered: method, amount and bank. A new row starts as cash with amount 0,
 * because the payment list reads the method's type before the user picks one.
 */
public class PaymentInput {

    private PaymentMethod mMethod;
    private double mPrice;
    /**
     * "0" when no bank applies (cash, debt), otherwise the bank's name.
     */
    private String mBank;
    private Bank mBankObj;

    public PaymentInput() {
        mMethod = new PaymentMethod();
        mMethod.setName("Nakit");
        mMethod.setResId(R.drawable.ic_cash);
        mMethod.setType(PaymentMethod.Type.CASH);
        mPrice = 0;
        mBank = "0";
    }

    public PaymentMethod getMethod() {
        return mMethod;
    }

    public void setMethod(PaymentMethod method) {
        this.mMethod = method;
    }

    public double getPrice() {
        return mPrice;
    }

    public void setPrice(double price) {
        this.mPrice = price;
    }

    public String getBank() {
        return mBank;
    }

    public void setBank(String bank) {
        this.mBank = bank;
    }

    public Bank getBankObj() {
        return mBankObj;
    }

    public void setBankObj(Bank bankObj) {
        this.mBankObj = bankObj;
    }
}
