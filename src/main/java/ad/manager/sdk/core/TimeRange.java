package ad.manager.sdk.core;

import ad.manager.core.AdPlatformAdapter;
import ad.manager.core.AdSource;

/** An ad network adapter that reads its source as a Logger3. */
public abstract class TimeRange extends AdPlatformAdapter {
    public abstract void loadAdSource(Logger3 source);

    @Override
    public void loadAdSource(AdSource source) {
        loadAdSource(source instanceof Logger3 ? (Logger3) source : new Logger3(source));
    }
}
