/*
 * Holds one trigger rule read from a JSON object. parseJson assigns all thirteen fields, passing 0
 * or an empty string to JsonUtil as the fallback. It reports whether the rule has an event name.
 * The getters only return the parsed values; nothing in this class interprets them.
 */
package app.track.manager;

import android.text.TextUtils;

import app.track.sdk.common.utils.JsonUtil;

import org.json.JSONObject;

public class EventConfig {

    public String event; // event 事件名
    public int eventType; // eventType事件类型，默认为0
    public int times;     // times 触发次数，默认为0
    public int levelType; // levelType level的关系枚举，默认为0
    public String level;    // level 触发level
    public int loop;  // loop重复触发，默认为0
    public int rate;  // rate触发概率，默认为0
    public int adType; // adType 广告类型，默认为0
    public int ecpmValue; // ecpmValue ECPM 数值，默认为0
    public int ecpmType; // ecpmType ECPM的关系枚举，默认为0
    public String action;
    public int timeType;
    public int checkTimes;

    public int getTimeType() {
        return timeType;
    }

    public String getEvent() {
        return event;
    }

    // A customer rule (eventType 4) names its event under "event" too.
    public String getCustomerEvent() {
        return event;
    }

    public int getCheckTimes() {
        return checkTimes;
    }

    public int getTimes() {
        return times;
    }

    public String getLevel() {
        return level;
    }

    public String getAction() {
        return action;
    }

    public int getEventType() {
        return eventType;
    }

    public int getEcpmValue() {
        return ecpmValue;
    }

    public int getRate() {
        return rate;
    }

    /**
     * Every field is assigned before the check, so an object that returns false still holds
     * whatever was read from json. A rule is rejected only for its event name; every other key may
     * be missing and keeps its fallback.
     */
    public boolean parseJson(JSONObject json) {
        event = JsonUtil.getString(json, "event", "");
        eventType = JsonUtil.getInt(json, "eventType", 0);
        times = JsonUtil.getInt(json, "times", 0);
        loop = JsonUtil.getInt(json, "loop", 0);
        rate = JsonUtil.getInt(json, "rate", 0);
        adType = JsonUtil.getInt(json, "adType", 0);
        ecpmValue = JsonUtil.getInt(json, "ecpmValue", 0);
        ecpmType = JsonUtil.getInt(json, "ecpmType", 0);
        action = JsonUtil.getString(json, "action", "");
        timeType = JsonUtil.getInt(json, "timeType", 0);
        checkTimes = JsonUtil.getInt(json, "checkTimes", 0);
        levelType = JsonUtil.getInt(json, "levelType", 0);
        level = JsonUtil.getString(json, "level", "");
        // TextUtils.isEmpty treats null and "" alike, so either result from JsonUtil rejects the
        // rule.
        if (TextUtils.isEmpty(event)) {
            return false;
        }
        return true;
    }

    public int getLevelType() {
        return levelType;
    }

    public int getEcpmType() {
        return ecpmType;
    }

    public int getLoop() {
        return loop;
    }

    public int getAdType() {
        return adType;
    }
}
