package ad.manager.sdk.core;

import ad.manager.core.AdSource;

/** An ad network's source as its adapter reads it. */
public class Logger3 extends AdSource {
    public Logger3(AdSource source) {
        super(source);
    }

    /** What the SDK starts with: the app id. */
    public String getConfig() {
        return getAppId();
    }
}
