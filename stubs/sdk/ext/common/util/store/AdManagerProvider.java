// The Kafka stats SDK's settings store (the SDK is not served): hands on to the tracking layer's
// PrefsHelper, so the values stay across starts.
package sdk.ext.common.util.store;

import app.track.sdk.common.utils.PrefsHelper;

public final class AdManagerProvider {
    private AdManagerProvider() {
    }

    public static String getString(String key, String defaultValue) {
        return PrefsHelper.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        PrefsHelper.putString(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return PrefsHelper.getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        PrefsHelper.putLong(key, value);
    }
}
