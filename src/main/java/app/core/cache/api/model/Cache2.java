package app.core.cache.api.model;

/** A cache of entries found by key, and by tag for groups of entries. */
public interface Cache2 {
    CacheEntry getEntry(CacheKey key);

    CacheEntry[] getEntries(String tag);

    void addAll(String tag, CacheEntry[] entries);
}
