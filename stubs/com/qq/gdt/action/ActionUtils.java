/*
 * Stand-in for the GDT conversion-tracking SDK's action helpers (com.qq.gdt.action, not served):
 * the register action goes to the log through GDTAction.
 */
package com.qq.gdt.action;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionUtils {
    public static void onRegister(String method, boolean success) {
        JSONObject params = new JSONObject();
        try {
            params.put("method", method).put("success", success);
        } catch (JSONException ignored) {
        }
        GDTAction.logAction("REGISTER", params);
    }
}
