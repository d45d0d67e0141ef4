/*
 * Loads and launches Kuaishou splash ads along two paths. loadSplash initializes the SDK with an
 * app id, loads by a raw code id, reports the outcome with reportAdEvent and launches the ad at
 * once without an AdParam. preloadSplashAd and showSplash instead key ads by AdParam id in
 * splashAds, with bidding support, and showSplash launches on demand. Both paths end in
 * launchSplash, which parks the ad in the static pendingSplashAd and starts SplashAdActivity for
 * it.
 */
package ad.kuaishou.agent;

import static app.ad.kuaishou.KuaishouAdapter.TAG;
import static base.common.util.Logger2.debug;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import app.splash3.SplashAdActivity;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;

/**
 * KS开屏广告
 */
public class SplashAdManager {

    /**
     * Created on the first getInstance call and reused after that.
     */
    public static SplashAdManager instance;

    public SparseArray<KsSplashScreenAd> splashAds = new SparseArray<>();
    /**
     * Holds the last codeId given to loadSplash. The load listener reports against its own codeId,
     * so an overlapping load does not change the id an earlier load reports.
     */
    public static String splashId;
    /**
     * Set by every launchSplash call before the activity check, so it holds the most recent ad
     * even when no activity was started.
     */
    public static KsSplashScreenAd pendingSplashAd;

    public static SplashAdManager getInstance() {
        if (instance == null) {
            instance = new SplashAdManager();
        }
        return instance;
    }

    /**
     * 加载开屏广告
     */
    public void loadSplash(final String codeId, final String appId, final String key) {
        Log.i(TAG, "KSSpalsh   openSplash - id = " + codeId + " appId = " + appId + "  appKey = " + key);
        // Only codeId and appId are checked; key is logged but not used in loading.
        if (codeId == null || appId == null) {
            Log.i(TAG, "KSSpalsh   appId or code is null");
            return;
        }

        Log.i(TAG, "KSSpalsh   Start load Splash");
        splashId = codeId;
        KsAdAgent.initSdk(AdManager.getManager().getApplication(), appId);
        // Trimming lets a code such as " 123 " parse, but a non-numeric code still throws
        // NumberFormatException.
        KsScene scene = new KsScene.Builder(Long.parseLong(codeId.trim())).build();

        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.i(TAG, "KSSpalsh   Splash load failed;errorCode=" + i + ",errorMsg=" + s);
                AdParam.reportAdEvent("kuaishou", AdParam.AdState.LOADFAIL, codeId);
            }

            @Override
            public void onRequestResult(int i) {
                Log.i(TAG, "KSSpalsh   Splash onRequestResult " + i);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                AdParam.AdState state;
                if (ksSplashScreenAd != null) {
                    Log.i(TAG, "KSSpalsh   Splash load success");
                    // A loaded ad launches straight away with no AdParam and no container, so the
                    // intent gets no adParamId extra and launchSplash uses the current activity.
                    launchSplash(ksSplashScreenAd, null, null);
                    state = AdParam.AdState.LOADSUCC;
                } else {
                    Log.i(TAG, "KSSpalsh   Splash loaded,but is not ready");
                    state = AdParam.AdState.LOADFAIL;
                }
                AdParam.reportAdEvent("kuaishou", state, codeId);
            }
        });

    }

    /**
     * 展示到闪屏页
     */
    public static void launchSplash(KsSplashScreenAd ksSplashScreenAd, AdParam adParam, AdContainer adContainer) {
        pendingSplashAd = ksSplashScreenAd;
        Intent intent = new Intent(AdManager.getManager().getApplication(), SplashAdActivity.class);
        if (adParam != null) {
            // Sent only when an AdParam exists, which is the showSplash path.
            intent.putExtra("adParamId", adParam.getId());
        }
        Activity host = null;
        if (adContainer != null && adContainer.getActivity() != null) {
            host = adContainer.getActivity();
        } else {
            // Falls back to the manager's current activity. If neither activity exists, nothing
            // is started.
            host = AdManager.getManager().getCurrentActivity();
        }
        if (host == null) {
            Log.i(TAG, "KSSpalsh   no activity to launch Splash");
            return;
        }
        host.startActivity(intent);

    }

    /**
     * 展示开屏广告
     */
    public void showSplash(final AdParam adParam, AdContainer adContainer) {
        // Looks up the ad that preloadSplashAd stored under the same AdParam id; if none is there,
        // a failure is reported.
        KsSplashScreenAd ksSplashScreenAd = splashAds.get(adParam.getId());
        if (ksSplashScreenAd != null) {
            // For bidding, the ad is given its own eCPM as the bid price before showing.
            if (adParam.isBidding()) {
                ksSplashScreenAd.setBidEcpm(ksSplashScreenAd.getECPM());
            }
            launchSplash(ksSplashScreenAd, adParam, adContainer);
        } else {
            adParam.reportFailNoCode("", "ksSplashScreenAd is null");
        }
    }


    public void preloadSplashAd(final AdParam adParam) {
        // Unlike loadSplash, this does not initialize the SDK or launch the ad; it only stores it
        // for showSplash.
        KsScene scene = new KsScene.Builder(Long.parseLong(adParam.getCode().trim())).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                debug(TAG, "KSAgent     Splash load failed;errorCode=" + i + ",errorMsg=" + s);
                adParam.reportError(i + "", s);
            }

            @Override
            public void onRequestResult(int i) {
                debug(TAG, "KSAgent     Splash onRequestResult  " + i);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                if (ksSplashScreenAd != null) {
                    debug(TAG, "KSAgent     Splash load success" + ksSplashScreenAd.getECPM());
                    splashAds.put(adParam.getId(), ksSplashScreenAd);
                    // With bidding, success is deferred: the eCPM goes to the AdParam and
                    // onLoadSuccess runs only if the bid is won, while a lost bid is only logged.
                    if (adParam.isBidding()) {
                        adParam.setBiddingCallback(new AdParam.BiddingCallback() {
                            @Override
                            public void onFail() {
                                debug(TAG, "KSAgent     Splash load bid onFail");
                            }

                            @Override
                            public void onWin() {
                                debug(TAG, "KSAgent     Splash load bid onWin");
                                adParam.onLoadSuccess();
                            }
                        });
                        adParam.setBiddingEcpm(ksSplashScreenAd.getECPM());
                    } else {
                        adParam.onLoadSuccess();
                    }
                } else {
                    debug(TAG, "KSAgent     Splash loaded,but is null");
                    adParam.reportError("", "ksSplashScreenAd is null");
                }
            }
        });
    }
}
