package ad.manager.core;

import java.util.HashMap;
import java.util.Map;

import ad.manager.common.base.utils.Logger2;
import app.umc.bridge.UmcReporter;

/**
 * Counts the ads shown and first clicked in this run, by ad type (logged as they change); a
 * repeated click (the third on one ad) is reported as an event with the ad's sid, position,
 * click count and type.
 */
public final class AdStatTracker {
    private static final AdStatTracker INSTANCE = new AdStatTracker();

    private final Map<String, Integer> counts = new HashMap<>();

    public static AdStatTracker getInstance() {
        return INSTANCE;
    }

    public void trackShow(String type) {
        count("show_" + type);
    }

    public void trackFirstClick(String type) {
        count("click_" + type);
    }

    public void trackRepeatClick(Map<String, String> info) {
        UmcReporter.reportEventWithMap("ad_repeat_click", info);
    }

    private synchronized void count(String key) {
        int n = counts.containsKey(key) ? counts.get(key) + 1 : 1;
        counts.put(key, n);
        Logger2.log("ad-stat", key + " = " + n);
    }
}
