/*
 * Shows a full-screen splash ad from TTAdSdk inside a layout managed by AdManager, then reports
 * its lifecycle to an AdParam callback or through AdParam.reportAdEvent. There are two entry
 * paths. startSplash prepares a root layout, initializes the SDK and calls loadSplashAd2, whose
 * load listener passes the ad through onSplashLoaded to showSplashAd. openSplash takes an ad that
 * is already loaded, attaches a fresh root view to an AdContainer and shows it straight away. The
 * instance shares rootView, callback, isShown and canSkip across these paths, and dismissSplash or
 * removeSplash tears the splash down on the main thread.
 */
package ad.express;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.headline.HeadlineAdapter;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.manager.library.R;
import ad.manager.utils.Logger2;
import ad.manager.utils.ThreadUtils;
import app.splash.config.SplashConfig;

/**
 * Every constructor call overwrites sInstance, so getInstance returns the most recently
 * constructed object, not only one that getInstance itself created.
 */
public class HeadlineSplash {
    /**
     * When this is null, load, show and click events go to AdParam.reportAdEvent keyed by adId
     * instead of to callback methods.
     */
    public AdParam callback = null;
    public RelativeLayout rootView = null;
    /**
     * Set true when a splash starts and false on either teardown; nothing in this class reads it.
     */
    public boolean isOpen = false;
    public static HeadlineSplash sInstance;
    public String adId = "";
    public boolean isShown = false;
    /**
     * Starts true, turns false in onAdShow and returns to true on skip or time-over; the 6 s
     * fallback timer reads it.
     */
    public boolean canSkip = true;

    public FrameLayout splashContainer;

    /**
     * Maps AdParam.getId() to the root view opened for that callback, so removeSplash can find a
     * view after rootView has been replaced or cleared.
     */
    public SparseArray<ViewGroup> rootViews = new SparseArray<ViewGroup>();

    /**
     * Holds the String "onAdSkip" per callback id once that splash has been skipped.
     */
    public SparseArray skipReasons = new SparseArray();

    public HeadlineSplash ()
    {
        sInstance = this;
    }

    public static HeadlineSplash getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new HeadlineSplash();
        }
        return sInstance;
    }

    public void openSplash(AdContainer container, TTSplashAd splashAd, AdParam callback) {
        // An earlier splash is detached and its old callback gets onClose before the callback
        // field is replaced; after the reassignment that close could no longer be delivered.
        if (this.rootView != null) {
            ViewGroup parent = (ViewGroup) this.rootView.getParent();
            if (parent != null) {
                parent.removeView(this.rootView);
            }
            this.rootView = null;
            if (this.callback != null) {
                this.callback.onClose();
            }
        }
        this.isOpen = true;
        Logger2.i(HeadlineAdapter.TAG, "HeadlineSplash openSplash - ad&param");
        this.callback = callback;
        this.isShown = false;
        // Inflated with the application context and added through the container, unlike
        // startSplash, which uses the current activity and AdManager's "splash" layout.
        this.rootView = (RelativeLayout) View.inflate(AdManager.getManager().getApplication(), R.layout.activity_splash_headline, null);
        container.addADView(this.rootView, "splash");
        splashContainer = this.rootView.findViewById(R.id.splash_container);
        rootView.setVisibility(View.VISIBLE);
        splashContainer.setVisibility(View.VISIBLE);

        // Registered before showing, because showSplashAd's skip and time-over handlers remove the
        // splash by this id.
        rootViews.put(this.callback.getId(), this.rootView);

        // showSplashAd needs rootView and splashContainer, which the lines above have just set.
        showSplashAd(splashAd);
    }

    //加载开屏广告
    public final void loadSplashAd2(String codeId, Activity context) {
        //按当前activity的横竖屏请求开屏
        int orientation = context.getResources().getConfiguration().orientation;
        //创建TT屏广告Slot
        AdSlot.Builder adSlot = new AdSlot.Builder()
                .setAdLoadType(TTAdLoadType.LOAD)
                .setCodeId(codeId) //广告位ID
                .setSupportDeepLink(true); //是否支持深度点击跳转

        // Configuration orientation 2 is landscape, so the slot asks for a 1920x1080 image; any
        // other value, such as 1 for portrait, gives 1080x1920.
        if (orientation == 2) {
            adSlot.setOrientation(2).setImageAcceptedSize(1920, 1080);
        }
        else {
            adSlot.setOrientation(1).setImageAcceptedSize(1080, 1920);
        }

        AdSlot slot = adSlot.build();

        Logger2.i(HeadlineAdapter.TAG,"HeadlineSplash 开始请求开屏广告");

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        // The final argument 5000 is the load timeout in milliseconds; if it runs out, onTimeout
        // fires instead of onSplashAdLoad.
        adNative.loadSplashAd(slot, new TTAdNative.SplashAdListener() {

            @Override
            public void onError(int i, String s) {
                Logger2.i(HeadlineAdapter.TAG,"HeadlineSplash message=" + s + ",code=" + i);
                // With a callback present no load event is reported here; the failure reaches the
                // caller only as the onClose sent by dismissSplash.
                if (callback == null) {
                    AdParam.reportAdEvent("headline", AdParam.AdState.LOADFAIL, adId);
                }
                dismissSplash();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Logger2.i(HeadlineAdapter.TAG,"HeadlineSplash 开屏广告请求成功" + ttSplashAd.getInteractionType());
                if (callback == null) {
                    AdParam.reportAdEvent("headline", AdParam.AdState.LOADSUCC, adId);
                }
                // Goes through the static helper to showSplashAd on this same instance, which puts
                // the ad into the container prepared by startSplash.
                onSplashLoaded(HeadlineSplash.this, ttSplashAd);
            }

            @Override
            public void onTimeout() {
                if (callback == null) {
                    AdParam.reportAdEvent("headline", AdParam.AdState.LOADFAIL, adId);
                }
                Logger2.i(HeadlineAdapter.TAG,"HeadlineSplash 开屏广告加载超时");
                dismissSplash();
            }
        }, 5000);
    }

    /**
     * View removal must happen on the main thread, so the whole teardown is posted there.
     * The plaque close (for the close listener) is sent only if the ad was actually shown, while
     * the general close is always sent when a callback exists.
     */
    public void dismissSplash() {
        ThreadUtils.runOnMainThread(new Runnable() {
            public void run() {
                // Only the current rootView is removed; any entry left in rootViews by openSplash
                // stays there.
                if (rootView != null) {
                    ViewGroup parent = (ViewGroup) rootView.getParent();
                    if (parent != null) {
                        parent.removeView(rootView);
                    }
                    rootView = null;
                }
                isOpen = false;
                if (callback != null) {
                    if (isShown) {
                        callback.onPlaqueClose();
                    }
                    callback.onClose();
                }
                isShown = false;
            }
        });
    }

    public void removeSplash(AdParam callback) {
        ThreadUtils.runOnMainThread(new Runnable() {
            public void run() {
                // The view is found by the callback's id rather than through rootView, so this
                // closes the splash opened for that callback even after another openSplash has
                // replaced rootView.
                ViewGroup splashView = rootViews.get(callback.getId());
                Logger2.i(HeadlineAdapter.TAG,"HeadlineSplash mRootView为空"  + (splashView == null));
                if (splashView != null) {
                    ViewGroup parent = (ViewGroup) splashView.getParent();
                    if (parent != null) {
                        parent.removeView(splashView);
                    }
                    rootViews.remove(callback.getId());
                }
                // isOpen and isShown are shared by every splash, so they are cleared here
                // whichever callback is being closed.
                isOpen = false;
                if (callback != null) {
                    if (isShown) {
                        callback.onPlaqueClose();
                    }
                    callback.onClose();
                }
                isShown = false;
            }
        });
    }

    public final void showSplashAd(TTSplashAd ad) {
        // A null ad, or a rootView already cleared by a teardown, turns into a normal dismissal,
        // so the caller still receives onClose.
        if (ad == null || rootView == null) {
            Logger2.i(HeadlineAdapter.TAG,"HeadlineSplash addSplashAD:" + (ad == null) + (rootView == null));
            dismissSplash();
            return;
        }

        View view = ad.getSplashView();
        // 此处，防止一个splashContainer被多次调用的问题
        splashContainer.removeAllViews();
        // The ad view replaces the default placeholder that startSplash may have added to the same
        // container.
        splashContainer.addView(view);

        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                Logger2.i(HeadlineAdapter.TAG,"HeadlineSplash onAdClicked");
                if (callback != null) {
                    callback.onClick();
                } else {
                    AdParam.reportAdEvent("headline", AdParam.AdState.CLICKED, adId);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                Logger2.i(HeadlineAdapter.TAG,"HeadlineSplash onAdShow");
                // From here on, dismissSplash and removeSplash also send onPlaqueClose.
                isShown = true;
                canSkip = false;

                if (callback != null) {
                    callback.onShowed();

                    // 6s后如果没有关闭，那么强制关闭
                    ThreadUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This forced removal fires only if the ad is still marked shown and
                            // canSkip is false; canSkip turns false in onAdShow and back to true
                            // after a skip or time-over, so a normal end is never forced here.
                            if (isShown(HeadlineSplash.this) && !isCanSkip(HeadlineSplash.this)) {
                                Logger2.i(HeadlineAdapter.TAG,"HeadlineSplash 闪屏未正常关闭");
                                removeSplash(callback);
                            }
                        }
                    }, 6000L);

                } else {
                    AdParam.reportAdEvent("headline", AdParam.AdState.SHOW, adId);
                }
            }

            @Override
            public void onAdSkip() {
                Logger2.i(HeadlineAdapter.TAG,"HeadlineSplash onAdSkip");

                if (callback != null) {
                    // The plaque close is sent here before removeSplash runs, and removeSplash
                    // sends it again if isShown is still true, then the general close.
                    callback.onPlaqueClose();
                    removeSplash(callback);
                    // The reason is recorded under the same id used for the rootViews entry.
                    skipReasons.put(callback.getId(), "onAdSkip");
                    canSkip = true;
                } else {
                    // Without a callback there is no id to look up, so the current rootView is
                    // removed instead.
                    dismissSplash();
                }
            }

            @Override
            public void onAdTimeOver() {
                // Setting canSkip before removal tells the 6 s fallback timer that this splash
                // has ended.
                canSkip = true;

                Logger2.i(HeadlineAdapter.TAG,"HeadlineSplash onAdTimeOver");

                if (callback != null) {
                    callback.onPlaqueClose();
                    removeSplash(callback);
                } else {
                    dismissSplash();
                }
            }
        });

    }

    /**
     * Runs before any ad is available: it makes the splash layout visible with a default view,
     * initializes the SDK, then starts the asynchronous load that fills the container later.
     */
    public void startSplash(String codePosId, String appId, String appKey) {
        Logger2.i(HeadlineAdapter.TAG, "HeadlineSplash openSplash - id = " + codePosId + " appId = " + appId+ "  appKey = ***");

        this.adId = codePosId;
        this.isOpen = true;
        this.isShown = false;

        Activity activity = AdManager.getManager().getCurrentActivity();

        // A splash layout already present in the current activity is reused; only when none is
        // found is one inflated and added at full size to the "splash" ad layout.
        rootView = activity.findViewById(R.id.headline_splash_layout);
        if (rootView == null) {
            rootView = (RelativeLayout)View.inflate(AdManager.getManager().getCurrentActivity(), R.layout.activity_splash_headline, null);
            AdManager.getManager().getAdLayout("splash")
                    .addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        splashContainer = rootView.findViewById(R.id.splash_container);

        // 如果有默认的， 显示默认的
        View view = SplashConfig.getInstance().createSplashViewDefault(AdManager.getManager().getCurrentActivity(), false);
        // createSplashViewDefault may return null, and then the container stays empty until the ad
        // arrives.
        if (view != null) {
            splashContainer.addView(view);
        }
        splashContainer.setVisibility(View.VISIBLE);
        // Setting a listener makes the container clickable, so taps are consumed here instead of
        // reaching views underneath while the ad loads.
        splashContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consume clicks, do nothing
            }
        });

        rootView.setVisibility(View.VISIBLE);

        // 初始化
        HeadlineAdInitializer.getInstance().init(appId);

        Logger2.i(HeadlineAdapter.TAG, "HeadlineSplash HeadLineSplashActivity00000000000");

        // adId was set above so the load listener can report events under this code position id.
        loadSplashAd2(codePosId, AdManager.getManager().getCurrentActivity());
    }

    /**
     * This accessor and the next ones take the instance explicitly; the fallback timer in
     * showSplashAd reads isShown and canSkip through them.
     */
    public static boolean isCanSkip(HeadlineSplash splash) {
        return splash.canSkip;
    }

    /**
     * Returns the value just stored, so a caller can set the flag and test it in one expression.
     */
    public static boolean setShown(HeadlineSplash splash, boolean isShown) {
        splash.isShown = isShown;
        return splash.isShown;
    }

    public static boolean setCanSkip(HeadlineSplash splash, boolean canSkip) {
        splash.canSkip = canSkip;
        return splash.canSkip;
    }

    public static String getAdId(HeadlineSplash splash) {
        return splash.adId;
    }

    public static AdParam getCallback(HeadlineSplash splash) {
        return splash.callback;
    }

    public static boolean isShown(HeadlineSplash splash) {
        return splash.isShown;
    }

    public static SparseArray getRootViews(HeadlineSplash splash) {
        return splash.rootViews;
    }

    public static RelativeLayout getRootView(HeadlineSplash splash) {
        return splash.rootView;
    }

    public static RelativeLayout setRootView(HeadlineSplash splash, RelativeLayout relativeLayout) {
        splash.rootView = relativeLayout;
        return splash.rootView;
    }

    /**
     * Called from loadSplashAd2's listener once the SDK delivers an ad.
     */
    public static void onSplashLoaded(HeadlineSplash splash, final TTSplashAd ad) {
        splash.showSplashAd(ad);
    }

    public static SparseArray getSkipReasons(HeadlineSplash splash) {
        return splash.skipReasons;
    }
}
