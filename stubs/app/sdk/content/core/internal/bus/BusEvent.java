/*
 * Stand-in for the Douyin content SDK's internal event bus (not served): an event on the bus.
 */
package app.sdk.content.core.internal.bus;

public abstract class BusEvent {
}
