package app.core.cache.api.model;

/** An entry of a {@link Cache2}, stored under its key. */
public interface CacheEntry {
    CacheKey getKey();
}
