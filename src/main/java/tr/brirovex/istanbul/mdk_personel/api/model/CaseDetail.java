/*
 * Holds nine independent double totals, each with a bare getter and setter. No total is derived
 * from another, and none is validated or rounded. Every field reads 0.0 until its setter runs,
 * then returns that value as given.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

public class CaseDetail {
    private double mTotalCash;
    private double mTotalCredit;
    private double mTotalVeresiye;
    private double mTotalVeresiyeOdeme;
    /**
     * Separate from mTotalVeresiyeOdeme, and neither includes the other here, so a combined figure
     * has to be summed by the caller from both getters.
     */
    private double mTotalVeresiyeOdemeCredit;
    private double mTotalExpense;
    private double mTotalPuan;
    private double mTotalPaySalary;
    /**
     * Not computed from the other eight fields; it only holds what setTotalGunSonu last received.
     */
    private double mTotalGunSonu;

    public double getTotalVeresiyeOdemeCredit() {
        return mTotalVeresiyeOdemeCredit;
    }

    public void setTotalVeresiyeOdemeCredit(double totalVeresiyeOdemeCredit) {
        this.mTotalVeresiyeOdemeCredit = totalVeresiyeOdemeCredit;
    }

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

    public double getTotalVeresiyeOdeme() {
        return mTotalVeresiyeOdeme;
    }

    public void setTotalVeresiyeOdeme(double totalVeresiyeOdeme) {
        this.mTotalVeresiyeOdeme = totalVeresiyeOdeme;
    }

    public double getTotalExpense() {
        return mTotalExpense;
    }

    public void setTotalExpense(double totalExpense) {
        this.mTotalExpense = totalExpense;
    }

    public double getTotalPuan() {
        return mTotalPuan;
    }

    /**
     * Stored as a double like the money totals, so a fractional value is kept exactly as passed.
     */
    public void setTotalPuan(double totalPuan) {
        this.mTotalPuan = totalPuan;
    }

    public double getTotalPaySalary() {
        return mTotalPaySalary;
    }

    public void setTotalPaySalary(double totalPaySalary) {
        this.mTotalPaySalary = totalPaySalary;
    }

    public double getTotalGunSonu() {
        return mTotalGunSonu;
    }

    public void setTotalGunSonu(double totalGunSonu) {
        this.mTotalGunSonu = totalGunSonu;
    }
}
