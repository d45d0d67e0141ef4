/*
 * Wraps org.json so callers can pass a null object, a null key or unparseable text without checks:
 * parsing yields null, reads yield a default, and put does nothing. Many methods are aliases that
 * delegate to one core method, such as getString to optString with a null default and getInt to
 * optInt with 0.
 */
package app.util.storage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON reads and writes that never throw: a missing key, a null object or bad text gives the default. */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static JSONObject newObject() {
        return new JSONObject();
    }

    public static JSONArray newArray() {
        return new JSONArray();
    }

    public static JSONObject parseObject(String text) {
        // Null or empty text returns null without an attempt to parse, as does malformed JSON.
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject toJsonObject(String text) {
        return parseObject(text);
    }

    public static JSONArray parseArray(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void put(JSONObject object, String key, Object value) {
        if (object == null || key == null) {
            return;
        }
        try {
            // put can throw for a NaN or infinite number; that error is swallowed, and the key
            // keeps its old value.
            object.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static Object get(JSONObject object, String key) {
        return object == null || key == null ? null : object.opt(key);
    }

    public static Object getValue(JSONObject object, String key) {
        return get(object, key);
    }

    public static String optString(JSONObject object, String key, String defaultValue) {
        // An explicit JSON null returns the default here, where org.json's optString would return
        // the text "null".
        if (object == null || key == null || !object.has(key) || object.isNull(key)) {
            return defaultValue;
        }
        // A number or boolean stored under the key comes back as its text, for example 5 as "5".
        return object.optString(key, defaultValue);
    }

    public static String getString(JSONObject object, String key) {
        return optString(object, key, null);
    }

    public static int optInt(JSONObject object, String key, int defaultValue) {
        // Numbers are truncated to int and numeric strings are parsed, so 3.7 gives 3; any other
        // value gives the default.
        return object == null || key == null ? defaultValue : object.optInt(key, defaultValue);
    }

    public static int getIntValue(JSONObject object, String key, int defaultValue) {
        return optInt(object, key, defaultValue);
    }

    public static int getInt(JSONObject object, String key) {
        return optInt(object, key, 0);
    }

    public static long optLong(JSONObject object, String key, long defaultValue) {
        return object == null || key == null ? defaultValue : object.optLong(key, defaultValue);
    }

    public static boolean getBoolean(JSONObject object, String key, boolean defaultValue) {
        return object == null || key == null ? defaultValue : object.optBoolean(key, defaultValue);
    }

    public static JSONObject optJsonObject(JSONObject object, String key) {
        // Returns null when the key holds something other than an object, such as an array or a
        // string.
        return object == null || key == null ? null : object.optJSONObject(key);
    }

    public static JSONObject getObject(JSONObject object, String key) {
        return optJsonObject(object, key);
    }

    public static JSONObject getJSONObject(JSONObject object, String key) {
        return optJsonObject(object, key);
    }
}
