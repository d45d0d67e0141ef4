/*
 * Stand-in for the Douyin content SDK's event log (not served): an event with its category, label
 * and params; sending writes it to the log (there is no log server).
 */
package content.sdk.core.internal.lib.event;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventBuilder {
    private final String category;
    private final String event;
    private final String label;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private EventBuilder(String category, String event, String label, Map<String, Object> params) {
        this.category = category;
        this.event = event;
        this.label = label;
        if (params != null) {
            this.params.putAll(params);
        }
    }

    public static EventBuilder create(String category, String event, String label, Map<String, Object> params) {
        return new EventBuilder(category, event, label, params);
    }

    public EventBuilder addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void send() {
        Log.d("EventBuilder", event + " [" + category + ", " + label + "] " + params);
    }
}
