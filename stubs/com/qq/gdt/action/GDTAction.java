/*
 * Stand-in for the GDT (Tencent) conversion-tracking SDK (com.qq.gdt.action), which no registry
 * serves. It reaches no server: actions are written to the log.
 */
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class GDTAction {
    private static final String TAG = "GDTAction";

    public static void init(Context context, String userActionSetId, String appSecretKey) {
    }

    public static void logAction(String actionType) {
        Log.i(TAG, actionType);
    }

    public static void logAction(String actionType, JSONObject params) {
        Log.i(TAG, actionType + " " + params);
    }
}
