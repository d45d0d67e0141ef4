/*
 * Builds a bottom-anchored native banner ad. init inflates the layout, fills in the title,
 * description and button text, and puts either the ad's own media view or a bitmap into the media
 * container over a blurred background layer. The bitmap may come with the ad data or be downloaded
 * through PictureLoader; in the second case showImage runs later, from the load callback. showAd
 * and showImage coordinate through the imageReady and showPending flags, so a show request made
 * before the image is ready is replayed once showImage finishes. closeAd cancels the looping
 * button animation and recycles the bitmap held in the bitmap field.
 */
package ad.banner.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import ads.nativead.NativeAd;
import sdk.ads.common.utils.display.DensityUtil;
import picture.loader.cache.PictureLoader;
import sdk.ads.common.utils.log.Logger2;
import ad.manager.core.AdContainer;
import ad.manager.core.AdParam;
import sdk.ads.res.core.values.AdResourceId;
import sdk.ads.res.core.values.AdResourceLayout;
import sdk.ads.res.core.values.ResourceDrawable;

public class NewYearBannerView extends NativeAdView {
    /**
     * Button that showAd wobbles; init assigns it, so showAd must not run before init.
     */
    private TextView actionButton;
    /**
     * Bitmap this view recycles on close: either the RGB_565 copy made in showImage or the
     * background bitmap stored by the loader callback.
     */
    private Bitmap bitmap;
    /**
     * True once a media view or bitmap is in the container; showAd does nothing visible while it
     * is false.
     */
    private boolean imageReady;
    /**
     * Set by showAd so that a later successful showImage replays the show with the saved adParam
     * and adListener.
     */
    private boolean showPending;
    private AdContainer adListener;
    /**
     * Banner height in dp, shared by all instances; it sets both the view height in showAd and the
     * media container width in init.
     */
    private static int bannerHeight = 100;
    private View dialogLayout;
    private AnimatorSet wobbleAnimator;

    public NewYearBannerView(final Context context, final NativeAdData adCallBack) {
        super(context, adCallBack);
    }

    /**
     * Background layer. With no bitmap it shows a translucent black fill until a loaded bitmap is
     * set on it later.
     */
    private ImageView createBgImageView(final Context context, final Bitmap bitmap) {
        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag("bgImage");
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setBackgroundColor(Color.parseColor("#80000000"));
        }
        return imageView;
    }

    /**
     * Places a downloaded or supplied bitmap in the media container. A null bitmap reports error
     * "-13" and leaves imageReady false, so showAd stays a no-op.
     */
    private void showImage(final FrameLayout frameLayout, final Bitmap bitmap) {
        if (bitmap == null) {
            Logger2.d("NewYearBannerView", "load img failed: bitmap is null");
            imageReady = false;
            adParam.reportError("-13", "");
            return;
        }
        final ImageView imageView = new ImageView(mContext);
        imageView.setImageBitmap(bitmap);
        imageView.setId(AdResourceId.img_big);
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        // Only small square bitmaps keep their pixel size. A 100x100 image stays 100x100 and
        // centered, while 100x200 or 200x200 fills the container.
        if (width == height && (width < 150.0f || height < 150.0f)) {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        // The RGB_565 copy is stored in the field and passed as the background, so
        // setMediaBackground takes its bitmap branch and draws the same picture, cropped, under
        // the blur.
        this.setMediaBackground(frameLayout, this.bitmap = bitmap.copy(Bitmap.Config.RGB_565, true));
        // Added after the background layers, so the sharp image sits above the blur.
        frameLayout.addView(imageView, layoutParams);
        this.setGGLogo(frameLayout);
        this.imageReady = true;
        // Replays a show request that arrived before the image was ready.
        if (this.showPending) {
            this.showAd(this.adParam, this.adListener);
        }
    }

    private void loadImage(final String url, final PictureLoader.LoadListener loadListener) {
        PictureLoader.getDefault().downloadBitmap(this.mContext, url, loadListener);
    }

    /**
     * Stacks the background layers, bottom to top: the center-cropped image, then the blur overlay
     * stretched with FIT_XY. Callers add the media and logo afterwards, so those end up on top.
     */
    private void setMediaBackground(final FrameLayout frameLayout, final Bitmap bitmap) {
        if (bitmap != null) {
            frameLayout.addView(this.createBgImageView(this.mContext, bitmap), new FrameLayout.LayoutParams(-1, -1));
            final ImageView imageView = new ImageView(this.mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(ResourceDrawable.blur);
            frameLayout.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        } else {
            final String imageUrl = this.getImageUrl();
            if (!TextUtils.isEmpty((CharSequence)imageUrl)) {
                final ImageView imageView2 = this.createBgImageView(this.mContext, null);
                frameLayout.addView(imageView2, new FrameLayout.LayoutParams(-1, -1));
                final ImageView imageView3 = new ImageView(this.mContext);
                imageView3.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView3.setImageResource(ResourceDrawable.blur);
                frameLayout.addView(imageView3, new FrameLayout.LayoutParams(-1, -1));
                this.loadImage(imageUrl, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadFail(final String s, final String str) {
                        Logger2.d("NewYearBannerView", "load bgimg failed: " + str);
                        frameLayout.setBackgroundColor(Color.parseColor("#80000000"));
                    }

                    @Override
                    public void onLoadSuccess(final String s, final Bitmap bitmap) {
                        if (bitmap == null) {
                            Logger2.d("NewYearBannerView", "load bgimg failed: bitmap is null");
                            frameLayout.setBackgroundColor(Color.parseColor("#80000000"));
                            return;
                        }
                        Logger2.d("NewYearBannerView", "load bgimg Success");
                        // Storing the bitmap in the field makes closeAd recycle it, and the
                        // placeholder then shows that stored bitmap.
                        NewYearBannerView.this.setBitmap(NewYearBannerView.this, bitmap);
                        imageView2.setImageBitmap(getBitmap(NewYearBannerView.this));
                    }
                });
            } else {
                frameLayout.setBackgroundColor(Color.parseColor("#80000000"));
            }
        }
        Logger2.d("NewYearBannerView", "setMediaBG end");
    }

    /**
     * Adds the ad logo in the bottom-right corner (gravity 85 is BOTTOM|RIGHT), falling back to a
     * bundled drawable when the ad has no logo bitmap.
     */
    private void setGGLogo(final FrameLayout frameLayout) {
        final ImageView imageView = new ImageView(this.mContext);
        if (this.nativeAdData.getLogoBitmap() != null) {
            imageView.setImageBitmap(this.nativeAdData.getLogoBitmap());
        } else {
            imageView.setImageResource(ResourceDrawable.bg_guanggao_vigame);
        }
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dpToPx(this.mContext, 30.0f), DensityUtil.dpToPx(this.mContext, 15.0f));
        layoutParams.gravity = 85;
        imageView.setId(AdResourceId.img_logo);
        frameLayout.addView(imageView, layoutParams);
        if (!TextUtils.isEmpty((CharSequence)this.nativeAdData.getAdSource())) {
            final TextView textView = new TextView(this.mContext);
            textView.setId(AdResourceId.tv_source);
            textView.setBackgroundColor(Color.parseColor("#80000000"));
            textView.setText((CharSequence)this.nativeAdData.getAdSource());
            textView.setPadding(DensityUtil.dpToPx(this.mContext, 5.0f), 0, DensityUtil.dpToPx(this.mContext, 5.0f), 0);
            textView.setGravity(17);
            textView.setTextColor(-1);
            textView.setTextSize(10.0f);
            textView.setText((CharSequence)this.nativeAdData.getAdSource());
            final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
            layoutParams2.gravity = 85;
            // The 35 dp right margin puts the source label just left of the 30 dp wide logo, with
            // a 5 dp gap.
            layoutParams2.rightMargin = DensityUtil.dpToPx(this.mContext, 35.0f);
            frameLayout.addView(textView, layoutParams2);
        }
    }

    @Override
    public void init() {
        super.init();
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ( (WindowManager) this.mContext.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        final List<View> list = (List<View>) new ArrayList();
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        // Gravity 80 anchors the inflated layout to the bottom of this view.
        layoutParams.gravity = 80;
        this.addView(LayoutInflater.from(this.mContext).inflate(AdResourceLayout.native_newyear_banner, null), layoutParams);
        // An empty listener still makes the root clickable, so taps on it are not passed to views
        // beneath.
        this.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            public void onClick(final View view) {
            }
        });

        dialogLayout = findViewById(AdResourceId.dialog_layout);
        actionButton = ((TextView) this.findViewById(AdResourceId.dialog_btn));
        final TextView textView = (TextView) this.findViewById(AdResourceId.dialog_title);
        final TextView textView2 = (TextView) this.findViewById(AdResourceId.dialog_text);
        final TextView textView3 = (TextView) this.findViewById(AdResourceId.dialog_btn);
        final FrameLayout frameLayout = (FrameLayout) this.findViewById(AdResourceId.fl_mediaViewContainer);
        final ImageView imageView = (ImageView) this.findViewById(AdResourceId.close_view);
        // Media container keeps a 16:9 ratio at the banner height
        final ViewGroup.LayoutParams layoutParams2 = frameLayout.getLayoutParams();
        // The width is derived from the height by integer math. If dpToPx returns 300, the width
        // is 300*16/9 = 4800/9 = 533 px.
        layoutParams2.width=DensityUtil.dpToPx(this.mContext, bannerHeight)*16/9;
        frameLayout.setLayoutParams(layoutParams2);


        // Views in this list are registered with the ad data at the end of init as its interactive
        // views.
        list.add(this.dialogLayout);
        final String s = TextUtils.isEmpty((CharSequence)this.nativeAdData.getDesc()) ? "" : this.nativeAdData.getDesc();
        if (!TextUtils.isEmpty((CharSequence)s)) {
            textView2.setText((CharSequence)s);
        } else {
            // INVISIBLE rather than GONE keeps the description's space in the layout.
            textView2.setVisibility(View.INVISIBLE);
        }
        final String s2 = this.nativeAdData.getButtonText();
        // A missing button text falls back to a fixed built-in label; the title below does the
        // same.
        textView3.setText(TextUtils.isEmpty((CharSequence)s2) ? "\u70b9\u51fb\u67e5\u770b" : s2);
        list.add(textView3);
        textView.setText(TextUtils.isEmpty((CharSequence)this.nativeAdData.getTitle()) ? "\u731c\u4f60\u559c\u6b22" : this.nativeAdData.getTitle());

        list.add(textView);
        imageView.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            public void onClick(final View view) {
                NewYearBannerView.this.closeAd();
            }
        });

        // Each download callback changes the button label only when the ad supplied its own button
        // text. Start and finish switch to fixed labels, and an error restores the ad's text.
        this.nativeAdData.setDownloadListener((NativeAd.NativeDownloadListener)new NativeAd.NativeDownloadListener() {
            @Override
            public void onDownloadFinished() {
                if (!TextUtils.isEmpty((CharSequence)NewYearBannerView.this.nativeAdData.getButtonText()) && textView3 != null) {
                    textView3.setText("\u70b9\u51fb\u5b89\u88c5");
                }
            }

            @Override
            public void onDownloadProgress(final int n) {
            }

            @Override
            public void onDownloadError(final int n, final String s) {
                if (!TextUtils.isEmpty((CharSequence)NewYearBannerView.this.nativeAdData.getButtonText()) && textView3 != null) {
                    textView3.setText((CharSequence)NewYearBannerView.this.nativeAdData.getButtonText());
                }
            }

            @Override
            public void onDownloadStart() {
                if (!TextUtils.isEmpty((CharSequence)NewYearBannerView.this.nativeAdData.getButtonText()) && textView3 != null) {
                    textView3.setText("\u70b9\u51fb\u6253\u5f00");
                }
            }
        });
        // An ad with its own media view counts as ready at once, with no download.
        final View mediaView = this.nativeAdData.getMediaView();
        if (mediaView != null) {
            this.imageReady = true;
            // A view can have only one parent, so it is detached before being added to the
            // container.
            if (mediaView.getParent() != null) {
                ((ViewGroup)mediaView.getParent()).removeView(mediaView);
            }
            final FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-1, -1);
            layoutParams3.gravity = 17;
            this.setMediaBackground(frameLayout, this.nativeAdData.getBigBitmap());
            frameLayout.addView(mediaView, layoutParams3);
            this.setGGLogo(frameLayout);
            list.add(mediaView);
        } else {
            final String imageUrl = this.getImageUrl();
            // A preloaded bitmap is shown synchronously. Otherwise the URL is downloaded, and a
            // missing URL reports "-12" and leaves imageReady false.
            if (this.nativeAdData.getBigBitmap() != null) {
                this.showImage(frameLayout, this.nativeAdData.getBigBitmap());
            } else if (!TextUtils.isEmpty((CharSequence)imageUrl)) {
                this.loadImage(imageUrl, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadFail(final String s, final String str) {
                        Logger2.d("NewYearBannerView", "load img failed: " + str);
                        imageReady = false;
                        NewYearBannerView.this.adParam.reportFailure("-13", str, "", "");
                    }

                    @Override
                    public void onLoadSuccess(final String s, final Bitmap bitmap) {
                        Logger2.d("NewYearBannerView", "load img Success url:" + s);
                        // The bitmap is cached on the ad data before showImage runs. A null bitmap
                        // here reaches showImage's null check and reports "-13".
                        NewYearBannerView.this.nativeAdData.setBigBitmap(bitmap);
                        NewYearBannerView.this.onImageLoaded(NewYearBannerView.this, frameLayout, bitmap);
                    }
                });
            } else {
                this.imageReady = false;
                this.adParam.reportFailure("-12", "image url is null", "", "");
            }
        }
        final View viewById = this.findViewById(AdResourceId.re_layout);
        // Registration uses re_layout as the container for the collected views, passing its
        // current layout params.
        this.nativeAdData.registerView((ViewGroup)viewById, (List)list, viewById.getLayoutParams());
    }

    @Override
    public void closeAd() {
        super.closeAd();
        if (this.wobbleAnimator != null) {
            this.wobbleAnimator.cancel();
            this.wobbleAnimator = null;
        }
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
    }

    @Override
    public void showAd(final AdParam adParam, final AdContainer adListener) {
        this.adListener = adListener;
        this.showPending = true;
        this.adParam = adParam;
        if (imageReady) {
            final FrameLayout.LayoutParams layoutParams;
            // A view already attached somewhere is only logged, and the show stops without
            // callbacks.
            if (getParent() != null) {
                Logger2.w("NewYearBannerView","\u4e0d\u77e5\u9053\u4ece\u54ea\u91cc\u6765\u7684parent\uff1a" + this);
                return;
            }
            // Fixes the view at bannerHeight dp tall at the bottom of the parent, matching the
            // 16:9 media width set in init.
            layoutParams = new FrameLayout.LayoutParams(-1, DensityUtil.dpToPx(mContext, bannerHeight));
            layoutParams.gravity = Gravity.BOTTOM;
            setLayoutParams(layoutParams);
            // Without a container, nothing is added and no show callbacks fire.
            if (adListener != null) {
                adParam.onShowed();
                adParam.onOpenSuccess();
                adListener.addADView(this, "banner");
                // Keep wobbling the action button
                final AnimatorSet animatorSet = this.wobbleAnimator = new AnimatorSet();
                // The keyframes 0, 15, 0, -15 repeat three times and end at 0. With the 1000 ms
                // duration that gives three full swings per second, and a repeat count of -1 loops
                // forever until closeAd cancels it.
                final ObjectAnimator rotation = ObjectAnimator.ofFloat(actionButton,"rotation",0F, 15F,0F, -15F,0F, 15F,0F, -15F,0F, 15F,0F, -15F,0F);
                rotation.setRepeatCount(-1);
                animatorSet.setDuration(1000L);
                animatorSet.play(rotation);
                animatorSet.start();

            }
        }
    }

    /**
     * Static accessors used by the anonymous loader callbacks to read and write private state.
     */
    public static Bitmap getBitmap(NewYearBannerView newYearBannerView) {
        return newYearBannerView.bitmap;
    }

    public static Bitmap setBitmap(NewYearBannerView newYearBannerView, Bitmap bitmap) {
        newYearBannerView.bitmap = bitmap;
        return bitmap;
    }

    public static void onImageLoaded(NewYearBannerView newYearBannerView, FrameLayout frameLayout, Bitmap bitmap) {
        newYearBannerView.showImage(frameLayout, bitmap);
    }

    /**
     * Sets imageReady and returns the same value.
     */
    public static boolean setImageReady(NewYearBannerView newYearBannerView, boolean b) {
        newYearBannerView.imageReady = b;
        return b;
    }
}
