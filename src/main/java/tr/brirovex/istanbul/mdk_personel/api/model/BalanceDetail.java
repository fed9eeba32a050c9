/*
 * Carries three totals, cash, credit and veresiye, as doubles behind plain getters and setters.
 * Nothing is computed or checked: each field starts at 0.0 and returns exactly the last value set,
 * negatives and NaN included.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

public class BalanceDetail {
    private double mTotalCash;
    private double mTotalCredit;
    private double mTotalVeresiye;

    public double getTotalCash() {
        return mTotalCash;
    }

    public void setTotalCash(double totalCash) {
        this.mTotalCash = totalCash;
    }

    public double getTotalCredit() {
        return mTotalCredit;
    }

    public void setTotalCredit(double totalCredit) {
        this.mTotalCredit = totalCredit;
    }

    public double getTotalVeresiye() {
        return mTotalVeresiye;
    }

    public void setTotalVeresiye(double totalVeresiye) {
        this.mTotalVeresiye = totalVeresiye;
    }
}
