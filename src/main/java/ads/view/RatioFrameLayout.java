/*
 * RatioFrameLayout is a FrameLayout that works out one measured side from the other using a ratio
 * and an orientation. The nested PlaqueAdView builds a dialog-style ad from NativeAdData. init
 * inflates a layout chosen by sub-style and fills the media container from a ready media view, a
 * cached bitmap or a downloaded image. It then fills the text, button and title and registers the
 * clickable views. showAd records the request but only attaches the view once imageLoaded is true,
 * and a late image load calls showAd again through the shared showRequested, callback and adParam
 * fields. closeAd stops the button animation and recycles the owned background bitmap.
 */
package ads.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ads.nativead.NativeAdInfo;

import ad.banner.ui.NativeAdData;
import ad.banner.ui.NativeAdView;
import ad.manager.core.AdParam;
import ad.manager.core.AdContainer;
import ad.sdk.res.base.values.AdResourceId;
import ad.sdk.res.base.values.ResourceStyleable;
import ad.sdk.res.base.values.ResourceLayout;
import ad.sdk.res.base.values.ResourceDrawable;
import ad.sdk.util.common.display.DensityUtil;
import ad.mediation.base.common.util.Logger2;
import picture.loader.cache.PictureLoader;

public class RatioFrameLayout extends FrameLayout {

    /**
     * Width-to-height ratio used by onMeasure; 0 turns the adjustment off in both orientations.
     */
    public float ratio = 0;
    /**
     * 0 derives width from height, 1 derives height from width, and any other value (such as the
     * -1 left by the one-argument constructor) leaves both specs as given.
     */
    public int orientation = -1;

    public RatioFrameLayout(Context context) {
        super(context);
    }

    /**
     * The three-argument constructor runs first, then the attributes are read; a missing
     * orientation attribute gives 0 (width from height), not the -1 default of the one-argument
     * constructor.
     */
    public RatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                ResourceStyleable.RatioFrameLayout);
        ratio = typedArray.getFloat(ResourceStyleable.RatioFrameLayout_frameratio, 0);
        orientation = typedArray.getInt(ResourceStyleable.RatioFrameLayout_orientation, 0);
        typedArray.recycle();
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getRatio() {
        return ratio;
    }

    /**
     * Only the size part of the incoming spec is read, and the derived side is forced to EXACTLY.
     * Example: orientation 1, ratio 1.6 and width 800 give height 500. Orientation 0, ratio 1.6
     * and height 500 give width 800. The cast truncates fractions, so width 801 gives height 500.
     */
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (orientation == 0) {
            int heightSize = MeasureSpec.getSize(heightSpec);
            if (ratio != 0) {
                int width = (int) (heightSize * ratio);
                widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
        } else if (orientation == 1) {
            int widthSize = MeasureSpec.getSize(widthSpec);
            if (ratio != 0) {
                int height = (int) (widthSize / ratio);
                heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Does not request a layout itself; the new value applies at the next measure pass.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * Takes the same values as orientation: 0 derives width from height, 1 derives height from
     * width.
     */
    public void setScreenOrientation(int screenOrientation) {
        this.orientation = screenOrientation;
    }

    /**
     * Ad view whose content is ready for showAd only once imageLoaded is true, either right away
     * in init or after an asynchronous image download.
     */
    public static class PlaqueAdView extends NativeAdView {

        private int layoutId;
        /**
         * Container from the latest showAd call, kept so addMediaImage can show the ad when the
         * image arrives after the request.
         */
        private AdContainer callback;
        /**
         * Sub-style read in init; it is 16 or 17 afterwards, and formatTitle checks it.
         */
        private int style;
        private View dialogLayout;
        private ImageView closeView;
        /**
         * Gate for showAd; it is set true in init when a media view exists or in addMediaImage,
         * and false on any image failure.
         */
        private boolean imageLoaded;
        /**
         * Set by showAd so a later successful image load knows to call showAd again.
         */
        private boolean showRequested;
        /**
         * Background bitmap held by this view and recycled in closeAd; it is either a copy of the
         * media bitmap or a downloaded background.
         */
        private Bitmap bgBitmap;
        /**
         * Kept so closeAd can cancel the otherwise endlessly repeating button pulse.
         */
        private AnimatorSet btnAnimator;

        public PlaqueAdView(Context context, NativeAdData adData) {
            super(context, adData);
        }

        /**
         * A negative xdelay falls back to 1000 ms, so -1 gives 1000. A delay of 0 makes showAd
         * reveal the close button at once.
         */
        private int getDelayShowTime(AdParam invokeParam) {
            int delay = invokeParam.getIntParam("xdelay");
            return (delay < 0) ? 1000 : delay;
        }

        /**
         * Static setter used from the anonymous load listener; it returns the bitmap it stored.
         */
        public static Bitmap setBgBitmap(PlaqueAdView plaqueAdView, Bitmap bitmap) {
            plaqueAdView.bgBitmap = bitmap;
            return (bitmap);
        }

        /**
         * A null bitmap gives a half-transparent black placeholder, which the background download
         * later replaces with its image.
         */
        private ImageView createBgImage(Context context, Bitmap resource) {
            ImageView bgImage = new ImageView(context);
            bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bgImage.setTag("bgImage");
            if (resource != null) {
                bgImage.setImageBitmap(resource);
            } else {
                bgImage.setBackgroundColor(Color.parseColor("#80000000"));
            }
            return bgImage;
        }

        public static ImageView getCloseView(PlaqueAdView plaqueAdView) {
            return plaqueAdView.closeView;
        }

        /**
         * Splits the text onto two lines only for style 16 and exactly four characters: "点击查看"
         * becomes "点击\n查看". Any other length, style 17, or empty text is returned unchanged.
         */
        private String formatTitle(String buttonText) {
            String result = "";
            if (!TextUtils.isEmpty(buttonText) && (buttonText.length() == 4) && style == 16) {
                result = buttonText.substring(0, 2) + "\n" + buttonText.substring(2);
            } else {
                result = buttonText;
            }
            return result;
        }

        public static String formatTitleOf(PlaqueAdView plaqueAdView, String buttonText) {
            return plaqueAdView.formatTitle(buttonText);
        }

        /**
         * The listener receives onLoadSuccess or onLoadFail from the shared default loader; both
         * listeners in this class treat a null bitmap as a failure.
         */
        private void loadImage(String url, PictureLoader.LoadListener listener) {
            PictureLoader.getDefault().downloadBitmap(mContext, url, listener);
        }

        public static void addMediaView(PlaqueAdView plaqueAdView, RatioFrameLayout parent,
                                        Bitmap bitmap) {
            plaqueAdView.addMediaImage(parent, bitmap);
        }

        /**
         * A null bitmap reports error -13 and adds no views. Otherwise the background and blur are
         * added before the media image and logo, so FrameLayout draws them beneath.
         */
        private void addMediaImage(RatioFrameLayout parent, Bitmap bitmap) {
            if (bitmap == null) {
                Logger2.debug("NewYearPlaqueView", "load img failed: bitmap is null");
                imageLoaded = false;
                adParam.reportError("-13", "");
                return;
            }
            final ImageView mediaView = new ImageView(mContext);
            mediaView.setImageBitmap(bitmap);
            mediaView.setId(AdResourceId.img_big);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams2.gravity = Gravity.CENTER;
            // A mutable RGB_565 copy separates the background from the ad's own bitmap, so
            // recycling it in closeAd leaves nativeAdData's bitmap intact.
            bgBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            addBackground(parent, bgBitmap);
            parent.addView(mediaView, layoutParams2);
            setGGLogo(parent);
            imageLoaded = true;
            // Covers showAd having been called before the image was ready, reusing the adParam and
            // callback it stored.
            if (showRequested) {
                showAd(adParam, callback);
            }
        }

        public static boolean setImageLoaded(PlaqueAdView plaqueAdView, boolean loaded) {
            plaqueAdView.imageLoaded = loaded;
            return (loaded);
        }

        public static View getDialogLayout(PlaqueAdView plaqueAdView) {
            return plaqueAdView.dialogLayout;
        }

        /**
         * A given bitmap is drawn center-cropped under a blur overlay. Without one, the image URL
         * is loaded into a placeholder with the same overlay. With no URL, or when the load fails,
         * the container just gets a half-transparent black background.
         */
        private void addBackground(RatioFrameLayout parent, Bitmap bitmapRes) {
            if (bitmapRes != null) {
                ImageView bgImage = createBgImage(mContext, bitmapRes);
                final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                parent.addView(bgImage, layoutParams);

                ImageView blurImage = new ImageView(mContext);
                blurImage.setScaleType(ImageView.ScaleType.FIT_XY);
                blurImage.setImageResource(ResourceDrawable.blur);
                parent.addView(blurImage, new FrameLayout.LayoutParams(-1, -1));

            } else {
                String bgImg = getImageUrl();
                if (!TextUtils.isEmpty(bgImg)) {
                    ImageView bgImage = createBgImage(mContext, null);
                    final FrameLayout.LayoutParams layoutParams =
                            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT);
                    parent.addView(bgImage, layoutParams);

                    //毛玻璃
                    ImageView blurImage = new ImageView(mContext);
                    blurImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    blurImage.setImageResource(ResourceDrawable.blur);
                    parent.addView(blurImage, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));

                    loadImage(bgImg, new PictureLoader.LoadListener() {
                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            if (bitmap == null) {
                                Logger2.debug("NewYearPlaqueView",
                                        "load bgimg failed: bitmap is null");
                                parent.setBackgroundColor(Color.parseColor("#80000000"));
                            } else {
                                Logger2.debug("NewYearPlaqueView", "load bgimg Success");
                                // Storing the downloaded bitmap in bgBitmap puts it under
                                // closeAd's recycling.
                                setBgBitmap(PlaqueAdView.this, bitmap);
                                bgImage.setImageBitmap(bitmap);
                            }
                        }

                        @Override
                        public void onLoadFail(String url, String msg) {
                            Logger2.debug("NewYearPlaqueView", "load bgimg failed: " + msg);
                            parent.setBackgroundColor(Color.parseColor("#80000000"));
                        }
                    });
                } else {
                    parent.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }
            Logger2.debug("NewYearPlaqueView", "setMediaBG end");
        }

        /**
         * The logo is 30x15 dp in the bottom-right corner. The optional source label shares that
         * corner with a 35 dp right margin, so it sits just left of the logo with a 5 dp gap.
         */
        private void setGGLogo(FrameLayout parent) {
            ImageView logoView = new ImageView(mContext);
            if (nativeAdData.getLogoBitmap() != null) {
                logoView.setImageBitmap(nativeAdData.getLogoBitmap());
            } else {
                logoView.setImageResource(ResourceDrawable.bg_guanggao_vigame);
            }

            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    DensityUtil.dp2px(mContext, 30), DensityUtil.dp2px(mContext, 15));
            layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            logoView.setId(AdResourceId.img_logo);
            parent.addView(logoView, layoutParams);

            if (!TextUtils.isEmpty(nativeAdData.getAdSource())) {
                TextView tv = new TextView(mContext);
                tv.setId(AdResourceId.tv_source);
                tv.setBackgroundColor(Color.parseColor("#80000000"));
                tv.setText(nativeAdData.getAdSource());
                tv.setPadding(DensityUtil.dp2px(mContext, 5), 0, DensityUtil.dp2px(mContext, 5), 0);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.WHITE);
                tv.setTextSize(10);
                tv.setText(nativeAdData.getAdSource());
                FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                layoutParams1.rightMargin = DensityUtil.dp2px(mContext, 35);
                parent.addView(tv, layoutParams1);
            }
        }

        /**
         * The window metrics read first are not used further below.
         */
        @Override
        public void init() {
            WindowManager windowManager =
                    (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            style = adParam.getSubStyle();
            int id;
            // Any sub-style other than 16 or 17 falls back to 16, and the value is written back
            // into adParam so later readers see the same style.
            if (style == 16) {
                id = ResourceLayout.native_plaque_dialog16;
            } else if (style == 17) {
                id = ResourceLayout.native_plaque_dialog17;
            } else {
                style = 16;
                adParam.putParam("subStyle",  "16");
                id = ResourceLayout.native_plaque_dialog16;
            }
            layoutId = id;
            setBackgroundColor(Color.parseColor("#80000000"));
            List<View> mClickView = new ArrayList<>();
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            // The layout is inflated with no root, so these params (full width, wrapped height,
            // centered) decide its placement.
            addView(LayoutInflater.from(mContext).inflate(id, null), params);

            dialogLayout = findViewById(AdResourceId.dialog_layout);
            TextView title = findViewById(AdResourceId.title_text);
            closeView = findViewById(AdResourceId.close_view);
            RatioFrameLayout fl_mediaViewContainer =
                    findViewById(AdResourceId.fl_mediaViewContainer);
            TextView dialog_text = findViewById(AdResourceId.dialog_text);
            final TextView dialog_btn = findViewById(AdResourceId.dialog_btn);

            // Collects every view that should react to ad clicks; the list is handed to
            // registerView at the end of init.
            mClickView.add(dialogLayout);//添加点击视图

            // A ready media view makes the ad showable at once. It is detached from any old parent
            // first, because a view with a parent cannot be added to another one.
            View mediaView = nativeAdData.getMediaView();
            if (mediaView != null) {
                imageLoaded = true;
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView
                            .getParent()).removeView(mediaView);
                }
                final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                // The container applies this ratio according to the orientation it got from its
                // layout attributes.
                float ratio = 1.6f;         //图片宽高比
                fl_mediaViewContainer.setRatio(ratio);
                Logger2.debug("NewYearPlaqueView",
                        "createView has mediaView, ratio=" + ratio);
                addBackground(fl_mediaViewContainer, nativeAdData.getBigBitmap());

                fl_mediaViewContainer.addView(mediaView, layoutParams);
                setGGLogo(fl_mediaViewContainer);
                mClickView.add(mediaView);
            } else {
                // Without a media view, a cached big bitmap is used at once. Otherwise the image
                // URL is downloaded, and with neither the failure -12 is reported and the ad stays
                // unshowable.
                String bigImg = getImageUrl();
                final Bitmap bitmap = nativeAdData.getBigBitmap();
                if (bitmap != null) {
                    addMediaImage(fl_mediaViewContainer, bitmap);
                } else if (!TextUtils.isEmpty(bigImg)) {
                    loadImage(bigImg, new PictureLoader.LoadListener() {
                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            Logger2.debug("NewYearPlaqueView",
                                    "load img Success url:" + url);
                            // Storing the downloaded bitmap back in the ad data makes it available
                            // as the cached big bitmap.
                            nativeAdData.setBigBitmap(bitmap);
                            addMediaView(PlaqueAdView.this, fl_mediaViewContainer, bitmap);
                        }

                        @Override
                        public void onLoadFail(String url, String msg) {
                            Logger2.debug("NewYearPlaqueView",
                                    "load img failed: " + msg);
                            // Leaving imageLoaded false keeps showAd from attaching the view after
                            // this failure.
                            imageLoaded = false;
                            adParam.reportFailure("-13", msg, "", "");
                        }
                    });
                } else {
                    imageLoaded = false;
                    adParam.reportFailure("-12", "image url is null", "", "");
                }
            }

            String desc = "";
            if (!TextUtils.isEmpty(nativeAdData.getDesc())) {
                desc = nativeAdData.getDesc();
            }
            if (!TextUtils.isEmpty(desc)) {
                dialog_text.setText(desc);
            } else {
                // INVISIBLE keeps the text's space in the layout, so the dialog keeps its height.
                dialog_text.setVisibility(View.INVISIBLE);
            }

            String buttonText = nativeAdData.getButtonText();
            if (TextUtils.isEmpty(buttonText)) {
                buttonText = "点击查看";
            }
            String btnName = formatTitle(buttonText);
            dialog_btn.setText(btnName);
            mClickView.add(dialog_btn);

            // The title view may be absent from the chosen layout, so it is filled and made
            // clickable only when found.
            if (title != null) {
                String tt = "猜你喜欢";
                if (!TextUtils.isEmpty(nativeAdData.getTitle())) {
                    tt = nativeAdData.getTitle();
                }
                title.setText(tt);
                mClickView.add(title);
            }
            // Hidden until showAd reveals it after the configured delay.
            closeView.setVisibility(View.INVISIBLE);
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeAd();
                }
            });

            // The button text follows the download state only when the ad supplied its own button
            // text. A start shows "点击打开", a finish shows "点击安装", and an error restores the
            // original text. Progress is ignored.
            nativeAdData.setDownloadListener(new NativeAdInfo.NativeDownloadListener() {

                @Override
                public void onDownloadStart() {
                    if (!TextUtils.isEmpty(nativeAdData.getButtonText())) {
                        if (dialog_btn != null)
                            dialog_btn.setText(formatTitleOf(PlaqueAdView.this, "点击打开"));
                    }
                }

                @Override
                public void onDownloadProgress(int progress) {
                }

                @Override
                public void onDownloadFinished() {
                    if (!TextUtils.isEmpty(nativeAdData.getButtonText())) {
                        if (dialog_btn != null)
                            dialog_btn.setText(formatTitleOf(PlaqueAdView.this, "点击安装"));
                    }
                }

                @Override
                public void onDownloadError(int errorcode, String msg) {
                    if (!TextUtils.isEmpty(nativeAdData.getButtonText())) {
                        if (dialog_btn != null)
                            dialog_btn.setText(formatTitleOf(PlaqueAdView.this, nativeAdData.getButtonText()));
                    }
                }
            });

            // Stretch the inner content to the dialog's size until it fills the dialog
            dialogLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            // Resizes the content while it is smaller than the dialog, and removes
                            // itself once the content fills the dialog or already has its size.
                            ViewGroup.LayoutParams layoutParams =
                                    getDialogLayout(PlaqueAdView.this).findViewById(AdResourceId.constraintLayout).getLayoutParams();
                            int width = getDialogLayout(PlaqueAdView.this).getWidth();
                            int height = getDialogLayout(PlaqueAdView.this).getHeight();

                            final View contentView =
                                    getDialogLayout(PlaqueAdView.this).findViewById(AdResourceId.constraintLayout);
                            int w = contentView.getWidth();
                            int h = contentView.getHeight();
                            ViewGroup.LayoutParams layoutParams1 = dialog_text.getLayoutParams();
                            // Example: a 600x400 dialog holding 580x380 content with other params
                            // gets its params set to 600x400. On the next pass the params already
                            // match, so the listener removes itself.
                            if ((w < width || h < height)
                                    && (layoutParams.width != width || layoutParams.height != height)) {
                                layoutParams.width = width;
                                layoutParams.height = height;
                                contentView.setLayoutParams(layoutParams);
                            } else {
                                getDialogLayout(PlaqueAdView.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }

                    });

            // Binds the ad data to the dialog so the collected views handle clicks.
            nativeAdData.registerView((ViewGroup) dialogLayout,
                    mClickView,
                    dialogLayout.getLayoutParams());
        }

        /**
         * Notifies adParam before teardown. The bitmap is recycled last and nulled, and the
         * isRecycled check means a repeated close does not recycle it twice.
         */
        @Override
        public void closeAd() {
            if (adParam != null) {
                adParam.onClose();
            }
            if (btnAnimator != null) {
                btnAnimator.cancel();
                btnAnimator = null;
            }
            super.closeAd();
            if (bgBitmap != null && !bgBitmap.isRecycled()) {
                bgBitmap.recycle();
                bgBitmap = null;
            }
        }

        /**
         * Always records the request and container. When the image is not yet loaded it returns
         * without showing, and addMediaImage calls it again later.
         */
        @Override
        public void showAd(AdParam param, AdContainer adcontainer) {
            callback = adcontainer;
            showRequested = true;
            adParam = param;
            if (imageLoaded) {
                // A view already attached elsewhere is not added a second time; the call only logs
                // a warning and returns.
                if (getParent() != null) {
                    Logger2.warn("NewYearPlaqueView",
                            "不知道从哪里来的parent：" + this);
                    return;
                }
                if (!TextUtils.isEmpty(adParam.getStringParam("y"))) {
                    Integer.parseInt(adParam.getStringParam("y"));
                }
                final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                setLayoutParams(layoutParams);

                // An empty click listener makes the full-screen overlay take taps, so they do not
                // reach views underneath.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //什么都不做
                    }
                });

                // Without a container nothing is shown and onShowed is not reported.
                if (adcontainer != null) {
                    param.onShowed();
                    adcontainer.addADView(this, "plaque");
                    int delay = getDelayShowTime(param);
                    if (delay > 0) {
                        // The Handler binds to the calling thread's looper, so this must run on a
                        // looper thread such as the main thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getCloseView(PlaqueAdView.this).setVisibility(View.VISIBLE);
                            }
                        }, delay);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                    }
                    View btn_layout = dialogLayout.findViewById(AdResourceId.btn_layout);
                    AnimatorSet animatorSet = new AnimatorSet();
                    btnAnimator = animatorSet;
                    // The button pulses down to 80% size and back once per 1000 ms, repeating
                    // until the ad is closed.
                    ObjectAnimator animatorX = ObjectAnimator.ofFloat(btn_layout, "scaleX", 1.0f, 0.8f, 1.0f);
                    ObjectAnimator animatorY = ObjectAnimator.ofFloat(btn_layout, "scaleY", 1.0f, 0.8f, 1.0f);
                    animatorX.setRepeatCount(ValueAnimator.INFINITE);
                    animatorY.setRepeatCount(ValueAnimator.INFINITE);
                    // The set's duration applies to both child animators, so each
                    // shrink-and-return cycle lasts 1000 ms.
                    animatorSet.setDuration(1000);
                    animatorSet.play(animatorX).with(animatorY);
                    animatorSet.start();
                }
            }
        }
    }
}
