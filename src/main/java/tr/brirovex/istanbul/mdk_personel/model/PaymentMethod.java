package tr.brirovex.istanbul.mdk_personel.model;

/**
 * One way to pay, as listed in the payment spinner: label, icon and type.
 */
public class PaymentMethod {

    /**
     * Order matters: ordinal() + 1 is sent as the payment type and the spinner lists the types in
     * this order.
     */
    public enum Type { CASH, CREDIT, DEBT, EFT }

    private String mName;
    private int mResId;
    private Type mType;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public int getResId() {
        return mResId;
    }

    public void setResId(int resId) {
        this.mResId = resId;
    }

    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        this.mType = type;
    }
}
