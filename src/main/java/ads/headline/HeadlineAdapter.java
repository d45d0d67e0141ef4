/*
 * Routes ad requests for the Headline network to one of five manager objects, chosen by the
 * request's type string; "msg" requests are split again by their open type. The same type strings
 * drive the switches in loadAD, openAD and closeAD, so a type is loaded, shown and closed by
 * matching methods, mostly on one manager. init must run before any of them: it creates every
 * manager and only then calls the superclass init, and the dispatch methods use the managers
 * without null checks. The network's SDK is configured separately through loadAdSource, and the
 * two splash singletons' flags decide whether the back key is claimed.
 */
package ads.headline;

import android.app.Activity;

import ad.express.ExpressAdManager;
import ad.express.HeadlineAdInitializer;
import ad.express.HeadlineAdManager;
import ad.express.HeadlineNativeAdManager;
import ad.express.HeadlineNativeSplash;
import ad.express.HeadlinePlaqueLoader;
import ad.express.HeadlineSplash;
import ad.express.PlaqueVideoController;
import ad.manager.common.util.log.Logger2;
import ad.manager.core.AdContainer;
import ad.manager.core.AdParam;
import ad.manager.sdk.core.Logger3;
import ad.manager.sdk.core.TimeRange;
import ad.banner.ui.NativeAdData;

public class HeadlineAdapter extends TimeRange {
    /**
     * Each of these manager fields is null until init runs, so calling loadAD, openAD or closeAD
     * first throws a NullPointerException.
     */
    private HeadlineAdManager mHeadlineMessageNative;
    private HeadlineNativeAdManager mHeadlineNative;
    private HeadlinePlaqueLoader headlineMessageM;
    private ExpressAdManager mHeadlineExpress;
    private PlaqueVideoController mHeadlinePlaqueVideo;
    /**
     * Public and not final, so any code can reassign it, and every later log line in this class
     * uses the new value.
     */
    public static String TAG = "ad-headline";
    /**
     * Returned by getName as the adapter's identifier.
     */
    public static final String adapterName = "Headline";

    /**
     * No checking is done for this network; the call has no effect.
     */
    @Override
    public void checkAD(AdParam adParam) {

    }

    /**
     * Timed-out ads are not cleared here; the call has no effect.
     */
    @Override
    public void clearTimeOutAd(AdParam adParam) {
    }

    /**
     * Unlike loadAD there is no default branch, so an unrecognised type is ignored without any
     * error being reported.
     */
    @Override
    public void closeAD(AdParam param) {
        String type = param.getType();
        Logger2.info(TAG, "HeadlineAdapter Close type " + type + ",openType=" + param.getOpenType());
        // Switching on a String calls equals on it, so the type must be non-null and match one of
        // these cases exactly, including case.
        switch (type) {
            case "splash":
                mHeadlineExpress.releaseSplash(param);
                break;
            case "natSplash":
                mHeadlineNative.dismissAd(param);
                break;
            case "banner":
                mHeadlineExpress.closeBanner(param);
                break;
            case "natBanner":
                mHeadlineNative.closeBanner(param);
                break;
            // A "yuans" ad is closed through the plaque loader that loadAD used for it, although
            // openAD shows it through the express manager.
            case "yuans":
                headlineMessageM.closeAd(param);
                break;
            case "msg":
                String openType = param.getOpenType();
                // Only banner, plaque and msg open types are closed here; a "splash" open type,
                // which openAD accepts, falls through and nothing is closed.
                switch (openType) {
                    case "banner":
                        mHeadlineMessageNative.closeBanner(param);
                        break;
                    case "plaque":
                        mHeadlineMessageNative.onPlaqueClosed(param);
                        break;
                    case "msg":
                        mHeadlineMessageNative.closeMessage(param);
                        break;
                }
                break;
            case "plaque":
                mHeadlineExpress.closeInterstitial(param);
                break;
            case "natPlaque":
                mHeadlineNative.finishAd(param);
                break;
            case "video":
                mHeadlineExpress.removeRewardVideo(param);
                break;
            case "plaqueVideo":
                mHeadlinePlaqueVideo.removeLoadedAd(param);
                break;
            // "natVideo" is accepted in load, open and close but does nothing in any of them, so
            // it neither loads nor reports an error.
            case "natVideo":
                break;

        }
    }


    @Override
    public String getName() {
        return adapterName;
    }


    /**
     * Starts a message-ad load for the request and always returns null, so callers get no ad
     * object from this method.
     */
    @Override
    public NativeAdData getNativeAd(AdParam adParam) {
        mHeadlineMessageNative.loadMessageAd(adParam);
        return null;
    }

    /**
     * The managers are built before super.init so they exist when the superclass setup runs; the
     * method always reports success.
     */
    @Override
    public boolean init(Activity activity) {
        mHeadlineExpress = new ExpressAdManager();
        mHeadlineMessageNative = new HeadlineAdManager();
        mHeadlinePlaqueVideo = new PlaqueVideoController();
        mHeadlineNative = new HeadlineNativeAdManager();
        headlineMessageM = new HeadlinePlaqueLoader();
        super.init(activity);
        return true;
    }

    /**
     * Only the exact string "splash" selects the express splash singleton; every other type,
     * including unknown ones, goes to the native splash.
     */
    public void openSplash(final String packageName, final String downName, final String ids, final String type) {
        if (type.equals("splash")) {
            HeadlineSplash.getInstance().startSplash(packageName, downName, ids);
        } else {
            HeadlineNativeSplash.getInstance().showSplash(packageName, downName, ids);
        }
    }

    /**
     * Each known type starts loading on its manager; "natVideo" is silently skipped and any other
     * type is reported back through the request as an error.
     */
    @Override
    public void loadAD(AdParam param) {
        String type = param.getType();
        Logger2.info(TAG, "HeadlineAdapter loadAD type " + type);
        switch (type) {
            case "splash":
                mHeadlineExpress.loadSplash(param);
                break;
            case "natSplash":
                mHeadlineNative.loadFeedSplash(param);
                break;
            case "banner":
                mHeadlineExpress.dispatchReady(param);
                break;
            case "natBanner":
                mHeadlineNative.releaseAd(param);
                break;
            case "yuans":
                headlineMessageM.loadAd(param);
                break;
            case "msg":
                mHeadlineMessageNative.loadMessageAd(param);
                break;
            case "plaque":
                mHeadlineExpress.loadInterstitial(param);
                break;
            case "natPlaque":
                mHeadlineNative.loadInterstitialAd(param);
                break;
            case "video":
                mHeadlineExpress.loadRewardVideo(param);
                break;
            case "plaqueVideo":
                mHeadlinePlaqueVideo.loadPlaqueVideo(param);
                break;
            case "natVideo":
                break;
            default:
                // Reports the failure with the request's own code and a fixed message saying the
                // type was not found.
                param.reportError(param.getCode(), "未发现该类型");
                break;
        }
    }

    /**
     * Hands the configuration carried by the logger to the SDK initializer singleton; it does not
     * depend on init having run.
     */
    @Override
    public void loadAdSource(Logger3 adLogger3) {
        Logger2.info(TAG, "HeadlineAdapter loadAdSource");
        HeadlineAdInitializer.getInstance().init(adLogger3.getConfig());
    }

    @Override
    public boolean onBackPressed() {
        // The single bar evaluates both singletons' flags; the result is true while either splash
        // is showing, so the back key is reported as handled.
        return HeadlineSplash.getInstance().isOpen
                | HeadlineNativeSplash.getInstance().isActive;
    }

    /**
     * Shows an already requested ad in the given container; an unknown outer type is ignored,
     * while an unknown "msg" open type is reported as a failure.
     */
    @Override
    public void openAD(AdParam param, AdContainer container) {
        String type = param.getType();
        Logger2.info(TAG, "HeadlineAdapter openAD type " + type + ",openType=" + param.getOpenType());
        switch (type) {
            case "splash":
                mHeadlineExpress.openSplash(param, container);
                break;
            case "natSplash":
                mHeadlineNative.showSplashAd(param, container);
                break;
            case "banner":
                mHeadlineExpress.openBanner(param, container);
                break;
            case "natBanner":
                mHeadlineNative.loadSplashAd(param, container);
                break;
            case "yuans":
                mHeadlineExpress.openMsg(param, container);
                break;
            case "msg":
                String openType = param.getOpenType();
                switch (openType) {
                    case "banner":
                        mHeadlineMessageNative.openBanner(param, container);
                        break;
                    case "plaque":
                        mHeadlineMessageNative.openPlaque(param, container);
                        break;
                    case "splash":
                        mHeadlineMessageNative.openSplash(param, container);
                        break;
                    case "msg":
                        mHeadlineMessageNative.openMessage(param, container);
                        break;
                    default:
                        // The failure is reported with an empty code and a fixed message saying
                        // the type does not exist.
                        param.reportFailNoCode("", "没有该类型");
                        break;
                }

                break;
            case "plaque":
                mHeadlineExpress.openInterstitial(param, container);
                break;
            case "natPlaque":
                mHeadlineNative.showPlaqueAd(param, container);
                break;
            case "video":
                mHeadlineExpress.showRewardVideo(param, container);
                break;
            case "plaqueVideo":
                mHeadlinePlaqueVideo.showPlaqueVideo(param, container);
                break;
            case "natVideo":
                break;
        }
    }

}
