package ad.manager.core;

import java.util.HashMap;

/**
 * An ad network as the ad core hands it over: its name (the agent of its ads) and the ids that
 * its SDK starts with.
 */
public class AdSource {
    protected HashMap<String, String> params = new HashMap<>();

    public AdSource() {
    }

    public AdSource(AdSource other) {
        params = new HashMap<>(other.params);
    }

    /** Reads the source from the core's JSON; false without a name. */
    public boolean parseFrom(String json) {
        params = new AdParam().parseParams(json);
        return !getName().isEmpty();
    }

    private String get(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    public String getName() {
        return get("name");
    }

    public String getAppId() {
        return get("appid");
    }

    public String getAppKey() {
        return get("appkey");
    }
}
