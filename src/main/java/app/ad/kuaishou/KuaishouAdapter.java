/*
 * Connects the ad manager's generic requests to the Kuaishou ad SDK. init creates one helper per
 * ad family, and loadAdSource starts the SDK with the source's app id. loadAD preloads by type
 * string, while openAD and closeAD first turn the same strings into a small integer code and then
 * act on that code. The four helper fields stay null until init runs, so init has to come before
 * any load, open or close call.
 */
package app.ad.kuaishou;

import android.app.Activity;

import ad.kuaishou.agent.FeedAdManager;
import ad.kuaishou.agent.InterstitialAdManager;
import ad.kuaishou.agent.KsAdAgent;
import ad.kuaishou.agent.SplashAdManager;
import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.manager.core.AdPlatformAdapter;
import ad.manager.core.AdSource;
import app.core.util.Logger2;

public class KuaishouAdapter extends AdPlatformAdapter {

    private static final String adapterName = "kuaishou";
    public static String TAG = "ad-kuaishou";
    /**
     * Handles native, reward video and full-screen video ads, and is the only helper that closeAD
     * ever uses.
     */
    private KsAdAgent mKSAgent;
    private InterstitialAdManager interstitialAdAgent;
    private FeedAdManager ksMsgModelAgent;
    private SplashAdManager ksSpalsh;

    @Override
    public void closeAD(AdParam adParam) {
        Logger2.log(TAG, "KuaiShouAdapter closeAD :" + adParam.getType());
        // The codes are splash 0, msg 1, plaque 2, plaqueVideo 3, video 4, natVideo 5, and -1 for
        // anything else; openAD uses the same table.
        int type;
        switch (adParam.getType()) {
            case "msg":
                type = 1;
                break;
            case "plaque":
                type = 2;
                break;
            case "splash":
                type = 0;
                break;
            case "video":
                type = 4;
                break;
            case "plaqueVideo":
                type = 3;
                break;
            case "natVideo":
                type = 5;
                break;
            default:
                type = -1;
                break;
        }
        // Only codes 3 and 4 cancel, and code 1 removes the view. For example, "plaque" becomes 2,
        // falls to default and closes nothing, as do splash, natVideo and unknown types.
        switch (type) {
            case 3:
                mKSAgent.cancelAd(adParam);
                break;
            case 1:
                mKSAgent.removeAdView(adParam);
                break;
            case 4:
                mKSAgent.cancelAd(adParam);
                break;
            default:
                break;
        }
    }

    @Override
    public String getName() {
        return adapterName;
    }

    @Override
    public boolean init(Activity context) {
        // The helpers are created before super.init is called, and every load, open and close call
        // uses them without a null check.
        mKSAgent = new KsAdAgent();
        interstitialAdAgent = new InterstitialAdManager();
        ksMsgModelAgent = new FeedAdManager();
        ksSpalsh = new SplashAdManager();
        super.init(context);
        return true;
    }

    @Override
    public void loadAdSource(AdSource mAdSource) {
        // Starts the SDK with the manager's Application rather than the Activity, keyed by the
        // source's app id.
        KsAdAgent.initSdk(AdManager.getManager().getApplication(), mAdSource.getAppId());
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void checkAD(AdParam adParam) {

    }

    @Override
    public void openAD(AdParam adParam, AdContainer containerId) {
        Logger2.log(TAG, "KuaiShouAdapter openAD :" + adParam.getType());
        int type;
        switch (adParam.getType()) {
            case "msg":
                type = 1;
                break;
            case "plaque":
                type = 2;
                break;
            case "splash":
                type = 0;
                break;
            case "video":
                type = 4;
                break;
            case "plaqueVideo":
                type = 3;
                break;
            case "natVideo":
                type = 5;
                break;
            default:
                type = -1;
                break;
        }

        // Code 5 (natVideo) and -1 have no branch, so such requests are ignored. "yuans", which
        // loadAD accepts, has no entry in the table above and maps to -1, so it is loaded but
        // never shown here.
        switch (type) {
            case 3:
                mKSAgent.showFullScreenVideo(adParam, containerId);
                break;
            case 1:
                mKSAgent.showNativeAd(adParam, containerId);
                break;
            case 4:
                mKSAgent.showRewardVideo(adParam, containerId);
                break;
            case 0:
                ksSpalsh.showSplash(adParam, containerId);
                break;
            case 2:
                interstitialAdAgent.showInterstitial(adParam, containerId);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadAD(AdParam ad) {
        Logger2.log(TAG, "KuaiShouAdapter loadad :" + ad.getType());
        // Until KsAdAgent.sdkInited is true, every load request returns silently and reports no
        // error to the AdParam.
        if (!KsAdAgent.sdkInited) {
            return;
        }
        switch (ad.getType()) {
            case "msg":
                mKSAgent.loadNativeAd2(ad);
                break;
            case "video":
                mKSAgent.loadRewardVideo(ad);
                break;
            // natVideo is accepted, but nothing is loaded for it.
            case "natVideo":
                break;
            case "plaque":
                interstitialAdAgent.loadInterstitial(ad);
                break;
            case "splash":
                ksSpalsh.preloadSplashAd(ad);
                break;

            case "yuans":
                ksMsgModelAgent.loadFeedAd(ad);
                break;
            case "plaqueVideo":
                mKSAgent.loadFullScreenVideo(ad);
                break;
            default:
                // Any type outside the cases above reports an error on the AdParam with an empty
                // code.
                ad.reportError("", "UnKnow ad type");
                break;
        }
    }

    @Override
    public void clearTimeOutAd(AdParam adParam) {

    }

    /**
     * Loads a splash through SplashAdManager's shared instance instead of the ksSpalsh field, and
     * passes only the first three arguments.
     */
    public void openSplash(String appId, String appName, String appKey, String appKey1) {
        SplashAdManager.getInstance().loadSplash(appId, appName, appKey);
    }
}
