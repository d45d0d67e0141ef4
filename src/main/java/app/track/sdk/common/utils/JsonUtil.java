package app.track.sdk.common.utils;

import org.json.JSONObject;

/** Reads typed values from a JSON object, falling back to the given default. */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static String getString(JSONObject json, String key, String defaultValue) {
        if (json == null || !json.has(key)) {
            return defaultValue;
        }
        return json.optString(key, defaultValue);
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        if (json == null || !json.has(key)) {
            return defaultValue;
        }
        return json.optInt(key, defaultValue);
    }
}
