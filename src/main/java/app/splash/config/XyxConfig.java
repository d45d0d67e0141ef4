package app.splash.config;

import org.json.JSONObject;

/** The core SDK's mini-game config (a JSON object), replaced by each config the SDK hands over. */
public class XyxConfig {
    private JSONObject values = new JSONObject();

    public void parse(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            values = new JSONObject(json);
        } catch (Exception ignored) {
        }
    }
}
