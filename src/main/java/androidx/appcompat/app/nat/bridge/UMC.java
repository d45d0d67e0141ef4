/*
 * Sends analytics events to Umeng's `MobclickAgent` and mirrors each one to `KafkaStatsTracker`.
 * Every event map starts with common fields from `Utils`: pid, appid and the buy channels when
 * they are non-empty. Most entry points also add a duration since `initCommon` and a capped time
 * value. Shared static state holds the init time, the init guard and the Kafka switch.
 * `initCommon` should run first, because `sdk_init_time` stays 0 until it does.
 */
package androidx.appcompat.app.nat.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import app.analytics.kafka.KafkaStatsTracker;

import app.core.util.Logger2;
import app.sdk.core.base.utils.DeviceTypeUtil;
import app.core.status.CoreManager;
import app.core.status.EventReporter;

public class UMC {
    /**
     * While this is 0, the duration is the whole epoch time cast to int.
     */
    private static long sdk_init_time;
    /**
     * Set only when `event("sdk_main_activity_init")` arrives.
     */
    private static String wifiName = "";
    private static boolean inited;
    public static final String TAG = "tj-umeng";
    // Turned off for good after the first failed kafka report.
    private static boolean kafkaEnable = true;

    /**
     * Passing 0 as `adTime` makes `getNormalMap` derive the time from the launch time.
     */
    public static void event(String eventName, int adTime) {
        Log.i(TAG, "event   eventId " + eventName);
        HashMap<String, Object> normalData = getNormalMap(eventName, adTime);
        event(eventName, normalData);
    }

    public static void event(String eventName, Map<String, Object> data) {
        Log.i(TAG, "event   eventId :  " + eventName + "  attr : " + data);
        Context context = CoreManager.getCoreManager().getContext();
        // With no context, nothing is sent, not even to Kafka.
        if (context != null) {
            if (data != null) {
                // Common fields are written first, so caller entries with the same key overwrite
                // them.
                HashMap<String, Object> newData = fixObjMaps(data);
                MobclickAgent.onEventObject(context, eventName, newData);
                kafkaEvent(eventName, newData);
            } else {
                MobclickAgent.onEvent(context, eventName);
                kafkaEvent(eventName, null);
            }
        }
    }

    /**
     * Caller data overwrites the computed fields, for example a caller "time" replaces the
     * computed one. `event` then re-adds the common fields, but caller values still win because
     * they are copied last.
     */
    public static void eventMap(String eventName, Map<String, Object> data) {
        HashMap<String, Object> normalMap = getNormalMap(eventName, 0);
        if (data != null) {
            normalMap.putAll(data);
        }
        event(eventName, normalMap);
    }

    public static HashMap<String, Object> fixMaps(Map<String, String> data) {
        HashMap<String, Object> newData = new HashMap<String, Object>();
        newData.put("pid", Utils.get_prjid());
        // Each buy channel value is added only when non-empty; the map values are `Object` here
        // and `String` in `fixMaps`.
        if (!TextUtils.isEmpty(Utils.getBuyChannel())) {
            newData.put("buy_id", Utils.getBuyChannel());
        }
        if (!TextUtils.isEmpty(Utils.getBuyChannel2())) {
            newData.put("buy_act", Utils.getBuyChannel2());
        }
        newData.put("appid", Utils.get_appid());
        if (data != null) {
            for (String s : data.keySet()) {
                newData.put(s, data.get(s));
            }
        }
        return newData;
    }

    public static HashMap<String, Object> fixObjMaps(Map<String, Object> data) {
        HashMap<String, Object> newData = new HashMap<String, Object>();
        newData.put("pid", Utils.get_prjid());
        if (!TextUtils.isEmpty(Utils.getBuyChannel())) {
            newData.put("buy_id", Utils.getBuyChannel());
        }
        if (!TextUtils.isEmpty(Utils.getBuyChannel2())) {
            newData.put("buy_act", Utils.getBuyChannel2());
        }
        newData.put("appid", Utils.get_appid());
        if (data != null) {
            for (String s : data.keySet()) {
                newData.put(s, data.get(s));
            }
        }
        return newData;
    }

    private static HashMap<String, Object> getNormalMap(String eventName, int adTime) {
        HashMap<String, Object> data = fixMaps(null);
        // The cast can make large gaps negative, and any negative value is stored as 0. A start
        // 5000 ms ago gives 5000.
        int duration = (int) (System.currentTimeMillis() - sdk_init_time);
        data.put("duration", duration < 0 ? 0 : duration);
        if (adTime == 0) {
            // The cast applies before the division, so the milliseconds are truncated to int and
            // then divided: a launch 12,500 ms ago gives 12.
            adTime = (int) (System.currentTimeMillis() - EventReporter.getLaunchTimeMillis()) / 1000;
        }
        // Times above 40 seconds are capped and flagged.
        if (adTime > 40) {
            // For example, 55 is stored as time 40 and str_time "40", with the error flag added.
            data.put("time", 40);
            data.put("str_time", "" + 40);
            data.put("time_error", "ad_time_error");
        } else {
            data.put("time", adTime);
            data.put("str_time", "" + adTime);
        }
        return data;
    }

    public static void initCommon(Context context) {
        // The guard makes repeat calls no-ops, so `sdk_init_time` keeps its first value.
        if (inited) {
            return;
        }
        inited = true;
        sdk_init_time = System.currentTimeMillis();
        UMGameAgent.init(context);
        // The key and secret are read from the app metadata entries with these names.
        String appkey = DeviceTypeUtil.getMetaData(context, "UMENG_APPKEY");
        String app_secret = DeviceTypeUtil.getMetaData(context, "UMENG_MESSAGE_SECRET");
        String channel = Utils.getChannel();
        Logger2.log(TAG, " channel " + channel);
        UMConfigure.init(context, appkey, channel, UMConfigure.DEVICE_TYPE_PHONE, app_secret);
        UMConfigure.setLogEnabled(true);
        UMConfigure.setProcessEvent(true);
        // Umeng's manual legacy mode collects pages only from explicit calls, not automatically.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    public static void kafkaEvent(String eventName, Map<String, Object> data) {
        kafkaEvent(0, eventName, data);
    }

    public static void kafkaEvent(int level, String eventName, Map<String, Object> data) {
        // Null or empty names are skipped. After the first failure sets `kafkaEnable` to false,
        // every later call is skipped.
        if (!TextUtils.isEmpty(eventName) && kafkaEnable) {
            try {
                KafkaStatsTracker.kafkaEvent(level, eventName, data);
            } catch (Throwable e) {
                kafkaEnable = false;
            }
        }
    }

    public static void event(String eventName) {
        // Only this event name refreshes the stored Wi-Fi name before the normal fields are built.
        if ("sdk_main_activity_init".equals(eventName)) {
            wifiName = Utils.getWifiSSID();
        }
        HashMap<String, Object> data = getNormalMap(eventName, 0);
        event(eventName, data);
    }
}
