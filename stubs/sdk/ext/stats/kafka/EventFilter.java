// Stand-in for the Kafka stats SDK's server-sent event filter (not served): no filter list ever
// arrives, so no event is filtered.
package sdk.ext.stats.kafka;

public final class EventFilter {
    private static final EventFilter INSTANCE = new EventFilter();

    private EventFilter() {
    }

    public static EventFilter getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public boolean isFiltered(String eventName) {
        return false;
    }
}
