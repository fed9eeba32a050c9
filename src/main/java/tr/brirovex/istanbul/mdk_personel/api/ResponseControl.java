package tr.brirovex.istanbul.mdk_personel.api;

/**
 *
 * Api den donen cevabin basarili olup olmadigini kontrol eder
 *
 */
public class ResponseControl {
    /**
     * True only for exactly "OK" after trimming, so "ok" is a failure.
     */
    public static boolean isSuccess(String res){
        if (res.trim().equals("OK"))
            return true;
        return false;
    }

    /**
     * True only for exactly "ACTIVE" after trimming; any other value, including an empty one, is
     * inactive.
     */
    public static boolean isActive(String res){
        if (res.trim().equals("ACTIVE"))
            return true;
        return false;
    }
}
