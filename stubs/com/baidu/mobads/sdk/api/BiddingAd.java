/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which no registry serves. No ad
 * network is reached: every load reports no ad through the listener that the caller gives, and
 * nothing is ever ready to show.
 */
package com.baidu.mobads.sdk.api;

/** The bidding and readiness of a loaded ad; an ad of this stand-in never loads. */
abstract class BiddingAd {
    public void load() {
        BaiduAds.noAd(this::onNoAd);
    }

    abstract void onNoAd();

    public boolean isReady() {
        return false;
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String ecpm) {
    }

    public void biddingFail(String reason) {
    }
}
