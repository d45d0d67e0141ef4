package ad.base.common.tools.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import ad.manager.core.AdManager;

/** Small values kept across starts, by file and key (nothing before the app has started). */
public final class ConfigStore {
    private ConfigStore() {
    }

    private static SharedPreferences prefs(String file) {
        Application app = AdManager.getManager().getApplication();
        return app == null ? null : app.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void setInt(String file, String key, int value) {
        SharedPreferences prefs = prefs(file);
        if (prefs != null) {
            prefs.edit().putInt(key, value).apply();
        }
    }
}
