package app.lib.core.base.util;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A flat JSON config object as names and texts. */
public final class ConfigParser {
    private ConfigParser() {
    }

    /** Null when the text is not a JSON object. */
    public static Map<String, String> parse(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, obj.optString(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }
}
