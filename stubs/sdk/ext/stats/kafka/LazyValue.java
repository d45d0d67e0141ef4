// Stand-in for the Kafka stats SDK's server clock (not served): the server time is never fetched,
// so it stays 0 (unknown).
package sdk.ext.stats.kafka;

public final class LazyValue {
    private static final LazyValue INSTANCE = new LazyValue();

    private LazyValue() {
    }

    public static LazyValue getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public long getServerTime() {
        return 0L;
    }
}
