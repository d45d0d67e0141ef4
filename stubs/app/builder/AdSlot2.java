/*
 * Stand-in for the Douyin content SDK's ad slot key (not served): the ad id that a list's ads are
 * loaded under.
 */
package app.builder;

public class AdSlot2 {
    private final String adId;

    public AdSlot2(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
