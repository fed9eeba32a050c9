package tr.brirovex.istanbul.mdk_personel.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed version name, sent at start so the server can ask for an update.
 */
public class Version {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed; kept only because the call declares it.
            return "";
        }
    }
}
