/*
 * Loads and shows GDT unified banner and interstitial ads. Each loaded ad is kept in a SparseArray
 * keyed by the AdParam id, so later show, close and timeout calls can find it. loadBanner and
 * loadInterstitial create the SDK object with a listener that turns SDK events into AdParam
 * callbacks, then register it under the id. showBanner and showInterstitial read that
 * registration, so a load must come first. Bidding banners are loaded through reloadBanner, while
 * non-bidding banners load inside showBanner itself, and each interstitial is destroyed and
 * dropped from its map when the SDK reports it closed.
 */
package ad.express.agent;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.qq.e.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import app.splash.config.SplashConfig;
import ad.manager.common.config.sdk.SdkInitializer;
import ad.manager.common.util.tool.Logger2;
import ad.manager.common.util.view.AdFloatViewHelper;
import ad.manager.common.util.view.DensityUtil;

/**
 * @desc
 * 广点通banner与插屏的加载与展示
 */

public class GdtAdManager {

    /**
     * Holds the most recently created banner view and is replaced on every loadBanner call, so
     * per-ad lookups go through bannerViews instead.
     */
    private UnifiedBannerView banner;
    /**
     * Holds interstitials by AdParam id from loadInterstitial until the SDK reports them closed or
     * clearTimeOutAd drops them.
     */
    private SparseArray<UnifiedInterstitialAD> interstitialAds = new SparseArray<>();
    /**
     * Records, per id, whether the interstitial was opened: false after load and true after
     * onADOpened. onADClosed uses it to report onOpenSuccess at most once before clearing the
     * flag.
     */
    private SparseArray<Boolean> interstitialOpened = new SparseArray<>();
    /**
     * Set true at the start of every showBanner and false in closeBanner.
     */
    private boolean bannerVisible = true;

    /**
     * Drops only the interstitial for this id, without closing or destroying it; the banner maps
     * are untouched and a null param is ignored.
     */
    public void clearTimeOutAd(final AdParam param) {
        if (param != null) {
            Logger2.info("ad-gdt", "clearTimeOutAd");
            interstitialAds.remove(param.getId());
        }
    }

    /**
     * Builds the centred size for the banner view inside its wrapper, with the height set to width
     * / 6.4. When getScreenOrientation returns 0, the banner takes half the display width: on a
     * 1080-px-wide display that gives 540 x round(1080 / 6.4 / 2) = 84. Otherwise it gives 1080 x
     * round(168.75) = 169.
     */
    private FrameLayout.LayoutParams createLayoutParams(Activity activity) {
        // 广告区域的宽高设置
        Point realSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(realSize);
        FrameLayout.LayoutParams layoutParams;
        if (SplashConfig.getInstance().getScreenOrientation() == 0) {
            layoutParams = new FrameLayout.LayoutParams(realSize.x / 2, Math.round((realSize.x / 6.4f / 2)));
        } else {
            layoutParams = new FrameLayout.LayoutParams(realSize.x, Math.round((realSize.x / 6.4f)));
        }
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    private SparseArray<FrameLayout> bannerContainers = new SparseArray<>();

    /**
     * Wraps the banner view registered for the id in a new FrameLayout and hands it to the
     * container as a "banner" view. It keeps the wrapper so closeBanner can remove it later, and a
     * missing container or activity reports a failure and stops.
     */
    public void showBanner(final AdParam param, final AdContainer container) {
        bannerVisible = true;
        if (container == null || container.getActivity() == null) {
            param.reportFailNoCode("", "container or container's activity is null");
            Logger2.debug("ad-gdt", "GDTUnifiedAgent     container or container's activity is null");
            return;
        }
        // Non-bidding banners are loaded here on demand, while bidding banners must already be in
        // bannerViews from reloadBanner.
        if (!param.isBidding()) {
            loadBanner(param);
        }
        if (!bannerVisible) {
            return;
        }
        final FrameLayout layout = new FrameLayout(container.getActivity());
        layout.setId(R.id.dn_id_banner);
        // The view comes from the entry loadBanner stored under this id, and it is centred at the
        // size computed by createLayoutParams.
        layout.addView(bannerViews.get(param.getId()), createLayoutParams(container.getActivity()));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(AdManager.getManager().getApplication(), 50.0f));
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
        container.addADView(layout, "banner");
        // Stored by id so that closeBanner removes exactly this wrapper.
        bannerContainers.put(param.getId(), layout);
    }

    /**
     * Removes the wrapper, destroys the SDK view and signals close to param. The banner listener's
     * onADClosed runs this same teardown.
     */
    public void closeBanner(final AdParam param) {
        bannerVisible = false;
        AdFloatViewHelper.removeView(bannerContainers.get(param.getId()));
        bannerContainers.remove(param.getId());
        if (bannerViews.get(param.getId()) != null) {
            bannerViews.get(param.getId()).destroy();
        }
        param.onClose();
    }

    /**
     * Shows the stored interstitial as a popup on the container's activity, and the outcome
     * arrives through the listener set in loadInterstitial. A missing ad, container or activity
     * reports a failure instead.
     */
    public void showInterstitial(final AdParam param, AdContainer container) {
        UnifiedInterstitialAD iad = interstitialAds.get(param.getId());
        if (iad == null || container == null || container.getActivity() == null) {
            param.reportFailNoCode("", "unifiedInterstitialAD is null or container|container's activity is null");
            return;
        }
        iad.showAsPopupWindow(container.getActivity());
    }

    /**
     * Closes the interstitial only when SdkInitializer.shouldCloseInterstitial allows it, and does
     * not remove the map entry.
     */
    public void closeInterstitial(final AdParam param) {
        UnifiedInterstitialAD iad = interstitialAds.get(param.getId());
        if (SdkInitializer.getInstance().shouldCloseInterstitial() && iad != null) {
            iad.close();
        }
    }

    /**
     * Applies a default VideoOption, a maximum video duration of 10 and a media listener that only
     * logs video events.
     */
    private void setupVideoOptions(UnifiedInterstitialAD iad) {
        Logger2.debug("ad-gdt", "GDTUnifiedAgent     Plaque type is video");
        VideoOption.Builder builder = new VideoOption.Builder();
        iad.setVideoOption(builder.build());
        iad.setMaxVideoDuration(10);
        iad.setMediaListener(new UnifiedInterstitialMediaListener() {

            @Override
            public void onVideoComplete() {
                Logger2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video complete");
            }

            @Override
            public void onVideoError(AdError error) {
                Logger2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video Error"
                        + ",errorCode=" + error.getErrorCode()
                        + ",Msg=" + error.getErrorMsg());
            }

            @Override
            public void onVideoInit() {
                Logger2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video init");
            }

            @Override
            public void onVideoLoading() {
                Logger2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video loading");
            }

            @Override
            public void onVideoPageClose() {
                Logger2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video page close");
            }

            @Override
            public void onVideoPageOpen() {
                Logger2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video page open");
            }

            @Override
            public void onVideoPause() {
                Logger2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video pause");
            }

            @Override
            public void onVideoReady(long duration) {
                Logger2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video ready,duration-" + duration);
            }

            @Override
            public void onVideoStart() {
                Logger2.debug("ad-gdt", "GDTUnifiedAgent     Plaque video start");
            }
        });
    }

    /**
     * Holds banner views by AdParam id, filled by loadBanner and read by showBanner, closeBanner
     * and the banner listener.
     */
    private SparseArray<UnifiedBannerView> bannerViews = new SparseArray<>();

    /**
     * Creates an interstitial on the current activity, starts loading it and registers it under
     * the param id. It returns silently when there is no activity, or when the activity is
     * finishing or, on API 17 and above, destroyed; in that case no callback ever fires for this
     * param.
     */
    public void loadInterstitial(final AdParam param) {
        Logger2.info("ad-gdt", "GDTUnifiedAgent     code = " + param.getCode() + (AdManager.getManager().getCurrentActivity() == null));
        Activity activity = AdManager.getManager().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        // Activity.isDestroyed only exists from API 17 onward.
        if (Build.VERSION.SDK_INT >= 17) {
            if (activity.isDestroyed()) {
                return;
            }
        }
        UnifiedInterstitialAD iad = new UnifiedInterstitialAD(activity, param.getCode(), new UnifiedInterstitialADListener() {

            @Override
            public void onVideoCached() {
                Logger2.info("ad-gdt", "GDTUnifiedAgent     unified plaque video cached");
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }

            @Override
            public void onADReceive() {
                Logger2.info("ad-gdt", "GDTUnifiedAgent     unified plaque load success,id=" + param.getId());
                // Reads the ad back from the map, where it is registered after loadAD, and copies
                // a non-empty request_id from its extra info into param.
                UnifiedInterstitialAD ad = interstitialAds.get(param.getId());
                if (ad != null) {
                    if (ad.getExtraInfo() != null && !TextUtils.isEmpty((String) ad.getExtraInfo().get("request_id"))) {
                        param.putExtra("request_id", (String) ad.getExtraInfo().get("request_id"));
                    }
                }
                param.onLoadSuccess();
                // Resets the opened flag so that a later onADClosed reports onOpenSuccess only if
                // onADOpened fired in between.
                interstitialOpened.put(param.getId(), false);
            }

            @Override
            public void onNoAD(AdError error) {
                Logger2.info("ad-gdt", "GDTUnifiedAgent     unified plaque load"
                        + " fail" + ",errorCode=" + error.getErrorCode()
                        + ",errorMsg=" + error.getErrorMsg());
                param.reportError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }

            @Override
            public void onADExposure() {
                Logger2.info("ad-gdt", "GDTUnifiedAgent     unified plaque onADExposure,id=" + param.getId());
                param.onShowed();
            }

            @Override
            public void onADClicked() {
                Logger2.info("ad-gdt", "GDTUnifiedAgent     unified plaque clicked,id=" + param.getId());
                param.onClick();
            }

            @Override
            public void onADClosed() {
                Logger2.info("ad-gdt", "GDTUnifiedAgent     unified plaque closed");

                // For the sequence receive, then opened, then closed, this reports onOpenSuccess
                // followed by onClose. If the ad closes without having opened, only onClose is
                // reported.
                Boolean aBoolean = interstitialOpened.get(param.getId());
                if (aBoolean != null && aBoolean) {
                    interstitialOpened.remove(param.getId());
                    param.onOpenSuccess();
                }

                param.onClose();
                // Removes the entry before close and destroy so the id no longer resolves to a
                // finished ad.
                final UnifiedInterstitialAD ad = interstitialAds.get(param.getId());
                interstitialAds.remove(param.getId());
                if (ad != null) {
                    Logger2.info("ad-gdt", "GDTUnifiedAgent     unified plaque destroy");
                    ad.close();
                    ad.destroy();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpened() {
                Logger2.info("ad-gdt", "GDTUnifiedAgent     unified plaque opened,id=" + param.getId());
                interstitialOpened.put(param.getId(), true);
            }
        });
        setupVideoOptions(iad);
        iad.loadAD();
        // Registered after loadAD, and onADReceive and showInterstitial both look the ad up from
        // this map.
        interstitialAds.put(param.getId(), iad);
    }

    /**
     * For bidding params this starts a fresh banner load whose success waits for the bid result.
     * Otherwise it reports success at once, because showBanner loads non-bidding banners itself.
     */
    public void reloadBanner(final AdParam param) {
        if (param.isBidding()) {
            loadBanner(param);
        } else {
            param.onLoadSuccess();
        }
    }

    /**
     * Creates a banner view on the current activity, starts loading it and registers it under the
     * param id. On receive, the listener copies request_id and reports onBannerLoaded; in bidding
     * mode it then installs a BiddingCallback and submits the view's eCPM.
     */
    private void loadBanner(final AdParam param) {
        banner = new UnifiedBannerView(AdManager.getManager().getCurrentActivity(), param.getCode(), new UnifiedBannerADListener() {

            @Override
            public void onADReceive() {
                Logger2.info("ad-gdt", "GDTUnifiedAgent     unified banner load success");
                UnifiedBannerView receivedView = bannerViews.get(param.getId());
                if (receivedView != null && receivedView.getExtraInfo() != null && !TextUtils.isEmpty((String) receivedView.getExtraInfo().get("request_id"))) {
                    param.putExtra("request_id", (String) receivedView.getExtraInfo().get("request_id"));
                }
                param.onBannerLoaded();
                // The BiddingCallback captures this exact view, so win and loss notices reach the
                // banner that bid. onWin also reports onLoadSuccess, which non-bidding banners get
                // from reloadBanner instead.
                if (param.isBidding()) {
                final UnifiedBannerView unifiedBannerView = bannerViews.get(param.getId());
                if (unifiedBannerView == null){
                    param.reportError("", "unifiedBannerView==null");
                    return;
                }
                param.setBiddingCallback(new AdParam.BiddingCallback() {
                    @Override
                    public void onFail() {
                        Logger2.info("ad-gdt", "GDTUnifiedAgent     unified banner bid onFail");
                        unifiedBannerView.sendLossNotification(1, 1, "");
                    }

                    @Override
                    public void onWin() {
                        Logger2.info("ad-gdt", "GDTUnifiedAgent     unified banner bid onWin");
                        unifiedBannerView.sendWinNotification(unifiedBannerView.getECPM());
                        param.onLoadSuccess();
                    }
                });
                    param.setBiddingEcpm(unifiedBannerView.getECPM());
                }
            }

            @Override
            public void onNoAD(AdError arg0) {
                // Non-bidding failures go to reportFailNoCode and bidding failures to reportError,
                // each with the SDK error code and message.
                if (!param.isBidding()) {
                    Logger2.info("ad-gdt", "GDTUnifiedAgent     unified banner load"
                            + " fail,errorCode=" + arg0.getErrorCode()
                            + ",errorMsg=" + arg0.getErrorMsg());
                    param.reportFailNoCode(String.valueOf(arg0.getErrorCode()), arg0.getErrorMsg());
                } else {
                    Logger2.info("ad-gdt", "GDTUnifiedAgent     unified banner load"
                            + " fail,errorCode=" + param.getSid() + arg0.getErrorCode()
                            + ",errorMsg=" + arg0.getErrorMsg());
                    param.reportError(String.valueOf(arg0.getErrorCode()), arg0.getErrorMsg());
                }

            }

            @Override
            public void onADClosed() {
                Logger2.info("ad-gdt", "GDTUnifiedAgent     unified banner close");
                // An SDK-side close runs the same teardown as an explicit closeBanner.
                closeBanner(param);
            }

            @Override
            public void onADClicked() {
                Logger2.info("ad-gdt", "GDTUnifiedAgent     unified banner clicked");
                param.onClick();
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADExposure() {
                Logger2.info("ad-gdt", "GDTUnifiedAgent     unified banner show");
                // For banners, exposure reports both shown and open success.
                param.onShowed();
                param.onOpenSuccess();
            }
        });
        banner.loadAD();
        // onADReceive and showBanner read the view from this map, not from the banner field.
        bannerViews.put(param.getId(), banner);
    }


}
