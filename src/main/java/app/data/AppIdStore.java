/*
 * Hands out a per-installation identifier: the first read generates a random UUID string and
 * stores it in the given SharedPreferences, and every later read returns that stored value. The
 * short form is cut from whatever getAppId returns, so it stays stable as long as the stored ID
 * does.
 */
package app.data;

import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Persists an app ID for the lifetime of the installation of the app.
 */
public final class AppIdStore {

    public AppIdStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final SharedPreferences preferences;
    /**
     * Unique SharedPref key for the appId.
     */
    private static final String KEY_APP_ID = "app_id";

    public final String getAppId() {
        // Null from getString means no ID has been stored yet; otherwise the stored string is
        // returned unchanged.
        String appId = preferences.getString(KEY_APP_ID, null);
        if (appId == null) {
            appId = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(KEY_APP_ID, appId);
            // commit() writes synchronously, so the new ID is persisted before it is handed back.
            editor.commit();
        }
        return appId;
    }

    // Short form built from five fixed positions of the app ID.
    public final String getShortAppId() {
        String appId = getAppId();
        // The leading "" makes this string concatenation rather than char arithmetic. The
        // 36-character UUID text has hyphens at 8, 13, 18 and 23, so all five indices land on hex
        // digits; for 12345678-9abc-4def-... the result is "489c4".
        return "" + appId.charAt(3) + appId.charAt(7) + appId.charAt(9) + appId.charAt(12) + appId.charAt(14);
    }
}
