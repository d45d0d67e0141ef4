/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. No ad
 * network is reached: every load reports no ad through the listener that the caller gives.
 */
package com.bytedance.sdk.openadsdk;

/** The loader that TTAdManager makes: each load answers, on the main thread, that no ad came. */
class NoAdNative implements TTAdNative {
    private static void noAd(Runnable answer) {
        TTAdSdk.MAIN.post(answer);
    }

    @Override
    public void loadFeedAd(AdSlot slot, final FeedAdListener listener) {
        noAd(() -> listener.onError(TTAdSdk.NO_AD, TTAdSdk.NO_AD_MESSAGE));
    }

    @Override
    public void loadNativeAd(AdSlot slot, final NativeAdListener listener) {
        noAd(() -> listener.onError(TTAdSdk.NO_AD, TTAdSdk.NO_AD_MESSAGE));
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, final NativeExpressAdListener listener) {
        noAd(() -> listener.onError(TTAdSdk.NO_AD, TTAdSdk.NO_AD_MESSAGE));
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    @Override
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        noAd(() -> listener.onError(TTAdSdk.NO_AD, TTAdSdk.NO_AD_MESSAGE));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
        noAd(() -> listener.onError(TTAdSdk.NO_AD, TTAdSdk.NO_AD_MESSAGE));
    }

    @Override
    public void loadSplashAd(AdSlot slot, final SplashAdListener listener, int timeout) {
        noAd(() -> listener.onError(TTAdSdk.NO_AD, TTAdSdk.NO_AD_MESSAGE));
    }

    @Override
    public void loadSplashAd(AdSlot slot, SplashAdListener listener) {
        loadSplashAd(slot, listener, 0);
    }
}
