/*
 * Wraps the Kuaishou ad SDK for three formats: reward video, full-screen video and native ads.
 * Each load call turns the AdParam code into a numeric placement id, requests ads asynchronously
 * and caches the first result in a SparseArray keyed by adParam.getId(). The matching show call
 * takes the ad from that cache, attaches interaction listeners that report clicks, shows, failures
 * and closes back to the AdParam, and then displays the ad in the container's activity. A show for
 * an id must therefore follow a successful load for the same id. In bidding mode, a load reports
 * the ad's ECPM and holds back onLoadSuccess until the bidding callback's onWin.
 */
package ad.kuaishou.agent;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.nat.bridge.Utils;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.kuaishou.KuaishouAdapter;
import ads.nativead.NativeAd;

import ad.banner.ui.NativeAdData;
import sdk.ad.manager.nativead.CameraHomeBinding;
import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;

import ad.mediation.base.common.ViewRemover;
import ad.mediation.base.common.util.ImageUtils;
import ad.mediation.base.common.util.Logger2;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class KsAdAgent {

    /**
     * Process-wide guard for initSdk, so the SDK is initialised at most once however many agents
     * exist.
     */
    public static boolean sdkInited = false;
    /**
     * Loaded reward videos keyed by AdParam id. RewardVideoLoadListener fills it; close, play
     * error and play-again dismiss remove entries.
     */
    public SparseArray<KsRewardVideoAd> rewardVideoAds = new SparseArray<>();
    public SparseArray<KsFullScreenVideoAd> fullScreenVideoAds = new SparseArray<>();
    /**
     * One flag for the whole agent, not one per ad id. showRewardVideo resets it,
     * RewardVideoListener sets it on reward verification, and RewardVideoCloseTask reads it to
     * choose between success and failure.
     */
    public boolean rewarded = false;
    /**
     * Per full-screen show: set to false when the show starts, true on video start, then read and
     * removed on page dismiss.
     */
    public SparseArray<Boolean> rewardPlayedMap = new SparseArray<>();
    /**
     * Native ad data waiting to be shown; showNativeAd removes the entry, so each load can be
     * shown once.
     */
    public SparseArray<NativeAdData> nativeAds = new SparseArray<>();
    /**
     * Native views added to containers, kept so removeAdView can detach the right view for an id.
     */
    public SparseArray<CameraHomeBinding> adViews = new SparseArray<>();

    /**
     * Later calls are no-ops even when they pass a different appId, because only the first call
     * reaches KsAdSDK.init.
     */
    public static void initSdk(Application application, String appId){
        if (!sdkInited){
            SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            KsAdSDK.init(application, new SdkConfig.Builder()
                    .appId(appId)
                    .showNotification(true)
                    .debug(true)
                    .build()
            );
            // Set only after init returns, so a second call skips the whole block.
            sdkInited = true;
        }
    }

    /**
     * Requests one reward video; the result arrives later in RewardVideoLoadListener, which caches
     * it under adParam.getId().
     */
    public void loadRewardVideo(final AdParam adParam){
        // The code must be a plain decimal number; Long.parseLong throws NumberFormatException
        // otherwise, before any request is made.
        long parseLong = Long.parseLong(adParam.getCode());

        JSONObject jsonObject = new JSONObject();
        // A JSONException from put is only printed, so extraData may carry only the fields added
        // before the failure.
        try {
            jsonObject.put("tradeId",adParam.getTradeId());
            jsonObject.put("sid",adParam.getSid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as reward callback extra data: the Android id as thirdUserId and the tradeId/sid
        // JSON as a string under extraData.
        Map<String,String> map = new HashMap<>();
        map.put("thirdUserId",Utils.get_androidid());
        map.put("extraData",jsonObject.toString());
        Logger2.debug("SHLogUtil",Utils.get_androidid()+"+++"+jsonObject.toString());
        KsScene scene  = new KsScene.Builder(parseLong).rewardCallbackExtraData(map).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new RewardVideoLoadListener(this,adParam));
    }

    /**
     * Shows the cached reward video for this id in the container's activity, choosing landscape or
     * portrait playback from that activity's orientation.
     */
    public void showRewardVideo(AdParam adParam, AdContainer adContainer){
        KsRewardVideoAd ks = rewardVideoAds.get(adParam.getId());
        Logger2.debug(KuaishouAdapter.TAG,"KSAgent  " + (ks != null)+"---"+(ks != null && ks.isAdEnable())+"--"+adParam.getId());
        // A missing entry (never loaded, or already removed on close or error) and an ad the SDK
        // reports as disabled both fail at once, and nothing is shown.
        if (ks == null || !ks.isAdEnable()){
            Logger2.warn(KuaishouAdapter.TAG,"KSAgent     Video is null or is not enable");
            adParam.reportFailNoCode("","Video is null or is not enable");
            return;
        }
        // Cleared before the new listener is attached, so a reward from an earlier show cannot
        // count as a reward for this one.
        rewarded = false;
        // The orientation starts from the application's resources and is replaced by the
        // activity's own orientation when a container activity exists.
        Resources resources = AdManager.getManager().getApplication().getResources();
        int currentOrientation = resources.getConfiguration().orientation;
        //尝试取当前的容器Activity的方向
        if (adContainer != null && adContainer.getActivity() != null){
            Activity activity  = adContainer.getActivity();
            resources = activity.getResources();
            currentOrientation = resources.getConfiguration().orientation;
        }

        KsVideoPlayConfig build ;
        //横屏
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE){
            build = new KsVideoPlayConfig.Builder().showLandscape(true).videoSoundEnable(true).build();
        }else {
            build = new KsVideoPlayConfig.Builder().showLandscape(false).videoSoundEnable(true).build();
        }

        // The listener is attached even when there is no activity. In that case the code only
        // logs, and the ad stays cached in rewardVideoAds.
        ks.setRewardAdInteractionListener(new RewardVideoListener(this,adContainer,adParam));
        if (adContainer == null || adContainer.getActivity() == null){
            Logger2.debug(KuaishouAdapter.TAG,"KSAgent     container is null");
        }else {
            if (adParam.isBidding()){
                // In bidding mode the ad's own ECPM is passed back as the bid price just before it
                // is shown.
                ks.setBidEcpm(ks.getECPM());
            }
            ks.showRewardVideoAd(adContainer.getActivity(),build);
        }
    }

    /**
     * Requests one full-screen video. Unlike the reward path, the code is trimmed before parsing,
     * so surrounding spaces are accepted.
     */
    public void loadFullScreenVideo(final AdParam adParam){
        final long parseLong = Long.parseLong(adParam.getCode().trim());
        // Passing null makes getScreenOrientation fall back to AdManager's current activity; with
        // no activity the request is portrait (1).
        KsScene scene = new KsScene.Builder(parseLong).screenOrientation(getScreenOrientation(null)).build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Logger2.warn(KuaishouAdapter.TAG,"KSAgent     Full screen video load fail,errorCode=" + i + "errorMsg=" + s);
                adParam.reportError(""+i,s);
            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                // The load is marked as done before the list is checked, so an empty result counts
                // as loaded and then reports an error.
                adParam.markLoaded();
                if (list == null || list.size() <= 0){
                    adParam.reportError("","Ad data is null");
                    Logger2.warn(KuaishouAdapter.TAG,"KSAgent     Full screen video load fail,list return empty.");
                }else {
                    // Only the first ad is kept, and it replaces any earlier ad cached under the
                    // same id.
                    fullScreenVideoAds.put(adParam.getId(),list.get(0));
                    if (adParam.isBidding()) {
                        // Load success is held back until the bid is won. A lost bid only logs,
                        // and the ad stays cached.
                        adParam.setBiddingCallback(new AdParam.BiddingCallback() {
                            @Override
                            public void onWin() {
                                Logger2.warn(KuaishouAdapter.TAG,"KSAgent     Full screen video  onWin ");
                                adParam.onLoadSuccess();
                            }
                            @Override
                            public void onFail() {
                                Logger2.warn(KuaishouAdapter.TAG,"KSAgent     Full screen video  onFail ");
                            }
                        });
                        //设置ecpm
                        adParam.setBiddingEcpm(list.get(0).getECPM());
                    }else {
                        adParam.onLoadSuccess();
                    }
                    Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Full screen video load success");
                }
            }

            @Override
            public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {

            }
        });
    }

    /**
     * Returns 2 when the given activity, or AdManager's current activity if none is given, is in
     * landscape, and returns 1 in every other case. The rest of this class treats 2 as landscape.
     * For example, a null argument with no current activity returns 1. A given portrait activity
     * also returns 1, without consulting the current activity.
     */
    public int getScreenOrientation(Activity adContainer) {
        Resources resources;
        int currentOrientation;
        if (adContainer != null) {
            resources = adContainer.getResources();
            currentOrientation = resources.getConfiguration().orientation;
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                return 2;
            }

        } else if (AdManager.getManager().getCurrentActivity() != null){
            resources = AdManager.getManager().getCurrentActivity().getResources();
            currentOrientation = resources.getConfiguration().orientation;
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * Shows the cached full-screen video. Success or failure is decided only at page dismiss,
     * based on whether playback ever started.
     */
    public void showFullScreenVideo(final AdParam adParam , AdContainer adContainer){
        KsFullScreenVideoAd ksFullScreenVideoAd = fullScreenVideoAds.get(adParam.getId());
        // Reset before the null and enabled checks, so a show that fails still leaves a false
        // entry for this id.
        rewardPlayedMap.put(adParam.getId(),false);
        // The bid price is set before the enabled check, so it is sent even when the show then
        // fails.
        if (adParam.isBidding() && ksFullScreenVideoAd != null){
            ksFullScreenVideoAd.setBidEcpm(ksFullScreenVideoAd.getECPM());
        }
        Logger2.debug(KuaishouAdapter.TAG, " ksFullScreenVideoAd.isAdEnable()" + (ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable()));
        if (ksFullScreenVideoAd == null || !ksFullScreenVideoAd.isAdEnable()){
            Logger2.warn(KuaishouAdapter.TAG,"KSAgent     Full screen video is null or is not enable");
            adParam.reportFailNoCode("","Full screen video is null or is not enable");
        }else if (adContainer == null || adContainer.getActivity() == null){
            Logger2.debug(KuaishouAdapter.TAG,"KSAgent     container is null");
        }else {
            ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Full screen video click");
                        adParam.onClick();

                }

                @Override
                public void onPageDismiss() {
                    Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Full screen video closed");
                    // True only if onVideoPlayStart ran for this show. A page closed before
                    // playback started is reported as a failure instead of an open success.
                    if(rewardPlayedMap.get(adParam.getId())){
                            adParam.onOpenSuccess();
                    }else{
                        adParam.reportFailNoCode("","ad is not show success");
                    }
                    // The outcome is reported before onClose, and the cache entries are dropped
                    // last, so this id needs a new load before it can be shown again.
                    rewardPlayedMap.remove(adParam.getId());
                    adParam.onClose();
                    fullScreenVideoAds.remove(adParam.getId());
                }

                @Override
                public void onSkippedVideo() {
                    Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Full screen video ship");
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Full screen video play end");
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Full screen video play error,errorCode=" + i + ",extra" + i1);
                    // A play error reports a failure and drops the cached ad, but leaves the
                    // rewardPlayedMap entry for page dismiss to read.
                    adParam.reportFailNoCode(""+i,""+i1);
                    fullScreenVideoAds.remove(adParam.getId());
                }

                @Override
                public void onVideoPlayStart() {
                    Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Full screen video play start");
                    adParam.onShowed();
                    // This is what lets onPageDismiss report open success for this id.
                    rewardPlayedMap.put(adParam.getId(),true);
                }
            });
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(true)
                    .showLandscape(getScreenOrientation(adContainer.getActivity()) == 2)
                    .build();
            ksFullScreenVideoAd.showFullScreenVideoAd(adContainer.getActivity(), build);

        }
    }

    /**
     * Requests a single native ad and turns it into NativeAdData, with a title, description, icon,
     * button text, logo and media chosen by material type. It caches the result for showNativeAd
     * and reports load success, directly or after a won bid.
     */
    public void loadNativeAd2(final AdParam adParam){
        long parseLong;
        parseLong = Long.parseLong(adParam.getCode());
        KsScene scene = new KsScene.Builder(parseLong)
                .adNum(1)
                .build();
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener (){
            @Override
            public void onError(int i, String s) {
                Logger2.warn(KuaishouAdapter.TAG,"KSAgent     Msg load fail,errorCode=" + i + "errorMsg="+s);
                adParam.reportError(""+i,s);
            }

            @Override
            public void onNativeAdLoad(List<KsNativeAd> list) {
                // Marked as loaded before validation, so an empty list or a null first item counts
                // as loaded and then reports an error.
                adParam.markLoaded();
                if (list == null || list.size() <= 0 || list.get(0) == null){
                    Logger2.warn(KuaishouAdapter.TAG,"KSAgent     Msg load fail,data return empty");
                    adParam.reportError("","Msg load fail,data return empty");
                }else {
                    Logger2.warn(KuaishouAdapter.TAG,"KSAgent     Msg load data loaded");
                    final KsNativeAd nativeAd = list.get(0);
                    final NativeAdData adData = new NativeAdData(AdManager.getManager().getApplication(), adParam);
                    Logger2.warn(KuaishouAdapter.TAG,nativeAd.getAppIconUrl()+"--"+nativeAd.getAdSourceLogoUrl(0));
                    // The logo always comes from the SDK's ks_logo drawable, scaled to 30x30; the
                    // ad's own source logo URL is only logged.
                    Bitmap bitmap = BitmapFactory.decodeResource(AdManager.getManager().getApplication().getResources(), R.drawable.ks_logo);
                    adData.setLogoBitmap(ImageUtils.scaleBitmap(bitmap,30,30));
                    adData.setTitle(nativeAd.getAppName());
                    adData.setDesc(nativeAd.getAdDescription());
                    adData.setIconUrl(nativeAd.getAppIconUrl());

                    adData.setButtonText(nativeAd.getActionDescription() !=null ? nativeAd.getActionDescription() : "立即下载");
                    // Interaction type 2 gets the "立即查看" label; every other type gets "立即下载". This
                    // branch decides the final button text.
                    if(nativeAd.getInteractionType()==2){
                        adData.setButtonText("立即查看");
                    }else{
                        adData.setButtonText("立即下载");
                    }
                    // Forwards SDK download events to whatever download listener the NativeAdData
                    // holds at the time. Events are dropped while none is set, and a failure is
                    // passed on as code -1 with an empty message.
                    nativeAd.setDownloadListener(new KsAppDownloadListener() {
                        @Override
                        public void onDownloadStarted() {
                        }
                        @Override
                        public void onProgressUpdate(int percent) {
                            if (adData.getDownloadListener() != null){
                                adData.getDownloadListener().onDownloadProgress(percent);
                            }
                        }
                        @Override
                        public void onDownloadFinished() {
                            if (adData.getDownloadListener() != null){
                                adData.getDownloadListener().onDownloadFinished();
                            }
                        }
                        @Override
                        public void onDownloadFailed() {
                            if (adData.getDownloadListener() != null){
                                adData.getDownloadListener().onDownloadFailed(-1,"");
                            }
                        }
                        @Override
                        public void onInstalled() {
                            if (adData.getDownloadListener() != null){
                                adData.getDownloadListener().onInstalled();
                            }
                        }

                        @Override
                        public void onIdle() {

                        }
                    });
                    // 当存在多种创意时，尽可能的展示出媒体的形式
                    int materialType = nativeAd.getMaterialType();
                    //视频
                    if (materialType == 1){
                        String mediaRender = "video";
                        Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Msg is video type");
                        // Video playback events are forwarded to the NativeAdData media listener
                        // only when one has been set.
                        nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                            @Override
                            public void onVideoPlayStart() {
                                Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Msg onVideoPlayStart");
                                if (adData.getMediaListener() != null) {
                                    adData.getMediaListener().onVideoAdStartPlay();
                                }
                            }

                            @Override
                            public void onVideoPlayComplete() {
                                Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Msg onVideoPlayComplete");

                                if (adData.getMediaListener() != null) {
                                    adData.getMediaListener().onVideoAdComplete();
                                }
                            }

                            @Override
                            public void onVideoPlayError(int what, int extra) {
                                Logger2.debug(KuaishouAdapter.TAG, "KSAgent     Msg onVideoPlayError,what=" + what + ",extra=" + extra);

                                if (adData.getMediaListener() != null) {
                                    adData.getMediaListener().onVideoError(what,"extra:" + extra);
                                }
                            }
                        });
                        KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                                .videoSoundEnable(false) // 是否开启声音
                                .dataFlowAutoStart(true) // 在非wifi情况下，是否自动开始播
                                .build();

                        // The cover image is optional, so the image list can be empty for a video
                        // ad.
                        List<String> imgurls = new ArrayList<>();
                        KsImage videoCoverImage = nativeAd.getVideoCoverImage();
                        if (videoCoverImage != null){
                            imgurls.add(videoCoverImage.getImageUrl());
                        }
                        adData.addImageList(imgurls);
                        View adView = nativeAd.getVideoView(AdManager.getManager().getApplication(), videoPlayConfig);
                        // A null view, or a view that already has a parent, aborts the load with
                        // an error and nothing cached.
                        if (adView == null || adView.getParent() != null){
                            adParam.reportError("","Ad type is video,but video is null");
                            return;
                        }else {
                            // Width and height are recorded into the AdParam params. A view that
                            // has not been laid out yet reports 0 for both.
                            Logger2.debug(KuaishouAdapter.TAG,"msg width = "+adView.getWidth()+"--msg height = "+adView.getHeight());
                            HashMap<String, String> params = adParam.getParams();
                            params.put("width",String.valueOf(adView.getWidth()));
                            params.put("height",String.valueOf(adView.getHeight()));
                        }
                        adData.setMediaView(adView);
                        adData.setRenderType(mediaRender);
                    }//单图
                    else if(materialType == 2){
                        String imgRender = "SignleImg";
                        Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Msg is single image type");
                        // Only the first image is used, and it must be non-null and valid.
                        if (nativeAd.getImageList() == null || nativeAd.getImageList().isEmpty()){
                           adParam.reportError("","Img list is null");
                            return;
                        }
                        KsImage ksImage = nativeAd.getImageList().get(0);
                        if (ksImage == null || !ksImage.isValid()){
                            adParam.reportError("","Img url is null");
                            return;
                        }
                        List<String> urls = new ArrayList<>();
                        urls.add(ksImage.getImageUrl());
                        adData.addImageList(urls);
                        adData.setRenderType(imgRender);
                    }//组图
                    else if(materialType == 3){
                        String grpImgRender = "GroupImgs";
                        Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Msg is group image type");
                        List<KsImage> imgList = nativeAd.getImageList();
                        List<String> urls = new ArrayList<>();
                        if (imgList == null || imgList.isEmpty()){
                            adParam.reportError("","Msg is group image list is null");
                            Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Msg is group image list is null");
                            return;
                        }
                        // Invalid or null entries are skipped. For example, three images with one
                        // invalid give two URLs; if none are valid the load fails.
                        for (int i = 0; i < imgList.size(); i++) {
                            KsImage ksImage = nativeAd.getImageList().get(i);
                            if(ksImage != null &&ksImage.isValid()){
                                urls.add(ksImage.getImageUrl());
                            }
                        }
                        if (urls.isEmpty()){
                            adParam.reportError("","Image urls is null");
                            return;
                        }
                        adData.addImageList(urls);
                        adData.setRenderType(grpImgRender);
                    }else {
                        Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Msg is unknown type");
                        adParam.reportError("","Msg is unknown type");
                        return;
                    }
                    // The ad is cached only after its material passed validation, so every failed
                    // branch above leaves no entry.
                    nativeAds.put(adParam.getId(),adData);
                    // Runs later, when showNativeAd calls registerNativeAd. It binds the SDK ad to
                    // the rendered parent and its clickable views.
                    adData.setRegisterListener(new NativeAd.NativeRegisterListener() {
                        @Override
                        public void registerAd(ViewGroup parent, List<View> clickableViews, FrameLayout.LayoutParams layoutParams) {
                            if (adParam.isBidding()){
                                nativeAd.setBidEcpm(nativeAd.getECPM());
                            }
                            //注册交互事件
                            nativeAd.registerViewForInteraction(parent, clickableViews, new KsNativeAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked(View view, KsNativeAd ad) {
                                    // The toast is shown on every click, before the null check on
                                    // the ad.
                                    Toast.makeText(AdManager.getManager().getApplication(), "正在下载...", Toast.LENGTH_SHORT).show();
                                    if (ad != null) {
                                        Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Msg clicked");
                                        adParam.onClick();
                                    }
                                }

                                @Override
                                public void onAdShow(KsNativeAd ksNativeAd) {
                                    if (ksNativeAd != null) {
                                        // For any openType other than "plaque", the SDK show
                                        // callback reports both open success and showed.
                                        if (!adParam.getStringParam("openType").equals("plaque")){
                                            adParam.onOpenSuccess();
                                            adParam.onShowed();
                                        }
                                    }
                                }

                                @Override
                                public void onDownloadTipsDialogShow() {
                                }

                                @Override
                                public void onDownloadTipsDialogDismiss() {
                                }

                                @Override
                                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                                    return false;
                                }
                            });
                        }
                    });

                    // Same bidding pattern as the full-screen path: onNativeLoaded3 runs only on a
                    // won bid, and a lost bid only logs.
                    if (adParam.isBidding()){
                        adParam.setBiddingCallback(new AdParam.BiddingCallback() {
                            @Override
                            public void onWin() {
                                adParam.onNativeLoaded3(adData);
                                Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Msg onWin-" + nativeAd.getECPM());

                            }

                            @Override
                            public void onFail() {
                                Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Msg onFail");

                            }
                        });
                        adParam.setBiddingEcpm(nativeAd.getECPM());
                    }else {
                        adParam.onNativeLoaded3(adData);
                    }
                }
            }
        });
    }

    /**
     * Needs a container with an activity and a cached ad for this id. It renders the data into a
     * CameraHomeBinding, registers that whole view as clickable, adds it to the container and
     * remembers it for removal.
     */
    public void showNativeAd(AdParam adParam, AdContainer adContainer){
        if (adContainer == null || adContainer.getActivity() == null){
            Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Msg open failed,adContainer is null");
            adParam.reportFailNoCode("","adContainer is null");
            return;
        }
        NativeAdData ad = nativeAds.get(adParam.getId());
        if (ad == null){
            Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Msg open failed,ad data is null");
            adParam.reportFailNoCode("","ad data is null");
            return;
        }
        // Removed before rendering, so a second show for the same id fails with "ad data is null"
        // until the next load.
        nativeAds.remove(adParam.getId());
        CameraHomeBinding kuaishouView = new CameraHomeBinding(AdManager.getManager().getApplication());
        kuaishouView.renderView(ad,adParam);
        // The close button removes the view and reports onClose through removeAdView.
        kuaishouView.setClickCloseListener(new CameraHomeBinding.CloseClickListener() {
            @Override
            public void closeClicked() {
                removeAdView(adParam);
            }
        });
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(kuaishouView);
        // This call triggers the registerAd listener set up during loading, which in turn sets the
        // bid price in bidding mode.
        ad.registerNativeAd(kuaishouView, clickableViews, kuaishouView.getLayoutParams());
        adContainer.addADView(kuaishouView,"msg");
        // Open success is reported as soon as the view is added. The SDK's onAdShow may report it
        // again when openType is not "plaque".
        adParam.onOpenSuccess();
        adViews.put(adParam.getId(),kuaishouView);
    }

    public void cancelAd(AdParam adParam){
    }

    public void clearNativeAd(AdParam adParam){

    }

    /**
     * Detaches the view stored for this id, forgets it and reports the close.
     */
    public void removeAdView(AdParam adParam){
        ViewRemover.AdFloatViewHelper.removeView(adViews.get(adParam.getId()));
        adViews.remove(adParam.getId());
        adParam.onClose();
    }
}
