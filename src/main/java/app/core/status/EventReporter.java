/*
 * Reports named analytics events through UmcReporter and tracks launch progress. reportLaunchStage
 * accepts only stages above the last one and takes the first accepted stage's time as the
 * baseline. For stages 1 to 3 it sends an event with the CPU ABI and the elapsed time. Every other
 * report method ends in reportEventInternal, which copies the parameters into a new map before
 * sending.
 */
package app.core.status;

import android.os.Build;
import android.util.ArrayMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.core.util.Logger2;
import app.umc.bridge.UmcReporter;

public final class EventReporter {

	public static int launchStage = -1;
	public static long launchTimeMillis = 0;

	public static void reportLaunchStage(int stage) {
		// Stages only move forward: a repeated or lower stage is ignored, so each launch event is
		// sent at most once.
		if (stage <= launchStage) {
			return;
		}
		launchStage = stage;
		if (launchTimeMillis == 0) {
			launchTimeMillis = System.currentTimeMillis();
		}
		String eventId = "";
		switch (launchStage) {
		case 1:
			eventId = "sdk_application_create";
			break;
		case 2:
			eventId = "sdk_start_activity_create";
			break;
		case 3:
			eventId = "sdk_launch_activity";
			break;
		default:
			break;
		}
		if (eventId.length() > 0) {
			ArrayMap<String, String> map = new ArrayMap<String, String>(1);
			map.put("cpu", Build.CPU_ABI);
			long timesMillis = System.currentTimeMillis() - launchTimeMillis;
			long MAX_TIME = 10 * 60 * 1000;
			// Elapsed time is floored to 100 ms and capped at ten minutes, so 12345 becomes 12300,
			// 700000 becomes 600000, and a negative value becomes -1.
			timesMillis = timesMillis <= MAX_TIME ? timesMillis < 0 ? -1 : timesMillis / 100 * 100 : MAX_TIME;
			map.put("times", timesMillis + "");
			if (eventId.equals("sdk_start_activity_create")) {
				reportEvent("app_start_show", map);
			}
			reportEvent(eventId, map);
		}
	}

	public static void reportSingleEvent(String event, String label) {
		ArrayMap<String, String> map = new ArrayMap<String, String>(1);
		map.put(event, label);
		reportEvent(event, map);
	}

	public static long getLaunchTimeMillis() {
		return launchTimeMillis;
	}

	public static void reportEventInternal(String eventId,
											Map<String, String> paramsMap, boolean windmill) {
		Map<String, String> map = new HashMap<String, String>();
		if (null != paramsMap) {
			Set<String> keys = paramsMap.keySet();
			for (String k : keys) {
				map.put(k, paramsMap.get(k));
			}
		}
		Logger2.log("DNReport", "reportEvent " + ", eventId : " + eventId);
		UmcReporter.reportEventWithMap(eventId, map);
	}

	public static void reportEvent(String eventId, Map<String, String> paramsMap) {
		reportEventInternal(eventId, paramsMap, false);
	}

	public static void reportEventName(String eventName) {
		reportSingleEvent(eventName, eventName);
	}
}
