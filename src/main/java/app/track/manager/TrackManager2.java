/*
 * Runs rule-driven conversion reporting for one tracking channel, chosen by sdkType. It loads a
 * JSON array of event rules, either cached in PrefsHelper or fetched over HTTP with retries, and
 * sorts the rules into per-type buckets in eventsByType. It then matches incoming signals against
 * those rules: ad impressions with eCPM, custom events, level progress, accumulated online time
 * and total revenue. Every matched rule passes through checkLoop, which applies the rule's
 * frequency and sampling rate and then either hands the event to the EventListener directly or
 * first asks a server for approval. Most counters are stored under a key prefix derived from
 * sdkType, while launch date, launch time and online-time totals use fixed keys. init must run
 * first because it creates the buckets that parseCfg fills.
 */
package app.track.manager;

import android.text.TextUtils;

import androidx.appcompat.app.nat.bridge.Utils;

import app.analytics.kafka.KafkaStatsTracker;
import app.core.status.CoreManager;
import app.umc.bridge.UmcReporter;

import app.track.sdk.common.utils.Codec;
import base.common.util.KeyUtil;
import app.util.storage.Logger2;
import app.track.sdk.common.utils.PrefsHelper;
import app.track.sdk.common.net.HttpClient;
import app.track.sdk.common.net.HttpResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One instance per channel; its public fields are touched from the caller's thread and from the
 * background threads started by initChannel, initCfg, getLaunchCfg, checkReportEnable and
 * startOnlineTimeThread.
 */
public class TrackManager2 {

    /**
     * Indexed directly by sdkType in initCfg, so types 0, 1 and 2 select the three entries; the
     * Codec-encoded JSON query is appended after "value=".
     */
    public String[] cfgUrls = {"https://cfg.vendor.example/v4/reyunCfg?value=", "https://cfg.vendor.example/v1/headlineCfg?value=", "https://cfg.vendor.example/v1/gdtCfg?value="};
    /**
     * Type 0 stores counters under the prefix "reyun_" and any other type uses "track_type_<n>_";
     * type -1 also skips cached and remote rule loading in init and receives rules only through
     * the launch-config path.
     */
    public int sdkType = 0;

    /**
     * Receives every report and a callback after each parseCfg; when it is null, reports are only
     * logged.
     */
    public EventListener listener;
    /**
     * Set before the polling thread starts and cleared when that thread exits, so repeated
     * startOnlineTimeThread calls do nothing while a loop is alive.
     */
    public boolean timeLoopRunning = false;

    /**
     * Seconds counted in this process only; init resets it to 0 and it is never persisted. Time
     * rules of timeType 3 compare against it.
     */
    public long onlineTime = 0;
    /**
     * Lifetime seconds, persisted on every update and reloaded in init; time rules of timeType 1
     * use it.
     */
    public long totalOnlineTime = 0;
    /**
     * Grows only while isLaunchToday is true. launch_date is written once, so in practice this
     * counts seconds on the first-launch day; timeType 2 rules use it.
     */
    public long dayTotalOnlineTime = 0;
    /**
     * Seconds counted within 24 hours of the stored launch time. init zeroes it once that window
     * has passed; timeType 4 rules use it.
     */
    public long totalOnlineTime24H = 0;
    /**
     * A value of 0 means the clock has not started, and updateOnlineTime ignores calls until init
     * or onResume sets it.
     */
    public long lastElapsedTime = 0; // 上次记录时间时的elapsed时间（不受系统时间改变影响）
    /**
     * Cleared only by stop(); once false, the polling loop ends and nothing in this class sets it
     * back.
     */
    public boolean timeEventsActive = true;
    /**
     * The polling thread adds time and checks time rules only while this is true; onPause flushes
     * pending time before clearing it.
     */
    public boolean recordingOnlineTime = false; // 标记是否正在记录在线时间

    /**
     * Rule buckets keyed by event type: 1 online time, 2 eCPM, 3 ad count, 4 custom event, 5
     * level, 6 total revenue. init creates keys 1 through 7, and parseCfg and filterEvents lock on
     * this map while they change the vectors.
     */
    public final ConcurrentHashMap<Integer, Vector<EventConfig>> eventsByType = new ConcurrentHashMap<>();

    /**
     * Number of rules in all buckets after the last non-empty parse, counted before filterEvents
     * prunes them; onLaunchCfgLoaded reads it.
     */
    public int cfgCount = 0;


    /**
     * Only stores the type; no storage or network work happens until init.
     */
    public TrackManager2(int type) {
        sdkType = type;


    }

    /**
     * Records the first launch date and time if none is stored, restores the persisted totals and
     * starts the elapsed clock. It then creates empty buckets, applies cached rules and starts the
     * remote fetch (for sdkType 0 or higher only). Finally it reports launch again if a previous
     * run already reported one.
     */
    public void init() {
        // Written only when empty, so launch_date stays the first-launch day for the life of the
        // storage; isLaunchToday and the daily rules depend on that.
        if (PrefsHelper.getString("launch_date", "").equals("")) {
            PrefsHelper.putString("launch_date", getTodayDate());
        }
        // Same write-once rule for the launch timestamp in milliseconds, which
        // isLaunchWithin24Hours measures from.
        if (PrefsHelper.getLong("reyun_launch_time", 0L) == 0) {
            PrefsHelper.putLong("reyun_launch_time", System.currentTimeMillis());
        }
        // 初始化累计在线时间
        onlineTime = 0;
        totalOnlineTime = PrefsHelper.getLong("reyun_totalOnlineTime", 0L);
        dayTotalOnlineTime = PrefsHelper.getLong("reyun_dayTotalOnlineTime", 0L);


        totalOnlineTime24H = PrefsHelper.getLong("reyun_d24HoursTotalOnlineTime", 0L);
        // Example: first launch 30 hours ago gives a difference above 24 hours, so the stored
        // 24-hour total is zeroed and timeType 4 rules see 0 from then on.
        if (!isLaunchWithin24Hours()) {
            totalOnlineTime24H = 0;
            PrefsHelper.putLong("reyun_d24HoursTotalOnlineTime", 0L);
        }

        // 初始化elapsed时间并标记开始记录时间
        lastElapsedTime = Utils.getElapsedRealtime();
        // Counting starts now, so the first poll measures time from init rather than from some
        // earlier resume.
        recordingOnlineTime = true;

        // The buckets must exist before parseCfg runs, because parseCfg adds each rule to
        // eventsByType.get(type) without creating the vector.
        for (int i = 1; i <= 7; i++) {
            Vector<EventConfig> timeEvents = new Vector<EventConfig>();
            eventsByType.put(i, timeEvents);
        }


        // Type -1 skips both the cached rules and the channel-dependent fetch here; its rules
        // arrive only through onLaunch and loadLaunchCfg.
        if (sdkType >= 0) {
            initLocal();
            initChannel();
        }

        // reportEvent("launch") stores this flag as 1, so once a launch has been reported, every
        // later init reports launch again, subject to reportLaunch's gate.
        if (PrefsHelper.getInt("track_active_flag_" + sdkType, 0) == 1) {
            reportLaunch();
        }


    }

    /**
     * Stops only the online-time loop, which exits at its next check, up to 5 seconds later; all
     * other checks keep working.
     */
    public void stop() {
        timeEventsActive = false;
    }

    public void setListener(EventListener listener) {
        this.listener = listener;
    }


    /**
     * Handles one ad event whose map holds "ad_type" and an optional integer "ecpm". It maps the
     * type name to a numeric code, then persists a per-type count, a per-type impression count and
     * eCPM sum, and a running total of all eCPM values. After that it runs the revenue, ad-count
     * and eCPM rule checks in that order.
     */
    public void checkAd(Map<String, String> map) {
        if (map == null) {
            return;
        }
        // The "ad_type" key must be present; matching is done on the lower-cased name by
        // substring.
        String adType = map.get("ad_type").toLowerCase();
        int wb_ad_type = -1;
        // Branch order decides overlaps. Example: "plaque_video" becomes 2 because plaque is
        // tested first, "rewardvideo" becomes 1, and "minivideo_x" is kept out of 1 and falls
        // through to 6.
        if (adType.contains("plaque")) {
            wb_ad_type = 2;
        } else if (adType.contains("splash")) {
            wb_ad_type = 3;
        } else if (adType.contains("banner")) {
            wb_ad_type = 4;
        } else if (adType.contains("video") && !adType.contains("minivideo")) {
            wb_ad_type = 1;
        } else if (adType.contains("msg") || adType.contains("yuans")) {
            wb_ad_type = 5;
        } else if (adType.contains("icon") || adType.contains("minivideo")) {
            wb_ad_type = 6;
        }
        // An unmatched name is logged and dropped before any counter changes.
        if (wb_ad_type == -1) {
            Logger2.e("track-manager", "adType is error ,type is " + adType);
            return;
        }
        Logger2.d("track-manager", "checkAD   ");

        // Same prefix scheme as every other counter key, so each sdkType keeps its own tallies.
        String prefix = "";
        if (sdkType != 0) {
            prefix = "track_type_" + sdkType + "_";
        } else {
            prefix = "reyun_";
        }

        String key = prefix + "wb_ad_type_" + wb_ad_type;

        // The incremented count is held locally and persisted only after the totals; the same
        // value is passed to checkAdEvent and checkEcpm.
        int ad_type_count = PrefsHelper.getInt(key, 0);
        ad_type_count++;
        int ecpmInt = 0;
        // A non-numeric "ecpm" throws here, before any counter for this ad is written, so a bad
        // value leaves storage unchanged.
        if (map.containsKey("ecpm")) {
            ecpmInt = Integer.parseInt(map.get("ecpm"));
        }

        // These two totals feed the average price checkLoop adds to reports. Example: three ads
        // with eCPM 100, 200 and 300 give 3 impressions and a sum of 600, which reports as a price
        // of 200.
        String key1 = prefix + "type_" + wb_ad_type + "_total_counts";
        String key2 = prefix + "type_" + wb_ad_type + "_total_ecpm_counts";
        int total_counts = PrefsHelper.getInt(key1, 0);
        int total_ecpm_counts = PrefsHelper.getInt(key2, 0);
        total_counts++;
        total_ecpm_counts += ecpmInt;

        PrefsHelper.putInt(key1, total_counts);
        PrefsHelper.putInt(key2, total_ecpm_counts);

        String key0 = "reyun_";
        if (sdkType != 0) {
            key0 = "track_type_" + sdkType + "_";
        }

        // Sum of raw eCPM values across all ad types; checkArpu compares it against revenue rules,
        // and checkLoop reports it divided by 1000 as param5.
        int total_arpu = PrefsHelper.getInt(key0 + "total_arpu", 0);
        total_arpu += ecpmInt;
        PrefsHelper.putInt(key0 + "total_arpu", total_arpu);

        // Persisted before the rule checks so that checkLoop's lookup of this type's count already
        // includes this ad.
        PrefsHelper.putInt(key, ad_type_count);
        // checkArpu reads total_arpu, so it must run after the write above.
        checkArpu(map);
        checkAdEvent(wb_ad_type, ad_type_count, map);

        checkEcpm(wb_ad_type, ad_type_count, map);

    }

    /**
     * Resets the clock to now, so the time spent paused is never counted.
     */
    public void onResume() {
        lastElapsedTime = Utils.getElapsedRealtime();
        recordingOnlineTime = true;

    }

    public void onPause() {
        // 先更新累计时间，再标记停止记录
        updateOnlineTime();
        recordingOnlineTime = false;
    }

    /**
     * 更新累计在线时间
     */
    public synchronized void updateOnlineTime() {
        if (lastElapsedTime > 0) {
            // 使用elapsed时间计算经过的时间（不受系统时间改变影响）
            long elapsed = (Utils.getElapsedRealtime() - lastElapsedTime) / 1000;
            // A gap shorter than one second adds nothing, but the clock is still reset below.
            if (elapsed > 0) {
                onlineTime += elapsed;
                totalOnlineTime += elapsed;
                PrefsHelper.putLong("reyun_totalOnlineTime", totalOnlineTime);
                // The daily total grows only on the first-launch day, because launch_date never
                // changes.
                if (isLaunchToday()) {
                    dayTotalOnlineTime += elapsed;
                    PrefsHelper.putLong("reyun_dayTotalOnlineTime", dayTotalOnlineTime);
                }
                // The 24-hour total grows only within 24 hours of the first launch; after that it
                // stays as stored until init zeroes it.
                if (isLaunchWithin24Hours()) {
                    totalOnlineTime24H += elapsed;
                    PrefsHelper.putLong("reyun_d24HoursTotalOnlineTime", totalOnlineTime24H);
                }
            }
            // 更新last时间为当前elapsed时间
            lastElapsedTime = Utils.getElapsedRealtime();

        }
    }


    /**
     * 标记开始记录在线时间
     */
    public void startTimeRecording() {
        // Only sets the flag and leaves lastElapsedTime alone, so the next update counts from the
        // last time the clock was reset, including any paused interval.
        recordingOnlineTime = true;

    }



    /**
     * Until a launch has been reported for this type, it loads launch rules from the cache or the
     * network; afterwards it does nothing.
     */
    public void onLaunch() {
        if (PrefsHelper.getInt("track_active_flag_" + sdkType, 0) == 0) {
            loadLaunchCfg();
        }
    }


    /**
     * Final sink for every report. A "launch" event permanently sets the active flag, which makes
     * init report launch on each start and makes onLaunch skip. The listener gets the event,
     * sdkType and the map, which may be null.
     */
    public void reportEvent(String event, Map<String, String> map) {

        Logger2.i("track-manager", " report  event = " + event + "  , map = " + (map != null ? map.toString() : "null"));
        if ("launch".equals(event)) {
            PrefsHelper.putInt("track_active_flag_" + sdkType, 1);
        }

        if (listener != null) {
            listener.onReport(event, sdkType, map);
        }
    }

    /**
     * 验证事件上报
     * @param event 事件名
     * @param callback 结果回调
     */
    public void checkReportEnable(final String event, final ResultCallback callback) {

        new Thread() {
            @Override
            public void run() {
                Logger2.d("track-manager", " checkReportEnable  get_net_state = "+ Utils.get_net_state());
                // A net state of 0 counts as offline and is answered with false immediately,
                // without a request.
                if(Utils.get_net_state() == 0){//没网

                    if(callback != null){
                        callback.onResult(false);
                    }
                    return;
                }
                String url = "";
                JSONObject jobj = new JSONObject();
                try {
                    jobj.put("appid", Utils.get_appid());
                    jobj.put("prjid", Utils.get_prjid());
                    jobj.put("android_id", Utils.get_androidid());
                    jobj.put("imei", Utils.get_imei());
                    jobj.put("oaid", Utils.get_oaid());
                    // Adds a type name only for sdkType 0, 1 or 2; other types send the request
                    // without a "type" field.
                    if(sdkType == 0){
                        jobj.put("type", "reyun");
                    }else if(sdkType == 1){
                        jobj.put("type", "headline");
                    }else if(sdkType == 2){
                        jobj.put("type", "gdt");
                    }
                    jobj.put("event", event);
                    Logger2.d("track-manager", " jobj  toString  : " + jobj.toString());
                    url = "https://cfg.vendor.example/v1/checkReyunEvent?value=" + Codec.encode(jobj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The URL stays empty only if building the JSON threw, in which case the result is
                // false.
                if (TextUtils.isEmpty(url)) {
                    if(callback != null){
                        callback.onResult(false);
                    }
                    return;
                }

                // Up to three GETs back to back with no delay; only a 200 reply stops the loop
                // early.
                int times = 3;
                while (times > 0) {
                    HttpClient client = new HttpClient();
                    HttpResponse response = client.get(url);
                    if (response.getCode() == 200) {
                        try {

                            Logger2.d("track-manager", " body  = " + response.getBody());
                            JSONObject obj = new JSONObject(response.getBody());

                            boolean enable = false;

                            // 检查是否存在 "code" 字段，并且其值是 200
                            if (obj.has("code") && obj.getInt("code") == 200) {
                                enable = true;
                            }


                            if (callback != null) {
                                callback.onResult(enable);
                            }
                            return;
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            // A malformed body ends the retries and falls through to the false
                            // result after the loop.
                            break;
                        }

                    }


                    times--;
                }
                if(callback != null){
                    callback.onResult(false);
                }


            }
        }.start();

    }

    /**
     * 上报launch
     */
    public void reportLaunch() {
        if (sdkType == -1 || sdkType == 0) {
            if (TrackAgentManager.getInstance().getActiveFlag() == 4 || TrackAgentManager.getInstance().getActiveFlag() == 5) {
                return;
            }
        }
        reportEvent("launch", null);
    }

    /**
     * 获取当前日期
     *
     * @return 当前日期字串
     */
    public final String getTodayDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }

    /**
     * True only on the calendar day stored at first launch. If no launch date is stored, the empty
     * string never matches and the result is false.
     */
    public boolean isLaunchToday() {

        String launch_date = PrefsHelper.getString("launch_date", "");

        return launch_date.equals(getTodayDate());
    }

    /**
     * True only when the time since the stored launch is in (0, 24h]. Example: 3 hours after
     * launch is true. A missing timestamp (0) gives a huge difference, so false, and a clock set
     * before launch gives a difference of 0 or less, so false.
     */
    public boolean isLaunchWithin24Hours() {
        long launch_time = PrefsHelper.getLong("reyun_launch_time", 0);


        long now = System.currentTimeMillis();
        long timeDifference = now - launch_time;

        // Define 24 hours in milliseconds
        long within24HoursMillis = 24L * 60 * 60 * 1000;

        return timeDifference > 0 && timeDifference <= within24HoursMillis;
    }

    /**
     * The cache key hashes the type together with the buy id, so a changed buy id misses the
     * cache. A hit applies the stored rules at startup, before any network reply.
     */
    public void initLocal() {
        String cfg = PrefsHelper.getString(KeyUtil.hash("track_cfg_dn_" + sdkType + Utils.getBuyID()), "");
        if (!TextUtils.isEmpty(cfg)) {
            Logger2.d("track-manager", "initLocal  type : " + sdkType + " ,cfg : " + cfg);
            parseCfg(cfg);
        }
    }

    /**
     * The fetch is deferred until the channel flag wb_channel_got is 1, or at once for a
     * sub-package. Otherwise a background thread polls every 1.5 s with no time limit.
     */
    public void initChannel() {
        if (PrefsHelper.getInt("wb_channel_got", 0) == 1 || Utils.isSubPack()) {
            initCfg();
        } else {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    do {
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } while (PrefsHelper.getInt("wb_channel_got", 0) != 1);
                    initCfg();
                }
            }.start();
        }


        // When the channel is known but the buy id is empty or "notMatch", a listener refetches
        // once a real buy id arrives. initCfg itself returns early if rules for that hashed key
        // are already cached.
        if ((TextUtils.isEmpty(Utils.getNormalBuyID()) || TextUtils.equals(Utils.getNormalBuyID(), "notMatch")) && PrefsHelper.getInt("wb_channel_got", 0) == 1) {
            CoreManager.getCoreManager().registerBuyChannelListener(new CoreManager.BuyChannelListener() {
                @Override
                public void onBuyChannelChanged(String buyid, String buyact) {
                    Logger2.d("track-manager", " addAlwaysChResultListener  onResult , channel1 = "+ buyid);

                    if (!TextUtils.isEmpty(buyid) && !TextUtils.equals(buyid, "notMatch")) {
                        initCfg();
                    }

                }
            });
        }

    }


    /**
     * Fetches launch rules on a background thread. No network, a bad body, three non-200 replies
     * or a reply without usable data all fall back to reportLaunch, so launch is still reported
     * without rules.
     */
    public void getLaunchCfg() {
        new Thread() {
            @Override
            public void run() {
                Logger2.d("track-manager", " getLaunchCfg  run  " + Utils.get_net_state());
                if (Utils.get_net_state() == 0) {
                    reportLaunch();
                    return;
                }

                String url = "";
                JSONObject jobj = new JSONObject();
                try {
                    jobj.put("appid", Utils.get_appid());
                    jobj.put("pid", Utils.get_prjid());
                    jobj.put("cha", Utils.getSubChannel());

                    url = "https://cfg.vendor.example/v1/reyunLaunch?value=" + Codec.encode(jobj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(url)) {
                    reportLaunch();
                    return;
                }
                // Up to three attempts with no pause between them; a 200 reply always ends the
                // loop, whatever its body.
                int times = 3;
                while (times > 0) {
                    Logger2.d("track-manager", " getLaunchCfg  times  " + times);
                    HttpClient client = new HttpClient();
                    HttpResponse response = client.get(url);
                    if (response.getCode() == 200) {
                        try {

                            Logger2.d("track-manager", " body  = " + response.getBody());

                            JSONObject obj = new JSONObject(response.getBody());

                            if (obj.has("data")) {
                                JSONArray array = obj.getJSONArray("data");
                                // Stored even when empty. A cached "[]" is a non-empty string, so
                                // the next loadLaunchCfg passes it to onLaunchCfgLoaded instead of
                                // refetching; for type -1 that parses no rules and reports launch.
                                PrefsHelper.putString("reyun_launch_cfg", array.toString());
                                if (array.length() > 0) {
                                    onLaunchCfgLoaded(array.toString());
                                    return;
                                }
                            }


                            reportLaunch();

                            return;

                        } catch (JSONException e) {
                            e.printStackTrace();
                            reportLaunch();
                            return;
                        }
                    }
                    times--;

                }
                reportLaunch();

            }
        }.start();

    }

    /**
     * The cached launch rules take precedence; the network is used only when nothing is stored.
     */
    public void loadLaunchCfg() {
        String launchCfg = PrefsHelper.getString("reyun_launch_cfg", "");
        if (!TextUtils.isEmpty(launchCfg)) {

            onLaunchCfgLoaded(launchCfg);

        } else {
            getLaunchCfg();
        }
    }

    /**
     * Applies the rules, then acts only for sdkType -1: with no rules at all it reports launch
     * directly, otherwise it stores sdk_track_person_flag = 1 instead.
     */
    public void onLaunchCfgLoaded(String cfg) {
        parseCfg(cfg);

        if (sdkType == -1) {
            // isEventsEmpty is read after filterEvents and cfgCount before it. Example: a config
            // with one once-ever rule that already fired leaves the buckets empty but cfgCount at
            // 1, so the flag is set and launch is not reported here.
            if (isEventsEmpty() && cfgCount == 0) {
                reportLaunch();
            } else {
                PrefsHelper.putInt("sdk_track_person_flag", 1);
            }

        }

    }


    /**
     * Fetches channel rules on a new thread and returns at once if rules for the current buy id
     * are cached, since initLocal has already applied them. While offline it sleeps 30 s and calls
     * itself, which starts another thread. Online, it makes up to three GETs 3 s apart, each
     * counted through UmcReporter.
     */
    public void initCfg() {
        new Thread() {
            @Override
            public void run() {
                Logger2.d("track-manager", " initCfg  run  " + Utils.get_net_state());
                String buy_id = Utils.getBuyID();
                String key = KeyUtil.hash("track_cfg_dn_" + sdkType + buy_id);
                if (!TextUtils.isEmpty(PrefsHelper.getString(key, ""))) {
                    Logger2.d("track-manager", " use locol cfg ");
                    return;
                }
                if (Utils.get_net_state() == 0) {
                    try {
                        Thread.sleep(30 * 1000);
                        initCfg();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return;
                }

                String url = "";
                JSONObject jobj = new JSONObject();
                try {
                    jobj.put("appid", Utils.get_appid());
                    jobj.put("pid", Utils.get_prjid());
                    jobj.put("cha", Utils.getSubChannel());
                    jobj.put("buy_id", buy_id);
                    jobj.put("buy_act", Utils.getBuyAct());
                    Logger2.d("track-manager", " jobj  toString  : " + jobj.toString());
                    // sdkType indexes cfgUrls directly, so only types 0 to 2 have an endpoint.
                    url = cfgUrls[sdkType] + Codec.encode(jobj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                int times = 3;
                while (times > 0) {
                    UmcReporter.reportEvent("sdk_track_cfg_req");
                    HttpClient client = new HttpClient();
                    HttpResponse response = client.get(url);
                    if (response.getCode() == 200) {
                        UmcReporter.reportEvent("sdk_track_cfg_resp");
                        try {
                            String body = response.getBody();
                            Logger2.d("track-manager", "type = " + sdkType + " body  = " + body);

                            // Parse the initial JSON object
                            JSONObject obj = new JSONObject(body);

                            // Check if the "data" key exists
                            if (obj.has("data")) {
                                // Retrieve the JSONArray from the "data" key
                                JSONArray array = obj.getJSONArray("data");
                                if (array != null && array.length() > 0) {
                                    UmcReporter.reportEvent("sdk_track_cfg_parse_succ");

                                    // Re-parses only when the fetched text differs from the stored
                                    // text, which avoids clearing and rebuilding identical
                                    // buckets.
                                    if (!array.toString().equals(PrefsHelper.getString(key, ""))) {
                                        parseCfg(array.toString());
                                    }

                                }
                                // An empty array is also stored; the stored "[]" then counts as a
                                // cache hit on the next call, and initLocal parsing it clears the
                                // buckets.
                                PrefsHelper.putString(key, array.toString());

                            } else {
                                // No "data" key: parse an empty config
                                parseCfg("");
                            }

                            // Any 200 reply ends the retries, whether or not it carried rules.
                            return;

                        } catch (JSONException e) {
                            e.printStackTrace();
                            parseCfg("");
                            return;
                        }
                    } else {
                        UmcReporter.reportEvent("sdk_track_cfg_resp_fail");
                    }

                    times--;
                    try {
                        Thread.sleep(3 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        }.start();

    }


    /**
     * For non-empty text, under the map lock, it clears buckets 1 to 6, parses the array and adds
     * each object as an EventConfig to the bucket for its event type. It then recounts the rules,
     * prunes them and starts the time loop if online-time rules remain. The listener is notified
     * in every case, including empty input.
     */
    public void parseCfg(String cfg) {
        if (!TextUtils.isEmpty(cfg)) {
            synchronized (eventsByType) {
                try {


                    // Clearing happens before parsing, so text that fails part way leaves the
                    // buckets holding only the items added before the JSONException.
                    for (int i = 1; i <= 6; i++) {
                        Vector<EventConfig> timeEvents = eventsByType.get(i);
                        if (timeEvents != null) {
                            if (timeEvents.size() != 0) {
                                timeEvents.clear();
                            }
                        }
                    }


                    JSONArray jsonArray = new JSONArray(cfg);
                    if (jsonArray.length() > 0) {
                        Logger2.d("track-manager", "parseCfg     jsonArray = " + jsonArray.length());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = (JSONObject) jsonArray.get(i);


                            if (json != null) {
                                EventConfig item = new EventConfig();
                                item.parseJson(json);
                                eventsByType.get(item.getEventType()).add(item);
                            }

                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Counted outside the lock and before filterEvents, so rules that are pruned right
            // after still count here.
            cfgCount = 0;
            for (Vector<EventConfig> list : eventsByType.values()) {
                cfgCount += list.size();
            }
            filterEvents();

            // The polling thread starts only if online-time rules survive the filter; with none,
            // no thread runs.
            if (eventsByType.size() > 0 && eventsByType.get(1) != null && eventsByType.get(1).size() > 0) {
                startOnlineTimeThread();
            }
        }


        if (listener != null) {
            listener.onCfgParsed(sdkType);
        }

    }

    /**
     * 在线时间检查线程
     */
    public void startOnlineTimeThread() {
        if (timeLoopRunning) {
            return;
        }

        timeLoopRunning = true;
        new Thread() {
            @Override
            public void run() {
                while (timeEventsActive && eventsByType.get(1) != null && eventsByType.get(1).size() > 0) {
                    // 如果正在记录时间，先更新一次累计时间再检查
                    if (recordingOnlineTime) {
                        updateOnlineTime();
                        checkOnlineTimeEvents();
                    }
                    try {
                        Thread.sleep(1000 * 5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                timeLoopRunning = false;
            }
        }.start();
    }


    /**
     * Compares each online-time rule's threshold in seconds against the counter chosen by
     * timeType: 1 lifetime, 2 first-launch day, 3 this session, 4 first 24 hours. A match passes
     * the current value as param10. Example: a rule with times 300 and timeType 3 matches on the
     * first poll where onlineTime is at least 300.
     */
    public void checkOnlineTimeEvents() {


        Vector<EventConfig> timeEvents = eventsByType.get(1);
        Logger2.e("track-manager", "checkOnlineTimeEvents     timeEvents.size =  " + timeEvents.size());

        if (timeEvents != null && timeEvents.size() > 0) {
            // Iterates a copy so that parseCfg or filterEvents changing the vector on another
            // thread cannot break the loop.
            for (EventConfig item : new Vector<EventConfig>(timeEvents)) {
                int times = item.getTimes();
                int timeType = item.getTimeType();
                Logger2.d("track-manager", "checkOnlineTimeEvents   times = " + times + "  , timeType = " + timeType);
                Logger2.d("track-manager", "checkOnlineTimeEvents   onLineTime = " + onlineTime + "  , dayTotalOnlineTime = " + dayTotalOnlineTime + "  , totalOnlineTime24H = " + totalOnlineTime24H + "  , totalOnlineTime = " + totalOnlineTime);

                HashMap<String, String> map = new HashMap<String, String>();

                if (timeType == 1) {
                    if (totalOnlineTime >= times) {
                        map.put("param10", String.valueOf(totalOnlineTime));
                        checkLoop(item.getEvent(), item.getLoop(), item.getRate(), map, item);
                    }
                } else if (timeType == 2) {
                    if (isLaunchToday()) {
                        if (dayTotalOnlineTime >= times) {
                            map.put("param10", String.valueOf(dayTotalOnlineTime));
                            checkLoop(item.getEvent(), item.getLoop(), item.getRate(), map, item);
                        }

                    }
                } else if (timeType == 3) {
                    if (onlineTime >= times) {
                        map.put("param10", String.valueOf(onlineTime));
                        checkLoop(item.getEvent(), item.getLoop(), item.getRate(), map, item);
                    }
                } else if (timeType == 4) {
                    // Uses a strict comparison, unlike the other time types: with times 600, this
                    // rule needs 601 seconds.
                    if (totalOnlineTime24H > times) {
                        map.put("param10", String.valueOf(totalOnlineTime24H));
                        checkLoop(item.getEvent(), item.getLoop(), item.getRate(), map, item);
                    }
                }


            }
        }

        // Pruning after each check drops once-only rules that just fired, so they are not matched
        // again on the next poll.
        filterEvents();

    }

    /**
     * 检查货币达成事件
     */
    public void checkArpu(Map<String, String> map) {
        if (map == null || !map.containsKey("ecpm")) {
            return;
        }
        Logger2.d("track-manager", "checkArpu ");

        // 校验ecpm格式，非法时抛出异常
        Integer.parseInt(map.get("ecpm"));
        int money = 0;
        String key = "reyun_";
        if (sdkType != 0) {
            key = "track_type_" + sdkType + "_";
        }
        // Only the running total matters here; the current ad's eCPM is used just for validation.
        money = PrefsHelper.getInt(key + "total_arpu", 0);

        Vector<EventConfig> list = eventsByType.get(6);
        if (null != list && list.size() > 0) {
            for (EventConfig item : list) {
                if (money >= item.getEcpmValue()) {
                    checkLoop(item.getEvent(), item.getLoop(), item.getRate(), map, item);
                }
            }
        }
    }

    /**
     * 检查自定义事件
     */
    public void checkCustomer(String event, Map<String, String> map) {
        Logger2.d("track-manager", "checkCustomer     event = " + event);
        String key = (sdkType != 0 ? "track_type_" + sdkType + "_" : "reyun_") + "customer__" + event;
        int counts = PrefsHelper.getInt(key, 0) + 1;
        PrefsHelper.putInt(key, counts);
        Vector<EventConfig> list = eventsByType.get(4);
        if (list != null && list.size() > 0) {
            for (EventConfig item : list) {
                if (item.getCustomerEvent().equalsIgnoreCase(event) && counts >= item.getTimes()) {
                    // A null map is replaced once and reused for every matching rule; a caller's
                    // map is modified in place.
                    if (map == null) {
                        map = new HashMap<String, String>();
                    }
                    map.put("param9", String.valueOf(counts));
                    checkLoop(item.getEvent(), item.getLoop(), item.getRate(), map, item);
                }
            }
        }
    }

    /**
     * 检查关卡达成事件
     */
    public void checkLevel(String level_name) {

        int wb_act = 0;
        String s_lv = "";

        if (level_name.contains("sdk_finish_level_")) {
            s_lv = level_name.replace("sdk_finish_level_", "");
            wb_act = 2;
        } else if (level_name.contains("sdk_fail_level_")) {
            s_lv = level_name.replace("sdk_fail_level_", "");
            wb_act = 3;
        } else if (level_name.contains("sdk_start_level_")) {
            wb_act = 1;
            s_lv = level_name.replace("sdk_start_level_", "");
        }

        Logger2.d("track-manager", "checkLevel     s_lv = " + s_lv + " , level_type = " + wb_act);
        if (TextUtils.isEmpty(s_lv)) {
            return;
        }

        // Any exception during matching is swallowed, so one bad rule stops the remaining level
        // checks silently.
        try {

            Vector<EventConfig> list = eventsByType.get(5);
            if (list != null && list.size() > 0) {

                for (EventConfig ev : list) {


                    // A rule with levelType 4 matches either a finish or a fail; other level types
                    // must equal the action exactly, and the level id is compared ignoring case.
                    if ((wb_act == ev.getLevelType() || (ev.getLevelType() == 4 && (wb_act == 2 || wb_act == 3))) && s_lv.equalsIgnoreCase(ev.getLevel())) {

                        // Each match gets a fresh params map carrying the level id as param9.
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("param9", s_lv);
                        checkLoop(ev.getEvent(), ev.getLoop(), ev.getRate(), params, ev);

                    }
                }

            }

        } catch (Throwable e) {

        }


    }

    /**
     * 查找是否有对应广告事件可以上报（用于执行工作线程时，到达点一次，上报一下）
     *
     * @param adType   广告类型
     * @param adTimes  某种广告类型现在的次数
     * @param apiFormat 上报参数
     */
    public void checkAdEvent(int adType, int adTimes, Map<String, String> apiFormat) {
        Logger2.d("track-manager", "checkADEvent    ");
        Vector<EventConfig> list = eventsByType.get(3);
        if (list != null && list.size() > 0) {
            for (EventConfig item : list) {
                if (adType == item.getAdType() && adTimes >= item.getTimes()) {
                    checkLoop(item.getEvent(), item.getLoop(), item.getRate(), apiFormat, item);

                }
            }

        }
    }

    /**
     * For each eCPM rule (type 2) matching the ad type when an "ecpm" value is present, it
     * increments the rule's persisted ad count and then applies the rule's ecpmType mode. Types 1
     * to 4 are streak, count, first-N average and sum; types 11 to 14 are the same modes with an
     * extra minimum of checkTimes ads seen.
     */
    public void checkEcpm(int adType, int adTimes, Map<String, String> apiFormat) {
        Logger2.d("track-manager", "checkEcpm      ");
        Vector<EventConfig> list = eventsByType.get(2);
        if (list != null && list.size() > 0) {
            for (EventConfig item : list) {
                if (adType == item.getAdType()) {
                    if (apiFormat.containsKey("ecpm")) {

                        try {
                            int ecpm = Integer.parseInt(apiFormat.get("ecpm"));

                            String prefix = "";
                            if (sdkType != 0) {
                                prefix = "track_type_" + sdkType + "_";
                            } else {
                                prefix = "reyun_";
                            }
                            // Counts every ad of the matching type regardless of its eCPM; the
                            // first-N modes and the checkTimes conditions use this count.
                            int counts = PrefsHelper.getInt(prefix + item.getEvent() + "_counts", 0);
                            counts++;
                            PrefsHelper.putInt(prefix + item.getEvent() + "_counts", counts);

                            // Streak mode: each ad at or above the value extends the streak.
                            // Example: value 100 and times 3 with eCPMs 120, 130, 140 match on the
                            // third ad. A lower ad stores -1, which skips this rule for good.
                            if (item.getEcpmType() == 1) {
                                //连续
                                if (ecpm >= item.getEcpmValue()) {
                                    int any_counts = PrefsHelper.getInt(prefix + item.getEvent() + "_ecpm_counts", 0);

                                    if (any_counts < 0) {
                                        continue;
                                    }
                                    any_counts++;
                                    PrefsHelper.putInt(prefix + item.getEvent() + "_ecpm_counts", any_counts);
                                    if (any_counts >= item.getTimes()) {
                                        checkLoop(item.getEvent(), item.getLoop(), item.getRate(), apiFormat, item);
                                    }
                                } else {
                                    PrefsHelper.putInt(prefix + item.getEvent() + "_ecpm_counts", -1);
                                    // Also sets the counter that checkLoop and filterEvents read
                                    // for this event to 1, so once-per-day and once-ever rules for
                                    // the event are pruned on the next filter.
                                    PrefsHelper.putInt(prefix + item.getEvent(), 1);
                                }
                            } else if (item.getEcpmType() == 2) {
                                //累计
                                if (ecpm >= item.getEcpmValue()) {
                                    int any_counts = PrefsHelper.getInt(prefix + item.getEvent() + "_any_counts", 0);
                                    any_counts++;
                                    PrefsHelper.putInt(prefix + item.getEvent() + "_any_counts", any_counts);
                                    if (any_counts >= item.getTimes()) {
                                        checkLoop(item.getEvent(), item.getLoop(), item.getRate(), apiFormat, item);
                                    }
                                }
                            } else if (item.getEcpmType() == 3) {
                                //前N次eCPM
                                Logger2.d("track-manager", "checkEcpm     totalCounts = " + counts + " ,getTimes = " + item.getTimes());
                                // First-N average: the sum of the first times eCPMs is divided by
                                // times itself, not by the ads seen so far. Example: times 3,
                                // value 100, eCPMs 150 and 160 give 310 / 3 ≈ 103.3, which matches
                                // on the second ad. After N ads this mode neither updates nor
                                // matches.
                                if (counts <= item.getTimes()) {

                                    int totalEcpm = PrefsHelper.getInt(prefix + item.getEvent() + "_ecpm", 0);
                                    totalEcpm += ecpm;
                                    Logger2.d("track-manager", "checkEcpm   AVGRAGE   totalEcpm = " + totalEcpm + " totalCounts = " + counts + " times = " + item.getTimes() + " ,getEcpmValue = " + item.getEcpmValue());
                                    PrefsHelper.putInt(prefix + item.getEvent() + "_ecpm", totalEcpm);
                                    if ((totalEcpm * 1.0f / item.getTimes()) >= item.getEcpmValue()) {


                                        checkLoop(item.getEvent(), item.getLoop(), item.getRate(), apiFormat, item);

                                    }
                                }

                            } else if (item.getEcpmType() == 4) {
                                //累计eCPM金额
                                int totalEcpm = PrefsHelper.getInt(prefix + item.getEvent() + "_ecpm", 0);
                                totalEcpm += ecpm;

                                PrefsHelper.putInt(prefix + item.getEvent() + "_ecpm", totalEcpm);
                                if (totalEcpm >= item.getEcpmValue()) {
                                    checkLoop(item.getEvent(), item.getLoop(), item.getRate(), apiFormat, item);
                                }

                            }
                            /*****

                             EcpmType[11连续达成ecpm次数达到x且总次数>=y]
                             EcpmType[12累计达成ecpm次数达到x且总次数>=y]
                             EcpmType[13前N次ecpm均值>=x且总次数>=y]
                             EcpmType[14累计ecpm>=x且总次数>=y]
                             */
                            else if (item.getEcpmType() == 11) {
                                // The streak is read before the comparison. On a low ad, a streak
                                // that already reached times still matches once enough ads are
                                // seen. Example: times 2 and checkTimes 5 with two high ads and
                                // then low ones match on the fifth ad. A streak short of times is
                                // set to -1 and never recovers.
                                int any_counts = PrefsHelper.getInt(prefix + item.getEvent() + "_ecpm_counts", 0);

                                if (ecpm >= item.getEcpmValue()) {

                                    if (any_counts < 0) {
                                        continue;
                                    }
                                    any_counts++;
                                    PrefsHelper.putInt(prefix + item.getEvent() + "_ecpm_counts", any_counts);

                                    Logger2.d("track-manager", "checkEcpm     any_counts = " + any_counts + " ,times " +item.getTimes());
                                    if (any_counts >= item.getTimes()) {
                                        if (counts >= item.getCheckTimes()) {
                                            checkLoop(item.getEvent(), item.getLoop(), item.getRate(), apiFormat, item);

                                        }
                                    }
                                } else {

                                    if (any_counts >= item.getTimes()) {
                                        if (counts >= item.getCheckTimes()) {
                                            checkLoop(item.getEvent(), item.getLoop(), item.getRate(), apiFormat, item);
                                        }
                                    } else {

                                        PrefsHelper.putInt(prefix + item.getEvent() + "_ecpm_counts", -1);

                                    }

                                }


                            } else if (item.getEcpmType() == 12) {


                                // Count of ads at or above the value, like mode 2, but checked on
                                // every ad and only after checkTimes ads have been seen.
                                int any_counts = PrefsHelper.getInt(prefix + item.getEvent() + "_any_counts", 0);
                                if (ecpm >= item.getEcpmValue()) {

                                    any_counts++;
                                    PrefsHelper.putInt(prefix + item.getEvent() + "_any_counts", any_counts);
                                }
                                if (any_counts >= item.getTimes()) {
                                    if (counts >= item.getCheckTimes()) {
                                        checkLoop(item.getEvent(), item.getLoop(), item.getRate(), apiFormat, item);
                                    }
                                }
                            } else if (item.getEcpmType() == 13) {


                                // Sums only the first times eCPMs, then evaluates the frozen sum
                                // on every ad once checkTimes ads have been seen. Example: times 3
                                // and checkTimes 5 freeze the sum after ad 3 and first test it on
                                // ad 5.
                                int totalEcpm = PrefsHelper.getInt(prefix + item.getEvent() + "_ecpm", 0);

                                if (counts <= item.getTimes()) {
                                    totalEcpm += ecpm;
                                    Logger2.d("track-manager", "checkECPM   _COUNTS_AVGRAGE  totalEcpm = " + totalEcpm + " totalCounts = " + counts + " times = " + item.getTimes());
                                    PrefsHelper.putInt(prefix + item.getEvent() + "_ecpm", totalEcpm);
                                }


                                if (counts >= item.getCheckTimes()) {
                                    if ((totalEcpm * 1.0f / item.getTimes()) >= item.getEcpmValue()) {


                                        checkLoop(item.getEvent(), item.getLoop(), item.getRate(), apiFormat, item);

                                    }
                                }

                            } else if (item.getEcpmType() == 14) {
                                // Running eCPM sum like mode 4, allowed to match only from the
                                // checkTimes-th ad onward.
                                int totalEcpm = PrefsHelper.getInt(prefix + item.getEvent() + "_ecpm", 0);
                                totalEcpm += ecpm;
                                PrefsHelper.putInt(prefix + item.getEvent() + "_ecpm", totalEcpm);
                                if (counts >= item.getCheckTimes()) {
                                    if (totalEcpm >= item.getEcpmValue()) {
                                        checkLoop(item.getEvent(), item.getLoop(), item.getRate(), apiFormat, item);
                                    }
                                }
                            }

                        } catch (Exception exc) {


                        }
                    }

                }
            }

        }


    }


    /**
     * 检查上报点是否可以执行
     * @param event     事件
     * @param checkloop 循环类型 1为当日首次 2为永久唯一 3为当日每次 4为每次 5为24小时内首次 6为24小时内每次
     * @param checkRate 上报概率（百分比）
     * @param map       上报参数
     * @param config    事件配置
     */
    public void checkLoop(String event, final int checkloop, int checkRate, Map<String, String> map, EventConfig config) {
        Logger2.d("track-manager", "checkLoop     event =  " + event);

        // Launch is suppressed for flag 2 with type 1, flag 3 with type 2, flag 1 with types 1 or
        // 2, and flag 4 with types -1 to 2.
        if (TextUtils.equals(event, "launch")) {
            if (TrackAgentManager.getInstance().getActiveFlag() == 2) {
                if (sdkType == 1) {
                    return;
                }
            } else if (TrackAgentManager.getInstance().getActiveFlag() == 3) {
                if (sdkType == 2) {
                    return;
                }
            } else if (TrackAgentManager.getInstance().getActiveFlag() == 1) {
                if (sdkType == 1 || sdkType == 2) {
                    return;
                }
            } else if (TrackAgentManager.getInstance().getActiveFlag() == 4) {
                if (sdkType == -1 || sdkType == 0 || sdkType == 1 || sdkType == 2) {
                    return;
                }
            }
        }


        boolean reach = false;


        String prefix = "reyun_";
        if (sdkType != 0) {
            prefix = "track_type_" + sdkType + "_";
        }
        String key = prefix + event;
        int counts = PrefsHelper.getInt(key, 0);

        if (checkloop == 4) {
            // A rate outside 1 to 99 means always. Example: with rate 30, a random value in [0,
            // 100) passes when it is at most 30, so about 30% of the time.
            if (checkRate > 0 && checkRate < 100) {
                double rn = Math.random() * 100;
                if (rn <= checkRate) {
                    reach = true;
                }
            } else {
                reach = true;
            }
        } else if (checkloop == 3) {
            if (isLaunchToday()) {
                if (checkRate > 0 && checkRate < 100) {
                    double rn = Math.random() * 100;
                    if (rn <= checkRate) {
                        reach = true;
                    }
                } else {
                    reach = true;
                }
            }
        } else if (checkloop == 1) {
            // Once per day: in practice this means once on the first-launch day only, because
            // launch_date never changes. The counter is stored even when sampling fails.
            if (counts == 0) {
                if (isLaunchToday()) {
                    if (checkRate > 0 && checkRate < 100) {
                        double rn = Math.random() * 100;
                        if (rn <= checkRate) {
                            reach = true;
                        }
                    } else {
                        reach = true;
                    }
                    PrefsHelper.putInt(key, counts + 1);
                }

            }
        } else if (checkloop == 2) {
            // Once ever: the first evaluation stores the counter, whether or not sampling passed.
            if (counts == 0) {

                if (checkRate > 0 && checkRate < 100) {
                    double rn = Math.random() * 100;
                    if (rn <= checkRate) {
                        reach = true;
                    }
                } else {
                    reach = true;
                }
                PrefsHelper.putInt(key, counts + 1);

            }

        } else if (checkloop == 5) {
            // Once within 24 hours of first launch; filterEvents does not prune this mode, so the
            // rule stays in its bucket but the counter blocks repeats.
            if (counts == 0) {
                if (isLaunchWithin24Hours()) {
                    if (checkRate > 0 && checkRate < 100) {
                        double rn = Math.random() * 100;
                        if (rn <= checkRate) {
                            reach = true;
                        }
                    } else {
                        reach = true;
                    }
                    PrefsHelper.putInt(key, counts + 1);
                }

            }

        } else if (checkloop == 6) {
            // Every match, but only within 24 hours of the first launch.
            if (isLaunchWithin24Hours()) {
                if (checkRate > 0 && checkRate < 100) {
                    double rn = Math.random() * 100;
                    if (rn <= checkRate) {
                        reach = true;
                    }
                } else {
                    reach = true;
                }
            }

        }


        if (reach) {

            // Only type 0 with an "ad_type" in the map adds extra values: the per-type ad count,
            // the average eCPM and the total revenue / 1000. These go into the caller's map.
            if (sdkType == 0 && map != null) {
                if (map.containsKey("ad_type")) {

                    String adType = map.get("ad_type").toLowerCase();

                    String adTypeName = "";
                    String adPriceName = "";
                    int type = 0;
                    if (adType.contains("plaque")) {
                        adTypeName = "param3";
                        adPriceName = "param4";
                        type = 2;
                    } else if (adType.contains("splash")) {

                        adPriceName = "param6";
                        type = 3;
                    } else if (adType.contains("video") && !adType.contains("minivideo")) {
                        adTypeName = "param1";
                        adPriceName = "param2";
                        type = 1;
                    } else if (adType.contains("msg") || adType.contains("yuans")) {
                        adTypeName = "param7";
                        adPriceName = "param8";
                        type = 5;
                    }

                    if (!TextUtils.isEmpty(adTypeName)) {
                        int ad_type_sum = PrefsHelper.getInt(prefix + "wb_ad_type_" + type, 0);
                        map.put(adTypeName, "" + ad_type_sum);
                    }

                    if (!TextUtils.isEmpty(adPriceName)) {
                        String key1 = prefix + "type_" + type + "_total_counts";
                        String key2 = prefix + "type_" + type + "_total_ecpm_counts";

                        int total_counts = PrefsHelper.getInt(key1, 0);
                        int total_ecpm_counts = PrefsHelper.getInt(key2, 0);

                        String price = "";
                        if (total_counts != 0) {
                            // Integer division. Example: a sum of 650 over 3 impressions gives
                            // "216".
                            price = "" + (total_ecpm_counts / total_counts);
                        } else {
                            price = "0";
                        }
                        map.put(adPriceName, price);
                    }

                    String key00 = "reyun_";
                    if (sdkType != 0) {
                        key00 = "track_type_" + sdkType + "_";
                    }
                    int total_arpu = PrefsHelper.getInt(key00 + "total_arpu", 0);
                    // Integer division by 1000. Example: a stored total of 12345 is reported as
                    // "12".
                    map.put("param5", String.valueOf(total_arpu / 1000));
                }
            }


            // Repeating modes report straight away; the once-only modes go through the server
            // check below.
            if (checkloop != 2 && checkloop != 1 && checkloop != 5) {

                reportEvent(event, map);
            } else {

                // Final copies are needed because the anonymous callback captures them.
                final String event2 = event;
                final Map<String, String> params = map;

                Map<String, Object> kafkaParams = new HashMap<String, Object>();
                // The stats parameters are filled only when a rule config is given; with a null
                // config no stats event is sent.
                if (null != config) {
                     kafkaParams.put("account_id",Utils.getBuyChannel2());

                    kafkaParams.put("group_id", PrefsHelper.getString("dn_group_id", ""));
                    kafkaParams.put("campaign_id", PrefsHelper.getString("dn_plan_id", ""));
                    kafkaParams.put("reg_datetime", PrefsHelper.getLong("dn_register_time", 0L));

                    kafkaParams.put("reyun_event", event);
                    kafkaParams.put("reyun_eventType", config.getEventType() + "");
                    kafkaParams.put("duration_times", config.getTimes() + "");
                    kafkaParams.put("report_type", config.getLoop() + "");
                    kafkaParams.put("report_ratio", config.getRate() + "");
                    kafkaParams.put("level_type", config.getLevelType() + "");
                    kafkaParams.put("level_id", config.getLevel());
                    String type = "";
                    // Reverses checkAd's numeric ad-type codes into names; any other code leaves
                    // an empty string.
                    switch (config.getAdType()) {
                        case  1:
                            type = "video";
                            break;
                        case 2:
                            type = "plaque";
                            break;
                        case 3:
                            type = "splash";
                            break;
                        case 4:
                            type = "banner";
                            break;
                        case 5:
                            type = "msg";
                            break;
                        case 6:
                            type = "icon";
                            break;
                    }
                    kafkaParams.put("ad_type", type);

                    kafkaParams.put("sdk_type", sdkType + "");
                    kafkaParams.put("duration_type", config.getTimeType() + "");
                    kafkaParams.put("ecpm_arpu", config.getEcpmValue() + "");
                    kafkaParams.put("dual_trigger", config.getCheckTimes() + "");
                    kafkaParams.put("ecpm_type", config.getEcpmType() + "");

                }

                // The callback runs on the checkReportEnable worker thread, so reportEvent and
                // onEventReached are called from there. On refusal nothing is sent, and the
                // once-only counter stored above keeps this rule from being evaluated again.
                checkReportEnable(event, new ResultCallback() {
                    @Override
                    public void onResult(boolean enable) {
                        if(enable){
                            reportEvent(event2, params);
                            try {
                                if(kafkaParams.size() > 0){

                                    KafkaStatsTracker.kafkaEvent("reyun_strategy_reach",kafkaParams);
                                }
                            } catch (Throwable e) {

                            }
                            onEventReached(event2);
                        }
                    }
                });


            }


        }


    }

    /**
     * 事件达成回调，默认不做处理
     *
     * @param event 达成的事件
     */
    public void onEventReached(String event) {

    }

    /**
     * 过滤无用的事件
     */
    public void filterEvents() {
        synchronized (eventsByType) {
            for (int i = 1; i <= 6; i++) {
                Vector<EventConfig> events = eventsByType.get(i);
                if (events != null) {
                    if (events.size() != 0) {

                        Iterator<EventConfig> it = events.iterator();
                        EventConfig item = null;
                        while (it.hasNext()) {
                            item = it.next();
                            String key = "reyun_";
                            if (sdkType != 0) {
                                key = "track_type_" + sdkType + "_";
                            }
                            // Reads the same per-event counter that checkLoop stores for modes 1,
                            // 2 and 5, and that eCPM streak mode 1 sets to 1.
                            int counts = PrefsHelper.getInt(key + item.getEvent(), 0);

                            if (item.getLoop() == 1 && (counts > 0 || !isLaunchToday())) {
                                it.remove();
                            } else if (item.getLoop() == 2 && counts > 0) {
                                it.remove();
                            } else if (item.getLoop() == 3 && !isLaunchToday()) {
                                it.remove();
                            } else if (item.getTimeType() == 2 && !isLaunchToday()) {
                                it.remove();
                            }
                        }
                    }
                }

            }
        }

    }

    /**
     * Checks every bucket, including key 7; it is also true when the map has no buckets, as before
     * init runs.
     */
    public boolean isEventsEmpty() {
        // Iterate through the values (lists) of the map
        for (Vector<EventConfig> list : eventsByType.values()) {
            // If any list is not empty, return false
            if (list.size() > 0) {
                return false;
            }
        }
        // If we finish the loop without finding a non-empty list, return true
        return true;
    }

    /**
     * Called once per checkReportEnable, on its worker thread, with true only when the server
     * approved.
     */
    public interface ResultCallback {
        void onResult(boolean enable);
    }

    /**
     * onReport carries every outgoing event; onCfgParsed follows each parseCfg call, which may run
     * on a background fetch thread.
     */
    public interface EventListener {
        void onReport(String event, int sdkType, Map<String, String> map);

        void onCfgParsed(int sdkType);
    }
}
