/*
 * Loads one GDT native express ad per request, renders it, and hands the rendered view to the ad
 * manager wrapped in a NativeAdData. loadNativeAd picks a width and starts the load. onADLoaded
 * renders the first returned view, and onRenderSuccess stores it in nativeViews. It also sets a
 * register listener that stores the host container in containers and saves that container's
 * measured width for later loads. The data is then passed on through onNativeLoaded3. destroyAd
 * undoes both map entries for a request id. The adWidth field and the ConfigStore key
 * "gdt"/"yuansWidth" carry the learned width from one request to the next.
 */
package ad.express.agent;

import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;

import ads.nativead.NativeAd;
import ad.banner.ui.NativeAdData;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.manager.util.common.view.AdFloatViewHelper;
import ad.manager.util.common.view.DensityUtil;
import ad.manager.util.common.tools.Logger2;
import ad.manager.util.common.tools.ConfigStore;

public class GdtNativeAgent {

    /**
     * Width in dp, read from ConfigStore at each load and overwritten when a registered container
     * is laid out; shared by all requests on this agent.
     */
    private int adWidth;
    /**
     * Rendered views keyed by AdParam id, filled in onRenderSuccess and cleared by destroyAd.
     */
    private SparseArray<NativeExpressADView> nativeViews;
    /**
     * Host containers keyed by AdParam id, filled in registerAd and released by destroyAd.
     */
    private SparseArray<ViewGroup> containers;


    public GdtNativeAgent() {
        new SparseArray<>();
        this.nativeViews = new SparseArray<>();
        new SparseArray<>();
        new SparseArray<>();
        new SparseArray<>();
        this.containers = new SparseArray<>();
    }

    /**
     * 销毁广告
     */
    public void destroyAd(AdParam adParam) {

        // The view is destroyed only if one was stored. The container release and onClose run
        // regardless, so destroying a request that never rendered still reports a close.
        NativeExpressADView gdt = nativeViews.get(adParam.getId());
        if (gdt != null) {
            gdt.destroy();
            nativeViews.remove(adParam.getId());
        }
        AdFloatViewHelper.release(containers.get(adParam.getId()));
        containers.remove(adParam.getId());
        adParam.onClose();
    }

    /**
     * Mutes both autoplay and the detail page, disables the detail page, and asks for a cover
     * image and a progress bar.
     */
    private VideoOption buildVideoOption(){
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(true);
        builder.setAutoPlayPolicy(1);
        builder.setEnableDetailPage(false);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        return builder.build();
    }

    /**
     * 加载原生广告
     */
    public void loadNativeAd(final AdParam adParam) {
        Logger2.log("ad-gdt","loadyuan");
        // The request params must hold a numeric "width" entry; Integer.valueOf throws on a
        // missing or non-numeric value.
        int width = Integer.valueOf( adParam.getParams().get("width"));
        adWidth = ConfigStore.getInt("gdt", "yuansWidth", 0);
        ADSize adSize;
        // The request width is used first, then the stored width, then 320. The first two lose 30:
        // request width 360 gives 330, a stored 375 gives 345. With both 0, the width is 320 with
        // no subtraction; height is always automatic.
        if (width != 0) {
            adSize = new ADSize(width - 30, ADSize.AUTO_HEIGHT);

        } else if ((adWidth != 0)) {
            adSize = new ADSize(adWidth - 30, ADSize.AUTO_HEIGHT);
        } else {
            adSize = new ADSize(320, ADSize.AUTO_HEIGHT);
        }

        final NativeAdData nativeAdData = new NativeAdData(AdManager.getManager().getApplication(), adParam);
        nativeAdData.setRenderType("model");
        NativeExpressAD nativeExpressAD = new NativeExpressAD(AdManager.getManager().getApplication(), adSize, adParam.getCode(), new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                Logger2.log("ad-gdt","loadyuan" + "  onADLoaded,id="+adParam.getId());

                // onBannerLoaded fires before the list size is checked, so an empty result
                // triggers it and then reports an error.
                adParam.onBannerLoaded();
                if (adList.size() > 0) {
                    // Only the first view is used; loadAD(1) asks for one.
                    NativeExpressADView nativeExpressADView = adList.get(0);
                    //part 视频前的准备
                    if(nativeExpressADView.getBoundData().getAdPatternType()==2){
                        Logger2.log("ad-gdt","loadyuan"+" type is video,id="+adParam.getId());
                        nativeExpressADView.preloadVideo();
                        nativeExpressADView.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                Logger2.log("ad-gdt","loadyuan"+" onVideoInit,id="+adParam.getId());
                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                                Logger2.log("ad-gdt","loadyuan"+" onVideoLoading,id="+adParam.getId());
                            }

                            @Override
                            public void onVideoCached(NativeExpressADView nativeExpressADView) {
                                Logger2.log("ad-gdt","loadyuan"+" onVideoCached,id="+adParam.getId());
                                adParam.onLoadSuccess();
                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                                Logger2.log("ad-gdt","loadyuan"+" onVideoPageOpen,id="+adParam.getId());
                            }

                            @Override
                            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                                Logger2.log("ad-gdt","loadyuan"+" onVideoStart,id="+adParam.getId());
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                Logger2.log("ad-gdt","loadyuan"+" onVideoPause,id="+adParam.getId());

                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                Logger2.log("ad-gdt","loadyuan"+" onVideoComplete,id="+adParam.getId());
                            }

                            @Override
                            public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                                // Video errors are reported through reportFailNoCode with the
                                // AdError code turned into a string.
                                adParam.reportFailNoCode(adError.getErrorCode()+"",adError.getErrorMsg());
                                Logger2.log("ad-gdt","loadyuan"+" onVideoError,id="+adParam.getId()+",errorMsg="+adError.getErrorMsg()+",errorCode="+adError.getErrorCode());
                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                                Logger2.log("ad-gdt","loadyuan"+" onVideoPageClose,id="+adParam.getId());
                            }

                            @Override
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
                                Logger2.log("ad-gdt","loadyuan"+" onVideoReady,id="+adParam.getId());
                            }
                        });

                    }
                    //part render后走onRenderSuccess
                    nativeExpressADView.render();
                    // Watchdog: if the request's status is still below STATUS_PREPARED 8000 ms
                    // after render() is called, a render failure tagged "2" is reported. Handler()
                    // binds to the calling thread's Looper, so this callback must run on a thread
                    // that has one.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(adParam.getStatus()<AdParam.STATUS_PREPARED){
                                adParam.reportError("", "Msg  onRenderFail 2");
                                Logger2.log("ad-gdt","loadyuan"+"  onRenderFail 2");
                            }
                        }
                    },8000);

                } else {
                    Logger2.error("ad-gdt","loadyuan  onADLoaded,size is 0");
                    adParam.reportError("", "loadMsg  onADLoaded,size is 0");
                }

            }


            @Override
            public void onRenderSuccess(final NativeExpressADView adView) {
                Logger2.log("ad-gdt","loadyuan"+"  onRenderSuccess"+adView.getHeight());

                // Stores the rendered size in pixels under "width" and "height", overwriting the
                // width value that was read at load time.
                HashMap<String, String> params = nativeAdData.getAdParam().getParams();
                params.put("width", String.valueOf(adView.getWidth()));
                params.put("height", String.valueOf(adView.getHeight()));
                // Stored so destroyAd can later find and destroy this view.
                nativeViews.put(adParam.getId(), adView);
                nativeAdData.setMediaView(adView);
                nativeAdData.setRegisterListener(new NativeAd.NativeRegisterListener() {
                    @Override
                    public void registerAd(final ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams lp) {
                        if (container != null) {
                            containers.put(adParam.getId(), container);
                            // The layout listener removes itself on its first call, so it runs
                            // once per registration. It converts the container width with
                            // DensityUtil.pxToDp and saves the result in both adWidth and
                            // ConfigStore. The next loadNativeAd whose request width is 0 then
                            // uses this value minus 30.
                            container.getViewTreeObserver().addOnGlobalLayoutListener(
                                    new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            adWidth = DensityUtil.pxToDp(
                                                    AdManager.getManager().getCurrentActivity(), container.getWidth());
                                            ConfigStore.putInt("gdt", "yuansWidth", adWidth);
                                            Logger2.log("ad-gdt", adView.getHeight() + "gdtyuan   " + " width = " + container.getWidth() + "--height = " + container.getHeight());
                                            Logger2.log("ad-gdt", "gdtyuan   " + " width = " + DensityUtil.pxToDp(
                                                    AdManager.getManager().getCurrentActivity(), container.getWidth()) + "--height = " + DensityUtil.pxToDp(
                                                    AdManager.getManager().getCurrentActivity(), container.getHeight()));
                                        }
                                    });
                        }
                    }
                });
                // When the request is closed natively, the rendered view is destroyed. The
                // nativeViews entry stays until destroyAd.
                adParam.setCloseListener(new AdParam.CloseListener() {
                    @Override
                    public void nativeClose() {
                        if (adView != null) {
                            adView.destroy();
                            Logger2.log("ad-gdt","nativeExpressADView"+"  destroy");
                        }
                    }
                });
                // The data is handed on only after the size, the register listener and the close
                // listener are all set on it.
                adParam.onNativeLoaded3(nativeAdData);
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                Logger2.log("ad-gdt","loadyuan"+"  onRenderFail 1");
                // Tagged "1" to tell it apart from the "2" watchdog timeout.
                adParam.reportError("", "Msg  onRenderFail 1");
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                Logger2.log("ad-gdt","loadyuan"+"  onADExposure");
                adParam.onShowed();
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                Logger2.log("ad-gdt","loadyuan onADClicked");
                adParam.onClick();
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                Logger2.log("ad-gdt","loadyuan"+"  onADClosed");
                // getOpenType() must be non-null here. Plaque-type requests also get onPlaqueClose
                // before the manager closes the position and the general close is reported.
                if (adParam.getOpenType().equals("plaque")) {
                    adParam.onPlaqueClose();
                }
                AdManager.getManager().closeYuansAd(adParam.getPositionName());
                adParam.onClose();
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                Logger2.log("ad-gdt","loadyuan"+"  onADLeftApplication");
            }

            @Override
            public void onNoAD(AdError adError) {
                Logger2.log("ad-gdt","loadyuan"+"  onNoAD");
                // The no-ad error code is passed as a string alongside the message.
                adParam.reportError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }
        });
        // Options and duration limits are set before loadAD, since loading starts with that call.
        nativeExpressAD.setVideoOption(buildVideoOption());
        nativeExpressAD.setMinVideoDuration(5);
        nativeExpressAD.setMaxVideoDuration(60);
        nativeExpressAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
        nativeExpressAD.loadAD(1);
    }


}
