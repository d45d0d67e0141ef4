/*
 * Loads and shows full-screen video interstitials through TTAdSdk: loadPlaqueVideo builds an
 * AdSlot sized from the display and orientation, and on load keeps the ad in loadedAds keyed by
 * the AdParam id. showPlaqueVideo later looks the ad up by that id, attaches interaction callbacks
 * and shows it in the container's activity, so load must come before show for the same id, and
 * showing with nothing stored only logs. Lifecycle events are forwarded to the AdParam, and the
 * stored entry is removed when the ad closes or through removeLoadedAd.
 */
package ad.express;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.headline.HeadlineAdapter;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.lib.utils.common.tools.DisplayInfo;
import ad.lib.utils.common.tools.AdSizeProvider;
import ad.lib.utils.common.tools.Logger2;

public class PlaqueVideoController {
    /**
     * Accepted image width and height for the AdSlot, refreshed by initImageSize before each load.
     */
    public int imageWidth;
    public int imageHeight;
    /*已加载的全屏视频广告，按广告 id 存放*/
    public SparseArray<TTFullScreenVideoAd> loadedAds = new SparseArray<TTFullScreenVideoAd>();

    /**
     * Drops a stored ad without showing it; an id with no entry leaves the array unchanged.
     */
    public void removeLoadedAd(AdParam adParam) {
        loadedAds.remove(adParam.getId());
    }

    /**
     * 广告加载
     */
    public void loadPlaqueVideo(final AdParam adParam) {

        // Sizes are re-read on every load so the request reflects the current display.
        initImageSize(AdManager.getManager().getCurrentActivity());

        Logger2.logVerbose(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  NativeInterstitial" + "    adParam.getId:" + adParam.getId());
        // Orientation comes from the application configuration; portrait maps to VERTICAL and
        // every other value to HORIZONTAL.
        int orientation = AdManager.getManager().getApplication().getResources().getConfiguration().orientation;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getCode())
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setExpressViewAcceptedSize(500, 500)
                .setUserID("user123")
                .setMediaExtra("media_extra")
                .setOrientation(orientation == Configuration.ORIENTATION_PORTRAIT ? TTAdConstant.VERTICAL : TTAdConstant.HORIZONTAL)
                .build();

        TTAdSdk.getAdManager().createAdNative(AdManager.getManager().getApplication()).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.logDebug(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  errorCode" + code + "loadVideo : onError" + message);
                adParam.reportError(String.valueOf(code), message);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            // Load success is reported only once the video is cached; the earlier
            // onFullScreenVideoAdLoad already stored the ad and called onBannerLoaded.
            @Override
            public void onFullScreenVideoCached(final TTFullScreenVideoAd ad) {
                Logger2.logDebug(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  loadInterstitial : onFullScreenVideoCached 有参数");
                adParam.onLoadSuccess();
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                // request_id is copied into the AdParam extras only when the ad, its extra map and
                // a non-empty value are all present.
                if (null != ad && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
                    adParam.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
                }
                adParam.onBannerLoaded();
                Logger2.logDebug(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  loadInterstitial : onIsReady");
                // A second load for the same id replaces the earlier stored ad.
                PlaqueVideoController.this.loadedAds.put(adParam.getId(), ad);
            }
        });


    }


    /**
     * 广告展示
     */
    public void showPlaqueVideo(final AdParam adParam, final AdContainer adContainer) {

        // When the container or its activity is missing, the method returns with the ad still
        // stored, so the show can be tried again.
        final TTFullScreenVideoAd ad = this.loadedAds.get(adParam.getId());

        if (ad != null) {
            if (adContainer == null || adContainer.getActivity() == null) {
                Logger2.logInfo(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  adContainer is null or activity is null");
                return;
            }
            //在获取到广告后展示
            ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                    public void onAdShow() {
                    adParam.onShowed();
                }

                @Override
                public void onAdVideoBarClick() {
                    // A bar click shows a short toast and counts as an ad click.
                    Toast.makeText(AdManager.getManager().getApplication(), "开始下载...", Toast.LENGTH_SHORT).show();
                    adParam.onClick();
                }

                @Override
                public void onAdClose() {
                    Logger2.logDebug(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onAdClose");
                    adParam.onOpenSuccess();
                    PlaqueVideoController.this.loadedAds.remove(adParam.getId());
                    adParam.onClose();
                }

                //视频播放完成回调
                @Override
                public void onVideoComplete() {
                    Logger2.logDebug(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onVideoComplete");
                }

                @Override
                public void onSkippedVideo() {
                    Logger2.logDebug(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onSkippedVideo");
                }


            });
            ad.showFullScreenVideoAd(adContainer.getActivity());
        } else {
            Logger2.logInfo(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  openPlaqueVideo : TTFullScreenVideoAd == null " + " 请先加载广告");
        }
    }

    /**
     * Takes width and height from AdSizeProvider for the application rather than from the activity
     * argument.
     */
    public void initImageSize(Activity activity) {
        DisplayInfo displayInfo = AdSizeProvider.getInstance(AdManager.getManager().getApplication());
        imageWidth = displayInfo.getWidth();
        imageHeight = displayInfo.getHeight();
    }


}
