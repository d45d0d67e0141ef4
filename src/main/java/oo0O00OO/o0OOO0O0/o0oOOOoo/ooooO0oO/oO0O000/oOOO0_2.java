/*
 * Wraps one of Glide's disk-cache strategies and answers each of Glide's four cache questions by
 * asking the wrapped strategy, so an instance caches just as the strategy it holds does.
 */
package oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's DiskCacheStrategy under the name that this app's code uses: hands on to Glide's own. */
public final class oOOO0_2 extends DiskCacheStrategy {
    /** DiskCacheStrategy.RESOURCE. */
    public static final oOOO0_2 o0oOOOoo_4 = new oOOO0_2(DiskCacheStrategy.RESOURCE);

    private final DiskCacheStrategy strategy;

    /**
     * Private, so the RESOURCE field above is the only instance the shown code makes; Glide sees
     * an ordinary DiskCacheStrategy subclass and calls the overrides below.
     */
    private oOOO0_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
