/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves. No ad network is
 * reached: every load reports no ad through the listener that the caller gives, so no ad object of
 * the Ks*Ad types is ever handed out.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class KsAdSDK {
    static final int NO_AD = -1;
    static final String NO_AD_MESSAGE = "no ad: no ad network in this build";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean init(Context context, SdkConfig config) {
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager() {
            private void noAd(Runnable answer) {
                MAIN.post(answer);
            }

            @Override
            public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
                noAd(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
            }

            @Override
            public void loadNativeAd(KsScene scene, NativeAdListener listener) {
                noAd(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
            }

            @Override
            public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
                noAd(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
            }

            @Override
            public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
                noAd(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
            }

            @Override
            public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
                noAd(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
            }

            @Override
            public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
                noAd(() -> listener.onError(NO_AD, NO_AD_MESSAGE));
            }
        };
    }
}
