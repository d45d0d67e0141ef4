/*
 * Wraps the Baidu mobile ads SDK for native feed ads. init configures the SDK once. loadMsg
 * requests one feed ad, turns the first response into a NativeAdData and stores it under the
 * AdParam id. openMsg later takes that entry out, renders it into a CameraHomeBinding inside the
 * AdContainer and records the view so closeMsg can remove it. The two SparseArrays are the shared
 * state linking these steps by AdParam id, so openMsg depends on an earlier successful loadMsg for
 * the same id. For bidding requests, the loaded ad reaches the AdParam only after its bidding
 * callback reports a win.
 */
package ad.express.agent;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XNativeView;

import java.util.ArrayList;
import java.util.List;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.banner.ui.NativeAdData;
import sdk.ad.manager.nativead.CameraHomeBinding;
import picture.loader.cache.PictureLoaderFacade;
import ad.sdk.util.common.view.ViewRemover;
import app.ad.BaiduAdapter;
import ads.nativead.NativeAd;

public class BaiduFeedAgent {
    /**
     * Set by the first init call with a non-null appid; any later call returns early, so the SDK
     * is configured at most once per agent instance.
     */
    private boolean initialized = false;

    /**
     * Loaded feed ads waiting to be shown, keyed by AdParam id. loadMsg fills it; openMsg, a
     * bidding loss or an empty ECPM each remove the entry for their id.
     */
    private SparseArray<NativeAdData> nativeAds = new SparseArray<>();
    /**
     * Views shown by openMsg, keyed by AdParam id, so closeMsg can find and remove the view for
     * the same id.
     */
    private SparseArray<CameraHomeBinding> renderedViews=new SparseArray<>();

    /**
     * A null appid leaves initialized false, so a later call with a valid id can still configure
     * the SDK. After config.init(), all four SDK permission switches are turned on.
     */
    public void init(String appid) {
        Log.i(BaiduAdapter.TAG," BaiduAgentappid = "+appid);
        if (initialized || appid==null)
            return;
        initialized = true;
        BDAdConfig config = new BDAdConfig.Builder()
                .setAppsid(appid)
                .build(AdManager.getManager().getApplication());
        config.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);
    }

    /**
     * Builds a new BaiduNativeManager for the ad code on every call. Nothing is returned; every
     * outcome is reported through adParam callbacks.
     */
    public void loadMsg(final AdParam adParam) {
        BaiduNativeManager mBaiduNativeManager =
                new BaiduNativeManager(AdManager.getManager().getApplication(),adParam.getCode());
        mBaiduNativeManager.loadFeedAd(new RequestParameters.Builder().downloadAppConfirmPolicy(
                3).build(),new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // Runs before the list is checked, so it fires even for an empty list or a null
                // first item; in that case no other callback follows.
                adParam.onBannerLoaded();
                if (list != null && list.size()>0 && list.get(0)!=null) {
                    // Only the first response is used; any further items in the list are ignored.
                    final NativeResponse response = list.get(0);
                    final NativeAdData adData = new NativeAdData(AdManager.getManager().getApplication(),adParam);
                    adData.setDesc(response.getDesc());
                    adData.setTitle(response.getTitle());
                    adData.setIconUrl(response.getIconUrl());
                    //设置百度logo
                    PictureLoaderFacade.getShared().loadPictureDefault(AdManager.getManager().getApplication(), response.getBaiduLogoUrl(),
                            new PictureLoaderFacade.FacadeLoadListener() {
                                // A failed logo load is ignored, and the ad data simply has no
                                // logo.
                                @Override
                                public void onLoadFail(String s, String s1) {

                                }

                                @Override
                                public void onLoadSuccess(String s, Bitmap bitmap) {
                                    // Runs whenever the loader finishes, which can be after adData
                                    // has already been stored or delivered below.
                                    adData.setLogo(bitmap);
                                }
                            });
                    // Images are chosen in order of priority. A single image URL longer than five
                    // characters is used first, but a non-empty multi-picture list replaces it.
                    // For example, one image URL plus three multi-picture URLs ends with the three
                    // URLs and type GroupImgs.
                    List<String> imgs=new ArrayList<>();
                    //图片类型广告
                    if (response.getImageUrl()!=null &&response.getImageUrl().length()>5){
                        Log.i(BaiduAdapter.TAG, " BaiduAgentAd type is image");
                        imgs.add(response.getImageUrl());
                        adData.setAdType("SignleImg");
                    }
                    //组图类型广告
                    if (response.getMultiPicUrls() !=null && response.getMultiPicUrls().size()>0){
                        // Clearing drops the single image added above, so the multi-picture URLs
                        // replace it rather than being added to it.
                        imgs.clear();
                        for (String url:response.getMultiPicUrls()){
                            imgs.add(url);
                        }
                        Log.i(BaiduAdapter.TAG, " BaiduAgentAd type is group images");
                        // A multi-picture list holding exactly one URL is still typed SignleImg.
                        if (response.getMultiPicUrls().size()==1){
                            adData.setAdType("SignleImg");
                        }else{
                            adData.setAdType("GroupImgs");
                        }
                    }
                    // imgs is empty here when neither image source is usable.
                    adData.setImageUrls(imgs);
                    //视频类型广告
                    if (!TextUtils.isEmpty(response.getVideoUrl())){
                        Log.i(BaiduAdapter.TAG, " BaiduAgentAd type is video");
                        // A video URL overrides any image type set above, although the image URLs
                        // stay attached. The view is built on the application context and rendered
                        // at load time, before the ad is opened, and it travels inside adData to
                        // the renderer.
                        XNativeView nativeVideoView = new XNativeView(AdManager.getManager().getApplication());
                        nativeVideoView.setNativeItem(response);
                        nativeVideoView.render();
                        // 静音设置：开启静音
                        nativeVideoView.setVideoMute(true);
                        nativeVideoView.setShowProgress(true);
                        nativeVideoView.setProgressBarColor(Color.GRAY);
                        nativeVideoView.setProgressBackgroundColor(Color.BLACK);
                        nativeVideoView.setProgressHeightInDp(1);
                        adData.setVideoView(nativeVideoView);
                        adData.setAdType("video");
                        // These playback callbacks only log; none of them reach adParam.
                        nativeVideoView.setNativeVideoListener(new INativeVideoListener() {
                            @Override
                            public void onCompletion() {
                                Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onCompletion");
                            }

                            @Override
                            public void onRenderingStart() {
                                Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onRenderingStart");
                            }

                            @Override
                            public void onError() {
                                Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onError");
                            }

                            @Override
                            public void onPause() {
                                Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onPause");
                            }

                            @Override
                            public void onResume() {
                                Log.i(BaiduAdapter.TAG, " BaiduAgentMsg video onResume");
                            }
                        });
                    }

                    // The label depends only on whether the ad downloads an app: the download
                    // label if it does, the view label otherwise.
                    String  actionText;
                    if (response.isNeedDownloadApp()){
                        actionText="点击下载";
                    }else{
                        actionText="点击查看";
                    }
                    adData.setActionText(actionText);
                    //百度注册曝光和点击监听
                    adData.setRegisterListener(new NativeAd.NativeRegisterListener() {
                        @Override
                        public void registerAd(final ViewGroup viewGroup, List<View> clickView, FrameLayout.LayoutParams layoutParams) {
                            // Called later, through adData.registerNativeAd in openMsg. The same
                            // clickView list is passed for both of the SDK's click-view arguments.
                            response.registerViewForInteraction(viewGroup, clickView,
                                    clickView,
                                    new NativeResponse.AdInteractionListener(){
                                        @Override
                                        public void onADExposed() {
                                            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg onADExposed");
                                            // Posting to the view group runs the adParam callbacks
                                            // on the view's thread. An exposure counts as both
                                            // open success and shown.
                                            viewGroup.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    adParam.onOpenSuccess();
                                                    adParam.onShowed();
                                                }
                                            });
                                        }

                                        @Override
                                        public void onADExposureFailed(int i) {

                                        }

                                        @Override
                                        public void onAdClick() {
                                            viewGroup.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    adParam.onClick();
                                                }
                                            });

                                            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg clicked");
                                        }

                                        @Override
                                        public void onAdUnionClick() {
                                            viewGroup.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    adParam.onClick();
                                                }
                                            });
                                            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg onAdUnionClick");
                                        }

                                        @Override
                                        public void onADStatusChanged() {
                                            Log.i(BaiduAdapter.TAG, " BaiduAgentMsg onADStatusChanged");
                                        }
                                    });
                        }
                    });

                    // If getData returns null, the ad is reported as an error and never stored.
                    if (adData.getData() != null) {
                        // The entry is stored before the bidding branch so that onFail, or an
                        // empty ECPM, can remove it by id.
                        getNativeAds(BaiduFeedAgent.this).put(adParam.getId(),adData);
                        //百度竞价响应
                        if (adParam.isBidding()){
                            Log.i(BaiduAdapter.TAG, "BaiduAgentMsg bid onADLoaded"+response.getECPMLevel());
                            // In bidding, adData reaches adParam only through onWin. After onFail,
                            // the ad is removed from nativeAds.
                            adParam.setBiddingCallback(new AdParam.BiddingCallback() {
                                @Override
                                public void onFail() {
                                    getNativeAds(BaiduFeedAgent.this).remove(adParam.getId());
                                    response.biddingFail("203");
                                }

                                @Override
                                public void onWin() {
                                    // A win confirms the response's own ECPM level to the SDK and
                                    // only then hands the ad data to adParam.
                                    response.biddingSuccess(response.getECPMLevel());
                                    adParam.onNativeLoaded3(adData);
                                }
                            });
                            // The ECPM level is a string parsed as a decimal integer; for example,
                            // "150" sets a bid of 150. An empty level removes the stored ad and
                            // reports an error instead of a price.
                            if (!TextUtils.isEmpty(response.getECPMLevel())) {
                                int ecpm = Integer.parseInt(response.getECPMLevel());
                                adParam.setBiddingEcpm(ecpm);
                            }else{
                                getNativeAds(BaiduFeedAgent.this).remove(adParam.getId());
                                adParam.reportError("","ECPM\u7232\u7a7a");
                            }
                        }else {
                            // Without bidding, the ad data is delivered at once.
                            adParam.onNativeLoaded3(adData);
                        }
                        Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load success");
                    } else {
                        adParam.reportError("","data is null");
                        Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load failed,data is null");
                    }
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                // The SDK's numeric code is passed on as a string, so code 3 becomes "3".
                adParam.reportError(""+i,s);
                Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load failed"+s);
            }

            @Override
            public void onNoAd(int i, String s) {
                // A no-fill result is reported in the same way as a load failure.
                adParam.reportError(""+i,s);
                Log.i(BaiduAdapter.TAG, " BaiduAgentMsg load onNoAd"+s);
            }

            // Landing-page close and video download events only log.
            @Override
            public void onLpClosed() {
                Log.i(BaiduAdapter.TAG, " BaiduAgentonLpClosed.");
            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdapter.TAG, " BaiduAgentonVideoDownloadSuccess.");
            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(BaiduAdapter.TAG, " BaiduAgentonVideoDownloadFailed.");
            }
        });
    }

    /**
     * Takes the stored ad data out of nativeAds, so each load can be opened once for its id.
     * Renders the binding, sends its close button to closeMsg, registers the whole binding as the
     * only click view, adds it to the container under the "msg" tag, then records it for closeMsg.
     */
    public void openMsg(final AdParam adParam, AdContainer adContainer) {
        Log.i(BaiduAdapter.TAG," BaiduAgentopen msg");
        final NativeAdData adData=(NativeAdData) nativeAds.get(adParam.getId());
        nativeAds.remove(adParam.getId());
        CameraHomeBinding nativeMsgView2 = new CameraHomeBinding(AdManager.getManager().getApplication());
        nativeMsgView2.renderView(adData,adParam);
        nativeMsgView2.setClickCloseListener(new CameraHomeBinding.CloseClickListener() {
            @Override
            public void closeClicked() {
                closeMsg(adParam);
            }
        });
        List<View> clickViews=new ArrayList<>();
        clickViews.add(nativeMsgView2);
        // Calls the registerAd set in loadMsg, which hooks the SDK's exposure and click reporting
        // to this view. It comes after renderView so the binding already holds the ad content.
        adData.registerNativeAd(nativeMsgView2,clickViews,nativeMsgView2.getLayoutParams());
        adContainer.addADView(nativeMsgView2,"msg");
        // Open success is reported here when the view is added, and again by the exposure callback
        // from loadMsg.
        adParam.onOpenSuccess();
        renderedViews.put(adParam.getId(),nativeMsgView2);
    }

    /**
     * Removes the view rendered for this id, forgets it, then reports the close. The close button
     * wired in openMsg also calls it.
     */
    public void closeMsg(AdParam adParam) {
        Log.i(BaiduAdapter.TAG," BaiduAgentmsg close");
        ViewRemover.removeView(renderedViews.get(adParam.getId()));
        renderedViews.remove(adParam.getId());
        adParam.onClose();
    }



    /**
     * Returns the agent's live map rather than a copy, so loadMsg's callbacks put and remove
     * entries that openMsg then sees.
     */
    public static SparseArray getNativeAds(BaiduFeedAgent baiduFeedAgent) {
        return baiduFeedAgent.nativeAds;
    }
}
