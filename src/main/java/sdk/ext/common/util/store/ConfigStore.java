package sdk.ext.common.util.store;

import android.content.Context;

import app.lifecycle.queue.AppContextHolder;

/** Flags kept across starts, by file and key, in the app's shared preferences. */
public final class ConfigStore {
    private ConfigStore() {
    }

    public static void record(String file, String key, boolean value) {
        AppContextHolder.getContext().getSharedPreferences(file, Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).apply();
    }
}
