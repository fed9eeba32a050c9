package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * A bank account; id 0 stands for cash. The total is filled only by the bank total list.
 */
public class Bank {
    private int mId;
    private String mName;
    private String mImage;
    private double mTotal;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public double getTotal() {
        return mTotal;
    }

    public void setTotal(double total) {
        this.mTotal = total;
    }
}
