/*
 * Reports events and payments to Umeng analytics. init hands setup to UMC.initCommon and both pay
 * overloads delegate directly to UMGameAgent. Only the map form of event does work. It copies the
 * attributes, adds app, project and channel ids, and sends each event to both MobclickAgent and
 * UMC.kafkaEvent. Lifecycle callbacks and the other event overloads do nothing.
 */
package analytics.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.nat.bridge.UMC;
import androidx.appcompat.app.nat.bridge.Utils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

import app.track.manager.TrackAgent;
import app.sdk.core.base.utils.Logger2;

/** Umeng传送器 **/
public class UmengTracker extends TrackAgent {

    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public boolean init(Context context) {
        Logger2.debug("tj-umeng", "init " );
        UMC.initCommon(context);
        return true;
    }

    @Override
    public void pay(double money, double coin, int currencyTyp) {
        UMGameAgent.pay(money, coin, currencyTyp) ;
    }

    @Override
    public void pay(double money, String orderId, int num, double price, int currencyTyp) {
        UMGameAgent.pay(money, orderId, num, price, currencyTyp);
    }

    @Override
    public void event(Context context, String eventName, HashMap<String, String> attrs) {
        Logger2.debug("tj-umeng" , "event   eventId = " + eventName);

        HashMap<String,Object> attributes = new HashMap<>();
        // Stays empty unless a mapping matches, e.g. "dnwx_load_fail" becomes "loadfail".
        String newEventId = "";

        if (eventName.equals("")) {
            newEventId = "showed";
        } else if (eventName.equals("")) {
            newEventId = "show";
        } else if (eventName.equals("")) {
            newEventId = "click";
        } else if (eventName.equals("")) {
            newEventId = "loaded";
        } else if (eventName.equals("")) {
            newEventId = "load";
        } else if (eventName.equals("dnwx_load_fail")) {
            newEventId = "loadfail";
        }


        // attrs must be non-null. Every key except event_name is copied. Keys containing
        // "duration" become Integers when parseable: "play_duration"="30" becomes 30, but "abc"
        // stays a string.
        for (String key: attrs.keySet()) {
            if ("event_name".equals(key)) {
                continue;
            }

            String val = attrs.get(key);
            if (key.contains("duration") && !TextUtils.isEmpty(val)) {
                try {
                    attributes.put(key, Integer.valueOf(val));
                } catch (Exception e) {
                    attributes.put(key, val);
                }
            } else {
                attributes.put(key, val);
            }

        }

        attributes.put("appid", Utils.get_appid());
        attributes.put("pid", Utils.get_prjid()) ;
        attributes.put("", Utils.get_lsn());

        // Channel ids are added only when non-empty, so the label has no blank buy fields.
        if (!TextUtils.isEmpty(Utils.getBuyChannel())) {
            attributes.put("buy_id", Utils.getBuyChannel());
        }
        if (!TextUtils.isEmpty(Utils.getBuyChannel2())) {
            attributes.put("buy_act", Utils.getBuyChannel2());
        }

        Logger2.debug("tj-umeng" , "event eventId : " + eventName + " , fixEventId: "
                + newEventId + " , attributes = " + attributes.toString() );

        HashMap<String, Object> label = UMC.fixObjMaps(attributes);
        // Mapped events are sent under a composed id built from ad_type and ad_pos; a missing
        // value appears as "null" in the id.
        if (newEventId.length() > 0) {

            String objIdStr = "";
            if ("".equals(eventName)
                    || "".equals(eventName)
                    || "".equals(eventName)) {

                objIdStr = "" + (String)attrs.get("ad_type") + "_" + newEventId;
                MobclickAgent.onEventObject(context, objIdStr, label);
                UMC.kafkaEvent(1, objIdStr, label) ;
            }

            String adPos = attrs.get("ad_pos");
            // Load events ignore the position: ad_type "video" with "loadfail" gives
            // "video_default_loadfail".
            if (newEventId.contains("load")) {
                adPos = "default";
            }

            objIdStr = "" + (String)attrs.get("ad_type") + "_"
                    + adPos + "_" + newEventId ;
            MobclickAgent.onEventObject(context, objIdStr, label);
            UMC.kafkaEvent(1, objIdStr, label);
        } else {
            // Unmapped events keep their original name.
            MobclickAgent.onEventObject(context, eventName, label);
            UMC.kafkaEvent(1, eventName, label);
        }
    }

    @Override
    public void event(Context activity, String eventName, String label) {

    }

    @Override
    public void event(Context activity, String eventName) {

    }

}
