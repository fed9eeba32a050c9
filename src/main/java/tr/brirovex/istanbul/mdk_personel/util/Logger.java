package tr.brirovex.istanbul.mdk_personel.util;

import android.util.Log;

import tr.brirovex.istanbul.mdk_personel.Constants;

/**
 * Debug log under one tag; silent unless Constants.DEBUG is on.
 */
public class Logger {

    public static void L(String message) {
        if (Constants.DEBUG) {
            Log.d(Constants.LOG_NAME, message);
        }
    }
}
