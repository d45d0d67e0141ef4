/*
 * Shows a native feed ad as a full-screen splash overlay: loadSplashAd fetches the ad's first
 * image, then setupSplashView inflates and attaches the layout and wires the countdown skip view,
 * and renderSplash fills the image views and registers the layout for SDK click and show
 * callbacks. One shared instance holds the layout, its child views and the current AdParam, and
 * setupSplashView refuses while a layout already exists, so only one splash can be up at a time.
 * closeSplash reports the outcome, detaches the layout and clears it so a later splash can be set
 * up. Events go to the held AdParam when there is one, otherwise they are reported as "headline"
 * events with adId.
 */
package ad.express;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import mediation.widget.CountDownSkipView;
import ads.headline.HeadlineAdapter;

import ad.manager.core.AdContainer;
import ad.manager.core.AdParam;
import ad.banner.ui.NativeAdData;
import ad.lib.ui.res.R;
import picture.loader.cache.PictureLoaderFacade;
import ad.lib.utils.common.screen.AdFloatViewHelper;
import ad.lib.utils.common.tools.Logger2;

public class NativeSplashController {
    /**
     * Assigned by every constructor call, so the most recently built controller is the one
     * getInstance returns.
     */
    public static NativeSplashController instance;
    public RelativeLayout splashLayout;
    public ImageView landscapeImage;
    public ImageView verticalImage;
    public CountDownSkipView skipView = null;

    public ImageView checkNowImage;
    public RelativeLayout bgLayout;
    public ImageView appIconView;
    public TextView appNameView;
    /**
     * Set in setupSplashView from AdFloatViewHelper and read in renderSplash to choose the
     * centered wide-screen layout.
     */
    public boolean isWideScreen;

    public AdParam adWrapper = null;
    public boolean adReady;
    /**
     * True from the start of rendering (and again on the SDK's onAdShow) until closeSplash; the
     * skip handler passes it to closeSplash as the success flag.
     */
    public boolean isShowing = false;
    /**
     * Used only when no AdParam is held, as the id in the fallback reportAdEvent calls.
     */
    public String adId;

    public NativeSplashController() {
        instance = this;
    }

    /**
     * Creates a controller on the first call; later calls return the same object unless something
     * constructs another one.
     */
    public static NativeSplashController getInstance() {
        if (instance == null) {
            instance = new NativeSplashController();
        }
        return instance;
    }

    /**
     * The ad data must be a TTFeedAd and the image list must hold at least one entry, since only
     * index 0 is loaded; startSelfShow is called before the image load, which finishes
     * asynchronously.
     */
    public void loadSplashAd(final AdContainer adContainer, final AdParam adWrapper, final NativeAdData splashAds) {
        adWrapper.startSelfShow();
        final TTFeedAd ad = (TTFeedAd) splashAds.getData();

        PictureLoaderFacade.getShared().loadPictureDefault(adContainer.getActivity(), splashAds.getImageList().get(0), new PictureLoaderFacade.FacadeLoadListener() {
            @Override
            public void onLoadSuccess(String key, Bitmap bitmap) {

                // If a splash is already up, setup returns false and only the new wrapper is
                // failed and closed; the field is set after setup succeeds so the running splash
                // keeps reporting to its own wrapper.
                if (setupSplashView(adContainer.getActivity(), adContainer)) {
                    NativeSplashController.this.adWrapper = adWrapper;
                    adReady = false;
                    isShowing = true;
                    renderSplash(adContainer.getActivity(), ad, bitmap);
                } else {
                    adWrapper.reportFailNoCode("", "Native splash open failed,init failed");
                    adWrapper.onClose();
                }
            }

            @Override
            public void onLoadFail(String key, String errorInfo) {
                // On image failure the failure is reported and the wrapper is closed.
                adWrapper.reportFailNoCode("", "Bitmap load failed");
                adWrapper.onClose();
            }
        });

    }


    /**
     * With a wrapper, success calls onOpenSuccess and failure reports with empty code and message,
     * then onClose runs either way; without a wrapper only a LOADFAIL event is sent, whatever the
     * flag.
     */
    public final void closeSplash(boolean isOpenSuccess) {
        if (adWrapper != null) {
            if (isOpenSuccess) {
                adWrapper.onOpenSuccess();
            } else {
                adWrapper.reportFailNoCode("", "");
            }
            adWrapper.onClose();
        } else {
            AdParam.reportAdEvent("headline", AdParam.AdState.LOADFAIL, adId);
        }

        isShowing = false;
        if (null != splashLayout) {
            // The parent is either the AdContainer view or the activity content, so it is looked
            // up rather than assumed; nulling splashLayout afterwards lets setupSplashView run
            // again.
            ViewGroup parentView = (ViewGroup) splashLayout.getParent();
            if (parentView != null) {
                parentView.removeView(splashLayout);
            }
            splashLayout = null;
        }

    }

    public final void renderSplash(Activity activity, TTFeedAd ad,Bitmap adImage) {
        // Returns early when the splash was closed while the image was still loading.
        if (splashLayout == null) return;
        skipView.startCountDown();
        skipView.bringToFront();

        // A square image is not vertical, so on a wide screen it takes the centered branch.
        boolean isVertical = adImage.getHeight() > adImage.getWidth();
        // Wide screen with a landscape image: centered image over the splash background plus app info
        if (isWideScreen && !isVertical) {

            // The background is looked up by name in the host app; if no drawable has that name,
            // getIdentifier gives 0.
            splashLayout.setBackgroundResource(activity.getResources().getIdentifier("vigame_splash_bg",
                    "drawable", activity.getPackageName()));

            WindowManager windowManager = activity.getWindowManager();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // The image gets 90% of the screen width and a height that keeps its aspect ratio; for
            // a 1080 px wide screen and a 1280x720 image, 1080*9/10 = 972 and 972*720/1280 = 546
            // after integer division.
            int dpWidth = (displayMetrics.widthPixels * 9 / 10);
            int dpHeight = dpWidth * adImage.getHeight() / adImage.getWidth();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dpWidth, dpHeight);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            verticalImage.setLayoutParams(params);
            verticalImage.setImageBitmap(adImage);
            checkNowImage.setVisibility(View.VISIBLE);
            appIconView.setImageBitmap(getAppIconBitmap(activity));
            appNameView.setText(getAppName(activity));
        } else {
            landscapeImage.setImageBitmap(adImage);
        }
        // The background layer is hidden in both branches, after the image has been set.
        bgLayout.setVisibility(View.INVISIBLE);
        // The whole splash layout is both container and clickable view; both click callbacks go to
        // onAdClick and the SDK's show callback drives showAd, each reading adWrapper when the
        // event fires.
        ad.registerViewForInteraction(splashLayout, splashLayout, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                onAdClick(adWrapper);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                onAdClick(adWrapper);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                showAd(adWrapper);
            }
        });
    }

    /**
     * Skipping closes with isShowing as the success flag, so a skip while the splash is showing is
     * reported as an opened ad.
     */
    public final void bindSkipClick() {
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSplash(isShowing);
            }
        });
    }

    /**
     * Without a held AdParam the click is reported as a "headline" CLICKED event for adId.
     */
    public final void onAdClick(AdParam adParam) {
        Logger2.logInfo(HeadlineAdapter.TAG, "HeadlineMessageSplash   clickedAD");
        if (adParam != null) {
            adParam.onClick();
        } else {
            AdParam.reportAdEvent("headline", AdParam.AdState.CLICKED, adId);
        }
    }

    public final void showAd(AdParam param) {
        Logger2.logInfo(HeadlineAdapter.TAG, "HeadlineMessageSplash   showAD");
        isShowing = true;
        if (param != null) {
            param.onShowed();
        } else {
            AdParam.reportAdEvent("headline", AdParam.AdState.SHOW, adId);
        }
    }


    /**
     * Inflates with a null root so size comes from where it is attached: the container under the
     * "splash" key, or the activity content at full size. When the countdown ends the splash
     * closes as a success, and the countdown starts here, before the image is rendered.
     */
    public final boolean setupSplashView(Activity activity, AdContainer adContainer) {
        if (splashLayout != null) {
            return false;
        }
        isWideScreen = AdFloatViewHelper.checkWideScreen(activity);


        splashLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.tt_native_splash, null);
        if (adContainer != null) {
            adContainer.addADView(splashLayout, "splash");
        } else {
            activity.addContentView(splashLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        bgLayout = (RelativeLayout) splashLayout.findViewById(R.id.tt_native_splash_bg);
        skipView = (CountDownSkipView) splashLayout.findViewById(R.id.skip_view);
        landscapeImage = (ImageView) splashLayout.findViewById(R.id.img_landscape_big);
        verticalImage = (ImageView) splashLayout.findViewById(R.id.img_vertical_big);
        checkNowImage = (ImageView) splashLayout.findViewById(R.id.img_check_immediately);
        appIconView = (ImageView) splashLayout.findViewById(R.id.img_app_icon);
        appNameView = (TextView) splashLayout.findViewById(R.id.tv_app_name);

        skipView.setCountDownTimerListener(new CountDownSkipView.CountDownListener() {
            @Override
            public void onCountDownFinish() {
                Logger2.logInfo(HeadlineAdapter.TAG, "HeadlineMessageSplash   Countdown time finish");
                closeSplash(true);
            }

            @Override
            public void onCountDownStart() {
                Logger2.logInfo(HeadlineAdapter.TAG, "HeadlineMessageSplash   Start time Count");
            }
        });
        bindSkipClick();
        skipView.startCountDown();
        skipView.bringToFront();
        return true;
    }

    /**
     * Reads the label of this app's own package from the package manager.
     */
    public final String getAppName(Activity activity) {
        ApplicationInfo applicationInfo = null;
        PackageManager packageManager = null;
        try {
            packageManager = activity.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageManager.getApplicationLabel(applicationInfo).toString();
    }

    /**
     * Adaptive icons (API 26+) are drawn into an ARGB_8888 bitmap at their intrinsic size. A
     * BitmapDrawable is returned directly; any other icon is drawn the same way.
     */
    public final Bitmap getAppIconBitmap(Activity activity) {
        ApplicationInfo applicationInfo = null;
        PackageManager packageManager = null;
        try {
            packageManager = activity.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        Drawable drawable = packageManager.getApplicationIcon(applicationInfo);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (drawable instanceof AdaptiveIconDrawable) {
                // The bounds are set to the full bitmap so the drawable is drawn at its intrinsic
                // size; BitmapDrawables below skip this and hand back their existing bitmap.
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                return bitmap;
            }
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


}
