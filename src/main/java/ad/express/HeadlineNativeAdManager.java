/*
 * Loads and shows the SDK's native ads in three forms. A bottom banner uses loadSplashAd together
 * with BannerAdListener. An interstitial plaque uses loadInterstitialAd and then showPlaqueAd. A
 * full-screen splash built from a feed ad uses loadFeedSplash and then showSplashAd. Between load
 * and show, the loaded material sits in SparseArrays keyed by the AdParam id, and the plaque and
 * splash show methods remove their entry, so one load serves one show. The banner's isActive flag
 * decides whether a late banner load still renders, and the splash itself is shown and released
 * through the HeadlineNativeSplash singleton.
 */
package ad.express;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ads.headline.HeadlineAdapter;
import ads.nativead.NativeAd;
import ad.banner.ui.NativeAdData;
import ad.banner.ui.NativePlaqueView;
import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.support.util.AdSizeProvider;
import ad.support.util.DisplayInfo;
import ad.support.util.Logger2;
import ad.support.ui.AdFloatViewHelper;
import ad.support.ui.DensityUtil;
import picture.loader.cache.PictureLoaderFacade;

public class HeadlineNativeAdManager {
    /**
     * This holds interstitial ad data put here by loadInterstitialAd and taken out by
     * showPlaqueAd.
     */
    public SparseArray<NativeAdData> expressViews = new SparseArray<>();

    /**
     * This is the shorter screen side in pixels, set by updateAdWidth; it stays 0 until that
     * method runs.
     */
    public int adWidth;
    /**
     * One value is shared by all ids and is rewritten at every interstitial load, so it holds the
     * plaque height from the most recent load; it is -1 before any load.
     */
    public int adHeight = -1;

    /**
     * The splash ad and its first picture are kept under the same id, from loadFeedSplash until
     * showSplashAd.
     */
    public SparseArray<TTNativeAd> nativeAds = new SparseArray<>();
    public SparseArray<Bitmap> bitmaps = new SparseArray<>();

    /**
     * This holds the banner frames, keyed by param id, which closeBanner empties and removes.
     */
    public SparseArray<FrameLayout> containers = new SparseArray<>();
    /**
     * This is the banner gate: set by loadSplashAd, cleared by closeBanner, and read by
     * BannerAdListener before it renders.
     */
    public boolean isActive = true;

    public HeadlineNativeAdManager() {

    }

    /**
     * It takes the smaller of width and height so that orientation does not matter; a 1080x2340
     * display gives 1080 in either orientation.
     */
    public void updateAdWidth() {
        DisplayInfo displayInfo = AdSizeProvider.getDisplayInfo(AdManager.getManager().getApplication());
        adWidth = displayInfo.getWidth();
        if (adWidth > displayInfo.getHeight()) {
            adWidth = displayInfo.getHeight();
        }
    }

    /**
     * It only reports load success for the param and touches none of the stored maps.
     */
    public void releaseAd(AdParam adParam) {
        adParam.onLoadSuccess();
    }

    public void showPlaqueAd(final AdParam adParam, AdContainer container) {
        // The data is taken out and removed before any check, so even a failed show uses up the
        // loaded plaque.
        NativeAdData nat = expressViews.get(adParam.getId());
        expressViews.remove(adParam.getId());
        String msg = "";
        if (nat != null) {
            if (container != null && container.getActivity() != null) {
                // The plaque takes 80% of the shorter screen side; for example, adWidth 1080 gives
                // 864 px. The height is the one computed at load time.
                int width = (int) (adWidth * 0.8);
                NativePlaqueView nativePlaqueView = new NativePlaqueView(container.getActivity());
                nativePlaqueView.renderView(nat, width, adHeight);
                // Pressing close reports the open and then the close, so the param sees both even
                // if the SDK never signalled a show.
                nativePlaqueView.setClickCloseListener(new NativePlaqueView.CloseListener() {
                    @Override
                    public void closeClicked() {
                        adParam.onOpenSuccess();
                        adParam.onClose();
                    }
                });
                List<View> clickViews = new ArrayList<>();
                clickViews.add(nativePlaqueView);
                FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(width, adHeight);
                frameLayout.gravity = Gravity.CENTER;
                // The whole plaque view is the only click view it registers. The method then
                // returns so that no failure is reported.
                nat.registerNativeAd(nativePlaqueView, clickViews, null);
                return;
            } else {
                msg = "container is null or activity is null";
            }
        } else {
            msg = "Plaque data is null";
        }
        // This point is reached only when the data is missing or the container or its activity is
        // null, and msg says which case it was.
        adParam.reportFailNoCode("", msg);
    }

    public void finishAd(AdParam adParam) {
        // An open is reported before the close, in the same order as the plaque's close button.
        adParam.onOpenSuccess();
        adParam.onClose();

    }

    public void loadSplashAd(final AdParam adParam, AdContainer container) {
        // Setting the flag again here lets a new banner render after an earlier closeBanner
        // cleared it.
        isActive = true;
        // The slot asks for one native ad of type 1 with a 690x690 accepted image size, and
        // BannerAdListener renders the result as the banner.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getCode())
                .setAdCount(1)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 690)
                .setNativeAdType(1)
                .build();

        TTAdSdk.getAdManager().createAdNative(AdManager.getManager().getApplication()).loadNativeAd(adSlot, new BannerAdListener(this, adParam, container));
    }

    /**
     * 加载信息流广告及其首张图片，用作原生闪屏
     */
    public void loadFeedSplash(final AdParam adParam) {

        AdSlot mAdslot = null;
        // The accepted image size follows the screen orientation: 1080x1920 in portrait and
        // 1920x1080 otherwise.
        if (AdFloatViewHelper.isPortrait(AdManager.getManager().getApplication())) {
            mAdslot = new AdSlot.Builder()
                    .setCodeId(adParam.getCode())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        } else {
            mAdslot = new AdSlot.Builder()
                    .setCodeId(adParam.getCode())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1920, 1080)
                    .build();
        }
        TTAdSdk.getAdManager().createAdNative(AdManager.getManager().getApplication()).loadFeedAd(mAdslot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.error(HeadlineAdapter.TAG, "HeadlineNative  load natvie splash Ad error.Msg=" + message);
                // On the error path the param is not marked loaded, and only the error is
                // reported.
                adParam.reportError(String.valueOf(code), message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // The param is marked loaded as soon as any response arrives, before the data is
                // checked.
                adParam.markLoaded();
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    Logger2.error(HeadlineAdapter.TAG, "HeadlineNative  Ad data is null");
                    adParam.reportError("", "Ad data is null");
                    return;
                }
                Logger2.debug(HeadlineAdapter.TAG, "HeadlineNative  natvie splash Ad load success");

                TTNativeAd ad = ads.get(0);
                // A missing or empty image list, or a null URL on the first image, fails the load
                // before any picture is fetched.
                if (ad.getImageList() != null && ad.getImageList().size() > 0) {
                    if (ad.getImageList().get(0).getImageUrl() == null) {
                        adParam.reportError("", "Image Url is null");
                        return;
                    }
                } else {
                    adParam.reportError("", "Image Url is null");
                    return;
                }
                // The first image is downloaded before load success is reported, so showSplashAd
                // can draw at once. A download failure turns the whole load into an error.
                PictureLoaderFacade.getShared().loadPictureDefault(AdManager.getManager().getApplication(), ad.getImageList().get(0).getImageUrl(), new PictureLoaderFacade.FacadeLoadListener() {

                            @Override
                            public void onLoadFail(String imgUrl, String reason) {
                                Logger2.error(HeadlineAdapter.TAG, "HeadlineNative  Splash picture is null");
                                adParam.reportError("", "Splash picture load failed");
                            }

                            @Override
                            public void onLoadSuccess(String imgUrl, Bitmap bitmap) {
                                if (ad != null) {
                                    if (ad.getMediaExtraInfo() != null) {
                                        if (!TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
                                            adParam.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
                                        }
                                    }
                                }
                                // The ad and the bitmap are stored under the same id before
                                // success is reported, as showSplashAd needs both.
                                nativeAds.put(adParam.getId(), ad);
                                bitmaps.put(adParam.getId(), bitmap);
                                adParam.onLoadSuccess();
                            }
                        }
                );

            }
        });
    }

    public void showSplashAd(AdParam adParam, AdContainer adContainer) {
        // Without a container activity there is nowhere to show the splash, so the failure is
        // reported and the stored entries stay in place.
        if (adContainer == null || adContainer.getActivity() == null) {
            Logger2.debug(HeadlineAdapter.TAG, "HeadlineNative  Splash open failed,adContainer is null");
            adParam.reportFailNoCode("", "adContainer is null");
            return;
        }
        // The splash is shown only when both the ad and its bitmap are present for this id.
        if (nativeAds.get(adParam.getId()) != null && bitmaps.get(adParam.getId()) != null) {
            HeadlineNativeSplash.getInstance().showInContainer(adContainer, nativeAds.get(adParam.getId()), adParam, bitmaps.get(adParam.getId()));
        }
        // Both entries are removed whether or not they were shown, so a second show for the same
        // id finds nothing.
        nativeAds.remove(adParam.getId());
        bitmaps.remove(adParam.getId());
    }


    public void loadInterstitialAd(AdParam adParam) {
        Logger2.debug(HeadlineAdapter.TAG, "HeadlineNative  load NativeIntersitial    adParam.getId:" + adParam.getId());
        // The width is refreshed first because the plaque height below, and the later show, both
        // depend on it.
        updateAdWidth();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getCode())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 690)
                .setNativeAdType(2)
                .build();
        TTAdSdk.getAdManager().createAdNative(AdManager.getManager().getApplication()).loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.error(HeadlineAdapter.TAG, "HeadlineNative  plaque errorCode=" + code + " Msg=" + message);
                adParam.reportError(String.valueOf(code), message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // As with the other loaders, the param is marked loaded before the ad list is
                // checked.
                adParam.markLoaded();
                if (ads == null || ads.size() == 0 || ads.get(0) == null) {
                    Logger2.debug(HeadlineAdapter.TAG, "HeadlineNative  Plaque data is null");
                    adParam.reportError("", "Plaque data is null");
                    return;
                }
                final TTNativeAd ad = ads.get(0);

                if (ad != null) {
                    if (ad.getMediaExtraInfo() != null) {
                        if (!TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
                            adParam.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
                        }
                    }
                }
                NativeAdData materialMeta = new NativeAdData(AdManager.getManager().getApplication(), adParam);
                materialMeta.setData(ad);
                materialMeta.setLogoBitmap(ad.getAdLogo());
                materialMeta.setTitle(ad.getTitle());
                materialMeta.setDesc(ad.getDescription());
                materialMeta.setButtonText(ad.getButtonText());
                // Unlike the banner path, there is no fallback to the first image when setting the
                // icon.
                materialMeta.setIconUrl(ad.getIcon().getImageUrl());
                materialMeta.setRenderType("SignleImg");
                // Image URLs are gathered in order, and null images are skipped.
                List<String> list = new ArrayList<>();
                if (ad.getImageList() != null) {
                    for (TTImage in : ad.getImageList()) {
                        if (in != null)
                            list.add(in.getImageUrl());
                    }
                }
                materialMeta.addImageList(list);
                // Once the view is registered, both click kinds report onClick and an SDK show
                // reports onShowed; the open itself is reported by the close button in
                // showPlaqueAd.
                materialMeta.setRegisterListener(new NativeAd.NativeRegisterListener() {
                    @Override
                    public void registerAd(ViewGroup view, List<View> otherClickableViews, FrameLayout.LayoutParams layoutParams) {
                        ad.registerViewForInteraction(view, otherClickableViews, otherClickableViews, new TTNativeAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, TTNativeAd ad) {
                                adParam.onClick();
                                Logger2.debug(HeadlineAdapter.TAG, "HeadlineNative  Plaque clicked");
                            }

                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd ad) {
                                adParam.onClick();
                                Logger2.debug(HeadlineAdapter.TAG, "HeadlineNative  Plaque clicked");
                            }

                            @Override
                            public void onAdShow(TTNativeAd ad) {
                                adParam.onShowed();
                                Logger2.debug(HeadlineAdapter.TAG, "HeadlineNative  Plaque open success");
                            }
                        });
                    }
                });

                int height = -2;//图片高度
                if (ad.getImageList() != null && ad.getImageList().size() > 0) {
                    // The image's aspect ratio is scaled to the 80% plaque width. For example,
                    // adWidth 1080 and a 690x388 image give 864*388/690 = 485.8, which is
                    // truncated to 485.
                    height = (int) (adWidth * 0.8 * ad.getImageList().get(0).getHeight() / ad.getImageList().get(0).getWidth());
                }

                Logger2.debug(HeadlineAdapter.TAG, "HeadlineNative  Plaque load success");
                // A further 52 dp is added for the text and button area below the image; with no
                // images, the base stays at -2.
                adHeight = height + DensityUtil.dip2px(AdManager.getManager().getApplication(), 52);
                // The data is stored only after the height is set, so showPlaqueAd always finds a
                // matching adHeight.
                expressViews.put(adParam.getId(), materialMeta);
                // When the param asks for a native close, the SDK ad held by this load is
                // destroyed.
                adParam.setCloseListener(new AdParam.CloseListener() {
                    @Override
                    public void nativeClose() {
                        if (ad != null) {
                            ad.destroy();
                        }
                    }
                });
                // Success is reported last, after the data and the close listener are in place.
                adParam.onLoadSuccess();

            }
        });

    }

    public void closeBanner(AdParam adParam) {
        // The close is reported first, and then the frame is emptied and detached through
        // AdFloatViewHelper if one was stored.
        adParam.onClose();
        FrameLayout view = containers.get(adParam.getId());
        if (view != null) {
            view.removeAllViews();
            AdFloatViewHelper.removeFloatView(view);
        }
        containers.remove(adParam.getId());
        // Clearing the flag stops any banner load still in flight from rendering until
        // loadSplashAd runs again.
        isActive = false;
    }

    public void dismissAd(AdParam adParam) {
        // The splash's active flag is read before release is called, and an open is reported only
        // when the splash was active.
        if (HeadlineNativeSplash.getInstance().isActive)
            adParam.onOpenSuccess();
        HeadlineNativeSplash.getInstance().release();
        adParam.onClose();
    }

}
