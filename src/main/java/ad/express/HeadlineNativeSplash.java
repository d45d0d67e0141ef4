/*
 * Shows a splash ad built from a single TT feed ad, with a countdown skip button and a placeholder
 * splash view underneath. showSplash inflates the layout into AdManager's "splash" layout, starts
 * the SDK and requests one ad sized for the orientation; loadAdPicture then downloads the ad's
 * first image and renderAd places it. showInContainer skips the loading and renders an already
 * loaded ad and bitmap into an AdContainer. rootLayout is the shared guard: setupLayout refuses
 * while it is set, renderAd and finishAd do nothing without it, and release clears it, so only one
 * splash is on screen at a time. Outcomes go to adParam when one is set, otherwise they are
 * reported as "headline" events keyed by slotCodeId.
 */
package ad.express;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import ads.headline.HeadlineAdapter;
import app.widget.SkipCountdownView;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import adsdk.core.res.base.R;
import adsdk.core.tools.common.log.Logger2;
import picture.loader.cache.PictureLoaderFacade;
import adsdk.core.tools.common.view.AdFloatViewHelper;
import app.splash.config.SplashConfig;

public class HeadlineNativeSplash {
    /**
     * Set only by showInContainer and cleared by release, so on the showSplash path it is normally
     * null and results go out as events.
     */
    public AdParam adParam;
    public String slotCodeId;
    /**
     * True from the moment a splash starts or shows until release; the skip button passes it to
     * finishAd as the success flag.
     */
    public boolean isActive;
    public ImageView adPictureView;
    public ImageView adLogoView;
    public SkipCountdownView skipView;
    public RelativeLayout adContainer;
    /**
     * Assigned by the constructor, so every new HeadlineNativeSplash replaces the shared one.
     */
    public static HeadlineNativeSplash instance;
    /**
     * Non-null exactly while a splash layout is attached.
     */
    public RelativeLayout rootLayout;

    public ImageView landscapeBigImage;  // 横屏大图
    public ImageView verticalBigImage;  // 竖屏大图

    public ImageView checkImmediatelyView;
    public ImageView appIconView;
    public TextView appNameView;
    /**
     * Captured from the activity in setupLayout; it picks the requested image size in loadAd and
     * the layout branch in renderAd, so setupLayout must run first.
     */
    public boolean isPortrait;

    public HeadlineNativeSplash() {
        this.adParam = null;
        this.skipView = null;
        this.isActive = false;
        HeadlineNativeSplash.instance = this;
    }

    /**
     * The constructor stores itself in instance, which is why the new object is not assigned here.
     */
    public static HeadlineNativeSplash getInstance() {
        if (HeadlineNativeSplash.instance == null) {
            new HeadlineNativeSplash();
        }
        return HeadlineNativeSplash.instance;
    }

    /**
     * Clicks go to adParam when present, otherwise a CLICKED event is reported for the current
     * slotCodeId.
     */
    public final void handleAdClick(final AdParam adParam) {
        Logger2.debug(HeadlineAdapter.TAG, "HeadlineNativeSplash clickedAD");
        if (adParam != null) {
            adParam.onClick();
        } else {
            AdParam.reportAdEvent("headline", AdParam.AdState.CLICKED, this.slotCodeId);
        }
    }
    /**
     * Requests one ad with deep links allowed, asking for 1080x1920 images in portrait and
     * 1920x1080 in landscape.
     */
    public final void loadAd(final Activity activity, final String codeId) {
        final AdSlot adSlot = this.isPortrait ?
                new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                        .setImageAcceptedSize(1080, 1920).setAdCount(1).build():
                new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                        .setImageAcceptedSize(1920, 1080).setAdCount(1).build();
        this.slotCodeId = codeId;

        final TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(final int code, final String message) {
                Logger2.error(HeadlineAdapter.TAG, "HeadlineNativeSplash load natvie splash Ad error.Msg=" + message);
                HeadlineNativeSplash.callFinishAd(HeadlineNativeSplash.this, false);
            }

            @Override
            public void onFeedAdLoad(final List<TTFeedAd> ads) {
                // LOADDATA is reported for every callback, before the ad list is checked.
                AdParam.reportAdEvent("headline", AdParam.AdState.LOADDATA, codeId);
                // An empty list or a null first entry ends the splash as a failure, which also
                // removes the layout.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    Logger2.error(HeadlineAdapter.TAG, "HeadlineNativeSplash Ad data is null");
                    HeadlineNativeSplash.callFinishAd(HeadlineNativeSplash.this, false);
                    return;
                }
                Logger2.info(HeadlineAdapter.TAG, "HeadlineNativeSplash natvie splash Ad load success");
                final TTNativeAd feedAd = ads.get(0);
                // Only the first image is used later, so its URL must exist before loadAdPicture
                // is called.
                if (feedAd.getImageList() == null || feedAd.getImageList().size() <= 0 || feedAd.getImageList().get(0).getImageUrl() == null) {
                    HeadlineNativeSplash.callFinishAd(HeadlineNativeSplash.this, false);
                    return;
                }
                HeadlineNativeSplash.callLoadPicture(HeadlineNativeSplash.this, activity, feedAd);
                // The load counts as succeeded once the picture download has started, before
                // anything is rendered.
                if (HeadlineNativeSplash.getListener(HeadlineNativeSplash.this) == null) {
                    AdParam.reportAdEvent("headline", AdParam.AdState.LOADSUCC, codeId);
                }
            }
        });
    }

    /**
     * A tap on skip finishes the splash, counting as success when isActive was set by showSplash,
     * showInContainer or showAd.
     */
    public final void bindSkipClick() {
        this.skipView.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                HeadlineNativeSplash.callFinishAd(HeadlineNativeSplash.this, HeadlineNativeSplash.this.isActive);
            }
        });
    }

    /**
     * The layout is set up before the ids are checked, so the placeholder covers the screen at
     * once; if a splash layout already exists the whole call does nothing.
     */
    public void showSplash(final String unitId, final String appId, final String placement) {
        Logger2.info("SHLogUtil", "头条开屏");
        if (this.setupLayout(AdManager.getManager().getCurrentActivity(), null)) {
            this.isActive=true;
            Logger2.info(HeadlineAdapter.TAG, "HeadlineNativeSplash appId=" + appId + " codeId=" + unitId);
            // checkParams has already finished and released the splash when either id is empty, so
            // this branch only returns.
            if (!this.checkParams(unitId, appId)) {
                if (this.adParam != null) {
                    this.adParam.reportFailNoCode("", "AppId or code is empty");
                    this.adParam.onClose();
                }
                return;
            }
            // loadAd is issued right after init starts, without waiting for the init callback.
            HeadlineAdInitializer.getInstance().init(appId);
            final Activity activity = AdManager.getManager().getCurrentActivity();
            this.loadAd(activity, unitId);
        }
    }

    /**
     * Returns false while an earlier layout is still attached; otherwise it attaches to the given
     * container, or to AdManager's "splash" layout at MATCH_PARENT size (-1, -1) when container is
     * null.
     */
    public final boolean setupLayout(final Activity activity, final AdContainer container) {
        if (this.rootLayout != null) {
            return false;
        }
        this.isPortrait = AdFloatViewHelper.isPortrait(activity);
        this.rootLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.tt_native_splash, null);
        if (container != null) {
            container.addADView(this.rootLayout, "splash");
        }
        else {
            final ViewGroup contentLayout = AdManager.getManager().getAdLayout("splash");
            contentLayout.addView(this.rootLayout, new ViewGroup.LayoutParams(-1, -1));
        }
        this.adContainer = (RelativeLayout)this.rootLayout.findViewById(R.id.tt_native_splash_bg);
        // The default splash view serves as a placeholder under the ad until renderAd hides
        // adContainer.
        final View view = SplashConfig.getInstance().createSplashViewDefault(AdManager.getManager().getCurrentActivity(), false);
        Logger2.info(HeadlineAdapter.TAG, "rootContanier = " + (this.rootLayout == null) + "--+view1 = " + (view == null));
        this.adContainer.addView(view);
        this.adPictureView = (ImageView)this.rootLayout.findViewById(R.id.iv_ad_picture);
        this.adLogoView = (ImageView)this.rootLayout.findViewById(R.id.iv_ad_logo);
        this.skipView = (SkipCountdownView)this.rootLayout.findViewById(R.id.skip_view);
        this.landscapeBigImage = (ImageView)this.rootLayout.findViewById(R.id.img_landscape_big);  // 横屏大图
        this.verticalBigImage = (ImageView)this.rootLayout.findViewById(R.id.img_vertical_big);  // 竖屏大图
        this.checkImmediatelyView = (ImageView)this.rootLayout.findViewById(R.id.img_check_immediately);
        this.appIconView = (ImageView)this.rootLayout.findViewById(R.id.img_app_icon);
        this.appNameView = (TextView)this.rootLayout.findViewById(R.id.tv_app_name);

        // Running out the countdown counts as a successful splash.
        this.skipView.setCountDownTimerListener(new SkipCountdownView.CountDownTimerListener() {
            @Override
            public void onFinish() {
                Logger2.debug(HeadlineAdapter.TAG, "HeadlineNativeSplash Countdown time finish");
                HeadlineNativeSplash.callFinishAd(HeadlineNativeSplash.this, true);
            }

            @Override
            public void onStart() {
                Logger2.debug(HeadlineAdapter.TAG, "HeadlineNativeSplash Start time Count");
            }
        });
        this.bindSkipClick();
        // The countdown starts before any ad has loaded, so it can end the splash while the ad is
        // still loading.
        this.skipView.startCountDown();
        this.skipView.bringToFront();
        // 4 is View.INVISIBLE: the skip, logo and picture views keep their layout space but stay
        // hidden until renderAd shows them.
        this.skipView.setVisibility(4);
        this.adLogoView.setVisibility(4);
        this.adPictureView.setVisibility(4);
        return true;
    }

    /**
     * An icon that is not a BitmapDrawable (adaptive, vector or layered) is drawn at its intrinsic
     * size onto an ARGB_8888 bitmap. A BitmapDrawable's own bitmap is returned.
     */
    public final Bitmap getAppIconBitmap(final Activity activity) {
        PackageManager localPackageManager = null;
        ApplicationInfo localApplicationInfo = null;
        try {
            localPackageManager = activity.getPackageManager();
            localApplicationInfo = localPackageManager.getApplicationInfo(activity.getPackageName(), 0);
        }
        catch (final PackageManager.NameNotFoundException ignored) {
            //没找到应用信息
        }
        final Drawable drawable = localPackageManager.getApplicationIcon(localApplicationInfo);
        if (!(drawable instanceof BitmapDrawable)) {
            final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            // The bounds match the canvas, so the drawable fills the bitmap at its intrinsic size.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
        return ((BitmapDrawable)drawable).getBitmap();
    }

    /**
     * Looks up the application's label; renderAd shows it next to the icon in the portrait layout.
     */
    public final String getAppName(final Activity activity) {
        PackageManager localPackageManager = null;
        ApplicationInfo localApplicationInfo = null;
        try {
            localPackageManager = activity.getPackageManager();
            localApplicationInfo = localPackageManager.getApplicationInfo(activity.getPackageName(), 0);
        }
        catch (final PackageManager.NameNotFoundException ignored) {
            //没找到应用信息
        }
        final String appName = localPackageManager.getApplicationLabel(localApplicationInfo).toString();
        return appName;
    }

    /**
     * A landscape activity, or a bitmap taller than wide, shows the image in landscapeBigImage; a
     * portrait activity with a wide or square bitmap gets a centred image at 90% of the screen
     * width, plus the app icon and name.
     */
    public final void renderAd(final Activity activity, final TTNativeAd ad, final Bitmap bitmap) {
        // The splash may have been released while the picture was downloading; then nothing is
        // drawn.
        if (this.rootLayout == null) {
            return;
        }
        this.skipView.startCountDown();
        this.skipView.bringToFront();
        if (!this.isPortrait || bitmap.getHeight() > bitmap.getWidth()) {
            this.landscapeBigImage.setImageBitmap(bitmap);
        }
        else {
            // The background is looked up by name; getIdentifier returns 0 when no such drawable
            // exists, and setBackgroundResource(0) removes the background.
            this.rootLayout.setBackgroundResource(activity.getResources().getIdentifier("vigame_splash_bg", "drawable", activity.getPackageName()));
            final WindowManager wm = activity.getWindowManager();
            final DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives
            // 972, and a 1280x720 bitmap then gets height 720*972/1280 = 546.
            final int width = metrics.widthPixels * 9 / 10;
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, bitmap.getHeight() * width / bitmap.getWidth());
            // 13 is RelativeLayout.CENTER_IN_PARENT.
            layoutParams.addRule(13);
            this.verticalBigImage.setLayoutParams(layoutParams);
            this.verticalBigImage.setImageBitmap(bitmap);
            this.checkImmediatelyView.setVisibility(0);
            final Bitmap icon = this.getAppIconBitmap(activity);
            this.appIconView.setImageBitmap(icon);
            final String appName = this.getAppName(activity);
            this.appNameView.setText(appName);
        }
        // Hides the placeholder splash view; 0 is View.VISIBLE for the views shown next.
        this.adContainer.setVisibility(4);
        this.adLogoView.setVisibility(0);
        this.adPictureView.setVisibility(0);
        this.skipView.setVisibility(0);
        final RelativeLayout view = this.rootLayout;
        // The whole root layout is both the container and the clickable view, so a tap anywhere on
        // the splash counts as an ad click.
        ad.registerViewForInteraction(view, view, new TTNativeAd.AdInteractionListener() {
            public void onAdClicked(final View view, final TTNativeAd ad) {
                HeadlineNativeSplash.callOnAdClick(HeadlineNativeSplash.this, HeadlineNativeSplash.getListener(HeadlineNativeSplash.this));
            }

            public void onAdCreativeClick(final View view, final TTNativeAd ad) {
                HeadlineNativeSplash.callOnAdClick(HeadlineNativeSplash.this, HeadlineNativeSplash.getListener(HeadlineNativeSplash.this));
            }

            // adParam is read when the callback fires, so it reflects any change made after the ad
            // was registered.
            public void onAdShow(final TTNativeAd ad) {
                final AdParam listener = HeadlineNativeSplash.getListener(HeadlineNativeSplash.this);
                HeadlineNativeSplash.callShowAd(HeadlineNativeSplash.this, listener);
                Logger2.info(HeadlineAdapter.TAG, "HeadlineNativeSplash 展示成功");
            }
        });
    }

    /**
     * Clearing rootLayout lets the next setupLayout proceed, and clearing adParam keeps later
     * callbacks from reaching a finished listener.
     */
    public void release() {
        this.isActive = false;
        AdFloatViewHelper.removeFromParent(this.rootLayout);
        if (this.skipView != null) {
            this.skipView.stopCountDown();
        }
        this.rootLayout = null;
        this.adParam = null;
    }

    /**
     * adParam is stored only after the layout is set up, so a refused call reports to the given
     * adParam without replacing the one in use.
     */
    public void showInContainer(final AdContainer container, final TTNativeAd ad, final AdParam adParam, final Bitmap bitmap) {
        if (this.setupLayout(container.getActivity(), container)) {
            this.isActive=true;
            this.adParam = adParam;
            this.renderAd(container.getActivity(), ad, bitmap);
        }
        else {
            adParam.reportFailNoCode("", "init ui failed");
            adParam.onClose();
        }
    }

    /**
     * Marks the splash active and reports the show to adParam, or as a SHOW event when there is
     * none.
     */
    public final void showAd(final AdParam adParam) {
        Logger2.debug(HeadlineAdapter.TAG, "HeadlineNativeSplash showAD");
        this.isActive = true;
        if (adParam != null) {
            adParam.onShowed();
        }
        else {
            AdParam.reportAdEvent("headline", AdParam.AdState.SHOW, this.slotCodeId);
        }
    }

    /**
     * The early return makes repeated finishes harmless: after the countdown ends, a skip tap or
     * late load failure finds rootLayout null and reports nothing again.
     */
    public final void finishAd(final boolean isSuccess) {
        if (this.rootLayout == null) {
            return;
        }
        if (this.adParam != null) {
            // Both outcomes close adParam, but only success calls onOpenSuccess.
            if (isSuccess) {
                this.adParam.onOpenSuccess();
            }
            else {
                this.adParam.reportFailNoCode("", "");
            }
            this.adParam.onClose();
        }
        else {
            AdParam.reportAdEvent("headline", AdParam.AdState.LOADFAIL, this.slotCodeId);
        }
        this.release();
    }

    /**
     * These static helpers forward to the instance methods and are what the anonymous callbacks
     * call.
     */
    public static void callFinishAd(final HeadlineNativeSplash obj, final boolean b) {
        obj.finishAd(b);
    }

    public static void callShowAd(final HeadlineNativeSplash obj, final AdParam adConfig) {
        obj.showAd(adConfig);
    }

    public static void callOnAdClick(final HeadlineNativeSplash obj, final AdParam adConfig) {
        obj.handleAdClick(adConfig);
    }

    public static AdParam getListener(final HeadlineNativeSplash obj) {
        return obj.adParam;
    }

    public static void callLoadPicture(final HeadlineNativeSplash obj, final Activity activity, final TTNativeAd nativeAd) {
        obj.loadAdPicture(activity, nativeAd);
    }

    /**
     * Only the first image URL is downloaded; a failed download ends the splash as a failure, and
     * a successful one goes on to renderAd.
     */
    public final void loadAdPicture(final Activity activity, final TTNativeAd nativeAd) {
        Logger2.info(HeadlineAdapter.TAG, "HeadlineNativeSplash 开始加载图片");
        PictureLoaderFacade.getShared().loadPictureDefault(activity, nativeAd.getImageList().get(0).getImageUrl(), new PictureLoaderFacade.FacadeLoadListener() {
            @Override
            public void onLoadFail(final String url, final String errMsg) {
                Logger2.error(HeadlineAdapter.TAG, "HeadlineNativeSplash Ad picture is null");
                HeadlineNativeSplash.callFinishAd(HeadlineNativeSplash.this, false);
            }

            @Override
            public void onLoadSuccess(final String url, final Bitmap bitmap) {

                HeadlineNativeSplash.callRenderAD(HeadlineNativeSplash.this, activity, nativeAd, bitmap);
                Logger2.info(HeadlineAdapter.TAG, "HeadlineNativeSplash 加载图片成功");
            }
        });
    }


    public static void callRenderAD(final HeadlineNativeSplash obj, final Activity activity, final TTNativeAd nativeAd, final Bitmap bitmap) {
        obj.renderAd(activity, nativeAd, bitmap);
    }

    /**
     * Besides returning false, an empty or null id immediately finishes the splash as a failure,
     * releasing its layout.
     */
    public final boolean checkParams(final String codeId, final String appId) {
        if (codeId == null || codeId.length() == 0 || appId == null || appId.length() == 0) {
            this.finishAd(false);
            return false;
        }
        return true;
    }
}
