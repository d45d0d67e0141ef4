package app.cache.soft;

import app.core.cache.api.model.Cache2;

/**
 * Holds a cache together with the flag reported by {@link #isStrong()}.
 */
public final class StrongCacheHolder extends AbstractCacheHolder {

    public final Cache2 cache;
    public final boolean strong;

    public StrongCacheHolder(Cache2 cache) {
        // The one-argument form always marks the holder as strong; use the two-argument form to
        // report false from isStrong().
        this(cache, true /*strong*/);
    }

    public StrongCacheHolder(Cache2 cache, boolean strong) {
        this.cache = cache;
        this.strong = strong;
    }

    @Override
    public boolean isStrong() {
        return strong;
    }

    @Override
    public Cache2 getCache() {
        return cache;
    }

}
