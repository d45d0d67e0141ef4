/*
 * Loads and shows Kuaishou interstitial ads in two steps keyed by AdParam id: loadInterstitial
 * stores the first returned ad in interstitialAds, and showInterstitial later looks it up by the
 * same id, wires its interaction callbacks to the AdParam and shows it on the container's
 * activity. An entry is removed when the ad closes or its video fails to play, so a load must
 * precede each show.
 */
package ad.kuaishou.agent;

import static app.ad.kuaishou.KuaishouAdapter.TAG;
import static base.common.util.Logger2.debug;
import static base.common.util.Logger2.error;

import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

import ad.manager.core.AdContainer;
import ad.manager.core.AdParam;

public class InterstitialAdManager {

    /**
     * Maps AdParam id to its loaded ad; a second load for the same id replaces the earlier ad.
     */
    public SparseArray<KsInterstitialAd> interstitialAds = new SparseArray<>();

    /**
     * 展示插屏
     */
    public void showInterstitial(final AdParam adParam, AdContainer adContainer) {
        KsInterstitialAd ksInterstitialAd = interstitialAds.get(adParam.getId());
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .build();

        if (ksInterstitialAd != null) {
            ksInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    debug(TAG, "KsInterstitialAdAgent    ksInterstitialAd video click");
                    adParam.onClick();

                }

                @Override
                public void onAdShow() {
                    adParam.onShowed();


                }

                @Override
                public void onAdClosed() {
                    adParam.onClose();
                    // Removing here means a later show with the same id reports failure until it
                    // is loaded again.
                    interstitialAds.remove(adParam.getId());
                    debug(TAG, "KsInterstitialAdAgent    ksInterstitialAd video closed");


                }

                @Override
                public void onPageDismiss() {
                    // Dismissal of the ad page is reported as a successful open, separately from
                    // onClose.
                    adParam.onOpenSuccess();

                }

                @Override
                public void onSkippedAd() {
                    debug(TAG, "KsInterstitialAdAgent    ksInterstitialAd Skip");
                }

                @Override
                public void onVideoPlayEnd() {
                    debug(TAG, "KsInterstitialAdAgent    ksInterstitialAd play end");

                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    debug(TAG, "KsInterstitialAdAgent    Full screen video play error," + "errorCode=" + i + ",extra" + i1);
                    // Both codes are passed as strings, the error code first and the extra value
                    // second.
                    adParam.reportFailNoCode(i + "", i1 + "");
                    interstitialAds.remove(adParam.getId());
                }

                @Override
                public void onVideoPlayStart() {
                    debug(TAG, "KsInterstitialAdAgent    ksInterstitialAd play Start");

                }
            });
            // Without an activity nothing is shown and no failure is reported, and the ad stays
            // stored for a later try.
            if (adContainer != null && adContainer.getActivity() != null) {
                ksInterstitialAd.showInterstitialAd(adContainer.getActivity(), videoPlayConfig);
            } else {
                debug(TAG, "KsInterstitialAdAgent    container is null");
            }

        } else {
            error(TAG, "KsInterstitialAdAgent    Video is null or is not enable");

            adParam.reportFailNoCode("", "Video is null or is not enable");
        }
    }


    /**
     * 加载插屏
     */
    public void loadInterstitial(final AdParam adParam) {
        // The code must be a numeric position id; otherwise Long.parseLong throws before any
        // request is made.
        long posid = Long.parseLong(adParam.getCode());
        KsScene scene = new KsScene.Builder(posid)
                .build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
                error(TAG, "KsInterstitialAdAgent    Intersitial video load fail,errorCode=" + i + "errorMsg=" + s);

                adParam.reportError(i + "", s);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
                // markLoaded runs for every load callback, even an empty list, before success or
                // error is reported.
                adParam.markLoaded();

                if (list != null && list.size() > 0) {
                    adParam.onLoadSuccess();
                    KsInterstitialAd ksInterstitialAd = list.get(0);
                    debug(TAG, "KsInterstitialAdAgent    Intersitial load success");

                    interstitialAds.put(adParam.getId(), ksInterstitialAd);
                } else {
                    adParam.reportError("", "Ad data is null");
                }
            }

            @Override
            public void onRequestResult(int i) {
                // Only logged; it does not change the load outcome.
                error(TAG, "KsInterstitialAdAgent    Intersitial video  onRequestResult " + i);

            }
        });
    }
}
