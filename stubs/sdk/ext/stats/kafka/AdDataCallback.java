// Stand-in for the Kafka stats SDK's event sender (not served; its collector server can't be had):
// it keeps the device fields and the events tracked since the last flush, and sends nothing.
package sdk.ext.stats.kafka;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdDataCallback {
    private static final AdDataCallback INSTANCE = new AdDataCallback();
    private final Map<String, String> device = new HashMap<>();
    private final List<Map<String, Object>> pending = new ArrayList<>();

    private AdDataCallback() {
    }

    public static AdDataCallback getInstance() {
        return INSTANCE;
    }

    public synchronized void track(Map<String, Object> event) {
        pending.add(new HashMap<>(event));
    }

    public synchronized void flush() {
        pending.clear();
    }

    public synchronized void setWifiSsid(String ssid) {
        device.put("wifi_ssid", ssid);
    }

    public synchronized void setMac(String mac) {
        device.put("mac", mac);
    }

    public synchronized void setNetState(String state) {
        device.put("net_state", state);
    }

    public synchronized void setOperator(String operator) {
        device.put("operator", operator);
    }
}
