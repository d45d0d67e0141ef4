/*
 * Shows one native banner ad and manages its lifetime. `init` inflates the layout and caches its
 * child views. `initData` reads the inherited `nativeAdData` and uses the sub-style to set height,
 * texts and the call-to-action button. It then sizes the media area (a video view, a big image, or
 * an icon loaded later), registers the clickable views, starts a pulsing animation, and stretches
 * the background image once layout is known. `showAd` and `openAD` run `initData`, wire the close
 * icon and add the view to the container; `closeAd` stops the animation and frees the bitmap copy.
 */
package ad.banner.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager2;
import ad.manager.core.AdParam;
import app.core.status.CoreManager;
import mix.sdk.common.utils.display.DensityUtil;
import picture.loader.cache.PictureLoader;
import ad.sdk.util.common.screen.AdSizeProvider;
import mix.sdk.common.utils.tools.Logger2;
import mix.sdk.res.core.R;

/**
 * 聚合banner
 */

public class MixNativeBannerView extends NativeAdView {

    /**
     * Mutable RGB_565 copy shown in `bigImage`. This view owns it, and `closeAd` recycles it.
     */
    private Bitmap bigBitmap;

    private TextView titleView;
    private TextView descView;
    private TextView actionButton;
    private TextView secondaryButton;
    private TextView sourceView;
    private ImageView logoImage;
    private ImageView closeImage;
    private FrameLayout mediaContainer;
    private ImageView bigImage;
    private ImageView blurImage;
    private RelativeLayout bigLayout;
    private RelativeLayout rootLayout;
    /**
     * Filled at the start of each `initData` and used only to cap the media width.
     */
    private int screenWidth;
    /**
     * The running pulse animation, kept so that a restart or `closeAd` can cancel it.
     */
    private AnimatorSet scaleAnimator;

    public MixNativeBannerView(Context context, NativeAdData callback) {
        super(context, callback);
    }

    /**
     * Inflating with `attachToRoot` true makes the layout's views children of this view. Every
     * field found here except `logoImage` is used in `initData` without a null check.
     */
    @Override
    public void init() {
        LayoutInflater.from(mContext).inflate(R.layout.mix_native_all_banner, this, true);
        titleView = (TextView) findViewById(R.id.mix_tv_tittle);
        descView = (TextView) findViewById(R.id.mix_tv_desc);
        actionButton = (TextView) findViewById(R.id.dialog_btn);
        secondaryButton = (TextView) findViewById(R.id.mix_tv_btn1);
        sourceView = (TextView) findViewById(R.id.tv_source);
        logoImage = (ImageView) findViewById(R.id.img_logo);
        closeImage = (ImageView) findViewById(R.id.mix_img_close);

        bigImage = (ImageView) findViewById(R.id.mix_img_big);
        blurImage = findViewById(R.id.bg_img_blur);
        bigLayout = findViewById(R.id.mix_big_layout);

        mediaContainer = (FrameLayout) findViewById(R.id.fl_mediaViewContainer);
        rootLayout = (RelativeLayout) findViewById(R.id.mix_native_root);

        // Setting a listener makes this view clickable, so taps on empty parts of the banner are
        // consumed here and do nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 空实现，仅拦截点击
            }
        });
    }

    /**
     * Cancels any earlier set first, so at most one pulse runs per view. Each axis goes 1 → 0.8 →
     * 1 and repeats forever, so the animation stops only when cancelled.
     */
    public void startScaleAnimation(View targetView) {
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        scaleAnimator = animatorSet;
        float maxScale = 1f;
        float minScale = 0.8f;
        ObjectAnimator ropeScaleBig = ObjectAnimator.ofFloat(targetView, "scaleX", maxScale, minScale, maxScale);
        ObjectAnimator ropeScaleSmall = ObjectAnimator.ofFloat(targetView, "scaleY", maxScale, minScale, maxScale);
        ropeScaleBig.setRepeatCount(ValueAnimator.INFINITE);
        ropeScaleSmall.setRepeatCount(ValueAnimator.INFINITE);
        // The duration set on the `AnimatorSet` is applied to both child animators: one 1000 ms
        // cycle each.
        animatorSet.setDuration(1000);
        // Playing both together keeps X and Y scale in step, so the button shrinks evenly.
        animatorSet.play(ropeScaleBig).with(ropeScaleSmall);
        animatorSet.start();
    }

    /**
     * 关闭广告
     */
    @Override
    public void closeAd() {
        // Nulling the field lets a later `startScaleAnimation` start fresh. The `isRecycled` check
        // avoids recycling the copy twice.
        super.closeAd();
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
            scaleAnimator = null;
        }
        if (bigBitmap != null && !bigBitmap.isRecycled()) {
            bigBitmap.recycle();
            bigBitmap = null;
        }
    }

    /**
     * Fixed 120 dp set aside for the text column. It is subtracted from the screen width when
     * capping the media width.
     */
    public int getTxtWidth() {
        int width = DensityUtil.dip2px(getContext(), 120);
        return width;
    }

    public void initData() {
        // 获得屏幕宽度
        screenWidth = AdSizeProvider.getInstance(CoreManager.getCoreManager().getContext()).getScreenWidth();

        Bitmap bitmap = nativeAdData.getImageBitmap();

        // Sub-style picks height and button: 1 → 80 dp, 2 → 100 dp, 3 → 120 dp, 4 → 150 dp with
        // the secondary button; any other value (0 included) gets the 50 dp single-line layout.
        int subType = nativeAdData.getAdConfig().getSubStyle();
        int txtWidth = DensityUtil.dip2px(getContext(), 80);
        int imgWidth = DensityUtil.dip2px(getContext(), 100);
        Logger2.d("MixNativeBannerView", "subType:" + subType);
        Logger2.d("MixNativeBannerView", "btn txt:" + nativeAdData.getBtnText());
        // Uses a fixed label when the ad supplies no button text.
        String actionButtonTxt;
        if (!TextUtils.isEmpty(nativeAdData.getBtnText())) {
            actionButtonTxt = nativeAdData.getBtnText();
        } else {
            actionButtonTxt = "立即查看";
        }
        // 广告高度
        final int adHeight;
        switch (subType) {
            case 1:
                secondaryButton.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(actionButtonTxt);
                descView.setLines(2);
                adHeight = DensityUtil.dip2px(getContext(), 80);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight));
                break;
            case 2:
                secondaryButton.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(actionButtonTxt);
                descView.setLines(2);
                adHeight = DensityUtil.dip2px(getContext(), 100);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight));
                break;
            case 3:
                secondaryButton.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(actionButtonTxt);
                adHeight = DensityUtil.dip2px(getContext(), 120);
                descView.setLines(3);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight));
                break;
            case 4:
                // Only sub-style 4 swaps buttons: `secondaryButton` shows the label and
                // `actionButton` is hidden. The CTA list and the animation below follow the same
                // choice.
                secondaryButton.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.GONE);
                secondaryButton.setText(actionButtonTxt);
                descView.setLines(3);
                adHeight = DensityUtil.dip2px(getContext(), 150);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight));
                break;
            default:
                secondaryButton.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(actionButtonTxt);
                // Only the 50 dp default also forces the title to one line.
                titleView.setLines(1);
                descView.setLines(1);
                adHeight = DensityUtil.dip2px(getContext(), 50);
                rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight));
                break;
        }

        if (!TextUtils.isEmpty(nativeAdData.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(nativeAdData.getTitle());
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(nativeAdData.getAdSource())) {
            sourceView.setVisibility(View.VISIBLE);
            sourceView.setText(nativeAdData.getAdSource());
        } else {
            sourceView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(nativeAdData.getDesc())) {
            descView.setVisibility(View.VISIBLE);
            descView.setText(nativeAdData.getDesc());
        } else {
            descView.setVisibility(View.GONE);
        }

        // 兜底话术
        if (TextUtils.isEmpty(nativeAdData.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText("猜你喜欢");
        }

        // 调整标题宽度
        View titleW = findViewById(R.id.mix_title_layout);
        ViewGroup.LayoutParams layoutParams = titleW.getLayoutParams();

        // The title block spans the full width only for sub-style 4; otherwise it wraps its
        // content.
        if (subType == 4) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        titleW.setLayoutParams(layoutParams);


        // Any exception in media setup is only logged. The logo, click registration and animation
        // below still run.
        try {
            // Clears views added by an earlier call, so calling `initData` again does not stack
            // images.
            mediaContainer.removeAllViews();
            // 视频广告
            View mv = nativeAdData.getMediaView();
            if (mv != null) {
                // Video width is `adHeight` × 16/9 rounded to 1.78, capped at screen − 80 dp − 120
                // dp (screen − 120 dp for sub-style 4). Example at density 3 on a 1080 px screen:
                // sub-style 4 has `adHeight` 450 px, giving 801 px; the cap is 1080 − 360 = 720,
                // so width becomes 720 and the button text drops to 10 sp.
                double defaultRatio = 16.0d / 9.0d;
                int width = (int) (adHeight * new BigDecimal(defaultRatio).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                int goneWidth = screenWidth - txtWidth - getTxtWidth();
                if (subType == 4) {
                    goneWidth = screenWidth - getTxtWidth();
                }
                if (goneWidth <= width) {
                    actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    width = goneWidth;
                }
                // 视频区域大小
                RelativeLayout.LayoutParams mediaLayoutParams = new RelativeLayout.LayoutParams(
                        width, ViewGroup.LayoutParams.MATCH_PARENT);
                mediaLayoutParams.rightMargin = DensityUtil.dip2px(getContext(), 4);
                mediaContainer.setLayoutParams(mediaLayoutParams);

                // The ad's still image sits in `bigImage` with center-crop next to the video;
                // without one, `bigImage` is hidden.
                if (bitmap != null) {
                    bigImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    bigImage.setImageBitmap(bitmap);
                    bigImage.setVisibility(View.VISIBLE);
                } else {
                    bigImage.setVisibility(View.GONE);
                }
                mediaContainer.setVisibility(View.VISIBLE);
                try {
                    // A view can have only one parent, so the media view is detached from any
                    // previous container first. Any failure is printed and leaves the container
                    // without video.
                    if (mv.getParent() != null) {
                        ViewGroup parent = ((ViewGroup) mv.getParent());
                        parent.removeView(mv);
                    }
                    mediaContainer.addView(mv);
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            } else {
                int imageWidth = imgWidth;
                // 无视频，有大图
                if (bitmap != null) {
                    int picWidth = bitmap.getWidth();
                    int picHeight = bitmap.getHeight();
                    int maxSize = screenWidth - txtWidth - getTxtWidth();
                    if (subType == 4) {
                        maxSize = screenWidth - getTxtWidth();
                    }
                    // The float cast avoids integer division. Ratio is width ÷ height rounded to
                    // two places. Example: 1200×628 → 1.91; with `adHeight` 300 px the image is
                    // 573 px wide unless `maxSize` is smaller.
                    double ratio = new BigDecimal((float) picWidth / picHeight).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                    imageWidth = (int) (adHeight * ratio);
                    if (maxSize <= imageWidth) {
                        // 按钮文字小
                        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        imageWidth = maxSize;
                    }
                    ImageView imageView = new ImageView(getContext());
                    imageView.setImageBitmap(nativeAdData.getImageBitmap());
                    imageView.setId(R.id.img_big);
                    RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                    imgLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mediaContainer.setLayoutParams(imgLayoutParams);
                    mediaContainer.addView(imageView);
                    mediaContainer.setVisibility(VISIBLE);
                    // Portrait images also fill `bigImage` at least `adHeight` or `bigLayout`'s
                    // minimum width, whichever is larger, using a copy kept in `bigBitmap` so
                    // `closeAd` can recycle it. Landscape images hide it.
                    if (picWidth < picHeight) {
                        ViewGroup.LayoutParams params = bigImage.getLayoutParams();
                        int mWidth = bigLayout.getMinimumWidth();
                        params.width = adHeight > mWidth ? adHeight : mWidth;
                        bigImage.setLayoutParams(params);
                        bigImage.setVisibility(VISIBLE);
                        // 复制一份RGB_565的bitmap
                        bigBitmap = nativeAdData.getImageBitmap().copy(Bitmap.Config.RGB_565, true);
                        bigImage.setImageBitmap(bigBitmap);

                        blurImage.setVisibility(VISIBLE);
                    } else {
                        bigImage.setVisibility(GONE);
                    }
                } else {
                    // 无大图，使用icon
                    if (subType == 0 || subType == 1) {
                        imageWidth = adHeight;
                    } else {
                        imageWidth = DensityUtil.dip2px(getContext(), 80);
                    }
                    ImageView imageView = new ImageView(getContext());
                    RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(imageWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                    imgLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mediaContainer.setLayoutParams(imgLayoutParams);
                    mediaContainer.addView(imageView);

                    // 有icon地址时加载icon
                    if (nativeAdData.getIconUrl() != null) {
                        // Loading is asynchronous. The callbacks run after `initData` has returned
                        // and use the captured `imageView` and `adHeight`.
                        PictureLoader.getDefault().loadPicture(getContext(), nativeAdData.getIconUrl(), 0, new PictureLoader.LoadListener() {

                            @Override
                            public void onLoadFail(String s, String s2) {
                                // If loading fails, both the media area and the background image
                                // are hidden.
                                mediaContainer.setVisibility(View.GONE);
                                bigImage.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadSuccess(String s, Bitmap bitmap) {
                                mediaContainer.setVisibility(VISIBLE);
                                // 有大图时复制大图，否则使用加载到的图
                                if (nativeAdData.getImageBitmap() != null
                                        && (bitmap != nativeAdData.getImageBitmap())) {
                                    iconBitmap = nativeAdData.getImageBitmap().copy(Bitmap.Config.RGB_565, true);
                                } else {
                                    iconBitmap = bitmap;
                                }

                                // icon
                                imageView.setImageBitmap(iconBitmap);


                                ViewGroup.LayoutParams params = bigImage.getLayoutParams();
                                int mWidth = bigLayout.getMinimumWidth();
                                params.width = adHeight > mWidth ? adHeight : mWidth;
                                bigImage.setLayoutParams(params);
                                bigImage.setVisibility(VISIBLE);

                                bigBitmap = iconBitmap.copy(Bitmap.Config.RGB_565, true);
                                bigImage.setImageBitmap(bigBitmap);
                                blurImage.setVisibility(VISIBLE);
                            }
                        });
                    } else {
                        // With no icon URL, nothing can be shown, so the media and background
                        // views are hidden.
                        Logger2.e("MixNativeBannerView", "新样式banner没有icon");
                        mediaContainer.setVisibility(View.GONE);
                        bigImage.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.e("MixNativeBannerView", "media setup error: " + e);
        }


        // The logo is set only when both the bitmap and the view exist. Otherwise the layout's own
        // image stays.
        if (nativeAdData.getLogoBitmap() != null
                && logoImage != null) {
            logoImage.setImageBitmap(nativeAdData.getLogoBitmap());
        }

        // Clickable views are the visible button plus this whole banner. The cast requires this
        // view's layout params to be `FrameLayout.LayoutParams` or null; any other type throws
        // `ClassCastException`.
        List<View> cta = new ArrayList<>();
        if (subType == 4) {
            cta.add(secondaryButton);
        } else {
            cta.add(actionButton);
        }

        cta.add(this);
        nativeAdData.registerNativeAd(this, cta, (FrameLayout.LayoutParams) this.getLayoutParams());
        // 呼吸动画
        startScaleAnimation(subType == 4 ? secondaryButton : actionButton);

        // 大图尺寸不小于媒体容器
        mediaContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (mediaContainer.getWidth() > 0) {
                    mediaContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                    ViewGroup.LayoutParams layoutParams = bigImage.getLayoutParams();
                    if (layoutParams.width < mediaContainer.getWidth()) {
                        layoutParams.width = mediaContainer.getWidth();
                    }
                    if (layoutParams.height < mediaContainer.getHeight()) {
                        layoutParams.height = mediaContainer.getHeight();
                    }
                    bigImage.setLayoutParams(layoutParams);
                }
                return true;
            }
        });
    }

    /**
     * 开启广告
     */
    @Deprecated
    public void openAD(NativeAdData mNativeAdData, AdContainer mVgParent) {
        this.nativeAdData = mNativeAdData;
        adParam = mNativeAdData.getADParam();

        initData();

        // 处理关闭
        closeImage.setOnClickListener(null);
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager2.getInstance().closeBanner();
            }
        });
        mVgParent.addADView(this, "banner");
        nativeAdData.getAdConfig().onShowed();
    }

    @Override
    public void showAd(AdParam param, AdContainer mVgParent) {
        adParam = nativeAdData.getADParam();
        initData();
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        param.onShowed();
        mVgParent.addADView(this, "banner");
        nativeAdData.getAdConfig().onShowed();
    }

}
