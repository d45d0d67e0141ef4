/*
 * Stand-in for the Douyin content SDK's internal events (not served): an ad of an ad slot has arrived.
 */
package app.sdk.content.core.internal.event;

import app.sdk.content.core.internal.bus.BusEvent;

public class AdEvent extends BusEvent {
    private final String adId;

    public AdEvent(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
