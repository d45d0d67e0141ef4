package app.core.cache.api.model;

/** A cache key made of a name and a tag, compared by both. */
public interface NamedCacheKey extends CacheKey {
    String getName();

    String getTag();
}
