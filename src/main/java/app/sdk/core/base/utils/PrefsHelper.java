package app.sdk.core.base.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import ad.manager.core.AdManager;

/** The ad SDKs' small settings, kept across starts (defaults before the app has started). */
public final class PrefsHelper {
    private static final String FILE = "sdk_prefs";

    private PrefsHelper() {
    }

    private static SharedPreferences prefs() {
        Application app = AdManager.getManager().getApplication();
        return app == null ? null : app.getSharedPreferences(FILE, Context.MODE_PRIVATE);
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

    public static String getString(String key, String defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
