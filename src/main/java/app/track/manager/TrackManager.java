/*
 * Runs rule channels, one TrackManager2 per registered callback key, and routes ad events, custom
 * events and activity lifecycle calls to them. Callbacks must be registered before init, because
 * channels are built from the keys in callbacks. When key 0 exists, init first runs a channel
 * under key -1 and builds the keyed channels only after it reports "launch"; otherwise they start
 * at once. Channel reports return through dispatchCallback, and loadedListener fires once the
 * number of channels that reported a parsed config reaches the callback count.
 */
package app.track.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.nat.bridge.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.core.status.CoreManager;

import app.track.sdk.common.utils.Logger2;
import app.track.sdk.common.utils.AdSizeProvider;
import app.track.sdk.common.utils.PrefsHelper;
import app.track.sdk.common.utils.Codec;
import app.track.sdk.common.net.HttpClient;
import app.track.sdk.common.base.SingletonBase;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackManager extends SingletonBase {

    public static TrackManager getTrackManager() {
        return (TrackManager) SingletonBase.getInstance(TrackManager.class);
    }

    public interface EventCallback {
        void onEvent(String eventName, Map<String, String> paramMap);
    }

    public interface LoadedListener {
        void onLoaded();
    }

    /**
     * Keyed like callbacks, plus -1 for the first channel that init creates. startChannels clears
     * the map, which removes that -1 channel.
     */
    public final HashMap<Integer, TrackManager2> channels = new HashMap<>();
    /**
     * Keys are the values dispatchCallback matches against. Key 0 is the one setCallback uses and
     * the one init tests for.
     */
    public HashMap<Integer, EventCallback> callbacks = new HashMap<>();
    public LoadedListener loadedListener = null;
    /**
     * Holds config channels that reported onCfgParsed; only its size is compared with callbacks,
     * and it is never cleared here.
     */
    public HashMap<Integer, Integer> loadedFlags = new HashMap<>();

    public void init() {
        if (!callbacks.containsKey(0)) { // 没有主渠道
            PrefsHelper.putInt("wb_channel_got", 1);
            startChannels();
            return;
        }

        // 先初始化主渠道
        TrackManager2 mainChannel = new TrackManager2(-1);
        // The -1 channel only reacts to "launch", which builds the keyed channels; its other
        // reports and its config callback are ignored.
        mainChannel.setListener(new TrackManager2.EventListener() {
            @Override
            public void onReport(String evtName, int ecpm, Map<String, String> params) {
                if (evtName.equals("launch")) {
                    startChannels();
                }
            }

            @Override
            public void onCfgParsed(int cfgChannel) {
            }
        });
        // Stored in channels before init, so event and lifecycle calls reach it while the keyed
        // channels do not exist yet.
        channels.put(-1, mainChannel);
        mainChannel.init();
        mainChannel.onLaunch();
    }

    /**
     * Clearing first drops the -1 channel, so afterwards exactly one channel per callback key
     * receives events.
     */
    public void startChannels() {
        channels.clear();
        // Guarded by stored preferences, so this call usually returns without sending anything.
        reportActiveTime();
        for (Integer channel : callbacks.keySet()) {
            TrackManager2 trackChannel = new TrackManager2(channel);
            trackChannel.setListener(new TrackManager2.EventListener() {
                @Override
                public void onReport(String evtName, int ecpm, Map<String, String> params) {
                    getTrackManager().dispatchCallback(evtName, ecpm, params);
                }

                @Override
                public void onCfgParsed(int cfgChannel) {
                    // With callbacks 0 and 5, the listener fires once reports for two distinct
                    // keys have arrived. A repeated report after that keeps the size equal and
                    // fires it again.
                    loadedFlags.put(cfgChannel, 1);
                    if (loadedFlags.size() == callbacks.size()) {
                        if (loadedListener != null) {
                            loadedListener.onLoaded();
                        }
                    }
                }
            });
            channels.put(channel, trackChannel);
            trackChannel.init();
        }

        // 发启动类事件
        if (channels.containsKey(0) && channels.get(0) != null) {
            channels.get(0).reportEvent("launch", null);
        }
    }

    /**
     * The ecpm argument is used as the callback key; a report whose value has no registered
     * callback is dropped.
     */
    public void dispatchCallback(String evtName, int ecpm, Map<String, String> params) {
        if (callbacks.size() <= 0)  //包括 没有主渠道情况
        {
            return;
        }
        if (callbacks.get(ecpm) != null) {
            callbacks.get(ecpm).onEvent(evtName, params);
        }
    }

    public void setCallback(EventCallback callback) {
        putCallback(0, callback);
    }

    public void putCallback(int ecpm, EventCallback callback) {
        callbacks.put(ecpm, callback);
    }

    /**
     * Each channel checks the event against its customer rules and then its level rules; the level
     * check receives only the name.
     */
    public void trackEvent(String eventName, HashMap<String, String> paramMap) {
        Logger2.debug("track-manager", "trackEvent = " + eventName);
        if (channels.size() <= 0) {
            return;
        }
        for (TrackManager2 channel : channels.values()) {
            channel.checkCustomer(eventName, paramMap);
            channel.checkLevel(eventName);
        }
    }

    /**
     * Only "dnwx_ad" events with a non-null map go further, and channels receive just the map, not
     * the event name.
     */
    public void event(String eventId, HashMap<String, String> params) {
        boolean isok =eventId.equals("dnwx_ad");
        if (!isok || params == null) {
            return;
        }
        Logger2.debug("track-manager", "event     eventId = " + eventId);
        if (channels.size() <= 0) {
            return;
        }
        for (TrackManager2 channel : channels.values()) {
            channel.checkAd(params);
        }
    }

    public void onActivityCreate() {
        if (channels.size() <= 0) {
            return;
        }
        for (TrackManager2 channel : channels.values()) {
            channel.startTimeRecording();
        }
    }

    public void onActivityResume() {
        if (channels.size() <= 0) {
            return;
        }
        for (TrackManager2 channel : channels.values()) {
            channel.onResume();
        }
    }

    public void onActivityPause() {
        if (channels.size() <= 0) {
            return;
        }
        for (TrackManager2 channel : channels.values()) {
            channel.onPause();
        }
    }

    /**
     * Channels are stopped but stay in the map, so later events and resumes still reach them.
     */
    public void onActivityDestroy() {
        if (channels.size() <= 0) {
            return;
        }
        for (TrackManager2 channel : channels.values()) {
            channel.stop();
        }
    }

    /**
     * Sends a request only when "sdk_track_person_flag" is 1 and "sdk_track_person_enable" is
     * still 0. The latter is set to 1 before the thread starts, so an attempt that ends offline or
     * fails is not repeated by later calls.
     */
    public void reportActiveTime() {
        int flag = PrefsHelper.getInt("sdk_track_person_flag", 0);
        if (flag != 1 || PrefsHelper.getInt("sdk_track_person_enable", 0) != 0) {
            return;
        }
        PrefsHelper.putInt("sdk_track_person_enable", 1);
        new Thread() {
            @Override
            public void run() {
                super.run();
                // When get_net_state returns 0 the thread ends without sending, and the enable
                // flag stays at 1.
                int net_state = Utils.get_net_state();
                if (net_state == 0) {
                    return;
                }
                JSONObject obj = new JSONObject();
                String url = "";
                try {
                    Context context = CoreManager.getCoreManager().getContext();
                    ArrayList<String> ids = AdSizeProvider.getImeiList(context);
                    String imei = Utils.get_imei();
                    String imei2 = Utils.get_imei();
                    // Both IMEI fields start as Utils.get_imei(). They are replaced by the first
                    // two list entries only when the list holds two or more; a single entry is
                    // ignored.
                    if (ids.size() > 1) {
                        imei = ids.get(0);
                        imei2 = ids.get(1);
                    }
                    obj.put("appid", Utils.get_appid());
                    obj.put("pid", Utils.get_prjid());
                    obj.put("os", Utils.getIsHarmonyOs() == 1 ? "HarmonyOS" : "Android");
                    obj.put("imei", imei);
                    obj.put("imei2", imei2);
                    obj.put("oaid", Utils.get_oaid());
                    obj.put("idfa", "");
                    obj.put("lsn", Utils.get_c_lsn());
                    obj.put("androidid", Utils.get_androidid());

                    // The JSON is encoded with Codec into the query value. A JSONException leaves
                    // url empty, which skips the request below.
                    url = "https://track.sdkvendor.example/activetime/update/v1?value=" + Codec.encode(obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (!TextUtils.isEmpty(url)) {
                    Logger2.debug("track-manager", " updatePersona  ");
                    HttpClient httpClient = new HttpClient();
                    httpClient.get3(url);
                }

            }
        }.start();
    }
}
