/*
 * Builds a full-screen dimmed native-ad dialog whose layout is chosen by the ad parameters'
 * sub-style, and attaches it to a container once its media is in place. init inflates the layout,
 * fills in the title, description and button, puts the ad's media view or a big image (cached, or
 * downloaded later) into the ratio frame, adds the logo and source label, and registers the
 * clickable views with the ad data. showAd saves the container and parameters and sets
 * showPending, but it attaches the view only while mediaReady is true; when the image arrives
 * after that call, setMediaImage calls showAd again. In landscape a pre-draw listener resizes the
 * dialog to the measured media width. closeAd stops the button pulse and then hands over to the
 * base class.
 */
package ad.banner.manager.ui;

import ad.banner.ui.NativeAdData;
import ad.banner.ui.NativeAdView;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ads.nativead.NativeAd;
import ads.view.RatioFrameLayout;
import app.widget.RippleButton;
import ad.sdk.util.common.display.DensityUtil;
import picture.loader.cache.PictureLoader;
import ad.banner.common.util.tool.Logger2;
import ad.banner.common.util.tool.StatusBarUtil;
import ad.manager.core.AdContainer;
import ad.manager.core.AdParam;
import ad.banner.res.plaque.values.AdResourceId;
import ad.banner.res.plaque.values.AdResourceLayout;
import ad.banner.res.plaque.values.ResourceDrawable;

public class CameraHomeViewModel extends NativeAdView {
    /**
     * Layout resource picked in init from the sub-style.
     */
    private int layoutId;
    private ImageView closeView;
    /**
     * Holds ActivityInfo's landscape or portrait constant, set in init by comparing screen width
     * with height; read by setMediaBackground and by the landscape sizing pass.
     */
    private int orientation;
    /**
     * Copy of the parameters' sub-style, forced to 3 for values init does not know; below 9 the
     * frame follows the image's ratio, and 15 gets its own padding, margins, icon and entry
     * animation.
     */
    private int subStyle;
    private int screenHeight;
    private View contentView;
    private int screenWidth;
    private AdContainer adContainer;
    /**
     * Set by showAd even when media is not ready yet, so that setMediaImage can repeat the show
     * once the bitmap is placed.
     */
    private boolean showPending;
    /**
     * True once a media view or bitmap is placed in the frame, false after a load failure; showAd
     * does nothing while it is false.
     */
    private boolean mediaReady;
    /**
     * Counts landscape pre-draw passes. Starting at 0, the listener body runs on three passes
     * (counts 0, 1 and 2) and removes itself during the third.
     */
    private int preDrawCount;
    /**
     * Top margin for the content, read from the "y" parameter in showAd; only positive values are
     * applied.
     */
    private int topOffset;
    /**
     * Repeating button pulse, cancelled when the ad closes.
     */
    private AnimatorSet buttonAnimator;

    public CameraHomeViewModel(Context context, NativeAdData callback) {
        super(context, callback);
    }

    /**
     * Returns the "xdelay" parameter in milliseconds, used as the delay before the close button
     * appears. A negative value becomes 1000, so -1 gives one second. A value of 0 makes showAd
     * show the close button at once.
     */
    private int getDelay(AdParam adParam) {
        int xdelay = adParam.getIntParam("xdelay");
        if (xdelay < 0) {
            xdelay = 1000;
        }
        return xdelay;
    }

    /**
     * Center-cropped backdrop tagged "bgImage"; with a null bitmap it is a semi-transparent black
     * placeholder that a later download can fill.
     */
    private ImageView createBgImage(Context context, Bitmap bitmap) {
        ImageView bgImg = new ImageView(context);
        bgImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bgImg.setTag("bgImage");
        if (bitmap != null) {
            bgImg.setImageBitmap(bitmap);
        } else {
            bgImg.setBackgroundColor(Color.parseColor("#80000000"));
        }
        return bgImg;
    }

    /**
     * Static accessors like this one are how the listener objects in init and showAd reach the
     * instance's private fields.
     */
    public static ImageView getCloseView(CameraHomeViewModel p0) {
        return p0.closeView;
    }

    /**
     * Asks the shared PictureLoader to fetch the URL; the result arrives only through the
     * listener's success or failure callback.
     */
    private void loadImage(String imagUrl, PictureLoader.LoadListener callback) {
        PictureLoader.getDefault().downloadBitmap(mContext, imagUrl, callback);
    }

    /**
     * Places a loaded big image in the media frame, marks media ready and replays a pending show.
     * A null bitmap sets mediaReady to false, reports failure "-13" and adds nothing.
     */
    private void setMediaImage(final RatioFrameLayout mediaLayout, Bitmap callBackInfo) {
        if (callBackInfo == null) {
            Logger2.d("NewNativePlaqueView", "load img failed: bitmap is null");
            mediaReady = false;
            adParam.reportFailNoCode("-13", "");
            return;
        }

        ImageView img = new ImageView(mContext);
        img.setImageBitmap(callBackInfo);
        img.setId(AdResourceId.img_big);

        int width = callBackInfo.getWidth();
        int height = callBackInfo.getHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        // Small square images keep their own size
        if (width == height && (width < 150f || height < 150f)) {
            params.width = width;
            params.height = height;
        }


        // Below sub-style 9 the frame takes the image's aspect ratio, so 640x360 gives about 1.78;
        // sub-style 15 instead pads the image 2dp at the sides and 4dp top and bottom over its own
        // background drawable.
        if (this.subStyle < 9) {
            float ratio = width / (float) height;
            mediaLayout.setRatio(ratio);
        } else if (this.subStyle == 15) {
            int dp4 = DensityUtil.dp2px(mContext, 4f);
            int dp2 = DensityUtil.dp2px(mContext, 2f);
            img.setPadding(dp2, dp4, dp2, dp4);
            img.setBackgroundResource(ResourceDrawable.plaque_media_bg15);
        }

        Logger2.d("NewNativePlaqueView", "substyle=" + subStyle + " -- Ratio=" + mediaLayout.getRatio());


        // Except in sub-style 15, an RGB_565 mutable copy becomes the ad's big bitmap and feeds
        // the blurred backdrop; the backdrop is added before the image, so it lies underneath.
        if (this.subStyle != 15) {
            Bitmap copyBit = callBackInfo.copy(Bitmap.Config.RGB_565, true);
            nativeAdData.setBigBitmap(copyBit);
            setMediaBackground(mediaLayout, copyBit);
        }


        // The logo is added after the image so it draws on top of it.
        mediaLayout.addView(img, params);
        setGGLogo(mediaLayout);

        // The flag must be set before showAd runs, because showAd returns without attaching while
        // media is not ready.
        this.mediaReady = true;
        if (this.showPending) {
            showAd(adParam, adContainer);
        }
    }

    /**
     * Static entry point that the download callback in init uses to run setMediaImage on this
     * instance.
     */
    public static void applyMediaImage(CameraHomeViewModel p0, RatioFrameLayout param1, Bitmap param2) {
        p0.setMediaImage(param1, param2);
    }

    /**
     * Stores the given flag as mediaReady and returns that same value.
     */
    public static boolean setMediaReady(CameraHomeViewModel p0, boolean param1) {
        p0.mediaReady = param1;
        return param1;
    }

    /**
     * Read by the landscape pre-draw listener to decide when to remove itself.
     */
    public static int getPreDrawCount(CameraHomeViewModel p0) {
        return p0.preDrawCount;
    }

    /**
     * Puts a blurred copy of the image behind the media: a center-cropped backdrop plus a
     * full-size blur mask. Without a bitmap, the image URL is downloaded into a placeholder
     * instead. In landscape, and for portrait sub-styles 9 and up, the backdrop is always added.
     * Portrait sub-styles below 9 get it only for narrow or small images.
     */
    private void setMediaBackground(final RatioFrameLayout mediaLayout, Bitmap callBackInfo) {

        if (callBackInfo != null) {
            FrameLayout.LayoutParams params;
            ImageView mask;
            float width = (float) callBackInfo.getWidth();
            float height = (float) callBackInfo.getHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                if (this.subStyle < 9) {
                    float ratioPortrait = 1.25f;
                    // Portrait example: 800x600 has ratio 1.33, at least 1.25, and both sides are
                    // at least 150, so nothing is added and the frame keeps the image's ratio.
                    // 600x600 has ratio 1.0, so the frame is set to 1.25 and the blurred copy
                    // fills the extra width.
                    if (width / height < ratioPortrait || width < 150f || height < 150f) {
                        Logger2.d("NewNativePlaqueView", "screenOrientation is SCREEN_ORIENTATION_PORTRAIT, ratio=" + ratioPortrait);
                        mediaLayout.setRatio(ratioPortrait);
                        params = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        mediaLayout.addView(createBgImage(mContext, callBackInfo), params);
                        mask = new ImageView(mContext);
                        mask.setScaleType(ImageView.ScaleType.FIT_XY);
                        mask.setImageResource(ResourceDrawable.blur);
                        params = new FrameLayout.LayoutParams(-1, -1);
                        mediaLayout.addView(mask, params);
                    }
                } else {
                    params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    mediaLayout.addView(createBgImage(mContext, callBackInfo), params);
                    mask = new ImageView(mContext);
                    mask.setScaleType(ImageView.ScaleType.FIT_XY);
                    mask.setImageResource(ResourceDrawable.blur);
                    params = new FrameLayout.LayoutParams(-1, -1);
                    mediaLayout.addView(mask, params);
                }
            } else {
                params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                mediaLayout.addView(createBgImage(mContext, callBackInfo), params);
                mask = new ImageView(mContext);
                mask.setScaleType(ImageView.ScaleType.FIT_XY);
                mask.setImageResource(ResourceDrawable.blur);
                params = new FrameLayout.LayoutParams(-1, -1);
                mediaLayout.addView(mask, params);
            }
        } else {
            // With no bitmap, the placeholder and mask are added right away so the stacking order
            // is fixed; a successful download fills the placeholder later. An empty URL or a
            // failed load tints the frame itself.
            String iconUrl = getImageUrl();
            if (!TextUtils.isEmpty(iconUrl)) {
                final ImageView bgImg = createBgImage(mContext, null);
                mediaLayout.addView(bgImg, new FrameLayout.LayoutParams(-1, -1));
                ImageView mask = new ImageView(mContext);
                mask.setScaleType(ImageView.ScaleType.FIT_XY);
                mask.setImageResource(ResourceDrawable.blur);
                mediaLayout.addView(mask, new FrameLayout.LayoutParams(-1, -1));
                this.loadImage(iconUrl, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadFail(String url, String error) {
                        Logger2.d("NewNativePlaqueView", "load bgimg failed: " + error);
                        mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap callBackInfo) {
                        if (callBackInfo == null) {
                            Logger2.d("NewNativePlaqueView", "load bgimg failed: bitmap is null");
                            mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
                        } else {
                            Logger2.d("NewNativePlaqueView", "load bgimg Success");
                            // A downloaded backdrop is also stored as the ad's big bitmap.
                            nativeAdData.setBigBitmap(callBackInfo);
                            bgImg.setImageBitmap(callBackInfo);
                        }
                    }
                });
            } else {
                mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
            }
        }
        Logger2.d("NewNativePlaqueView", "setMediaBG end");
    }

    /**
     * Post-increment: the count before the increment is returned, and the field goes up by one.
     */
    public static int getAndIncrementPreDrawCount(CameraHomeViewModel p0) {
        return p0.preDrawCount++;
    }

    public static int getSubStyle(CameraHomeViewModel p0) {
        return p0.subStyle;
    }

    public static View getContentView(CameraHomeViewModel p0) {
        return p0.contentView;
    }

    /**
     * Sub-style 15 layout when a media view is shown: the frame moves 44dp further down, the top
     * section shrinks to its content with zero weight, and the bottom section takes the remaining
     * height. The casts require the frame to sit in a RelativeLayout and both sections in a
     * LinearLayout.
     */
    private void setDialog15TopLayoutParams(RatioFrameLayout mediaLayout) {
        RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) mediaLayout.getLayoutParams();
        l.topMargin += DensityUtil.dp2px(mContext, 44f);
        mediaLayout.setLayoutParams(l);
        RelativeLayout topLayout = (RelativeLayout) contentView.findViewById(AdResourceId.top_layout);
        LinearLayout.LayoutParams l1 = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        l1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        l1.weight = 0f;
        topLayout.setLayoutParams(l1);

        RelativeLayout bottomLayout = (RelativeLayout) contentView.findViewById(AdResourceId.bottom_layout);
        LinearLayout.LayoutParams l2 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
        l2.height = ViewGroup.LayoutParams.MATCH_PARENT;
        bottomLayout.setLayoutParams(l2);
    }


    /**
     * Adds a 30x15dp logo at the bottom right of the frame, using the ad's logo bitmap or a
     * bundled drawable. If the ad has a source name, a small label goes to the left of the logo.
     * Label margin 35dp minus the 30dp logo leaves a 5dp gap. Sub-style 15 moves the logo 2dp in
     * and 5dp up and the label to 37dp, which keeps the same 5dp gap.
     */
    private void setGGLogo(FrameLayout mediaLayout) {
        ImageView logo = new ImageView(mContext);
        if (nativeAdData.getLogoBitmap() != null) {
            logo.setImageBitmap(nativeAdData.getLogoBitmap());
        } else {
            logo.setImageResource(ResourceDrawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(
                DensityUtil.dp2px(mContext, 30f),
                DensityUtil.dp2px(mContext, 15f));
        layoutparams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        if (this.subStyle == 15) {
            layoutparams.bottomMargin = DensityUtil.dp2px(mContext, 5f);
            layoutparams.rightMargin = DensityUtil.dp2px(mContext, 2f);
        }

        logo.setId(AdResourceId.img_logo);
        mediaLayout.addView(logo, layoutparams);

        if (!TextUtils.isEmpty(nativeAdData.getAdSource())) {
            TextView tv_source = new TextView(mContext);
            tv_source.setId(AdResourceId.tv_source);
            tv_source.setBackgroundColor(Color.parseColor("#80000000"));
            tv_source.setText(nativeAdData.getAdSource());
            tv_source.setPadding(DensityUtil.dp2px(mContext, 5f), 0, DensityUtil.dp2px(mContext, 5f), 0);
            tv_source.setGravity(Gravity.CENTER);
            tv_source.setTextColor(Color.WHITE);
            tv_source.setTextSize(10f);
            tv_source.setText(nativeAdData.getAdSource());

            FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            logoLayoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            if (this.subStyle == 15) {
                logoLayoutParams.bottomMargin = DensityUtil.dp2px(mContext, 5f);
                logoLayoutParams.rightMargin = DensityUtil.dp2px(mContext, 37f);
            } else {
                logoLayoutParams.rightMargin = DensityUtil.dp2px(mContext, 35f);
            }

            mediaLayout.addView(tv_source, logoLayoutParams);
        }
    }

    /**
     * Builds the whole dialog in a fixed order: the layout is chosen from the sub-style and
     * inflated, orientation is detected, the clickable views are collected, sub-style 15 gets its
     * extras or the others get the button pulse, the media is placed, text and listeners are set,
     * landscape sizing is arranged, and finally the content is added and registered with the ad
     * data.
     */
    @Override
    public void init() {
        WindowManager windowService = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowService.getDefaultDisplay().getMetrics(metrics);
        this.subStyle = adParam.getSubStyle();
        // Sub-style pairs 9/10, 11/12 and 13/14 share a layout. The default branch writes "3" back
        // to the parameters and has no break, so it falls into case 3. For example, sub-style 20
        // ends with the style-3 layout and subStyle 3.
        switch (subStyle) {
            case 1:
                layoutId = AdResourceLayout.native_plaque_dialog1;
                break;
            case 2:
                layoutId = AdResourceLayout.native_plaque_dialog2;
                break;
            case 4:
                layoutId = AdResourceLayout.native_plaque_dialog4;
                break;
            case 5:
                layoutId = AdResourceLayout.native_plaque_dialog5;
                break;
            case 6:
                layoutId = AdResourceLayout.native_plaque_dialog6;
                break;
            case 7:
                layoutId = AdResourceLayout.native_plaque_dialog7;
                break;
            case 8:
                layoutId = AdResourceLayout.native_plaque_dialog8;
                break;
            case 9:
            case 10:
                layoutId = AdResourceLayout.native_plaque_dialog910;
                break;
            case 11:
            case 12:
                layoutId = AdResourceLayout.native_plaque_dialog1112;
                break;
            case 13:
            case 14:
                layoutId = AdResourceLayout.native_plaque_dialog1314;
                break;
            case 15:
                layoutId = AdResourceLayout.native_plaque_dialog15;
                break;
            default:
                // Unknown styles fall back to style 3
                adParam.putParam("subStyle", "3");
                this.subStyle = 3;
            case 3:
                layoutId = AdResourceLayout.native_plaque_dialog3;
                break;

        }
        // Dims the whole screen behind the dialog; the click listener set further down consumes
        // taps on this area.
        setBackgroundColor(Color.parseColor("#80000000"));
        final View dialogLayout;
        List<View> views = new ArrayList<>();
        contentView = LayoutInflater.from(mContext).inflate(layoutId, null);
        TextView titleText = (TextView) contentView.findViewById(AdResourceId.title_text);
        closeView = (ImageView) contentView.findViewById(AdResourceId.close_view);
        final RatioFrameLayout mediaLayout = (RatioFrameLayout) contentView.findViewById(AdResourceId.fl_mediaViewContainer);
        TextView diaText = (TextView) contentView.findViewById(AdResourceId.dialog_text);
        final TextView dialogBtn = (TextView) contentView.findViewById(AdResourceId.dialog_btn);
        final RippleButton dyDiaBtn = (RippleButton) contentView.findViewById(AdResourceId.dialog_dy_btn);

        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // Landscape only when width is strictly greater than height, so a square screen counts as
        // portrait. In landscape the frame matches its parent's height, and the pre-draw pass
        // below then fixes its width.
        if (screenWidth > screenHeight) {
            Logger2.d("NewNativePlaqueView", "\u6a2a\u5c4f");
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            ViewGroup.LayoutParams layoutParams = mediaLayout.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mediaLayout.setLayoutParams(layoutParams);
        } else {
            Logger2.d("NewNativePlaqueView", "\u7ad6\u5c4f");
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        mediaLayout.setScreenOrientation(this.orientation);

        View p_titleveiw = contentView.findViewById(AdResourceId.p_titleveiw);
        dialogLayout = contentView.findViewById(AdResourceId.dialog_layout);
        // The dialog body is always registered as clickable.
        views.add(dialogLayout);

        if (p_titleveiw != null) {
            // Sub-styles 10, 12 and 14 hide the title view and drop the dialog's top margin; for
            // the others the title view is registered as clickable.
            if (subStyle == 10 || subStyle == 12 || subStyle == 14) {
                p_titleveiw.setVisibility(View.GONE);
                RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) dialogLayout.getLayoutParams();
                l.topMargin = 0;
                dialogLayout.setLayoutParams(l);
            } else {
                views.add(p_titleveiw);
            }
        }
        // Sub-style 15 loads its icon when a URL is present, keeping the bitmap in the inherited
        // iconBitmap field, and colours the ripple button blue. A failed icon load changes
        // nothing.
        if (this.subStyle == 15) {
            String iconUrl = this.nativeAdData.getIconUrl();
            if (!TextUtils.isEmpty(iconUrl)) {
                final ImageView iconView = (ImageView) contentView.findViewById(AdResourceId.img_icon);
                iconView.setVisibility(View.VISIBLE);
                PictureLoader.getDefault().downloadBitmap(mContext, iconUrl, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadFail(String url, String error) {
                    }

                    @Override
                    public void onLoadSuccess(String url, final Bitmap callBackInfo) {
                        if (iconView != null) {
                            iconBitmap = callBackInfo;
                            iconView.setImageBitmap(callBackInfo);
                        }
                    }
                });

            }
            if (dyDiaBtn != null) {
                dyDiaBtn.setButtonColor(Color.parseColor("#0099FF"));
                dyDiaBtn.setRipplesColor(Color.parseColor("#800099FF"));
            }
        } else {
            // Other sub-styles pulse the dialog button from scale 1 to 0.8 and back, once per
            // second, without end; the set is kept so closeAd can cancel it.
            AnimatorSet set = new AnimatorSet();
            buttonAnimator = set;
            ObjectAnimator oaX = ObjectAnimator.ofFloat(dialogBtn, "scaleX", 1f, 0.8f, 1f);
            ObjectAnimator oaY = ObjectAnimator.ofFloat(dialogBtn, "scaleY", 1f, 0.8f, 1f);
            oaX.setRepeatCount(ValueAnimator.INFINITE);
            oaY.setRepeatCount(ValueAnimator.INFINITE);
            set.setDuration(1000);
            set.play(oaX).with(oaY);
            set.start();
        }

        String imageUrl = "";

        // An ad-supplied media view counts as ready at once and gets a fixed 1.6 ratio. It is
        // taken out of any earlier parent first, because a view with a parent cannot be added
        // again. The backdrop goes in before it so the media draws on top, and the view is
        // registered as clickable.
        View mediaView = this.nativeAdData.getMediaView();
        if (mediaView != null) {
            this.mediaReady = true;
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutparams.gravity = Gravity.CENTER;
            float ratio = 1.6f;
            mediaLayout.setRatio(ratio);
            Logger2.d("NewNativePlaqueView", "createView has mediaView, ratio=" + ratio);
            setMediaBackground(mediaLayout, this.nativeAdData.getBigBitmap());
            mediaLayout.addView(mediaView, layoutparams);
            setGGLogo(mediaLayout);
            if (this.subStyle == 15) {
                setDialog15TopLayoutParams(mediaLayout);
            }
            views.add(mediaView);
        } else {
            // Without a media view, a cached big bitmap is placed at once. Otherwise the image URL
            // is downloaded: a failure reports "-13", and a missing URL reports "-12". In both
            // failure cases mediaReady stays false, so showAd never attaches this dialog.
            imageUrl = getImageUrl();
            final Bitmap md5Bitmap = this.nativeAdData.getBigBitmap();
            if (md5Bitmap != null) {
                setMediaImage(mediaLayout, md5Bitmap);
            } else if (!TextUtils.isEmpty(imageUrl)) {
                this.loadImage(imageUrl, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadFail(String url, String error) {
                        Logger2.d("NewNativePlaqueView", "load img failed: " + error);
                        mediaReady = false;
                        adParam.reportFailure("-13", error, "", "");
                    }

                    @Override
                    public void onLoadSuccess(final String url, final Bitmap callBackInfo) {
                        Logger2.d("NewNativePlaqueView", "load img Success url:" + url);
                        nativeAdData.setBigBitmap(callBackInfo);
                        applyMediaImage(CameraHomeViewModel.this, mediaLayout, callBackInfo);
                    }
                });
            } else {
                this.mediaReady = false;
                adParam.reportFailure("-12", "image url is null", "", "");
            }
        }

        // The description defaults to empty, while the title and button text fall back to built-in
        // strings when the ad leaves them empty.
        String desc = "";
        if (!TextUtils.isEmpty(this.nativeAdData.getDesc())) {
            desc = this.nativeAdData.getDesc();
        }
        String title = "\u731c\u4f60\u559c\u6b22";
        if (!TextUtils.isEmpty(this.nativeAdData.getTitle())) {
            title = this.nativeAdData.getTitle();
        }
        String buttonText = "\u70b9\u51fb\u67e5\u770b";
        if (!TextUtils.isEmpty(this.nativeAdData.getButtonText())) {
            buttonText = this.nativeAdData.getButtonText();
        }

        if (titleText != null) {
            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
            }
        }

        // The title is never empty at this point, so this block always runs. Sub-styles 3 and 6
        // show the title, two spaces and the description; others show the description, or the
        // title when it is empty. The description view is used without a null check, so every
        // layout must contain it.
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
            if (subStyle == 3 || subStyle == 6) {
                desc = title + "  " + desc;
            } else {
                if (TextUtils.isEmpty(desc)) {
                    desc = title;
                }
            }
            diaText.setVisibility(View.VISIBLE);
            diaText.setText(desc);
        }

        // Only one button is registered: the plain dialog button if the layout has it, otherwise
        // the ripple button.
        if (dialogBtn != null) {
            views.add(dialogBtn);
            dialogBtn.setText(buttonText);
        } else {
            if (dyDiaBtn != null) {
                views.add(dyDiaBtn);
                dyDiaBtn.setText(buttonText);
            }
        }

        // Consumes taps on the dimmed area so they neither reach views underneath nor close the
        // dialog.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swallow clicks on the dimmed background
            }
        });

        // The close button stays hidden until showAd reveals it after the xdelay wait.
        closeView.setVisibility(INVISIBLE);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // Updates the button label as an app download moves along. Start, finish and error change
        // it only when the ad provided its own button text, and an error restores that text.
        // Progress always writes a fixed prefix plus the percentage, e.g. 42 gives the prefix
        // followed by "42%".
        this.nativeAdData.setDownloadListener(new NativeAd.NativeDownloadListener() {
            @Override
            public void onDownloadStart() {
                if (!TextUtils.isEmpty(nativeAdData.getButtonText())) {
                    if (dialogBtn != null) {
                        dialogBtn.setText("\u70b9\u51fb\u6253\u5f00");
                    } else {
                        if (dyDiaBtn != null) {
                            dyDiaBtn.setText("\u70b9\u51fb\u6253\u5f00");
                        }
                    }
                }
            }

            @Override
            public void onDownloadError(int errorCode, String msg) {
                if (!TextUtils.isEmpty(nativeAdData.getButtonText())) {
                    if (dialogBtn != null) {
                        dialogBtn.setText(nativeAdData.getButtonText());
                    } else {
                        if (dyDiaBtn != null) {
                            dyDiaBtn.setText(nativeAdData.getButtonText());
                        }
                    }
                }
            }

            @Override
            public void onDownloadFinished() {
                if (!TextUtils.isEmpty(nativeAdData.getButtonText())) {
                    if (dialogBtn != null) {
                        dialogBtn.setText("\u70b9\u51fb\u5b89\u88c5");
                    } else {
                        if (dyDiaBtn != null) {
                            dyDiaBtn.setText("\u70b9\u51fb\u5b89\u88c5");
                        }
                    }
                }
            }

            @Override
            public void onDownloadProgress(int percent) {
                if (dialogBtn != null) {
                    dialogBtn.setText("\u4e0b\u8f7d" + percent + "%");
                } else {
                    if (dyDiaBtn != null) {
                        dyDiaBtn.setText("\u4e0b\u8f7d" + percent + "%");
                    }
                }
            }
        });

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Landscape: fit the dialog width to the measured media width
        if (this.orientation == 0) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            Logger2.d("NewNativePlaqueView", "mediaLayout.getViewTreeObserver");
            preDrawCount = 0;
            if (this.subStyle == 2 || this.subStyle == 5) {
                View dialog2Layout = contentView.findViewById(AdResourceId.dialog_layout_2);
                if (dialog2Layout != null) {
                    ViewGroup.LayoutParams dialog2LayoutParams = dialog2Layout.getLayoutParams();
                    dialog2LayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialog2Layout.setLayoutParams(dialog2LayoutParams);
                }
            }

            // Sets the dialog width from the measured media width. w is the padding plus the frame
            // width, plus 20dp in sub-styles 9 and up. The minimum width is 90% of the content
            // height. Example: content height 1000 gives a minimum of 900; padding 20+20 and a
            // frame 600 wide give w=640, so the frame widens to 860, its ratio becomes 860 divided
            // by its height, and w becomes 900. Returning false skips each draw while the listener
            // is attached, so the intermediate sizes are never shown.
            mediaLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (getPreDrawCount(CameraHomeViewModel.this) > 1) {
                        mediaLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    ViewGroup.LayoutParams params = dialogLayout.getLayoutParams();
                    if (params != null) {
                        int paddingLeft = dialogLayout.getPaddingLeft();
                        int paddingRight = dialogLayout.getPaddingRight();
                        int w;
                        if (getSubStyle(CameraHomeViewModel.this) < 9) {
                            w = paddingLeft + paddingRight + mediaLayout.getWidth();
                        } else {
                            w = paddingLeft + paddingRight + mediaLayout.getWidth() + DensityUtil.dp2px(mContext, 10f) * 2;
                        }


                        int layoutMinWidth = getContentView(CameraHomeViewModel.this).getHeight() * 9 / 10;
                        ViewGroup.LayoutParams mediaLayoutParams = mediaLayout.getLayoutParams();

                        Logger2.d("NewNativePlaqueView", "mediaLayout.getWidth=" + w +
                                " -- getHeight=" + mediaLayout.getHeight() +
                                " -- ratio=" + mediaLayout.getRatio());
                        Logger2.d("NewNativePlaqueView", "w=" + w + " -- layoutMinWidth=" + layoutMinWidth);

                        if (w < layoutMinWidth) {
                            if (getSubStyle(CameraHomeViewModel.this) >= 9) {
                                mediaLayoutParams.width = layoutMinWidth - paddingLeft - paddingRight - DensityUtil.dp2px(mContext, 10f) * 2;
                            } else {
                                mediaLayoutParams.width = layoutMinWidth - paddingLeft - paddingRight;
                            }

                            Logger2.d("NewNativePlaqueView", "mediaLayout.width=" + mediaLayoutParams.width);
                            mediaLayout.setRatio(mediaLayoutParams.width / (float) mediaLayout.getHeight());
                            mediaLayout.setLayoutParams(mediaLayoutParams);
                            w = layoutMinWidth;
                        } else {
                            // If the frame's actual width-to-height ratio is more than 1 away from
                            // its configured ratio, the width becomes height times ratio and the
                            // ratio is cleared to 0. For example, 1600x500 with ratio 1.6 becomes
                            // 800 wide, and w becomes 840 with padding 20+20 below sub-style 9.
                            float ivRatio = mediaLayout.getWidth() / (float) mediaLayout.getHeight();
                            if (mediaLayout.getRatio() != 0f && (ivRatio > mediaLayout.getRatio() + 1 || ivRatio < mediaLayout.getRatio() - 1)) {
                                mediaLayoutParams.width = (int) (mediaLayout.getHeight() * mediaLayout.getRatio());
                                mediaLayout.setRatio(0);
                                mediaLayout.setLayoutParams(mediaLayoutParams);
                                if (getSubStyle(CameraHomeViewModel.this) < 9) {
                                    w = paddingLeft + paddingRight + mediaLayoutParams.width;
                                } else {
                                    w = paddingLeft + paddingRight + mediaLayoutParams.width + DensityUtil.dp2px(mContext, 10f) * 2;
                                }
                            }
                        }

                        params.width = w;
                        dialogLayout.setLayoutParams(params);
                    }
                    getAndIncrementPreDrawCount(CameraHomeViewModel.this);
                    return false;
                }
            });
        }

        // Sub-style 15 hangs the content just below the status bar; the others are centered in the
        // dimmed view.
        if (this.subStyle == 15) {
            params.topMargin = StatusBarUtil.getStatusBarHeight(mContext);
        } else {
            params.gravity = Gravity.CENTER;
        }


        // The content is added first, so its layout params exist before the ad data registers the
        // container and the collected clickable views.
        this.addView(contentView, params);
        this.nativeAdData.registerView((ViewGroup) contentView, views, contentView.getLayoutParams());

    }

    /**
     * Reports onOpenSuccess to the parameters and cancels the endless button pulse before the base
     * class closes the ad.
     */
    @Override
    public void closeAd() {
        if (adParam != null) {
            adParam.onOpenSuccess();
        }
        if (buttonAnimator != null) {
            buttonAnimator.cancel();
            buttonAnimator = null;
        }
        super.closeAd();
    }

    @Override
    public void showAd(AdParam param, AdContainer container) {
        this.adContainer = container;
        this.showPending = true;
        this.adParam = param;
        if (this.mediaReady) {
            if (this.getParent() != null) {
                Logger2.w("NewNativePlaqueView", "\u4e0d\u77e5\u9053\u4ece\u54ea\u91cc\u6765\u7684parent\uff1a" + this);
                return;
            }
            // A non-empty "y" must be an integer string, because Integer.parseInt throws on
            // anything else.
            if (!TextUtils.isEmpty(this.adParam.getStringParam("y"))) {
                topOffset = Integer.parseInt(this.adParam.getStringParam("y"));
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            // The inflated content is normally the only child; with a positive offset it is
            // centered horizontally and moved down by that many pixels instead of using its
            // earlier gravity.
            if (this.getChildCount() == 1 && topOffset > 0) {
                FrameLayout.LayoutParams childParams = (FrameLayout.LayoutParams) this.getChildAt(0).getLayoutParams();
                childParams.gravity = Gravity.CENTER_HORIZONTAL;
                childParams.topMargin = topOffset;
            }

            this.setLayoutParams(params);

            // With a null container nothing is attached, reported or revealed.
            if (container != null) {
                int delay = getDelay(param);
                if (delay > 0) {
                    // new Handler() binds to the calling thread's looper, so the close button is
                    // revealed on that thread after the xdelay wait.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getCloseView(CameraHomeViewModel.this).setVisibility(VISIBLE);
                        }
                    }, delay);
                } else {
                    closeView.setVisibility(VISIBLE);
                }
                // onShowed is reported just before the view is added to the container under the
                // "plaque" key.
                param.onShowed();
                container.addADView(this, "plaque");
                if (subStyle == 15) {
                    // Sub-style 15 slides the dialog up from one screen height below to its
                    // resting place over 500ms.
                    ObjectAnimator translateY = ObjectAnimator.ofFloat(contentView.findViewById(AdResourceId.dialog_layout), "translationY", screenHeight, 0);
                    translateY.setDuration(500);
                    translateY.start();
                }
            }
        }
    }

}
