/*
 * Forwards analytics events to PluginManager, using the application from CoreManager as context,
 * and catches any Throwable, printing its stack trace instead of propagating it. init registers
 * UMC once, guarded by a static flag. reportEvent adds four native values for one event name.
 * reportEventWithMap converts arbitrary values to strings.
 */
package app.umc.bridge;

import android.text.TextUtils;

import androidx.appcompat.app.nat.bridge.UMC;

import com.vimedia.core.kinetic.jni.MmChnlManager;

import java.util.HashMap;
import java.util.Map;

import app.core.status.CoreManager;
import sdk.plugin.base.PluginManager;

public final class UmcReporter {
    /**
     * Set only after initCommon returns without throwing, so a failed init is retried on the next
     * call.
     */
    public static boolean initialized;

    public static void init() {
        if (initialized) return;
        try {
            UMC.initCommon(CoreManager.getCoreManager().getApplication());
            initialized = true;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void reportEvent(String event) {
        try {
            // Only this exact name gets the extra map; TextUtils.equals accepts a null event,
            // which takes the plain branch.
            if (TextUtils.equals(event, "sdk_mmc_parse_succ")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("login", MmChnlManager.nativeGetValue("clogin"));
                map.put("auth", MmChnlManager.nativeGetValue("auth"));
                map.put("more", MmChnlManager.nativeGetValue("more"));
                map.put("indulge", MmChnlManager.nativeGetValue("indulge"));
                PluginManager.getInstance().event(CoreManager.getCoreManager().getApplication(), event, map);
            } else {
                PluginManager.getInstance().event(CoreManager.getCoreManager().getApplication(), event);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void reportEventWithMap(String event, Map<String, ?> map) {
        try {
            HashMap<String, String> mapEvent = new HashMap<>();
            // A null map still sends the event, with an empty map.
            if (map != null) {
                for (String key : map.keySet()) {
                    // Concatenation stringifies each value, so null becomes "null" and Integer 3
                    // becomes "3".
                    mapEvent.put(key, map.get(key) + "");
                }
            }
            PluginManager.getInstance().event(CoreManager.getCoreManager().getApplication(), event, mapEvent);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
