package tr.brirovex.istanbul.mdk_personel.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import tr.brirovex.istanbul.mdk_personel.api.model.User;

/**
 * Reads and writes the app's one preferences file; holds no state of its own, so any number of
 * instances see the same values.
 */
public class PreferencesHelper {

    private static final String FILE_NAME = "personel_prefs";
    private static final String KEY_USER = "user";
    private static final String KEY_BADGE_COUNT = "badge_count";

    private SharedPreferences mPreferences;

    public PreferencesHelper(Context context) {
        mPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public User getUser() {
        String json = mPreferences.getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, User.class);
    }

    /**
     * Saving null logs the user out.
     */
    public void saveUser(User user) {
        if (user == null) {
            mPreferences.edit().remove(KEY_USER).apply();
        } else {
            mPreferences.edit().putString(KEY_USER, new Gson().toJson(user)).apply();
        }
    }

    public int getBadgeCount() {
        return mPreferences.getInt(KEY_BADGE_COUNT, 0);
    }

    public void saveBadgeCount(int badgeCount) {
        mPreferences.edit().putInt(KEY_BADGE_COUNT, badgeCount).apply();
    }
}
