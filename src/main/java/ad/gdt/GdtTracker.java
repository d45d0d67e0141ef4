/*
 * Forwards app events to the GDT action SDK. init registers reportEvent as callback 2 on the
 * shared TrackManager. The first reported event then runs trackAppStart, which starts the SDK and
 * logs first-launch and next-day start actions. Those use two preference keys: "SpFirst" and
 * "GameStartDate", which holds a yyyy-MM-dd date. After that, register, pay and custom events map
 * to GDT calls. The started and initialized flags make setup and callback registration happen once
 * per instance.
 */
package ad.gdt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.qq.gdt.action.GDTAction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.track.manager.TrackAgent;
import app.track.manager.TrackManager;
import app.sdk.core.base.utils.Logger2;
import app.sdk.core.base.utils.DeviceTypeUtil;
import app.sdk.core.base.utils.PrefsHelper;
import app.core.status.CoreManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GdtTracker extends TrackAgent {
    /**
     * Set by trackAppStart; until then onResume logs nothing.
     */
    public boolean started = false;

    /**
     * Guards init so a second call does not register the callback again.
     */
    public boolean initialized = false;

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }


    @Override
    public boolean init(Context mContext) {
        if (!initialized) {
            initialized = true;
            // Every TrackManager event for key 2 goes through reportEvent, so the SDK is started
            // lazily on the first event.
            TrackManager.getTrackManager().putCallback(2, new TrackManager.EventCallback() {
                @Override
                public void onEvent(String eventName, Map<String, String> params) {
                    reportEvent(eventName, params);
                }
            });
        }

        // Returns true whether or not this call registered the callback.
        return true;
    }

    public void initGdt(Context context) {
        // Both values come from the app's manifest meta-data.
        String appId = DeviceTypeUtil.getMetaData(context, "");
        String appKey = DeviceTypeUtil.getMetaData(context, "GDTAppKey");

        GDTAction.init(context, appId, appKey);
    }


    public final void saveStartDate() {
        // Formats with the default time zone, matching parseDate, so the stored string compares by
        // calendar day.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
        PrefsHelper.putString("GameStartDate", today);
    }

    public final Date parseDate(String date) {
        Date date2 = null;
        try {
            // Returns null when the string does not match yyyy-MM-dd, after printing the stack
            // trace.
            date2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date2;
    }

    public final boolean isConsecutiveDay() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
        // With no saved date, today is used, so the difference is 0 and the result is false.
        String date = PrefsHelper.getString("GameStartDate", today);
        Log.i("track-gdt", "today=" + today + ",recently date=" + date);
        // Today is passed first, so a saved date one day earlier gives 86,400,000 ms / 86,400,000
        // = 1 and true; two days earlier gives 2 and false.
        long days = daysBetween(parseDate(today), parseDate(date));
        if (days == 1) {
            return true;
        }
        return false;
    }

    /**
     * Returns (sooner − later) in whole days, after both are cut to midnight in the default zone;
     * integer division drops any remainder.
     */
    public final long daysBetween(Date sooner, Date later) {
        //使用Calendar获取日期
        Calendar calendarEarly = Calendar.getInstance();
        //按当前时区将给定的 Date 设置到此 Calendar 中
        calendarEarly.setTime(sooner);
        //将时、分、秒、毫秒置为最小值，只保留日期
        calendarEarly.set(Calendar.HOUR_OF_DAY, calendarEarly.getMinimum(Calendar.HOUR_OF_DAY));
        calendarEarly.set(Calendar.MINUTE, calendarEarly.getMinimum(Calendar.MINUTE));
        calendarEarly.set(Calendar.SECOND, calendarEarly.getMinimum(Calendar.SECOND));
        calendarEarly.set(Calendar.MILLISECOND, calendarEarly.getMinimum(Calendar.MILLISECOND));
        Calendar calendarLast = Calendar.getInstance();
        calendarLast.setTime(later);
        // Uses calendarEarly's minimum values, which are the same fields' minimums for any
        // Calendar, so both dates truncate identically.
        calendarLast.set(Calendar.HOUR_OF_DAY, calendarEarly.getMinimum(Calendar.HOUR_OF_DAY));
        calendarLast.set(Calendar.MINUTE, calendarEarly.getMinimum(Calendar.MINUTE));
        calendarLast.set(Calendar.SECOND, calendarEarly.getMinimum(Calendar.SECOND));
        calendarLast.set(Calendar.MILLISECOND, calendarEarly.getMinimum(Calendar.MILLISECOND));
        //拿两个时间戳进行比较
        return (calendarEarly.getTime().getTime() - calendarLast.getTime().getTime()) / (24 * 60 * 60 * 1000);
    }

    @Override
    public void onResume(Activity activity) {
        if (started) {
            // Counts each resume after startup as another START_APP action.
            GDTAction.logAction("START_APP");
        }
    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    public void trackAppStart() {
        if (started) {
            return;
        }
        // Set before the work, so a failure below still prevents a retry.
        started = true;
        try {

            initGdt(CoreManager.getCoreManager().getContext());
            boolean isFirst = PrefsHelper.getBoolean("SpFirst", true);//获取首次启动
            // Clearing the flag first means the first-launch action is logged once per install, as
            // long as preferences persist.
            if (isFirst) {
                PrefsHelper.putBoolean("SpFirst", false);
                GDTAction.logAction("START_APP");
                Log.i("track-gdt", "first start App");
            }
            // Must run before saveStartDate, which overwrites the stored date with today and would
            // make the difference always 0.
            if (isConsecutiveDay()) {
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("length_of_stay",1);
                GDTAction.logAction("START_APP",jsonObject);
                Log.i("track-gdt", "Next day start App");
            }
            // Saving after the check makes the next launch compare against this launch's date.
            saveStartDate();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportEvent(String event, Map<String, String> params) {
        Logger2.info("track-gdt" , " report  event = " + event + "  , map = " + (params != null ? params.toString() : "null"));
        // Runs on every event, but does its work only the first time.
        trackAppStart();
        if (event.equalsIgnoreCase("register")) {
            com.qq.gdt.action.ActionUtils.onRegister("", true);
        } else if (event.equalsIgnoreCase("pay")) {
            // Reports fixed values (1, 1, 1), not any amounts from params.
            pay(1, 1, 1);
        } else if (!event.equalsIgnoreCase("launch")) {
            if (null != params) {
                // Events other than launch are sent only with non-null params; the cast needs
                // params to be a HashMap.
                logEvent(event, (HashMap<String, String>) params);
            }
        }
    }

    /**
     * 调用事件统计
     *
     * @param event
     */
    public void logEvent(String event, HashMap<String, String> params) {
        // Each map entry becomes a JSON string field of the action.
        JSONObject jsonObject = new JSONObject(params);
        GDTAction.logAction(event, jsonObject);
    }


    @Override
    public void pay(double money, double coin, int currencyTyp) {
        // On JSONException the stack trace is printed and no PURCHASE action is sent.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("money", money);
            jsonObject.put("coin", coin);
            jsonObject.put("source", currencyTyp);
            GDTAction.logAction("PURCHASE", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void pay(double money, String orderId, int num, double price, int currencyTyp) {
        // Same as the three-argument pay, with item, number and price fields added.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("money", money);
            jsonObject.put("item", orderId);
            jsonObject.put("number", num);
            jsonObject.put("price", price);
            jsonObject.put("source", currencyTyp);
            GDTAction.logAction("PURCHASE", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void trackEvent(Context activity, String eventName, HashMap<String, String> attrs) {

    }

    @Override
    public void event(Context activity, String eventName, String params) {

    }

    @Override
    public void event(Context activity, String eventName) {

    }

    @Override
    public void event(Context activity, String eventName, HashMap<String, String> attrs) {

    }


}
