package base.adsdk.core.platform;

import ad.manager.core.AdSource;

/** An ad network's source as its adapter reads it. */
public class Logger3 extends AdSource {
    public Logger3(AdSource source) {
        super(source);
    }
}
