/*
 * Stand-in for Reyun's tracking SDK (com.reyun.tracking.sdk), which no registry serves. It reaches
 * no server: it keeps the key and channel it is started with and writes each report to the log.
 */
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class Tracking {
    private static final String TAG = "Tracking";
    private static boolean debug;
    private static String appKey;

    public static void setDebugMode(boolean mode) {
        debug = mode;
    }

    public static void initWithKeyAndChannelId(Context context, String key, String channelId) {
        appKey = key;
        Log.i(TAG, "init key=" + key + " channel=" + channelId);
    }

    /** No device id is issued without the SDK's server. */
    public static String getDeviceId() {
        return "";
    }

    public static void setRegisterWithAccountID(String accountId) {
        Log.i(TAG, "register " + accountId);
    }

    public static void setEvent(String eventName, Map<String, String> params) {
        Log.i(TAG, "event " + eventName + " " + params);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float amount) {
        Log.i(TAG, "payment " + transactionId + " " + paymentType + " " + currencyType + " " + amount);
    }

    public static void exitSdk() {
        appKey = null;
    }
}
