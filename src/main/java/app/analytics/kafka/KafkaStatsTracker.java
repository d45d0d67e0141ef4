/*
 * Forwards analytics events to AdDataCallback as attribute maps and keeps the latest level, token
 * and activity values in static fields that are persisted through AdManagerProvider. kafkaEvent is
 * the entry point: it drops empty or filtered names, adds the event name to the map, captures
 * level, token and activity state, then calls track. init reloads the persisted state when the
 * plugin starts. onCreate and onResume open a foreground timer for activities that implement
 * IInApp. onPause turns that timer into a stay_time event carrying the current state, pruning
 * expired activities first, and then flushes the callback.
 */
package app.analytics.kafka;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.nat.bridge.Utils;

import com.qq.e.base.IInApp;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import sdk.ext.stats.kafka.LazyValue;
import sdk.ext.stats.kafka.AdDataCallback;
import sdk.ext.stats.kafka.EventFilter;
import sdk.plugin.base.SdkPlugin;
import sdk.ext.common.util.store.AdManagerProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KafkaStatsTracker extends SdkPlugin {
    public static final String TAG = "tj-kafka";
    /**
     * Store key for the first-launch timestamp, written only when the stored value still reads 0.
     */
    public static final String LAUNCH_TIME_KEY = "sdk_kafka_launch_time";
    /**
     * Start of the current foreground span in milliseconds; 0 means no span is open. onCreate or
     * onResume sets it, and onPause consumes it and resets it to 0.
     */
    public long resumeTime = 0;
    /**
     * Last known values shared by all instances; an empty or null value counts as unknown and is
     * left out of stay_time.
     */
    public static String levelId = "";
    public static String tokenCoin = "";
    public static String tokenPower = "";
    public static String tokenDiamond = "";
    /**
     * Objects holding activity_id, activity_progress, valid_time and activity_bonus_id. Stays null
     * until an activity event arrives or init restores the stored array.
     */
    public static JSONArray activities;
    /**
     * Once set, pruning never runs again in this process, even if later events add activities
     * whose date has already passed.
     */
    public static boolean activitiesPruned = false;

    /**
     * Passes flag 0, and the three-argument version never reads the flag.
     */
    public static void kafkaEvent(String eventName , Map<String , Object> attr){
        kafkaEvent(0 ,eventName ,attr);
    }

    public static void kafkaEvent(int flag , String eventName , Map<String , Object> attr){
        if(TextUtils.isEmpty(eventName)){
            return;
        }

        // If the event was filtered, do not send it.
        if(EventFilter.getInstance().isFiltered(eventName)){
            return;
        }

        // The caller's map is changed in place, so a reused map keeps event_name. A null map is
        // replaced with a new one.
        if(attr != null){
            attr.put("event_name" , eventName);
        }else{
            attr = new HashMap<>();
            attr.put("event_name" , eventName);
        }

        // 记录关卡string级别
        if(TextUtils.equals(eventName, "um_plus_game_level")){
            // The value is cast to String without a try here, so a non-String game_level throws
            // out of kafkaEvent before track is called.
            if(attr.containsKey("game_level")){
                levelId = (String)attr.get("game_level");
                putCacheString("_kafka_level_id_", levelId);
            }
        }

        // 接收到订单、活动数据时 记录当前状态
        if(TextUtils.equals(eventName, "pay_token_change") || TextUtils.equals(eventName, "game_activity")){
            // Only these two event names update token and activity state. Any other event passes
            // through unchanged.
            saveEventState(attr);
        }

        AdDataCallback.getInstance().track(attr);
    }

    /**
     * Empty or null values are never written, so a value cleared to "" leaves the old stored
     * value, and init reloads that old value.
     */
    public static void putCacheString(String key , String value){
        if(!TextUtils.isEmpty(value)){
            AdManagerProvider.putString(key , value);
        }
    }

    public static void removeExpiredActivities(){
        // Returns without setting activitiesPruned while the server time is still 0, so a later
        // stay_time report can retry.
        if(LazyValue.getInstance().getServerTime() == 0){
            return;
        }
        if(activitiesPruned){
            return;
        }
        activitiesPruned = true;

        // invalid activities
        if(activities != null && activities.length() > 0) {
            for (int i = 0; i < activities.length(); i++) {
                try{
                    JSONObject activity = (JSONObject) activities.get(i);
                    if(activity.has("activity_id")){
                        // valid_time must be slash-separated year/month/day. An empty or malformed
                        // value throws in parseInt, the per-item catch handles it, and the entry
                        // is kept.
                        String valid_time = activity.getString("valid_time");
                        String[] split_valid_time = valid_time.split("/");
                        // The date is formatted in the device's default time zone, so the day
                        // boundary follows local time.
                        Format f = new SimpleDateFormat("yyyy/MM/dd");
                        Date current_date = new Date(LazyValue.getInstance().getServerTime());
                        String str_current_date = f.format(current_date);
                        String[] split_current_date = str_current_date.split("/");
                        // An activity expires only when the current date is strictly after
                        // valid_time, so it stays valid through its last day.
                        if ((Integer.parseInt(split_current_date[0]) > Integer.parseInt(split_valid_time[0]))
                                || (Integer.parseInt(split_current_date[0]) == Integer.parseInt(split_valid_time[0]) && Integer.parseInt(split_current_date[1]) > Integer.parseInt(split_valid_time[1]))
                                || (Integer.parseInt(split_current_date[0]) == Integer.parseInt(split_valid_time[0]) && Integer.parseInt(split_current_date[1]) == Integer.parseInt(split_valid_time[1]) && Integer.parseInt(split_current_date[2]) > Integer.parseInt(split_valid_time[2]))){
                            // JSONArray.remove exists only from API 19, so on older devices
                            // expired entries are never removed.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                                activities.remove(i);
                                // Stepping back rechecks slot i, which now holds the element that
                                // shifted down after the removal.
                                i--;
                            }
                        }
                    }
                }catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Applies level, token and activity fields from one event map. A cast or JSON error stops the
     * remaining steps, but steps already applied stay in effect.
     */
    public static void saveEventState(Map<String, Object> attr){
        try {
            // level id
            if (attr.containsKey("level_id")) {
                levelId = (String) attr.get("level_id");
                putCacheString("_kafka_level_id_", levelId);
            }

            // token type
            if (attr.containsKey("token_type")) {
                String tokenType = (String) attr.get("token_type");
                // If after_token is missing, the field becomes null and nothing is stored, because
                // putCacheString skips null values.
                String tokenNum = (String) attr.get("after_token");

                // Token type "1" updates coin, "2" updates diamond and "3" updates power. Any
                // other type is ignored.
                if (TextUtils.equals("1", tokenType)) {
                    tokenCoin = tokenNum;
                    putCacheString("_kafka_token_coin_", tokenCoin);
                } else if (TextUtils.equals("2", tokenType)) {
                    tokenDiamond = tokenNum;
                    putCacheString("_kafka_token_diamond_", tokenDiamond);
                } else if (TextUtils.equals("3", tokenType)) {
                    tokenPower = tokenNum;
                    putCacheString("_kafka_token_power_", tokenPower);
                }
            }

            // activities
            if (attr.containsKey("activity_id")) {
                // Upsert by activity_id: an existing entry has all four fields overwritten.
                // Optional fields missing from the event are written as "", which erases earlier
                // values.
                String activityId = (String) attr.get("activity_id");
                String activityProgress;
                if(attr.containsKey("activity_progress")){
                    activityProgress = (String) attr.get("activity_progress");
                }else{
                    activityProgress = "";
                }
                String activityValidTime;
                if(attr.containsKey("valid_time")){
                    activityValidTime = (String) attr.get("valid_time");
                }else{
                    activityValidTime = "";
                }
                String bonusId;
                if(attr.containsKey("activity_bonus_id")){
                    bonusId = (String) attr.get("activity_bonus_id");
                }else{
                    bonusId = "";
                }

                boolean new_item = true;
                // Linear search; the break keeps only the first entry with a matching id.
                if(activities != null && activities.length() > 0){
                    for(int i = 0; i < activities.length(); i++){
                        JSONObject activity = (JSONObject) activities.get(i);
                        if(activity.has("activity_id")){
                            if(TextUtils.equals(activity.getString("activity_id") , activityId)){
                                new_item = false;

                                activity.put("activity_id", activityId);
                                activity.put("activity_progress", activityProgress);
                                activity.put("valid_time", activityValidTime);
                                activity.put("activity_bonus_id", bonusId);

                                break;
                            }
                        }
                    }
                }else{
                    // A null array is created here, while an existing empty array is reused, and
                    // new_item stays true so the entry gets appended.
                    if(activities == null){
                        activities = new JSONArray();
                    }
                }

                if(new_item){
                    JSONObject activity2 = new JSONObject();
                    activity2.put("activity_id", activityId);
                    activity2.put("activity_progress", activityProgress);
                    activity2.put("valid_time", activityValidTime);
                    activity2.put("activity_bonus_id", bonusId);
                    activities.put(activity2);
                }

                // The whole array is persisted as one JSON string after every activity event.
                putCacheString("_kafka_activity_key_", activities.toString());

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean init(Context ctx) {
        // Pushes device network details to the callback once at start. A net state of 2 is
        // reported as "1", and any other state as "0".
        AdDataCallback.getInstance().setWifiSsid(Utils.getWifiSSID());
        AdDataCallback.getInstance().setMac(Utils.get_mac());
        AdDataCallback.getInstance().setNetState(Utils.get_net_state() == 2 ? "1" : "0");
        AdDataCallback.getInstance().setOperator("" + Utils.getMoblieOperatorType());

        // 读取关卡等级等数据
        levelId = AdManagerProvider.getString("_kafka_level_id_" , "");
        tokenCoin = AdManagerProvider.getString("_kafka_token_coin_" , "");
        tokenDiamond = AdManagerProvider.getString("_kafka_token_diamond_" , "");
        tokenPower = AdManagerProvider.getString("_kafka_token_power_" , "");
        String activity_string = AdManagerProvider.getString("_kafka_activity_key_" , "");
        // If the stored JSON cannot be parsed, the exception is printed and activities keeps its
        // previous value, which is null on a fresh start.
        if(activity_string.length() > 0){
            try {
                activities = new JSONArray(activity_string);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    @Override
    public void applicationAttachBaseContext(Application app) {
        // Runs before the application's onCreate and initializes LazyValue, the source of the
        // server time that removeExpiredActivities needs.
        LazyValue.getInstance().init();
    }

    @Override
    public void applicationOnCreate(Application app) {
        boolean firstLaunch = AdManagerProvider.getLong(LAUNCH_TIME_KEY , 0L) == 0;
        if(firstLaunch){
            AdManagerProvider.putLong(LAUNCH_TIME_KEY , System.currentTimeMillis());
        }
    }

    @Override
    public void onResume(Activity context) {
        // Only activities implementing IInApp are timed; all others are ignored.
        if(!(context instanceof IInApp)){
            return;
        }
        // An already open span keeps its earlier start, so onCreate followed by onResume does not
        // restart the timer.
        if(resumeTime == 0){
            resumeTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onPause(Activity context) {
        if(context instanceof IInApp){
            if(resumeTime > 0){
                // Milliseconds cast to int, which overflows for spans longer than about 24.8 days.
                // A non-positive result is dropped and not reported.
                int duration = (int) (System.currentTimeMillis() - resumeTime);
                resumeTime = 0;
                if(duration > 0){
                    reportStayTime(duration);
                }
            }
            // Flushes on every IInApp pause, even when no span was open.
            AdDataCallback.getInstance().flush();
        }
    }

    /**
     * Builds stay_time with time as a decimal string of milliseconds, plus whichever state values
     * are known.
     */
    public void reportStayTime(int duration){
        Map<String, Object> attr = new HashMap<String ,Object>();
        attr.put("time", "" + duration);

        if(!TextUtils.isEmpty(levelId)){
            attr.put("level_id", levelId);
        }
        if(!TextUtils.isEmpty(tokenCoin)){
            attr.put("token_coin", tokenCoin);
        }
        if(!TextUtils.isEmpty(tokenDiamond)){
            attr.put("token_diamond", tokenDiamond);
        }
        if(!TextUtils.isEmpty(tokenPower)){
            attr.put("token_power", tokenPower);
        }

        // Pruning is attempted only when activities exist. If pruning empties the array, the
        // activities key is omitted.
        if(activities != null && activities.length() > 0){
            removeExpiredActivities();
            if(activities.length() > 0){
                attr.put("activities", activities.toString());
            }
        }

        // Sent through kafkaEvent, so EventFilter can suppress it. The name does not trigger
        // saveEventState.
        kafkaEvent("stay_time", attr);
    }

    /**
     * The profile, pay, event, level, item and debug overrides below have empty bodies, so these
     * calls are accepted and ignored.
     */
    @Override
    public void profileSignIn(String uuid) {

    }

    @Override
    public void profileSignIn(String provider, String uuid) {

    }

    @Override
    public void profileSignOff() {

    }

    @Override
    public void pay(double arg0, double arg1, int arg2) {

    }

    @Override
    public void pay(double arg0, String arg1, int arg2, double arg3, int arg4) {

    }

    @Override
    public void event(Context ctx , String eventName) {

    }

    @Override
    public void event(Context ctx , String eventName , String action) {

    }

    @Override
    public void event(Context ctx , String eventName, HashMap<String, String> kv) {

    }

    @Override
    public void eventValue(Context ctx , String event_id, HashMap<String, String> attributes,
                           int num) {

    }

    @Override
    public void startLevel(String level) {

    }

    @Override
    public void finishLevel(String level, String spent_time) {

    }

    @Override
    public void failLevel(String level, String level_id) {

    }

    @Override
    public void bonus(double arg0, int arg1) {
    }

    @Override
    public void use(String arg0, int arg1, double arg2) {
    }

    @Override
    public void buy(String arg0, int arg1, double arg2) {
    }

    @Override
    public void bonus(String arg0, int arg1, double arg2, int arg3) {
    }

    @Override
    public void setPlayerLevel(int level) {

    }

    @Override
    public void onActivityResult(Activity ctx, int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void onCreate(Activity ctx) {
        // A span also opens at creation, so a first IInApp activity is timed even before onResume.
        if((ctx instanceof IInApp) && resumeTime == 0){
            resumeTime = System.currentTimeMillis();
        }

        // Initializes the filter that kafkaEvent consults before sending any event.
        EventFilter.getInstance().init();

    }

    @Override
    public void onDestroy(Activity ctx) {

    }

    @Override
    public void setDebugMode(boolean isDebug) {

    }

    @Override
    public void setOpenGLContext(GL10 context) {

    }
}
