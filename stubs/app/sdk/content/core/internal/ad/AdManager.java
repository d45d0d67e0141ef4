/*
 * Stand-in for the Douyin content SDK's ad layer (not served): it loads no ads, so no slot ever has an
 * ad to show.
 */
package app.sdk.content.core.internal.ad;

import android.view.View;

import app.builder.AdSlot2;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean shouldShowAd(AdSlot2 slot, int index) {
        return false;
    }

    public View takeAdView(AdSlot2 slot) {
        return null;
    }
}
