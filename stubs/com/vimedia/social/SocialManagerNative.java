/*
 * Stand-in for the vimedia social SDK's JNI bridge (SocialManagerNative), which no registry serves and
 * whose native library can't load on the JVM. The results that the social agents hand over are written
 * to the log; there is no native side to receive them.
 */
package com.vimedia.social;

import android.util.Log;

import java.util.HashMap;

public class SocialManagerNative {
    private static final String TAG = "SocialManagerNative";

    public static void nativeOnLoginResult(int platform, HashMap<String, String> result) {
        Log.i(TAG, "login result " + platform + " " + result);
    }

    public static void nativeOnUpdateUserInfoFinish(int platform, HashMap<String, String> result) {
        Log.i(TAG, "user info " + platform + " " + result);
    }

    public static void nativeOnAskResult(HashMap<String, String> result) {
        Log.i(TAG, "ask result " + result);
    }
}
