/*
 * Builds and shows a full-screen native splash ad. init inflates the splash layout and fills its
 * media area with either the ad's own media view or a big image, taken from a bitmap already in
 * hand or downloaded from the image URL. It also fills the title, description and action button,
 * shows the host app's name, version and icon, and registers the clickable views with the ad data.
 * showAd stores its container and params and sets showPending, but attaches the view only once
 * imageLoaded is true. If the image arrives later, addMainImage calls showAd again. Once shown, a
 * 4-second countdown drives the skip label and then closes the ad.
 */
package ad.banner.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.sdk.res.main.values.AdResourceId;
import ad.sdk.res.main.values.AdResourceLayout;
import ad.sdk.res.main.values.ResourceDrawable;
import ad.sdk.support.lib.display.DensityUtil;
import picture.loader.cache.PictureLoader;
import ad.sdk.support.lib.log.Logger;
import ads.nativead.NativeAd;
import ads.view.RatioFrameLayout;
import app.widget.RippleButton;

public class NativeSplashView extends NativeAdView {
    /**
     * Inflated splash layout. It is added as this view's only child at the end of init.
     */
    private View rootView;
    /**
     * True once the media view or the main image is in place. showAd attaches nothing while it is
     * false.
     */
    private boolean imageLoaded;
    /**
     * Set by showAd, so an image that loads later still triggers the deferred show.
     */
    private boolean showPending;
    private CountDownTimer skipTimer;
    /**
     * Container saved by showAd so that addMainImage can repeat the show with the same target.
     */
    private AdContainer adContainer;
    private TextView skipView;

    public NativeSplashView(Context owner, NativeAdData adDataCallback) {
        super(owner, adDataCallback);
    }
    /**
     * The view starts empty when the bitmap is null, so an asynchronous load can fill it later.
     */
    private ImageView createBgImageView(Context context, Bitmap bitmap) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag("bgImage");
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        return imageView;
    }
    private void loadBgImage(String url, PictureLoader.LoadListener listener) {
        PictureLoader.getDefault().downloadBitmap(mContext, url, listener);
    }
    /**
     * On a null bitmap it reports a load failure and leaves the ad unshown. Otherwise it adds the
     * image and the ad-source badge, marks the image loaded and completes a pending show. Failures
     * are reported with code -13 through adParam when it has an id, and as a LOADFAIL event for
     * the agent name when the id is -1.
     */
    private void addMainImage(RatioFrameLayout containerLayout, Bitmap bitmap) {
        if (bitmap == null) {
            Logger.d("NativeSplashView", "load img failed: bitmap is null");
            imageLoaded = false;
            if (adParam.getId() != -1) {
                adParam.reportError("-13", "");
            } else {
                AdParam.reportAdEvent(adParam.getStringParam("adAgentName"), AdParam.AdState.LOADFAIL, adParam.getCode());
            }
            return;
        }

        ImageView bigImageView = new ImageView(mContext);
        bigImageView.setImageBitmap(bitmap);
        bigImageView.setId(AdResourceId.img_big);

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        FrameLayout.LayoutParams imgLayoutParams = new FrameLayout.LayoutParams(-1, -1);

        imgLayoutParams.gravity = Gravity.CENTER;

        // Small images keep their own size instead of filling the container
        if (bitmapWidth < 150 || bitmapHeight < 150) {
            imgLayoutParams.width = bitmapWidth;
            imgLayoutParams.height = bitmapHeight;
        }
        // Only landscape bitmaps change the container's ratio. For example, 1200x600 sets a ratio
        // of 2.0, and a portrait bitmap leaves the container's existing ratio unchanged.
        if (bitmapWidth > bitmapHeight) {
            containerLayout.setRatio(bitmapWidth * 1f / bitmapHeight);
        }
        containerLayout.addView(bigImageView, imgLayoutParams);
        setGGLogo(containerLayout);
        imageLoaded = true;
        // Covers the case where showAd ran before the image was ready. The stored adParam and
        // adContainer are reused.
        if (showPending) {
            showAd(adParam, adContainer);
        }
    }
    /**
     * Adds a background image with a blur mask above it. FrameLayout draws its children in the
     * order they were added, so the mask covers the background. With no bitmap, it downloads the
     * ad's image URL. If that download fails, only a log entry is written and the background stays
     * empty.
     */
    private void addMediaBackground(RatioFrameLayout containerLayout, Bitmap bitmap) {

        if (bitmap != null) {
            ImageView bgImageView = createBgImageView(mContext, bitmap);

            containerLayout.addView(bgImageView, new FrameLayout.LayoutParams(-1, -1));
            ImageView maskImageView = new ImageView(mContext);
            maskImageView.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
            maskImageView.setImageResource(ResourceDrawable.blur);
            // When the bitmap is null and the URL is empty, neither layer is added.
            containerLayout.addView(maskImageView, new FrameLayout.LayoutParams(-1, -1));
        } else {
            final String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageView bgImageView = createBgImageView(mContext, null);

                containerLayout.addView(bgImageView, new FrameLayout.LayoutParams(-1, -1));
                ImageView maskImageView = new ImageView(mContext);
                maskImageView.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
                maskImageView.setImageResource(ResourceDrawable.blur);
                containerLayout.addView(maskImageView, new FrameLayout.LayoutParams(-1, -1));
                loadBgImage(imageUrl, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadFail(String requestUrl, String errorMsg) {
                        Logger.d("NativeSplashView", "load bgimg failed: " + errorMsg);

                    }

                    @Override
                    public void onLoadSuccess(String requestUrl, Bitmap bitmap) {
                        if (bitmap == null) {
                            Logger.d("NativeSplashView", "load bgimg failed: bitmap is null");
                            return;
                        }
                        Logger.d("NativeSplashView", "load bgimg Success");
                        bgImageView.setImageBitmap(bitmap);
                    }
                });
            }
        }
        Logger.d("NativeSplashView", "setMediaBG end");
    }
    /**
     * Places a 30x15 dp logo in the bottom-right corner, using the ad's logo bitmap or the bundled
     * drawable. When the ad names a source, a label is added beside the logo.
     */
    private void setGGLogo(FrameLayout containerLayout) {
        ImageView imageLogo = new ImageView(mContext);

        Bitmap logoBitmap = this.nativeAdData.getLogoBitmap();
        if (logoBitmap != null) {
            imageLogo.setImageBitmap(logoBitmap);
        } else {
            imageLogo.setImageResource(ResourceDrawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(DensityUtil.dpToPx(mContext, 30.0f), DensityUtil.dpToPx(mContext, 15.0f));

        logoParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        imageLogo.setId(AdResourceId.img_logo);
        containerLayout.addView(imageLogo, logoParams);

        if (!TextUtils.isEmpty(this.nativeAdData.getAdSource())) {
            TextView adSourceView = new TextView(mContext);
            adSourceView.setId(AdResourceId.tv_source);
            // Semi-transparent black behind white 10sp text, centered by gravity 17
            // (Gravity.CENTER).
            adSourceView.setBackgroundColor(Color.parseColor("#80000000"));
            adSourceView.setText(this.nativeAdData.getAdSource());
            adSourceView.setPadding(DensityUtil.dpToPx(mContext, 5.0f), 0, DensityUtil.dpToPx(mContext, 5.0f), 0);
            adSourceView.setGravity(17);
            adSourceView.setTextColor(-1);
            adSourceView.setTextSize(10.0f);
            adSourceView.setText(this.nativeAdData.getAdSource());
            FrameLayout.LayoutParams sourceParams = new FrameLayout.LayoutParams(-2, -2);
            sourceParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            sourceParams.bottomMargin = DensityUtil.dpToPx(mContext, 5.0f);
            // The 37 dp right margin keeps the label left of the 30 dp logo, leaving a 7 dp gap
            // between them.
            sourceParams.rightMargin = DensityUtil.dpToPx(mContext, 37.0f);
            containerLayout.addView(adSourceView, sourceParams);
        }
    }

    @Override
    public void init() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int layoutId = AdResourceLayout.native_splash_view1;

        List<View> objects = new ArrayList<View>();
        rootView = LayoutInflater.from(mContext).inflate(layoutId, null);
        TextView titleTV = (TextView) rootView.findViewById(AdResourceId.title_text);
        skipView = (TextView) rootView.findViewById(AdResourceId.close_view);
        RatioFrameLayout mediaContainer = (RatioFrameLayout) rootView.findViewById(AdResourceId.fl_mediaViewContainer);
        TextView dialogTipTV = (TextView) rootView.findViewById(AdResourceId.dialog_text);
        RippleButton dialogDownBtn = (RippleButton) rootView.findViewById(AdResourceId.dialog_dy_btn);
        TextView appNameTV = (TextView) rootView.findViewById(AdResourceId.app_name);
        TextView appVersionTV = (TextView) rootView.findViewById(AdResourceId.app_version);
        ImageView appIcon = (ImageView) rootView.findViewById(AdResourceId.app_icon);

        // Fixes the media area to orientation value 1 before any ratio is set on it.
        mediaContainer.setScreenOrientation(1);

        // Runs 4 seconds with 100 ms ticks. It is started only in showAd, and it calls closeAd
        // when it runs out.
        skipTimer = new CountDownTimer(4000, 100) {
            @Override
            public void onTick(long timeLeft) {
                // Worked example: 3950 ms left gives 3, so the label shows 4s. Ticks with 4000 ms
                // or more left give 4 and are skipped, so the skip label stays hidden at first.
                long seconds = timeLeft / 1000;
                if (getSkipView(NativeSplashView.this) == null || seconds >= 4) {
                    return;
                }
                getSkipView(NativeSplashView.this).setVisibility(View.VISIBLE);
                getSkipView(NativeSplashView.this).setText("跳过" + (seconds + 1) + "s");
            }

            @Override
            public void onFinish() {
                closeAd();
            }
        };

        // Registered as clickable ad content along with the media view and the button.
        View dialogLayout = rootView.findViewById(AdResourceId.dialog_layout);
        dialogLayout.setBackgroundColor(Color.WHITE);
        dialogLayout.setPadding(0, 0, 0, 0);
        FrameLayout.LayoutParams dialogLayoutParams = (FrameLayout.LayoutParams) dialogLayout.getLayoutParams();
        dialogLayoutParams.setMargins(0, 0, 0, 0);
        dialogLayout.setLayoutParams(dialogLayoutParams);
        objects.add(dialogLayout);

        // Without ad data, the layout is styled but never added to this view, and imageLoaded
        // stays false.
        if (nativeAdData == null) {
            return;
        }
        if (dialogDownBtn != null) {
            dialogDownBtn.setButtonColor(Color.parseColor("#0099FF"));
            dialogDownBtn.setRipplesColor(Color.parseColor("#800099FF"));
        }
        View mediaView = this.nativeAdData.getMediaView();
        if (mediaView != null) {
            // A view can have only one parent, so it is detached first. Otherwise addView would
            // throw IllegalStateException.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            // The media view renders itself, so showing does not wait for any download.
            imageLoaded = true;
            FrameLayout.LayoutParams mediaViewParams = new FrameLayout.LayoutParams(-1, -2);
            mediaViewParams.gravity = Gravity.CENTER;
            // Fixed 1.6 width-to-height ratio for media views, unlike images, which use the
            // bitmap's own ratio.
            float ratio = 1.6f;
            mediaContainer.setRatio(ratio);
            Logger.d("NativeSplashView", "createView has mediaView, ratio=" + ratio);
            addMediaBackground(mediaContainer, null);
            mediaContainer.addView(mediaView, mediaViewParams);
            setGGLogo(mediaContainer);
            objects.add(mediaView);
        } else {
            // Main image source, in order: a bitmap the ad already holds, then a download from the
            // image URL. With neither, the failure is reported with code -12.
            final String imageUrl = getImageUrl();

            if (this.nativeAdData.getBigBitmap() != null) {
                addMainImage(mediaContainer, this.nativeAdData.getBigBitmap());
            } else if (!TextUtils.isEmpty(imageUrl)) {

                loadBgImage(imageUrl, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadFail(String requestUrl, String errorMsg) {
                        Logger.d("NativeSplashView", "load img failed: " + errorMsg);
                        imageLoaded = false;
                        if (adParam.getId() != -1) {
                            // Download failures report code -13 along with the loader's message.
                            // When the id is -1, the same LOADFAIL event as the other paths is
                            // sent instead.
                            adParam.reportFailure("-13", errorMsg, "", "");
                        } else {
                            AdParam.reportAdEvent(adParam.getStringParam("adAgentName"), AdParam.AdState.LOADFAIL, adParam.getCode());
                        }
                    }

                    @Override
                    public void onLoadSuccess(String requestUrl, Bitmap bitmap) {

                        Logger.d("NativeSplashView", "load img Success url:" + requestUrl);
                        // A null bitmap here is reported as a failure inside addMainImage.
                        addMainImage(mediaContainer, bitmap);

                    }
                });
            } else {
                imageLoaded = false;
                if (adParam.getId() != -1) {
                    adParam.reportFailure("-12", "image url is null", "", "");
                } else {
                    AdParam.reportAdEvent(adParam.getStringParam("adAgentName"), AdParam.AdState.LOADFAIL, adParam.getCode());
                }
            }
        }
        String desc = !TextUtils.isEmpty(this.nativeAdData.getDesc()) ? this.nativeAdData.getDesc() : "";

        // With this default, title is never empty, so the tip below is always shown, falling back
        // to the title when there is no description.
        String title = !TextUtils.isEmpty(this.nativeAdData.getTitle()) ? this.nativeAdData.getTitle() : "猜你喜欢";

        String buttonText = !TextUtils.isEmpty(this.nativeAdData.getButtonText()) ? this.nativeAdData.getButtonText() : "点击查看";

        if (titleTV != null && !TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        }
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
            if (TextUtils.isEmpty(desc)) {
                desc = title;
            }
            dialogTipTV.setVisibility(View.VISIBLE);
            dialogTipTV.setText(desc);
        }
        objects.add(dialogDownBtn);
        dialogDownBtn.setText(buttonText);
        // Shows the host app's own label, version name and icon. A lookup failure only prints the
        // stack trace and leaves those views unchanged.
        try {
            PackageManager packageManager = getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            appNameTV.setText(packageInfo.applicationInfo.loadLabel(packageManager));
            appVersionTV.setText(packageInfo.versionName);
            appIcon.setImageDrawable(packageInfo.applicationInfo.loadIcon(packageManager));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The empty listener makes the splash clickable, so taps are taken by this view instead of
        // reaching views underneath.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        skipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        // Keeps the button label in step with the download. Start, finish and error change the
        // label only when the ad supplies button text, while progress always shows the percentage.
        this.nativeAdData.setDownloadListener(new NativeAd.NativeDownloadListener() {
            @Override
            public void onDownloadStart() {
                if (!TextUtils.isEmpty(nativeAdData.getButtonText())) {
                    dialogDownBtn.setText("点击打开");
                }
            }

            @Override
            public void onDownloadProgress(int percent) {
                dialogDownBtn.setText("下载" + percent + "%");
            }

            @Override
            public void onDownloadError(int errorCode, String errorMsg) {
                if (!TextUtils.isEmpty(nativeAdData.getButtonText())) {
                    dialogDownBtn.setText(nativeAdData.getButtonText());
                }
            }

            @Override
            public void onDownloadFinished() {
                if (!TextUtils.isEmpty(nativeAdData.getButtonText())) {
                    dialogDownBtn.setText("点击安装");
                }
            }
        });
        // addView sets these params on rootView. registerView runs after it so that
        // rootView.getLayoutParams() is not null, since the layout was inflated without a parent.
        FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(-1, -1);
        addView(rootView,rootLayoutParams);

        this.nativeAdData.registerView((ViewGroup) rootView, objects, rootView.getLayoutParams());
    }

    @Override
    public void closeAd() {
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        if (adParam.getId() != -1) {
            adParam.onClose();
        } else {
            AdParam.reportAdEvent(adParam.getStringParam("adAgentName"), AdParam.AdState.LOADSUCC, adParam.getCode());
            AdParam.reportAdEvent(adParam.getStringParam("adAgentName"), AdParam.AdState.SHOW, adParam.getCode());
            AdParam.reportAdEvent(adParam.getStringParam("adAgentName"), AdParam.AdState.CLOSE, adParam.getCode());
        }
        super.closeAd();
    }

    @Override
    public void showAd(AdParam adParam, AdContainer adContainer) {
        this.adContainer = adContainer;
        showPending = true;
        this.adParam = adParam;
        if (imageLoaded) {
            // A view that already has a parent is left as it is, with no show reported and no
            // countdown started.
            if (getParent() != null) {
                Logger.w("NativeSplashView", "不知道从哪里来的parent：" + this);
                return;
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            layoutParams.gravity = Gravity.CENTER;
            setLayoutParams(layoutParams);
            // Without a container, the view goes into the layout the manager keeps under the name
            // natSplash.
            if (adContainer != null) {
                adContainer.addADView(this, "natSplash");
            } else {
                AdManager.getManager().getAdLayout("natSplash").addView(this, new ViewGroup.LayoutParams(-1, -1));
            }

            if (this.adParam.getId() != -1) {
                adParam.onShowed();
            } else {
                AdParam.reportAdEvent(this.adParam.getStringParam("adAgentName"), AdParam.AdState.SELFSHOW, adParam.getCode());
            }
            skipTimer.start();
        }
    }

    /**
     * Used by the countdown to reach the skip label. It returns null before init has run.
     */
    public static TextView getSkipView(NativeSplashView object ) {
        return object.skipView;
    }

    /**
     * Lets callers outside the class run the same add-image-or-report-failure path as a finished
     * download.
     */
    public static void applyMainImage(NativeSplashView object,  RatioFrameLayout containerLayout, Bitmap bitmap) {
        object.addMainImage(containerLayout,bitmap);
    }

    /**
     * Returns the value just assigned. Setting true does not itself show the ad: showAd still has
     * to be called.
     */
    public static boolean setImageLoaded(NativeSplashView object, boolean isLoaded) {
        return object.imageLoaded = isLoaded;
    }

}
