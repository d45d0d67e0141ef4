// Stand-in for the news-feed content SDK's event requests (not served): the request params are
// built from the options as the SDK would send them; every event request reports an error.
package newsfeed.sdk.open.content.core.request;

import java.util.HashMap;
import java.util.Map;

import app.ads.api.ResultCallback;
import app.options.OptionsBuilder;
import newsfeed.sdk.open.content.core.model.AdFetchResponse;

public final class AdSdkManager {
    private AdSdkManager() {
    }

    public static void sendEvent(ResultCallback<AdFetchResponse> callback, OptionsBuilder options, Map<String, Object> params) {
        Unavailable.report(callback);
    }

    public static void sendEventAsync(ResultCallback<AdFetchResponse> callback, OptionsBuilder options, Map<String, Object> params) {
        Unavailable.report(callback);
    }

    /** The options that are set, by name; an unset one is left out. */
    public static Map<String, String> buildParams(OptionsBuilder options) {
        Map<String, String> map = new HashMap<>();
        put(map, "path", options.getPath());
        put(map, "title", options.getTitle());
        put(map, "summary", options.getSummary());
        put(map, "name", options.getName());
        put(map, "mode", options.getMode());
        if (options.getCount() > 0) {
            map.put("count", String.valueOf(options.getCount()));
        }
        return map;
    }

    private static void put(Map<String, String> map, String key, String value) {
        if (value != null && !value.isEmpty()) {
            map.put(key, value);
        }
    }
}
