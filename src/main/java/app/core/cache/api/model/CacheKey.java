package app.core.cache.api.model;

/** The key of a cache entry; compared by equals unless it is a {@link NamedCacheKey}. */
public interface CacheKey {
}
