package app.sdk.core.base.utils;

import android.content.SharedPreferences;

/** The ad SDKs' small settings: the tracking layer's settings file, with its flags. */
public final class PrefsHelper extends app.track.sdk.common.utils.PrefsHelper {

    private PrefsHelper() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
