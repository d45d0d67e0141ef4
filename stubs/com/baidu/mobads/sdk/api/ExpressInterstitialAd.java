/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which no registry serves. No ad
 * network is reached: every load reports no ad through the listener that the caller gives, and
 * nothing is ever ready to show.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd extends BiddingAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    void onNoAd() {
        if (listener != null) {
            listener.onNoAd(BaiduAds.NO_AD, BaiduAds.NO_AD_MESSAGE);
        }
    }

    public void show(Activity activity) {
    }
}
