/*
 * Loads and shows TT ad SDK express ads of five kinds (splash, interstitial, banner, message and
 * rewarded video), keyed per request by the AdParam id. Each load method builds an AdSlot and asks
 * the SDK for an ad. Its success callback stores the ad or view in that kind's SparseArray, and
 * the matching open or show method later takes it out under the same id, attaches listeners and
 * places it in the container's activity. The close methods remove the entry and call
 * adParam.onClose. The screen size fields and the one rewardVerified flag are shared by every
 * request, and static accessors expose the maps and the flag to other classes.
 */
package ad.express;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.nat.bridge.Utils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.List;

import ads.headline.HeadlineAdapter;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;

import app.splash.config.SplashConfig;
import ad.sdk.common.app.event.AdShowReporter;

import ad.sdk.res.generated.ids.Drawables;
import ad.sdk.res.generated.ids.Ids;
import ad.sdk.res.generated.ids.Layouts;
import ad.sdk.common.util.view.AdFloatViewHelper;
import ad.sdk.common.util.view.DensityUtil;
import ad.sdk.common.util.tools.DisplayInfo;
import ad.sdk.common.util.tools.AdSizeProvider;
import ad.sdk.common.util.tools.Logger2;
import ad.sdk.common.util.tools.ThreadUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明  穿山甲管理类
 */
public class ExpressAdManager {
    /**
     * Filled only by initScreenConfig from AdSizeProvider's display info and 0 before the first
     * call; openBanner declares locals with the same names that hide these fields inside that
     * method.
     */
    public int screenWidth;
    public int screenHeight;
    //开屏广告
    public SparseArray<TTSplashAd> splashAds = new SparseArray<>();
    //插屏广告
    public SparseArray<TTNativeExpressAd> interstitialAds = new SparseArray<>();
    // 插屏广告广告展开状态
    public SparseArray<Boolean> adShowStates = new SparseArray<>();
    //插屏广告view
    public SparseArray<View> plaqueViews = new SparseArray<>();
    //banner广告view
    public SparseArray<View> bannerViews = new SparseArray<>();
    //消息广告view
    public SparseArray<View> msgViews = new SparseArray<>();
    /**
     * Height cap for message layouts; openMsg applies it only when it is not -1 and the parsed
     * height reaches it.
     */
    public int maxHeight = -1;
    /**
     * openMsg looks up the ad here by id only to attach a dislike callback; a missing entry just
     * skips that step.
     */
    public SparseArray<TTNativeExpressAd> expressAds = new SparseArray<>();
    /**
     * Last message width and height parsed by openMsg; they persist between calls, so an empty
     * "width" or "height" parameter reuses the previous value, or -1 if none was ever set.
     */
    public int m_width = -1;
    public int m_height = -1;
    /**
     * openMsg adds the close button and logo only while this is true and then clears it, so only
     * the first message layout built by this instance gets them.
     */
    public boolean isFirstClickLogo = true;
    /**
     * Root layout added for each message id, kept so closeMsg can remove it from the window later.
     */
    public SparseArray<RelativeLayout> msgLayouts = new SparseArray<>();
    /**
     * One flag shared by every rewarded video: set by onVideoComplete and onRewardVerify, read by
     * onAdClose and onSkippedVideo, and reset after a rewarded close.
     */
    public boolean rewardVerified = false;
    public SparseArray<TTRewardVideoAd> rewardVideoAds = new SparseArray<>();
    /**
     * Number of loadRewardVideo calls; only the call that makes it 1 is deferred.
     */
    public int loadCount = 0;
    /**
     * Requests one interstitial express ad of accepted size 300x450; the download type comes from
     * the initializer's current state and the result goes to a PlaqueLoadListener built with this
     * manager and the param.
     */
    public void loadInterstitial(final AdParam adParam) {
        initScreenConfig();
        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      loadIntersitial ----------- " + screenWidth);

        // 实例化插屏参数
        int downloadType = HeadlineAdInitializer.getInstance().getInitState();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getCode())
                .setSupportDeepLink(true)
                .setDownloadType(downloadType)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 450)
                .build();
        // 创建TT广告加载实例
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(AdManager.getManager().getApplication());
        ttAdNative.loadInteractionExpressAd(adSlot, new PlaqueLoadListener(this, adParam));
    }

    /**
     * Loads a splash ad with a 5000 ms SDK timeout, sizing the image from the app's current
     * orientation; the ad is stored by id for openSplash.
     */
    public void loadSplash(final AdParam adParam){
        initScreenConfig();
        // 获取当前Activity方向
        int orientation = AdManager.getManager().getApplication().getResources().getConfiguration().orientation;

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adParam.getCode())
                .setSupportDeepLink(true);

        // Landscape asks for the measured screen size, refreshed by initScreenConfig just above;
        // portrait always asks for a fixed 1080x1920 image.
        if(orientation == Configuration.ORIENTATION_LANDSCAPE){
            // 横屏
            builder.setOrientation(TTAdConstant.HORIZONTAL);
            builder.setImageAcceptedSize(screenWidth, screenHeight);
        }else {
            builder.setOrientation(TTAdConstant.VERTICAL);
            builder.setImageAcceptedSize(1080, 1920);
        }

        AdSlot adSlot = builder.build();

        TTAdNative ttAdNativeSplash = TTAdSdk.getAdManager()
                .createAdNative(AdManager.getManager().getApplication());
        //开屏广告加载超时时间
        int AD_TIME_OUT = 5000;
        // Errors and timeouts both go to reportError, with the timeout sending an empty code and
        // "time out".
        ttAdNativeSplash.loadSplashAd(adSlot, new TTAdNative.SplashAdListener(){
            //请求广告失败
            @Override
            public void onError(int i, String s) {
                Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      errorCode"+ i + ",errorMessage=" + s);
                //上报错误
                adParam.reportError(i + "",s);
            }
            //请求广告超时
            @Override
            public void onTimeout() {
                //上报超时
                adParam.reportError("","time out");
            }
            //开屏广告请求成功
            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Logger2.i(HeadlineAdapter.TAG, "HeadlineExpress      开屏广告请求成功");
                // A null ad is reported as an error and nothing is stored, so a later openSplash
                // for this id finds nothing and does nothing.
                if (ttSplashAd == null) {
                    Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      ttSplashAd is null");
                    adParam.reportError("ttSplashAd is null","ttSplashAd is null");
                    return;
                }
                splashAds.put(adParam.getId(), ttSplashAd);
                // The request_id is copied onto the param only when the media extra map exists and
                // holds a non-empty value; the value is cast to String.
                if (ttSplashAd != null && ttSplashAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ttSplashAd.getMediaExtraInfo().get("request_id"))) {
                    adParam.putExtra("request_id", (String) ttSplashAd.getMediaExtraInfo().get("request_id"));
                }
                // onBannerLoaded is signalled before onLoadSuccess, the same order the banner and
                // reward paths use.
                adParam.onBannerLoaded();
                adParam.onLoadSuccess();
            }
        },AD_TIME_OUT);
    }

    /**
     * 消息广告关闭
     */
    public void closeMsg(AdParam adParam) {
        // Removes the floating layout, forgets it by id and then notifies the param, so calling it
        // a second time passes a null layout to removeView.
        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      Msg CloseMsg");
        AdFloatViewHelper.removeView(msgLayouts.get(adParam.getId()));
        msgLayouts.remove(adParam.getId());
        adParam.onClose();
    }
    /**
     * banner广告关闭
     */
    public void closeBanner(AdParam adParam){
        // Same teardown as closeMsg for the view stored by bindAdListener's render callback.
        AdFloatViewHelper.removeView(bannerViews.get(adParam.getId()));
        bannerViews.remove(adParam.getId());
        adParam.onClose();
        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      loadBannerExpressAd --- " + "closeBanner ");
    }

    /**
     * Refreshes the shared screen size fields; only loadInterstitial, loadSplash and the first
     * loadRewardVideo call invoke it, so other methods see whatever the last refresh stored.
     */
    public void initScreenConfig() {
        DisplayInfo displayInfo = AdSizeProvider.getDisplayInfo(AdManager.getManager().getApplication());
        screenWidth = displayInfo.getWidth();
        screenHeight = displayInfo.getHeight();
    }

    /**
     * 消息广告打开逻辑
     */
    public void openMsg(final AdParam adParam, AdContainer adContainer) {
        // Without an activity there is nowhere to add the layout, so the failure is reported and
        // nothing is consumed.
        if(adContainer == null || adContainer.getActivity() == null){
            Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      Msg open failed,adContainer is null");
            adParam.reportFailNoCode("","adContainer is null");
            return;
        }

        // Dislike selection closes the message through closeMsg, and the dislike dialog being
        // shown counts as a show event.
        TTNativeExpressAd msg = expressAds.get(adParam.getId());
        if(msg != null){
            msg.setDislikeCallback(adContainer.getActivity(), new TTAdDislike.DislikeInteractionCallback() {

                @Override
                public void onShow() {
                    adParam.onShowed();
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      Msg dislike selected :" + value);
                    closeMsg(adParam);
                }

                @Override
                public void onCancel() {
                    Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      Msg dislike cancel");
                }
            });
        }
        // Sizes the whole message layout; width and height come from the "width" and "height"
        // string params, which must be empty or decimal integers.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Non-positive width falls back to screenWidth, e.g. "0" with screenWidth 1080 gives 1080;
        // an empty string leaves m_width unchanged.
        String stringWidth = adParam.getStringParam("width");

        int x = 0;
        int y = 0;

        if(stringWidth.length() > 0){
            if (Integer.parseInt(stringWidth) > 0) {
                m_width = Integer.parseInt(stringWidth);
            }else {
                //宽度无效时使用屏幕宽度
                m_width = screenWidth;
            }
        }
        layoutParams.width = m_width;

        String stringHeight = adParam.getStringParam("height");

        if(stringHeight.length() > 0){
            if (Integer.parseInt(stringHeight) > 0) {
                m_height = Integer.parseInt(stringHeight);
            }else{
                // Non-positive height defaults to 56 percent of the screen width in integer math,
                // e.g. 1080 * 56 / 100 = 604.
                m_height = screenWidth*56/100;
            }
        }
        layoutParams.height = m_height;
        // When a cap is set, the layout height is clamped while m_height keeps the parsed value,
        // e.g. m_height 604 with maxHeight 500 gives a layout height of 500.
        if(maxHeight != -1 && m_height >= maxHeight){
            layoutParams.height = maxHeight;
        }

        // "x" and "y" must also be integer strings; they become the layout's left and top margins
        // below.
        x = Integer.parseInt(adParam.getStringParam("x"));
        y = Integer.parseInt(adParam.getStringParam("y"));

        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      x=" + x + " y=" + y + " width" + m_width + " height=" + m_height);
        // Only when all four values are -1 does the layout fall back to wrapping its content
        // instead of the computed size.
        if(x == -1 && y == -1 && m_width == -1 && m_height == -1){
            Logger2.w(HeadlineAdapter.TAG, "HeadlineExpress      No param of x,y,width,height");
            //如果没有x y width height参数 没这些参数适配填充
            layoutParams.width =  ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        layoutParams.setMargins( x ,  y, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The view is removed from the map before use so it is attached to one layout only; a
        // second openMsg for the same id reports "Msg view is null".
        final View msgView = msgViews.get(adParam.getId());
        msgViews.remove(adParam.getId());
        if(msgView != null){
            // The ad view is centred inside the inflated template's ad container frame at full
            // width and its own height.
            RelativeLayout rl = (RelativeLayout) LayoutInflater.from(AdManager.getManager().getApplication()).inflate(Layouts.tt_native_m_msg, null);
            FrameLayout fl = rl.findViewById(Ids.fl_ad_container);
            RelativeLayout.LayoutParams fl_params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_params.setMargins(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            fl.setLayoutParams(fl_params);

            FrameLayout.LayoutParams fl_child_params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            fl_child_params.gravity = Gravity.CENTER;

            //添加广告view
            fl.addView(msgView,fl_child_params);

            //添加关闭按钮
            if(isFirstClickLogo){

                // Close button 18dp square, inset 3dp from the top-right corner of the frame,
                // which closes through closeMsg when tapped.
                ImageView mInterstitialCloseBtn = new ImageView(AdManager.getManager().getApplication());
                mInterstitialCloseBtn.setImageResource(Drawables.tt_close);
                mInterstitialCloseBtn.setScaleType(ImageView.ScaleType.FIT_XY);
                int size = DensityUtil.dp2px(AdManager.getManager().getApplication(), 18);
                FrameLayout.LayoutParams btn_params = new FrameLayout.LayoutParams(size, size);
                int margin = DensityUtil.dp2px(AdManager.getManager().getApplication(), 3);
                btn_params.topMargin = margin;
                btn_params.rightMargin = margin;
                btn_params.gravity = Gravity.RIGHT | Gravity.TOP;

                fl.addView(mInterstitialCloseBtn,btn_params);

                mInterstitialCloseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeMsg(adParam);
                    }
                });

                // Logo of the same size sits at the bottom-left; it is added together with the
                // close button and only on this first pass.
                ImageView logo = new ImageView( AdManager.getManager().getApplication());
                logo.setImageResource(Drawables.tt_logo);
                logo.setScaleType(ImageView.ScaleType.FIT_XY);
                FrameLayout.LayoutParams logo_params = new FrameLayout.LayoutParams(size, size);
                logo_params.topMargin = margin;
                logo_params.rightMargin = margin;
                logo_params.gravity = Gravity.LEFT | Gravity.BOTTOM;
                fl.addView(logo,logo_params);
                isFirstClickLogo = false;
            }
            // The layout is added over the activity content and then recorded by id so closeMsg
            // can find it.
            adContainer.getActivity().addContentView(rl, layoutParams);
            adParam.onOpenSuccess();
            msgLayouts.put(adParam.getId(), rl);
        } else {
            adParam.reportFailNoCode("", "Msg view is null");
        }

    }

    /**
     * Signals load success without any SDK request.
     */
    public void dispatchReady(AdParam adParam) {
        adParam.onLoadSuccess();
    }

    /**
     * banner广告打开逻辑
     */
    public void openBanner(final AdParam adParam, final AdContainer adContainer) {
        // The banner size is measured from AdManager's current activity, while the ad is attached
        // through adContainer's activity.
        Activity currentActivity = AdManager.getManager().getCurrentActivity();
        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      openBanner --- " + adParam.getCode());
        if(adContainer == null || adContainer.getActivity() == null){
            Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      Banner open failed,adContainer is null");
            adParam.reportFailNoCode("","adContainer is null");
            return;
        }

        float mDensity = AdManager.getManager().getApplication().getResources().getDisplayMetrics().density;
        float width = AdManager.getManager().getApplication().getResources().getDisplayMetrics().density;
        int screenOrientation = SplashConfig.getInstance().getScreenOrientation();//0 横屏 1竖屏
        Point screenSize = new Point();
        currentActivity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress  screenSize.x"+screenSize.x);
        int screenWidth = 0;
        int screenHeight = 0;
        // Orientation code 0 means landscape: width = x * 13 / 32 and height = round(x / 6.4 / 2),
        // e.g. x = 1920 gives 780 and 150. Portrait uses the full width and round(x / 6.4), e.g.
        // 1080 gives 1080 and 169.
        if(screenOrientation == 0) {
            screenWidth = screenSize.x * 13 / 32;
            screenHeight = Math.round(screenSize.x / 6.4f / 2);
            Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      展示横屏banner");
        }else{
            Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      展示竖屏banner");
            screenWidth = screenSize.x;
            screenHeight = Math.round(screenWidth / 6.4f);
        }
        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      screenWidth1 = " + screenWidth);
        // dp2px divides by density, so with density 3.0 a width of 1080 becomes 360 before it is
        // passed as the express view width.
        screenWidth = dp2px(screenWidth);
        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      screenWidth2 = " + screenWidth);

        // Requests one banner with the converted width, a fixed express height of 55 and an
        // accepted image size of 640x100.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getCode())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize((float) screenWidth, (float) 55)
                .setImageAcceptedSize(640,100)
                .build();
        // 创建TT广告加载实例
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(AdManager.getManager().getApplication());
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            //请求广告失败回调接口
            @Override
            public void onError(int code, String message) {
                Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      loadBannerExpressAd --- " + "onError" + " " + " code = " + code + "   message = " + message);
                adParam.reportFailNoCode(code + "",message);
            }
            //请求广告加载成功
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      loadBannerExpressAd --- " + "oonNativeExpressAdLoad" + " ");
                if (ads == null || ads.size() == 0) {
                    adParam.reportFailNoCode("","Data list is null");
                    return;
                }
                // An interstitial already on screen aborts the banner with a reported failure
                // before anything is bound or rendered.
                if(AdManager.getManager().isInterstitialShowing()){
                    adParam.reportFailNoCode("", " current activity is changed");
                    Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      onNativeExpressAdLoad , current activity is changed ");
                    return;
                }
                TTNativeExpressAd mTTAd = ads.get(0);

                if(mTTAd != null && mTTAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) mTTAd.getMediaExtraInfo().get("request_id"))){
                    adParam.putExtra("request_id", (String) mTTAd.getMediaExtraInfo().get("request_id"));
                }
                // onBannerLoaded is sent even when the param was closed meanwhile; a closed param
                // then stops before listeners are bound and before rendering.
                adParam.onBannerLoaded();
                if(adParam.getStatus() == AdParam.STATUS_CLOSED){
                    return;
                }
                // Listeners are bound before render() so that the render success or failure
                // callback reaches bindAdListener's handler.
                bindAdListener(mTTAd, adParam, adContainer);

                mTTAd.render();//调用render开始渲染广告
            }
        });
    }

    /**
     * Divides the value by the current activity's display density and rounds by adding 0.5 and
     * truncating, e.g. 1080 / 2.75 + 0.5 = 393.2 gives 393.
     */
    public static int dp2px( float dpValue) {
        final float scale = AdManager.getManager().getCurrentActivity().getResources().getDisplayMetrics().density;
        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      scale = " + scale);
        return (int) (dpValue / scale + 0.5f);
    }


    /**
     * Attaches interaction and dislike listeners to a banner ad; the rendered view is placed only
     * in onRenderSuccess, which runs after the caller's render().
     */
    public final void bindAdListener(final TTNativeExpressAd ad, final AdParam adParam, final AdContainer adContainer) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            //广告点击监听
            @Override
            public void onAdClicked(View view, int type) {
                Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onAdClicked --- " + " type = " + type);
                adParam.onClick();
            }
            //广告展示监听
            @Override
            public void onAdShow(View view, int type) {
                Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onAdShow --- " + " type = " + type);
                adParam.onShowed();
            }
            /**
             * 广告渲染失败
             */
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onRenderFail --- " + " code = " + code + "  msg = " + msg);
                adParam.reportFailNoCode(code + "", msg);
            }
            /**
             * 广告渲染完成 即渲染成功  可以拿到准备好的view进行展示
             */
            @Override
            public void onRenderSuccess(final View view, final float vL, final float v1) {
                Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onRenderSuccess --- " + " v = " + vL + "  v1 = " + v1);

                // Rendering finishes asynchronously, so the closed status and the interstitial
                // check are repeated here before the view is added.
                if(adParam.getStatus() == AdParam.STATUS_CLOSED){
                    return;
                }

                Activity currentActivity = AdManager.getManager().getCurrentActivity();
                Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      getCurrentActivity = " + currentActivity.toString() + " -- name:" + currentActivity.getClass().getName());

                if(AdManager.getManager().isInterstitialShowing()){
                    adParam.reportFailNoCode("", " current activity is changed");
                    Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      onRenderSuccess , current activity is changed ");
                    return;
                }

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                layoutParams.gravity = Gravity.BOTTOM   | Gravity.CENTER_HORIZONTAL;

                // Gives the rendered banner a fixed resource id before it is placed.
                view.setId(Ids.dn_id_banner);

                FrameLayout bannerFrame = new FrameLayout(AdManager.getManager().getCurrentActivity());
                // Landscape wraps the view in a FrameLayout at bottom-centre and hands the frame
                // to the container; portrait hands the bare view over; without a container the
                // view is added straight to the current activity.
                if (adContainer != null){
                    int screenOrientation = SplashConfig.getInstance().getScreenOrientation();//0 横屏 1竖屏
                    if(screenOrientation == 0) {
                        //横屏模式
                        bannerFrame.addView(view, layoutParams);
                        adContainer.addADView(bannerFrame, "banner");
                    }else{
                        //竖屏模式
                        adContainer.addADView(view, "banner");
                    }
                } else {
                    AdManager.getManager().getCurrentActivity().addContentView(view, layoutParams);
                }
                /*展示广告*/
                adParam.onOpenSuccess();
                // The rendered view itself, not the landscape wrapper frame, is stored for
                // closeBanner to remove.
                bannerViews.put(adParam.getId(),view);
            }
        });

        // Choosing a dislike reason closes the banner through closeBanner; showing the dislike
        // dialog reports a show.
        ad.setDislikeCallback(adContainer.getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                closeBanner(adParam);
                Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      setDislikeCallback   onSelected ---  value = " + value);
            }

            @Override
            public void onCancel() {
                Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      setDislikeCallback   onCancel --- " );
            }

            @Override
            public void onShow() {
                adParam.onShowed();
            }
        });
    }

    /**
     * Hands the stored splash ad to HeadlineSplash and then removes it, so each loaded splash is
     * opened at most once; an id with no stored ad does nothing and reports nothing.
     */
    public void openSplash(final AdParam adParam, final AdContainer adContainer) {
        if (adContainer == null || adContainer.getActivity() == null) {
            Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress   Splash open failed,adContainer is null");
            adParam.reportFailNoCode("", "adContainer is null");
            return;
        }

        TTSplashAd ttSplashAd = splashAds.get(adParam.getId());
        if(ttSplashAd != null){
            HeadlineSplash.getInstance().openSplash(adContainer,ttSplashAd, adParam);
            splashAds.remove(adParam.getId());
        }
    }

    /**
     * Shows the interstitial stored under the param id; a missing ad or activity is reported as a
     * failure with a text reason.
     */
    public void openInterstitial(final AdParam adParam, final AdContainer adContainer) {
        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      openIntersitial --- ");
        //获取并展示插屏广告
        final TTNativeExpressAd expressAd = interstitialAds.get(adParam.getId());
        String tips = "";
        // The container check runs only when an ad exists, so a missing ad is reported as
        // "expressAd is null" even if the container is also missing.
        if (expressAd != null) {

            if(adContainer == null || adContainer.getActivity() == null){
                tips = "container is null or activity is null";
                adParam.reportFailNoCode("",tips);
                return;
            }
            //展示广告
            expressAd.showInteractionExpressAd(adContainer.getActivity());

            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 5000);
            //dislike设置
            expressAd.setDislikeCallback(adContainer.getActivity(), new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    //用户选择不喜欢原因后,移除广告展示
                    closeInterstitial(adParam);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {
                    adParam.onShowed();
                }
            });

        } else {
            // The tips text is the only failure detail passed on; the error code is left empty.
            tips = "expressAd is null";
            adParam.reportFailNoCode("",tips);
        }
    }

    /**
     * Builds and sends a rewarded video request carrying the param's tradeId and sid as JSON media
     * extra and the Android id as user id.
     */
    public void loadRewardVideo(final AdParam adParam){
        loadCount = loadCount+1;
        // The first call only refreshes the screen size and re-enters itself after 2000 ms through
        // a Handler bound to the calling thread's Looper; that second call and every later one
        // load at once.
        if(loadCount == 1){
            //首次加载延迟后再加载
            initScreenConfig();
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            loadRewardVideo(adParam);
                        }
                    }, 2 * 1000);
            return;
        }

        // 为穿山甲激励广告请求实体类(AdSlot)设置屏幕方向
        int myOrientation = 1;
        //0 横屏 1竖屏
        if(SplashConfig.getInstance().getScreenOrientation() == 0){
            // Orientation code 0 means landscape and maps to 2; anything else keeps 1.
            myOrientation = 2;
        }
        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      myOrientation = " + myOrientation);

        // If a JSON put fails, the stack trace is printed and the request still goes out with
        // whatever keys were added.
        JSONObject extra = new JSONObject();
        try {
            extra.put("tradeId", adParam.getTradeId());
            extra.put("sid", adParam.getSid());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The image size uses the shared screen fields, which only the first call refreshes.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getCode())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(screenWidth,screenHeight)
                .setUserID(Utils.get_androidid()) //用户id
                .setMediaExtra(extra.toString()) //附加参数
                .setOrientation(myOrientation) //期望视频的播放方向
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(AdManager.getManager().getApplication());
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger2.w(HeadlineAdapter.TAG, "HeadlineExpress      loadVideo : onError" + msg);
                adParam.reportError(code + "", msg);
            }

            @Override
            public void onRewardVideoCached() {

            }

            // Load success is signalled only when the video is cached, not when the ad object
            // first arrives.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      loadVideo : onRdVideoCached有参数");
                adParam.onLoadSuccess();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      loadVideo : onRdVideoVrLoad");

                // The request_id is copied onto the param under the same non-empty rule as the
                // splash path.
                if(ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))){
                    adParam.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
                }
                adParam.onBannerLoaded();
                // The ad is stored under the param id before caching completes, and the play-again
                // listener is attached here, so replays report through sendShowAgain,
                // sendClickedAgain and setFlagNoop.
                rewardVideoAds.put(adParam.getId(), ad);

                //设置激励视频广告再次播放的交互回调
                ad.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onVideoError() {
                    }

                    /**
                     * 视频广告播放完毕的回调
                     */
                    @Override
                    public void onVideoComplete() {
                        Logger2.w(HeadlineAdapter.TAG, "HeadlineExpress    PlayAgain  onVideo onVideoComplete");
                        // A completed replay sets the param flag directly, without waiting for
                        // verification.
                        adParam.setFlagNoop(true);
                    }

                    /**
                     * 激励广告被关闭时的回调
                     */
                    @Override
                    public void onAdClose() {
                    }

                    /**
                     * 视频广告的点击回调
                     */
                    @Override
                    public void onAdVideoBarClick() {
                        Logger2.w(HeadlineAdapter.TAG, "HeadlineExpress    PlayAgain  onVideo onAdVideoBarClick");
                        adParam.sendClickedAgain();
                    }

                    /**
                     * 激励视频的再次show回调
                     */
                    @Override
                    public void onAdShow() {
                        Logger2.w(HeadlineAdapter.TAG, "HeadlineExpress    PlayAgain  onVideo onAdShow");
                        adParam.sendShowAgain();
                    }


                    /**
                     * 视频达到有效观看条件的回调
                     *
                     * @param isValid 是否有效
                     */
                    @Override
                    public void onRewardVerify(boolean isValid, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        Logger2.w(HeadlineAdapter.TAG, "HeadlineExpress    PlayAgain  onVideo onRewardVerify");
                        // Only a valid verification on a replay sets the flag; an invalid one
                        // leaves it unchanged.
                        if (isValid) {
                            //校验成功后
                            adParam.setFlagNoop(true);
                        }
                    }

                    /**
                     * 视频播放期间，用户跳过视频播放的回调
                     */
                    @Override
                    public void onSkippedVideo() {
                    }
                });

            }
        });
    }

    /**
     * Drops the stored interstitial and notifies the param; there is no view to remove here.
     */
    public void closeInterstitial(AdParam adParam) {
        interstitialAds.remove(adParam.getId());
        adParam.onClose();
    }

    /**
     * Attaches playback and download listeners to the stored rewarded video and shows it in the
     * container's activity.
     */
    public void showRewardVideo(final AdParam adParam, final AdContainer adContainer) {
        final TTRewardVideoAd mttRewardVideoAd = rewardVideoAds.get(adParam.getId());

        if (mttRewardVideoAd != null) {

            // A missing container or activity only logs and returns without reporting to the
            // param, and the ad stays stored for a later attempt.
            if (adContainer == null || adContainer.getActivity() == null) {
                Logger2.i(HeadlineAdapter.TAG, "HeadlineExpress      adContainer is null or activity is null");
                return;
            }
            Logger2.i(HeadlineAdapter.TAG, "HeadlineExpress      openVideo : showRewardVideoAd");

            //设置rewardVideoAd的交互监听回调
            mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdShow() {
                    // Each show notifies the param and also sends the param's values through
                    // AdShowReporter.
                    adParam.onShowed();
                    Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      Video : onAdShow");
                    AdShowReporter.report(adParam.getParams());
                }

                @Override
                public void onAdVideoBarClick() {
                    Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      type=" + mttRewardVideoAd.getInteractionType());
                    // For interaction type 3 a short toast is shown before the click is forwarded;
                    // every other type just forwards the click.
                    if(mttRewardVideoAd.getInteractionType() == 3){
                        Toast.makeText(AdManager.getManager().getApplication(), "正在跳转...",Toast.LENGTH_SHORT).show();
                    }
                    adParam.onClick();

                }

                @Override
                public void onAdClose() {
                    Logger2.w(HeadlineAdapter.TAG, "HeadlineExpress      onVideo close");
                    // Closing with the shared flag set counts as success and resets the flag;
                    // otherwise a failure is reported. Either way the ad is dropped and onClose
                    // follows.
                    if(isRewardVerified(ExpressAdManager.this)){
                        adParam.onOpenSuccess();
                        setRewardVerified(ExpressAdManager.this, false);
                    }else{
                        adParam.reportFailNoCode("", "Video is not Reward");
                    }
                    rewardVideoAds.remove(adParam.getId());
                    adParam.onClose();
                }

                @Override
                public void onVideoComplete() {
                    // Reaching the end of the video sets the flag even before onRewardVerify runs,
                    // and a later onRewardVerify(false) clears it again.
                    setRewardVerified(ExpressAdManager.this, true);
                    Logger2.w(HeadlineAdapter.TAG, "HeadlineExpress      onVideoComplete");
                }

                @Override
                public void onVideoError() {
                    Logger2.w(HeadlineAdapter.TAG, "HeadlineExpress      onVideoError");
                }

                /**
                 * 视频播放完成后，奖励验证回调
                 */
                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String extra) {
                    Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      rewardVerify=" + rewardVerify + ",rewardAmount=" + rewardAmount +
                            ",rewardName=" + rewardName);
                    // onReward runs only for a verified reward; the flag records the result.
                    setRewardVerified(ExpressAdManager.this, rewardVerify);
                    if (rewardVerify) {
                        adParam.onReward();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      Skip video");
                    // A skip before the flag is set reports failure and shows a no-reward toast; a
                    // skip after verification is only logged.
                    if(!isRewardVerified(ExpressAdManager.this)){
                        adParam.reportFailNoCode("", "Video skip");
                        Toast.makeText(AdManager.getManager().getApplication(), "视频跳过没有奖励哦",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // The download callbacks only log pauses, failures and finished downloads; they never
            // reach the param.
            mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      下载暂停");
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    Logger2.w(HeadlineAdapter.TAG, "HeadlineExpress  " + appName + "下载失败,路径=" + fileName);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress    " + appName + "下载完成,路径=" + fileName);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                }
            });
            //展示激励视频广告
            mttRewardVideoAd.showRewardVideoAd(adContainer.getActivity());
        } else {
            // No stored ad only logs, so the caller gets no failure callback.
            Logger2.i(HeadlineAdapter.TAG, "HeadlineExpress      openVideo : mttRewardVideoAd == null  请先加载广告");
        }
    }

    /**
     * Asks HeadlineSplash to remove the splash for this param, then notifies the param that it
     * closed.
     */
    public void releaseSplash(AdParam adParam) {
        HeadlineSplash.getInstance().removeSplash(adParam);
        adParam.onClose();
    }

    /**
     * Drops the stored rewarded video without notifying the param.
     */
    public void removeRewardVideo(AdParam adParam) {
        rewardVideoAds.remove(adParam.getId());
    }

    /**
     * Static accessors return the instance's live maps, so callers that change them change this
     * manager's state.
     */
    public static SparseArray getInterstitialAds(ExpressAdManager ExpressAdManager) {
        return ExpressAdManager.interstitialAds;
    }

    /**
     * Assigns the shared reward flag and returns the assigned value.
     */
    public static boolean setRewardVerified(ExpressAdManager ExpressAdManager, boolean rewardVerified1) {
        return ExpressAdManager.rewardVerified = rewardVerified1;
    }

    public static SparseArray getBannerViews(ExpressAdManager ExpressAdManager) {
        return ExpressAdManager.bannerViews;
    }

    public static SparseArray getRewardVideoAds(ExpressAdManager ExpressAdManager) {
        return ExpressAdManager.rewardVideoAds;
    }

    public static SparseArray getPlaqueViews(ExpressAdManager ExpressAdManager) {
        return ExpressAdManager.plaqueViews;
    }

    public static boolean isRewardVerified(ExpressAdManager ExpressAdManager) {
        return ExpressAdManager.rewardVerified;
    }

    public static SparseArray getAdShowStates(ExpressAdManager ExpressAdManager) {
        return ExpressAdManager.adShowStates;
    }

    /**
     * Static entry point that binds banner listeners on the given instance through bindAdListener.
     */
    public static void bindBannerAdListener(ExpressAdManager ExpressAdManager, TTNativeExpressAd ad, AdParam adParam, AdContainer adContainer) {
        ExpressAdManager.bindAdListener(ad, adParam, adContainer);
    }

    public static SparseArray getSplashAds(ExpressAdManager ExpressAdManager) {
        return ExpressAdManager.splashAds;
    }
}
