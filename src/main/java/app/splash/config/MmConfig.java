package app.splash.config;

import org.json.JSONObject;

/** The core SDK's channel config (a JSON object of named values), as the SDK hands it over. */
public class MmConfig {
    private final JSONObject values;

    public MmConfig(JSONObject values) {
        this.values = values;
    }

    public static MmConfig parse(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new MmConfig(new JSONObject(json));
        } catch (Exception e) {
            return null;
        }
    }

    public String getString(String key, String defaultValue) {
        return values.optString(key, defaultValue);
    }
}
