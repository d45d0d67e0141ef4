package app.net.hooks;

import org.json.JSONObject;

/**
 * Generic callback interface for JSON responses
 */
public interface JsonCallback {
    /**
     * The response is passed as an org.json JSONObject.
     */
    void onJsonResponse(JSONObject obj);
}
