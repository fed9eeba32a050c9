/*
 * Holds app-wide constants: a debug flag, a log tag and the server addresses that App's Retrofit
 * setup reads.
 */
package tr.brirovex.istanbul.mdk_personel;

public class Constants {

    public static final boolean DEBUG = false;
    public static final String LOG_NAME = "SACKOLIK_PERSONEL";

    public static final String API_TEST_URL = "http://staffapp.example/mobil/personel_app/";
    public static final String API_BASE_URL = "http://staffapp.example/mobil/personel_app/";
}
