/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves. No ad network is
 * reached: every load reports no ad through the listener that the caller gives, so no ad object of
 * the Ks*Ad types is ever handed out.
 */
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    void setAdInteractionListener(AdInteractionListener listener);

    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);
}
