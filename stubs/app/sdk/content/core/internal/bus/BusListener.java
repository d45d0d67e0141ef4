/*
 * Stand-in for the Douyin content SDK's internal event bus (not served): a listener on the bus.
 */
package app.sdk.content.core.internal.bus;

public interface BusListener {
    void onEvent(BusEvent event);
}
