/*
 * Routes ad requests from the ad framework to per-format agents, choosing the agent from the type
 * string in each AdParam. init builds the five agents and must run before loadAD, openAD, closeAD
 * or clearTimeOutAd, because those methods dereference the agent fields without null checks. Each
 * request goes from its type string through a switch to one agent call, and one agent can serve
 * several types; for example, mGDTAgent handles splash, video and natVideo. onBackPressed reads
 * two singleton flags, and showText adds a floating button to the window manager that removes
 * itself when tapped.
 */
package app.adapter.gdt;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import ad.gdt.base.AdSdkManager;
import ad.gdt.base.AdStatTracker;
import ad.express.agent.GdtAdManager;
import ad.express.agent.GdtNativeAgent;
import ad.gdt.base.GdtNativeRendererAgent;
import ad.express.agent.GdtSdkInitializer;
import ad.express.agent.GdtSplashRenderer;
import ad.gdt.base.NativeAdFloatView;
import ad.manager.core.AdContainer;
import ad.manager.core.AdParam;
import ad.manager.sdk.core.Logger3;
import ad.manager.sdk.core.TimeRange;
import ad.manager.common.base.utils.Logger2;

public class GdtAdapter extends TimeRange {
    public static final String TAG = "ad-gdt";
    private static final String adapterName = "gdt";

    /**
     * Serves the splash, video and natVideo types, and handles video timeouts; it is null until
     * init runs.
     */
    private AdStatTracker mGDTAgent;
    /**
     * Used only for the yuans type, which is loaded in loadAD and destroyed in closeAD.
     */
    private GdtNativeAgent mGDTNativeExpressAgent;
    /**
     * Serves natBanner and natSplash, and every msg request, including msg ads shown in banner,
     * plaque or splash style.
     */
    private GdtNativeRendererAgent mGDTNativeRendererAgent;
    /**
     * Serves the plaque and banner types, and handles plaque timeouts.
     */
    private GdtAdManager mGDTUnifiedAgent;
    /**
     * Serves natPlaque and plaqueVideo through its float-view calls; timeouts are cleared here
     * only for plaqueVideo.
     */
    private NativeAdFloatView mGDTUnifiedFullScreenAgent;

    @Override
    public String getName() {
        return adapterName;
    }

    @Override
    public boolean init(Activity activity) {
        // Superclass setup runs first. Every later call replaces all five agents with new
        // instances, so references to the old agents are dropped.
        super.init(activity);
        mGDTAgent = new AdStatTracker();
        mGDTNativeExpressAgent = new GdtNativeAgent();
        mGDTNativeRendererAgent = new GdtNativeRendererAgent();
        mGDTUnifiedAgent = new GdtAdManager();
        mGDTUnifiedFullScreenAgent = new NativeAdFloatView();
        return true;
    }

    @Override
    public void checkAD(AdParam adParam) {

    }

    /**
     * 广告超时调用的方法
     */

    @Override
    public void clearTimeOutAd(AdParam param) {
        // Only plaque, video and plaqueVideo have a timeout handler, and any other type falls
        // through with nothing done. A null type throws NullPointerException, as any switch on a
        // String does.
        String openType = param.getType();
        switch (openType) {
            case "plaque":
                mGDTUnifiedAgent.clearTimeOutAd(param);
                break;
            case "video":
                mGDTAgent.clearTimeOutAd(param);
                break;
            case "plaqueVideo":
                mGDTUnifiedFullScreenAgent.clearTimeOutAd(param);
                break;
        }
    }

    @Override
    public void loadAD(AdParam param) {
        String adType = param.getType();
        Logger2.log(TAG, "GDTAdapter     loadAD type " + adType);
        // Types with no case here are ignored without a second log line. natPlaque and plaqueVideo
        // both load through the float-view agent, and video and natVideo both call loadVideo, so
        // within each pair the requests differ only in the AdParam passed on.
        switch (adType) {
            case "splash":
                mGDTAgent.loadSplash(param);
                break;
            case "plaque":
                mGDTUnifiedAgent.loadInterstitial(param);
                break;
            case "natPlaque":
                mGDTUnifiedFullScreenAgent.loadFloatView(param);
                break;
            case "video":
                mGDTAgent.loadVideo(param);
                break;
            case "banner":
                // The banner type goes to reloadBanner rather than a separate first-load call.
                mGDTUnifiedAgent.reloadBanner(param);
                break;
            case "natBanner":
                mGDTNativeRendererAgent.loadNativeBanner(param);
                break;
            case "yuans":
                mGDTNativeExpressAgent.loadNativeAd(param);
                break;
            case "msg":
                mGDTNativeRendererAgent.loadMsg(param);
                break;
            case "plaqueVideo":
                mGDTUnifiedFullScreenAgent.loadFloatView(param);
                break;
            case "natVideo":
                mGDTAgent.loadVideo(param);
                break;
        }
    }

    public void openSplash(String helperName, String posId, String requestId, String adType) {
        // The comparison is exact and case-sensitive. Any other value, including "natSplash", goes
        // to the renderer singleton, and a null adType throws NullPointerException from equals.
        if (adType.equals("splash")) {
            Logger2.log("SHLogUtil", "gdt开屏GDTSplash");
            AdSdkManager.getInstance().openSplash(helperName, posId, requestId);//GDTSplash
        } else {
            Logger2.log("SHLogUtil", "gdt开屏GDTNativeRendererSplash");
            GdtSplashRenderer.getInstance().openSplash(helperName, posId, requestId);//GDTNativeRendererSplash
        }
    }

    @Override
    public void openAD(AdParam param, AdContainer listener) {
        String adType = param.getType();
        Logger2.log(TAG, "GDTAdapter     openAD type " + adType+",openType="+param.getOpenType());
        // Each type is shown by the same agent that loadAD used for it, and the caller's
        // AdContainer is handed straight to that agent as its listener.
        switch (adType) {
            case "splash":
                mGDTAgent.showSplash(param, listener);
                break;
            case "natSplash":
                mGDTNativeRendererAgent.showNativeSplash(param, listener);
                break;
            case "plaque":
                mGDTUnifiedAgent.showInterstitial(param, listener);
                break;
            case "natPlaque":
                mGDTUnifiedFullScreenAgent.showFloatView(param, listener);
                break;
            case "video":
                mGDTAgent.showVideo(param, listener);
                break;
            case "natVideo":
                mGDTAgent.showVideo(param, listener);
                break;
            case "banner":
                mGDTUnifiedAgent.showBanner(param, listener);
                break;
            case "natBanner":
                mGDTNativeRendererAgent.showNativeBanner(param, listener);
                break;
            case "msg":
                // 信息流按打开类型以对应样式展示
                switch (param.getOpenType()) {
                    case "banner":
                        mGDTNativeRendererAgent.showNativeBanner(param, listener);
                        break;
                    case "plaque":
                        mGDTNativeRendererAgent.showNativePlaque(param, listener);
                        break;
                    case "splash":
                        mGDTNativeRendererAgent.showNativeSplash(param, listener);
                        break;
                    case "msg":
                        mGDTNativeRendererAgent.showMsg(param, listener);
                        break;
                }
                break;
            case "plaqueVideo":
                mGDTUnifiedFullScreenAgent.showFloatView(param, listener);
                break;
        }
    }

    /**
     * 关闭广告
     */
    @Override
    public void closeAD(AdParam param) {
        String adType = param.getType();
        Logger2.log(TAG, "GDTAdapter     Close type " + adType+",openType="+param.getOpenType());
        // Routing matches openAD, with one addition: yuans, whose ad is destroyed through the
        // express agent rather than closed.
        switch (adType) {
            case "splash":
                mGDTAgent.closeSplash(param);
                break;
            case "natSplash":
                mGDTNativeRendererAgent.closeNativeSplash(param);
                break;
            case "plaque":
                mGDTUnifiedAgent.closeInterstitial(param);
                break;
            case "natPlaque":
                mGDTUnifiedFullScreenAgent.closeFloatView(param);
                break;
            case "video":
                mGDTAgent.closeVideo(param);
                break;
            case "natVideo":
                mGDTAgent.closeVideo(param);
                break;
            case "banner":
                mGDTUnifiedAgent.closeBanner(param);
                break;
            case "natBanner":
                mGDTNativeRendererAgent.closeNativeBanner(param);
                break;
            case "yuans":
                mGDTNativeExpressAgent.destroyAd(param);
                break;
            case "msg":
                mGDTNativeRendererAgent.closeMsg(param);
                break;
            case "plaqueVideo":
                mGDTUnifiedFullScreenAgent.closeFloatView(param);
                break;
        }
    }

    @Override
    public void loadAdSource(final Logger3 sourceInfo) {
        // Only the app id is taken from the source info. It is passed to the static initializer
        // with no activity or context.
        GdtSdkInitializer.init(sourceInfo.getAppId());
    }

    @Override
    public boolean onBackPressed() {
        boolean p1 = AdSdkManager.getInstance().fullScreenShowing;
        boolean p2 = GdtSplashRenderer.getInstance().splashOpened;
        // The non-short-circuit | reads both flags. The result is true when either flag is set;
        // for example, false and true give true.
        return p1|p2;
    }

    private WindowManager windowManager;

    private Button button;

    public void showText(Activity activity) {
        // Each call creates a new button and overwrites both fields.
        button=new Button(activity);
        button.setText("悬浮窗 Sample User @CSDN");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The windowManager field is read when the tap happens, and it is assigned below
                // before addView, so it is set by the time the button can be tapped.
                windowManager.removeView(button);
            }
        });
        windowManager= (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        WindowManager.LayoutParams params=new WindowManager.LayoutParams();
        params.gravity= Gravity.LEFT | Gravity.CENTER;
        // TYPE_APPLICATION_OVERLAY exists from API 26 and older releases use TYPE_PHONE. Both
        // overlay types need the draw-over-other-apps permission, and addView fails without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type= WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type= WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.format= PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE keeps key input with the windows underneath while the button still
        // receives touches.
        params.flags=WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.width=WindowManager.LayoutParams.WRAP_CONTENT;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.addView(button,params);
    }
}
