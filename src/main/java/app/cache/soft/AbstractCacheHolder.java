package app.cache.soft;

import app.core.cache.api.model.Cache2;

/** Holds a cache, strongly or not. */
public abstract class AbstractCacheHolder {
    public abstract boolean isStrong();

    public abstract Cache2 getCache();
}
