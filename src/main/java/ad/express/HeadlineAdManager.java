/*
 * Keeps per-ad-id state for Headline native ads and opens them as splash, plaque, banner or
 * message views. loadMessageAd fetches one feed ad, wraps it in NativeAdData and stores it in
 * pendingAds under the AdParam id. openSplash, openPlaque and openMessage take that entry out
 * again, so a loaded entry serves one open. Banners load and display in one step through
 * BannerFeedListener, which records their containers in bannerContainers; closeBanner and
 * closeMessage remove views by the same id. clampScreenWidth sets screenWidth during
 * loadMessageAd, and openPlaque uses it for sizing.
 */
package ad.express;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ads.nativead.NativeAd;
import ads.headline.HeadlineAdapter;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;

import ad.banner.ui.NativeAdData;
import sdk.ad.manager.nativead.CameraHomeBinding;
import ad.banner.ui.NativePlaqueView;

import ad.sdk.res.app.drawable.ResourceIds;
import ad.sdk.util.common.view.AdFloatViewHelper;
import ad.sdk.util.common.view.DensityUtil;
import ad.sdk.util.common.tools.AdSizeProvider;
import ad.sdk.util.common.tools.DisplayInfo;
import ad.sdk.util.common.tools.Logger2;

public class HeadlineAdManager {
    /**
     * The short side of the display in pixels, set by clampScreenWidth; it stays zero until
     * loadMessageAd has run.
     */
    public int screenWidth;
    /**
     * BannerFeedListener reads this when a feed result arrives; openBanner sets it and closeBanner
     * clears it.
     */
    public boolean bannerVisible = true;
    /**
     * Displayed banner containers keyed by AdParam id, filled by BannerFeedListener and emptied by
     * closeBanner.
     */
    public SparseArray<FrameLayout> bannerContainers = new SparseArray<>();

    public void openSplash(final AdParam adParam, AdContainer adContainer) {
        if (adContainer == null || adContainer.getActivity() == null) {
            Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNative    Splash open failed,adContainer is null");
            adParam.reportFailNoCode("","adContainer is null");
            return;
        }

        // A missing entry means no successful loadMessageAd result is waiting for this id.
        if (pendingAds == null || pendingAds.get(adParam.getId()) == null) {
            adParam.reportFailNoCode("","Splash data is null");
            return;
        }

        NativeAdData ad = pendingAds.get(adParam.getId());
        // The entry is removed before the hand-off, so a second open for the same id reports
        // failure.
        pendingAds.remove(adParam.getId());
        NativeSplashController.getInstance().loadSplashAd(adContainer, adParam, ad);
    }

    public void openPlaque(final AdParam adParam, AdContainer adContainer) {
        if (adContainer == null || adContainer.getActivity() == null) {
            Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNative    Plaque open failed,adContainer is null");
            adParam.reportFailNoCode("","adContainer is null");
            return;
        }

        if (pendingAds == null || pendingAds.get(adParam.getId()) == null) {
            adParam.reportFailNoCode("","Plaque data is null");
            return;
        }

        final NativeAdData adData = pendingAds.get(adParam.getId());
        // loadMessageAd stores a TTFeedAd as the data, which this cast relies on.
        TTNativeAd ad = (TTFeedAd) adData.getData();
        pendingAds.remove(adParam.getId());

        // The plaque is 90% of screenWidth wide and keeps the first image's aspect ratio; e.g.
        // screenWidth 1080 and a 690x388 image give width 972 and imgHeight 972*388/690 = 546,
        // plus 52dp for height.
        int imgHeight = (int) (screenWidth * 0.9 * ad.getImageList().get(0).getHeight() / ad.getImageList().get(0).getWidth());
        int width = (int) (screenWidth * 0.9);
        int height = DensityUtil.dip2px(AdManager.getManager().getApplication(), 52f) + imgHeight;

        final NativePlaqueView plaqueView = new NativePlaqueView(adContainer.getActivity());
        plaqueView.renderView(adData, width, height);
        // Closing reports open success and then close, in that order.
        plaqueView.setClickCloseListener(new NativePlaqueView.CloseListener() {
            @Override
            public void closeClicked() {
                adParam.onOpenSuccess();
                adParam.onClose();
            }
        });

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(plaqueView);

        // Null layout params are passed here, unlike the message path, which passes the view's own
        // params.
        adData.registerView(plaqueView, clickableViews, null);
    }

    public void openBanner(final AdParam adParam, AdContainer adContainer) {
        if (adContainer == null || adContainer.getActivity() == null) {
            Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNative    Banner open failed,adContainer is null");
            adParam.reportFailNoCode("","adContainer is null");
            return;
        }
        Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNative    openBanner");
        // Set before the load so the result is shown; closeBanner may clear it before the callback
        // arrives.
        bannerVisible = true;
        // The slot asks for 690x388 images and sets no ad count, unlike loadMessageAd, which asks
        // for one ad.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getCode())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 388)
                .build();

        TTAdManager adManager = TTAdSdk.getAdManager();
        // A new TTAdNative is created for each request from the application context.
        TTAdNative mTTAdNative = adManager.createAdNative(AdManager.getManager().getApplication());

        // Display happens in BannerFeedListener.onFeedAdLoad; this method returns right after
        // starting the load.
        mTTAdNative.loadFeedAd(adSlot, new BannerFeedListener(this,adParam,adContainer));
    }

    public void closeBanner(AdParam adParam) {
        // Cleared first, so a banner whose load is still in flight is not shown when the load
        // returns.
        bannerVisible = false;
        FrameLayout layout = bannerContainers.get(adParam.getId());
        AdFloatViewHelper.removeView(layout);
        bannerContainers.remove(adParam.getId());
        // onClose is reported even when no container was stored for this id.
        adParam.onClose();
    }

    public void openMessage(final AdParam adParam, AdContainer adContainer) {
        if (adContainer == null || adContainer.getActivity() == null) {
            Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNative    Msg open failed,adContainer is null");
            adParam.reportFailNoCode("","adContainer is null");
            return;
        }
        final NativeAd ad = pendingAds.get(adParam.getId());
        if (ad == null) {
            adParam.reportFailNoCode("","Msg data is null");
            return;
        }
        // The entry is removed after the null check, so a second open for the same id fails with
        // "Msg data is null".
        pendingAds.remove(adParam.getId());

        final CameraHomeBinding msgView = new CameraHomeBinding(AdManager.getManager().getApplication());
        msgView.renderView(ad, adParam);
        msgView.setClickCloseListener(new CameraHomeBinding.CloseClickListener() {
            @Override
            public void closeClicked() {
                adParam.onClose();
            }
        });

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(msgView);

        ad.registerView(msgView, clickableViews, msgView.getLayoutParams());
        adContainer.getActivity().addContentView(msgView, msgView.getLayoutParams());
        // The view is stored by id so closeMessage can remove it later.
        msgViews.put(adParam.getId(), msgView);
        adParam.onOpenSuccess();
    }

    public void loadMessageAd(final AdParam adParam) {
        // Refreshes screenWidth so a later openPlaque sizes from the current display.
        clampScreenWidth();

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getCode())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .build();

        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = adManager.createAdNative(AdManager.getManager().getApplication());
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger2.error(HeadlineAdapter.TAG,"HeadlineMessageNative" + adParam.getType() + " load failed.errorCode=" + errorCode + " errorMsg=" + errorMsg);
                adParam.reportError(String.valueOf(errorCode), errorMsg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Loaded is signalled before the list is checked, so it also fires for an empty
                // list or a null first ad.
                adParam.onBannerLoaded();
                if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
                    Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNative    Message load failed,data is null,id:" + adParam.getId());
                    adParam.reportError("", "Message load failed,data is null");
                    return;
                }
                Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNative" + adParam.getType() + " data load success.");
                final TTFeedAd ttFeedAd = ads.get(0);
                final NativeAdData adData = new NativeAdData(AdManager.getManager().getApplication(), adParam);
                adData.setData(ttFeedAd);

                Bitmap bitmap = ttFeedAd.getAdLogo();
                // When the SDK gives no logo, the bundled tt_new_logo drawable is used instead.
                if (bitmap == null) {
                    Resources res = AdManager.getManager().getApplication().getResources();
                    bitmap = BitmapFactory.decodeResource(res, ResourceIds.tt_new_logo);
                }

                adData.setLogoBitmap(bitmap);
                adData.setTitle(ttFeedAd.getTitle());
                adData.setDesc(ttFeedAd.getDescription());
                adData.setButtonText(ttFeedAd.getButtonText());
                adData.setIconUrl(ttFeedAd.getIcon().getImageUrl());
                List<String> imageUrls = new ArrayList<>();
                // Null images are skipped, so imageUrls can be shorter than the SDK list.
                for (TTImage image : ttFeedAd.getImageList()) {
                    if (image != null) {
                        imageUrls.add(image.getImageUrl());
                    }
                }
                adData.addImageList(imageUrls);

                Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNative    ttFeedAd.getImageMode() = " + ttFeedAd.getImageMode());

                // image modes 5 and 15 are video, 4 an image group, 2, 3 and 16 a single image
                switch (ttFeedAd.getImageMode()) {
                    case 5:
                    case 15:
                        adData.setRenderType("video");
                        // Video ads provide their own view, which becomes adData's media view; SDK
                        // video events are passed on to adData's media listener only when one is
                        // set.
                        final View videoView = ttFeedAd.getAdView();
                        ttFeedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                            @Override
                            public void onVideoAdPaused(TTFeedAd ad) {
                                if (adData.getMediaListener() != null) {
                                    adData.getMediaListener().onVideoAdPaused();
                                }
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                                if (adData.getMediaListener() != null) {
                                    adData.getMediaListener().onProgressUpdate(current, duration);
                                }
                            }

                            @Override
                            public void onVideoAdContinuePlay(TTFeedAd ad) {
                                if (adData.getMediaListener() != null) {
                                    adData.getMediaListener().onVideoAdContinuePlay();
                                }
                            }

                            @Override
                            public void onVideoAdStartPlay(TTFeedAd ad) {
                                if (adData.getMediaListener() != null) {
                                    adData.getMediaListener().onVideoAdStartPlay();
                                }
                            }

                            @Override
                            public void onVideoAdComplete(TTFeedAd ad) {
                                if (adData.getMediaListener() != null) {
                                    adData.getMediaListener().onVideoAdComplete();
                                }
                            }

                            @Override
                            public void onVideoError(int errorCode, int extraCode) {
                                if (adData.getMediaListener() != null) {
                                    adData.getMediaListener().onVideoError(errorCode, "extraCode:" + extraCode);
                                }
                            }

                            @Override
                            public void onVideoLoad(TTFeedAd ad) {
                                if (adData.getMediaListener() != null) {
                                    adData.getMediaListener().onVideoLoad();
                                }
                            }
                        });
                        Logger2.debug("SHLogUtil", "videoView.getHeight() ="+ videoView.getHeight());
                        adData.setMediaView(videoView);
                        break;
                    case 4:
                        adData.setRenderType("GroupImgs");
                        break;
                    case 16:
                    case 2:
                    case 3:
                        adData.setRenderType("SignleImg");
                        break;
                    // Any other image mode reports an error and returns before the ad is stored,
                    // so it can never be opened.
                    default:
                        adParam.reportError("", "Unknown renderType");
                        return;
                }

                ttFeedAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long s, long s1, String s2, String s3) {
                        // The percent is s1 * 100 / s in long arithmetic, e.g. s=2000 and s1=500
                        // give 25; s == 0 is skipped so nothing is divided by zero.
                        if (adData.getDownloadListener() != null && s != 0) {
                            adData.getDownloadListener().onDownloadProgress((int) (s1 * 100 / s));
                        }
                    }

                    @Override
                    public void onDownloadPaused(long s, long s1, String s2, String s3) {

                    }

                    @Override
                    public void onDownloadFailed(long s, long s1, String s2, String s3) {
                        if (adData.getDownloadListener() != null) {
                            // The failure code is always 0; the message joins the two string
                            // arguments.
                            adData.getDownloadListener().onDownloadFailed(0, s2 + ",s1:" + s3);
                        }
                    }


                    @Override
                    public void onDownloadFinished(long s, String s2, String s3) {
                        if (adData.getDownloadListener() != null) {
                            adData.getDownloadListener().onDownloadFinished();
                        }
                    }

                    @Override
                    public void onInstalled(String s, String s1) {
                        if (adData.getDownloadListener() != null) {
                            adData.getDownloadListener().onInstalled();
                        }
                    }
                });
                // This listener binds the given views to the SDK ad for click and creative-click
                // tracking, as BannerRegisterCallback does for banners.
                adData.setRegisterListener(new NativeAd.NativeRegisterListener() {
                    @Override
                    public void registerAd(ViewGroup viewGroup, List<View> views, FrameLayout.LayoutParams layoutParams) {
                        //可以被点击的view, 也可以把convertView放进来意味item可被点击
                        ttFeedAd.registerViewForInteraction(viewGroup, views, views, new TTNativeAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, TTNativeAd ad) {
                                Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNative" + adParam.getOpenType() + " clicked");
                                adParam.onClick();
                            }

                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd ad) {
                                Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNative" + adParam.getOpenType() + " clicked");
                                adParam.onClick();
                            }

                            @Override
                            public void onAdShow(TTNativeAd ad) {
                                //广告显示
                                Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNative" + adParam.getOpenType() + " onAdShow1");
                                // Open success is reported on show only when the open type
                                // contains "msg" in any case; openMessage also reports it once the
                                // view is attached.
                                if(adParam.getOpenType() != null && adParam.getOpenType().toLowerCase().contains("msg")){
                                    adParam.onOpenSuccess();
                                }
                                adParam.onShowed();
                            }
                        });
                    }
                });
                // A native close destroys the SDK ad.
                adParam.setCloseListener(new AdParam.CloseListener() {
                    @Override
                    public void nativeClose() {
                        if (ttFeedAd != null) {
                            ttFeedAd.destroy();
                        }
                    }
                });

                // Stored only after every step has passed, so the open methods see fully built
                // data.
                pendingAds.put(adParam.getId(), adData);

                // request_id from the SDK's extra info is copied into adParam only when it is
                // present and non-empty.
                if (ttFeedAd != null && ttFeedAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ttFeedAd.getMediaExtraInfo().get("request_id"))) {
                    adParam.putExtra("request_id", (String) ttFeedAd.getMediaExtraInfo().get("request_id"));
                }

                // The loaded data is handed on last, after storing, so an open started from this
                // call finds the entry.
                adParam.onNativeLoaded3(adData);
            }
        });
    }

    public void closeMessage(final AdParam adParam) {
        Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNative    Msg CloseMsg");
        View msgView = msgViews.get(adParam.getId());
        // Removes the view that openMessage stored; onClose is reported even when none was stored.
        AdFloatViewHelper.removeView(msgView);
        msgViews.remove(adParam.getId());
        adParam.onClose();
    }

    public void onPlaqueClosed(final AdParam adParam) {
        Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNative    Plaque closed");
        // Only reports the close; no view is removed here.
        adParam.onClose();
    }

    /**
     * Keeps the smaller of width and height, so screenWidth is the short side in either
     * orientation; e.g. 2340x1080 gives 1080.
     */
    public void clampScreenWidth() {
        DisplayInfo dm = AdSizeProvider.getDisplayInfo(AdManager.getManager().getApplication());
        this.screenWidth = dm.getWidth();
        int maxWidth = dm.getHeight();
        if (screenWidth > maxWidth) {
            screenWidth = maxWidth;
        }
    }

    /**
     * Loaded message ads keyed by AdParam id, each waiting for one open call; loadMessageAd fills
     * it.
     */
    public SparseArray<NativeAdData> pendingAds = new SparseArray<>();

    /**
     * Attached message views keyed by AdParam id, removed by closeMessage.
     */
    public SparseArray<View> msgViews = new SparseArray<>();
}
