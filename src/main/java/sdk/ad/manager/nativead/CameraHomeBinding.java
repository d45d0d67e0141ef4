/*
 * Renders a native ad into one of two inflated layouts picked by the style value. It fills title,
 * source, description, logo, big image or image strip, media view and action button from the ad
 * data, then sizes each part in proportion to a width taken from the ad parameters or from the
 * screen. showAd reads the ad data the base view already holds, loads only the first image, adds
 * itself to a container and registers the whole view as the click area. The two renderView
 * variants cast the given ad to the ad data type and bind either preloaded bitmaps or images they
 * load themselves. When no big image can be had, noImage is set and the icon is shown enlarged
 * over a background copy; closing notifies the listener and recycles that copy.
 */
package sdk.ad.manager.nativead;

import ad.banner.ui.NativeAdData;
import ad.banner.ui.NativeAdView;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.view.gif.GifView;
import ads.nativead.NativeAd;
import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import sdk.ad.common.utils.ViewRemover.DensityUtil;
import sdk.ad.common.utils.log.Logger2;
import sdk.ad.resources.shared.generated.AdResourceId;
import sdk.ad.resources.shared.generated.AdResourceLayout;
import picture.loader.cache.PictureLoader;
import picture.loader.cache.PictureLoaderFacade;

public class CameraHomeBinding extends NativeAdView {
    /**
     * Log tag for the Log and Logger2 calls in this class.
     */
    private String tag = "NativeMsgView";
    private TextView titleView;
    private ImageView iconView;
    private TextView descView;
    private ImageView logoView;
    private TextView sourceView;
    private ImageView bigImageView;
    private ImageView bgBigImageView;
    private ImageView blurBgView;
    private FrameLayout mediaContainer;
    private TextView actionButton;
    private RelativeLayout adContentLayout;
    private RelativeLayout middleLayout;
    private LinearLayout titleLayout;
    private ImageView closeView;
    /**
     * Style value 0. The constructor inflates native_all_msg for it, and setLayout sizes it as a
     * square.
     */
    public static int NATIVE_MAG_ALL_TYPE = 0;
    /**
     * Style value 1. The constructor inflates native_msg_all_no_button for it, and setLayout sizes
     * it at three quarters of its width in height. For any style other than 0 or 1 the constructor
     * inflates nothing and setLayout sets no layout params.
     */
    public static int NATIVE_MAG_ALL_NO_TYPE = 1;
    /**
     * Copied from defStyleAttr in the constructor; it picks the branch that setLayout runs.
     */
    private int styleType;
    /**
     * True once no big image is available. Icon-load callbacks read it to decide whether the icon
     * goes into the big image slot or the small icon view, so it must be set before the icon load
     * starts.
     */
    private boolean noImage;
    /**
     * Outer frame params built by setLayout; null until a style branch has run.
     */
    private FrameLayout.LayoutParams layoutParams;
    /**
     * Single optional listener, called from closeAd after the base close.
     */
    private CloseClickListener closeListener;
    /**
     * Mutable RGB_565 copy of the icon shown in bgBigImageView when there is no image. This class
     * owns it and recycles it in closeAd.
     */
    private Bitmap blurredIcon;

    /**
     * Instantiates a new Native msg view.
     *
     * @param context the context
     */
    public CameraHomeBinding(Context context) {
        // Uses style 0, so the native_all_msg layout is inflated and no ad data is passed.
        this(context, 0, null);
    }

    /**
     * Instantiates a new Native msg view.
     *
     * @param context      the context
     * @param defStyleAttr the def style attr
     */
    public CameraHomeBinding(Context context, int defStyleAttr) {
        // No ad data is passed; showAd needs the base view to hold ad data by some other route, or
        // it reports a failure.
        this(context, null, defStyleAttr, null);
    }

    /**
     * Instantiates a new Native msg view.
     *
     * @param context the context
     * @param data    the data
     */
    public CameraHomeBinding(Context context, NativeAdData data) {
        this(context, 0, data);
    }

    /**
     * Instantiates a new Native msg view.
     *
     * @param context      the context
     * @param defStyleAttr the def style attr
     * @param data         the data
     */
    public CameraHomeBinding(Context context, int defStyleAttr, NativeAdData data) {
        this(context, null, defStyleAttr, data);
    }

    /**
     * Instantiates a new Native msg view.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     * @param data         the data
     */
    public CameraHomeBinding(Context context, AttributeSet attrs, int defStyleAttr, NativeAdData data) {
        // Passes the ad data to the base view first, then inflates the layout for the style. Every
        // child lookup below returns null for an id the inflated layout lacks.
        super(context, attrs, defStyleAttr, data);
        styleType = defStyleAttr;

        if (defStyleAttr == NATIVE_MAG_ALL_TYPE) {
            Log.i(tag, "defStyleAttr = " + defStyleAttr);
            LayoutInflater.from(context).inflate(AdResourceLayout.native_all_msg, this, true);
        } else if (defStyleAttr == NATIVE_MAG_ALL_NO_TYPE) {
            Log.i(tag, "defStyleAttr = " + defStyleAttr);
            LayoutInflater.from(context).inflate(AdResourceLayout.native_msg_all_no_button, this, true);
        }

        iconView = (ImageView) findViewById(AdResourceId.img_icon);
        adContentLayout = (RelativeLayout) findViewById(AdResourceId.rl_adContent);
        titleLayout = (LinearLayout) findViewById(AdResourceId.ll_tittle);
        middleLayout = (RelativeLayout) findViewById(AdResourceId.rl_middle);
        titleView = (TextView) findViewById(AdResourceId.tv_tittle);
        actionButton = (TextView) findViewById(AdResourceId.dialog_btn);
        descView = (TextView) findViewById(AdResourceId.tv_desc);
        sourceView = (TextView) findViewById(AdResourceId.tv_source);
        bigImageView = (ImageView) findViewById(AdResourceId.img_big);
        bgBigImageView = (ImageView) findViewById(AdResourceId.bg_img_big);
        blurBgView = (ImageView) findViewById(AdResourceId.bg_img_blur);
        mediaContainer = (FrameLayout) findViewById(AdResourceId.fl_mediaViewContainer);
        logoView = (ImageView) findViewById(AdResourceId.img_logo);
        closeView = (ImageView) findViewById(AdResourceId.img_close);
        GifView gifView = (GifView) findViewById(AdResourceId.gif_border);
        // The close view is null-checked because it may be absent from the inflated layout; when
        // present, a tap runs the same closeAd path as a programmatic close.
        if (closeView != null) {
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }
    }

    /**
     * Binds text fields and starts image loads. A missing title hides the icon along with it. The
     * big image is chosen in this order: a bitmap already on the ad, then a single URL loaded into
     * bigImageView, then several URLs loaded into a weighted strip; with none of these, noImage is
     * set. Callbacks report through the adParam argument, not the field.
     */
    private void bindAdData(NativeAd nativeAd, final AdParam adParam) {
        if (nativeAd.getTitle() != null) {
            titleView.setText(nativeAd.getTitle());
        } else {
            iconView.setVisibility(GONE);
            titleView.setVisibility(GONE);
        }
        if (nativeAd.getDesc() != null) {
            descView.setText(nativeAd.getDesc());
        } else {
            descView.setVisibility(GONE);
        }
        if (nativeAd.getLogoBitmap() != null) {
            logoView.setImageBitmap(nativeAd.getLogoBitmap());
        }
        if (nativeAd.getBigBitmap() != null) {
            bigImageView.setImageBitmap(nativeAd.getBigBitmap());
        } else if (nativeAd.getImageList() != null && !nativeAd.getImageList().isEmpty()) {
            if (nativeAd.getImageList().size() == 1) {
                // On success the bitmap is stored on the ad so a later bind reuses it, and load
                // success is reported. On failure the error is reported with the loader's code
                // appended.
                PictureLoaderFacade.getShared().loadPictureDefault(getContext(), nativeAd.getImageList().get(0), new PictureLoaderFacade.FacadeLoadListener() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        nativeAd.setBigBitmap(bitmap);
                        bigImageView.setImageBitmap(bitmap);
                        adParam.onLoadSuccess();
                    }

                    @Override
                    public void onLoadFail(String url, String code) {
                        adParam.reportError("", "Image load failed," + code);
                    }
                });
            } else {
                // Each image gets weight 1, so they share the strip's width equally. The strip is
                // added to the container right away and fills in as loads finish.
                final LinearLayout layout = new LinearLayout(getContext());
                layout.setOrientation(LinearLayout.HORIZONTAL);
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                for (String url : nativeAd.getImageList()) {
                    PictureLoaderFacade.getShared().loadPictureDefault(getContext(), url, new PictureLoaderFacade.FacadeLoadListener() {
                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            // Views are appended in the order loads complete, so the strip's order
                            // can differ from the URL list.
                            ImageView imageView = new ImageView(getContext());
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            imageView.setImageBitmap(bitmap);
                            layout.addView(imageView, params);
                            // Success is reported only when the strip holds as many children as
                            // there are URLs. With 3 URLs, the third successful load makes the
                            // count 3 and reports once. If any load fails, the count never reaches
                            // the total, so only the error is reported.
                            if (layout.getChildCount() == nativeAd.getImageList().size()) {
                                adParam.onLoadSuccess();
                            }
                        }

                        @Override
                        public void onLoadFail(String url, String code) {
                            adParam.reportError("", "Image load failed," + code);
                        }
                    });
                }
                mediaContainer.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } else {
            // Set at once, before the icon load below starts, so its callback sees it.
            noImage = true;
        }
        if (nativeAd.getIconUrl() != null) {
            PictureLoaderFacade.getShared().loadPictureDefault(getContext(), nativeAd.getIconUrl(), new PictureLoaderFacade.FacadeLoadListener() {
                @Override
                public void onLoadFail(String url, String code) {
                    iconView.setVisibility(GONE);
                }

                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    // With no image, the icon takes the big image's place. It is scaled FIT_CENTER
                    // over a semi-transparent dark background, a mutable copy fills the background
                    // view, the blur view is shown, and the icon is stored as the ad's big bitmap.
                    // nativeAdData is the base-view field that renderView sets before calling this
                    // method.
                    if (noImage) {
                        nativeAdData.setBigBitmap(bitmap);
                        iconView.setVisibility(GONE);
                        blurredIcon = bitmap.copy(Bitmap.Config.RGB_565, true);
                        bgBigImageView.setImageBitmap(blurredIcon);
                        blurBgView.setVisibility(VISIBLE);
                        bigImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        bigImageView.setImageBitmap(bitmap);
                        bigImageView.setBackgroundColor(Color.parseColor("#80000000"));
                    } else {
                        // iconBitmap is a base-view field; here the icon only fills the small icon
                        // view.
                        iconBitmap = bitmap;
                        iconView.setImageBitmap(iconBitmap);
                    }
                }
            });
        } else {
            iconView.setVisibility(GONE);
        }
        try {
            // A view can have only one parent, so the media view is detached from any earlier
            // parent before it is added full-size to the container. Any error is caught and
            // printed so binding goes on to the button.
            View mediaView = nativeAd.getMediaView();
            if (mediaView != null) {
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls back to the
        // fixed default label.
        actionButton.setText(!TextUtils.isEmpty(nativeAd.getButtonText()) ? nativeAd.getButtonText() : "点击下载");
        nativeAd.setDownloadListener(new NativeAd.NativeDownloadListener() {
            @Override
            public void onDownloadStart() {
                actionButton.setText("点击打开");
            }

            @Override
            public void onDownloadError(int errorCode, String errorMessage) {
                actionButton.setText("点击下载");
            }

            @Override
            public void onDownloadFinished() {
                actionButton.setText("点击安装");
            }

            @Override
            public void onDownloadProgress(int progress) {
                actionButton.setText("下载" + progress + "%");
            }
        });
    }

    /**
     * Stores its argument in this.adParam, so the field always ends up as the argument whatever a
     * caller assigned before. Width is the "width" param when positive, otherwise the smaller
     * display side: 1080x1920 gives 1080, so both orientations get the same size. Child sizes
     * scale against a 720-pixel design width with integer division, which truncates.
     */
    private void setLayout(AdParam adParam) {
        this.adParam = adParam;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width;
        if (adParam.getIntParam("width") > 0) {
            width = adParam.getIntParam("width");
        } else {
            width = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        if (adParam.getIntParam("height") > 0) {
            adParam.getIntParam("height");
        }
        // x and y become the outer view's left and top margins inside its frame parent.
        int x = adParam.getIntParam("x");
        int y = adParam.getIntParam("y");
        Log.i(tag, "width=" + adParam.getIntParam("width") + ",height=" + adParam.getIntParam("height") + ",x=" + adParam.getIntParam("x") + ",y=" + adParam.getIntParam("y"));
        RelativeLayout.LayoutParams lp = null;
        // Worked example with width 720: outer view 720x720; title row 54 tall with top margin
        // 84+426+12 = 522; title text 30px; middle block 426 tall with top margin 90; description
        // 84 tall with bottom margin 6 and text 33px; button 360 wide and 720*110/598 = 132 tall,
        // with top margin 15. With width 1080 each value grows by 1.5, e.g. the title row is 81
        // tall.
        if (styleType == 0) {
            // Layout for native_all_msg
            layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.width = width;
            layoutParams.height = width;
            layoutParams.leftMargin = x;
            layoutParams.topMargin = y;

            lp = new RelativeLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
            adContentLayout.setLayoutParams(lp);
            lp = new RelativeLayout.LayoutParams(width, width * 18 * 3 / 720);
            lp.topMargin = width * 28 * 3 / 720 + width * 426 / 720 + width * 4 * 3 / 720;
            lp.leftMargin = lp.rightMargin = DensityUtil.dpToPx(getContext(),10);
            titleLayout.setLayoutParams(lp);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 30 / 720);
            lp = new RelativeLayout.LayoutParams(width, width * 426 / 720);
            lp.leftMargin = DensityUtil.dpToPx(getContext(),10);
            lp.rightMargin = DensityUtil.dpToPx(getContext(),10);
            lp.topMargin = width * 30 * 3 / 720;
            middleLayout.setLayoutParams(lp);
            lp = new RelativeLayout.LayoutParams(width, width * 28 * 3 / 720);
            lp.bottomMargin = width * 2 * 3 / 720;
            lp.leftMargin = lp.rightMargin = DensityUtil.dpToPx(getContext(),10);
            descView.setLayoutParams(lp);
            descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 33 * width / 720);
            lp = new RelativeLayout.LayoutParams(width / 2, width * 110 / 598);
            // The one-argument setTextSize reads its value as sp. The value is 4/10 of spToPx
            // applied to the button height, so the button text scales with the width as well.
            actionButton.setTextSize(DensityUtil.spToPx(getContext(), width * 110f / 598) * 4 / 10);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.topMargin = width * 5 * 3 / 720;
            actionButton.setLayoutParams(lp);
        } else if (styleType == 1) {
            // Layout for native_msg_all_no_button
            layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.width = width;
            layoutParams.height = width * 3 / 4;
            layoutParams.leftMargin = x;
            layoutParams.topMargin = y;

            lp = new RelativeLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
            adContentLayout.setLayoutParams(lp);
            lp = new RelativeLayout.LayoutParams(width, width * 18 * 3 / 720);
            lp.leftMargin = lp.rightMargin = DensityUtil.dpToPx(getContext(),10);
            titleLayout.setLayoutParams(lp);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 40 / 720);
            lp = new RelativeLayout.LayoutParams(width, width * 426 / 720);
            middleLayout.setLayoutParams(lp);
            lp = new RelativeLayout.LayoutParams(width, width * 28 * 3 / 720);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 33 * width / 720);
            // Limits the description's width to 13 ems.
            descView.setMaxEms(13);
            lp = new RelativeLayout.LayoutParams(width / 3, width * 110 / 598);
            actionButton.setTextSize(DensityUtil.spToPx(getContext(), width * 110f / 598) * 4 / 10);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.bottomMargin = width * 5 * 3 / 720;
            lp.rightMargin = width * 3 * 3 / 720;
            actionButton.setLayoutParams(lp);
        }
        // layoutParams stays null when no style branch ran, and then the view keeps whatever
        // params it already had.
        if (layoutParams != null) {
            setLayoutParams(layoutParams);
        }
    }

    @Override
    public void closeAd() {
        super.closeAd();
        if (closeListener != null) {
            closeListener.closeClicked();
        }
        if (blurredIcon != null && !blurredIcon.isRecycled()) {
            blurredIcon.recycle();
            blurredIcon = null;
        }
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        // The cast throws ClassCastException if a parent gave this view params of another type.
        // showAd passes this value to registerNativeAd.
        return (FrameLayout.LayoutParams) super.getLayoutParams();
    }

    public ViewGroup getMediaViewContainer() {
        return mediaContainer;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adParam != null) {
            adParam.onOpenSuccess();
        }
    }


    /**
     * Renders the ad data with already loaded images.
     *
     * @param nativeAd nativeAd
     * @param adParam    adParam
     * @param bitmaps    bitmaps
     */
    @Deprecated
    public void renderView(NativeAd nativeAd, final AdParam adParam, List<Bitmap> bitmaps) {
        // The NativeAd must also implement NativeAdData, or this cast throws. The adParam field
        // comes from the ad data; the argument is used only for setLayout.
        nativeAdData = (NativeAdData) nativeAd;
        this.adParam = nativeAdData.getADParam();
        // Same field binding as bindAdData, with the ad source added; a missing source hides only
        // the source view.
        if (nativeAd.getTitle() != null) {
            titleView.setText(nativeAd.getTitle());
        } else {
            iconView.setVisibility(GONE);
            titleView.setVisibility(GONE);
        }
        if (nativeAd.getAdSource() != null) {
            sourceView.setText(nativeAd.getAdSource());
        } else {
            sourceView.setVisibility(GONE);
        }
        if (nativeAd.getDesc() != null) {
            descView.setText(nativeAd.getDesc());
        } else {
            descView.setVisibility(GONE);
        }
        if (nativeAd.getLogoBitmap() != null) {
            logoView.setImageBitmap(nativeAd.getLogoBitmap());
        }
        // A null or empty list marks noImage, so the icon load below fills the big image slot.
        if (bitmaps == null || bitmaps.size() == 0) {
            noImage = true;
        } else {
            if (bitmaps.size() == 1) {
                bigImageView.setImageBitmap(bitmaps.get(0));
                // Clears the caller's list after the view takes the bitmap, so the caller must not
                // expect the list to keep its contents.
                bitmaps.clear();
            } else {
                LinearLayout layout = new LinearLayout(getContext());
                layout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                // Preloaded bitmaps go into the strip in list order, each with weight 1, so all
                // share the width equally.
                for (Bitmap bitmap : bitmaps) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageBitmap(bitmap);
                    layout.addView(imageView, params);
                }
                bitmaps.clear();
                mediaContainer.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (nativeAd.getIconUrl() != null) {
            // The size argument depends on noImage, so the icon is requested differently when it
            // will fill the big image slot.
            PictureLoaderFacade.getShared().loadPictureWithSize(getContext(), nativeAd.getIconUrl(), noImage ? 0 : 2, new PictureLoaderFacade.FacadeLoadListener() {
                @Override
                public void onLoadFail(String url, String code) {
                    iconView.setVisibility(GONE);
                }

                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    if (noImage) {
                        iconView.setVisibility(GONE);
                        blurredIcon = bitmap.copy(Bitmap.Config.RGB_565, true);
                        bgBigImageView.setImageBitmap(blurredIcon);
                        blurBgView.setVisibility(VISIBLE);
                        bigImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        bigImageView.setImageBitmap(bitmap);
                        bigImageView.setBackgroundColor(Color.parseColor("#80000000"));
                        // Unlike bindAdData, the icon is stored as the big bitmap only after the
                        // views are updated.
                        nativeAdData.setBigBitmap(bitmap);
                    } else {
                        iconBitmap = bitmap;
                        iconView.setImageBitmap(iconBitmap);
                    }
                }
            });
        } else {
            iconView.setVisibility(GONE);
        }
        // Media view handling here matches bindAdData: it is detached from any earlier parent and
        // any error is caught and printed.
        try {
            View mediaView = nativeAd.getMediaView();
            if (mediaView != null) {
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        actionButton.setText(!TextUtils.isEmpty(nativeAd.getButtonText()) ? nativeAd.getButtonText() : "点击下载");
        nativeAd.setDownloadListener(new NativeAd.NativeDownloadListener() {
            @Override
            public void onDownloadStart() {
                actionButton.setText("点击打开");
            }

            @Override
            public void onDownloadError(int errorCode, String errorMessage) {
                actionButton.setText("点击下载");
            }

            @Override
            public void onDownloadFinished() {
                actionButton.setText("点击安装");
            }

            @Override
            public void onDownloadProgress(int progress) {
                actionButton.setText("下载" + progress + "%");
            }
        });
        // Runs last, so the views bound above exist before they are sized. The assignment in
        // setLayout replaces the adParam read from the ad data with this argument.
        setLayout(adParam);
    }


    /**
     * Renders the ad data and loads its images.
     *
     * @param nativeAd nativeAd
     * @param adParam    adParam
     */
    @Deprecated
    public void renderView(NativeAd nativeAd, final AdParam adParam) {
        // Throws ClassCastException if the ad does not also implement NativeAdData. The field set
        // on the next line is overwritten by setLayout with the argument.
        nativeAdData = (NativeAdData) nativeAd;
        this.adParam = nativeAdData.getADParam();
        // Binding must come before layout so that bindAdData finds nativeAdData set; both get the
        // argument adParam.
        bindAdData(nativeAd, adParam);
        setLayout(adParam);
    }

    @Deprecated
    public void setClickCloseListener(CloseClickListener listener) {
        this.closeListener = listener;
    }

    /**
     * Callback closeAd fires after the base close and before the background copy is recycled.
     */
    public interface CloseClickListener {
        void closeClicked();
    }

    /**
     * Used by showAd when no big image is available. Callers set noImage first, so the icon takes
     * the big image slot and the size argument matches.
     */
    private void loadBackgroundIcon() {
        if (nativeAdData != null && nativeAdData.getIconUrl() != null) {
            PictureLoaderFacade.getShared().loadPictureWithSize(getContext(), nativeAdData.getIconUrl(), noImage ? 0 : 2, new PictureLoaderFacade.FacadeLoadListener() {
                @Override
                public void onLoadFail(String url, String code) {
                    iconView.setVisibility(GONE);
                }

                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    if (noImage) {
                        iconView.setVisibility(GONE);
                        blurredIcon = bitmap.copy(Bitmap.Config.RGB_565, true);
                        bgBigImageView.setImageBitmap(blurredIcon);
                        blurBgView.setVisibility(VISIBLE);
                        bigImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        bigImageView.setImageBitmap(bitmap);
                        bigImageView.setBackgroundColor(Color.parseColor("#80000000"));
                        nativeAdData.setBigBitmap(bitmap);
                    } else {
                        iconBitmap = bitmap;
                        iconView.setImageBitmap(iconBitmap);
                    }
                }
            });
        } else {
            iconView.setVisibility(GONE);
        }
    }

    @Override
    public void showAd(AdParam adParam, AdContainer container) {
        super.showAd(adParam, container);
        this.adParam = adParam;
        // Without ad data nothing is bound or added: the error is logged, a failure with code
        // "-19" is reported if a param exists, and the method returns.
        if (nativeAdData == null) {
            Logger2.error("ad-manager", tag + " showAd error nativeAdData is null");
            if (this.adParam != null) {
                this.adParam.reportFailure("-19", "", "", "");
            }
            return;
        }
        if (nativeAdData.getTitle() != null) {
            titleView.setText(nativeAdData.getTitle());
        } else {
            iconView.setVisibility(GONE);
            titleView.setVisibility(GONE);
        }
        if (nativeAdData.getAdSource() != null) {
            sourceView.setText(nativeAdData.getAdSource());
        } else {
            sourceView.setVisibility(GONE);
        }
        if (nativeAdData.getDesc() != null) {
            descView.setText(nativeAdData.getDesc());
        } else {
            descView.setVisibility(GONE);
        }
        if (nativeAdData.getLogoBitmap() != null) {
            logoView.setImageBitmap(nativeAdData.getLogoBitmap());
        }
        // Uses a bitmap already on the ad, otherwise downloads only the first URL even when the
        // list holds more. Until the download finishes, bigImageView keeps whatever the layout
        // gave it.
        if (nativeAdData.getBigBitmap() != null) {
            bigImageView.setImageBitmap(nativeAdData.getBigBitmap());
        } else if (nativeAdData.getImageList() != null && nativeAdData.getImageList().size() != 0) {
            PictureLoader.getDefault().downloadBitmap(getContext(), nativeAdData.getImageList().get(0), new PictureLoader.LoadListener() {
                @Override
                public void onLoadFail(String url, String error) {
                    // A failed download sets noImage before the icon fallback, which
                    // loadBackgroundIcon needs in order to choose the big-slot branch.
                    noImage = true;
                    loadBackgroundIcon();
                }

                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    // A null bitmap is handled like a failure. A good one is stored on the ad so a
                    // later show takes the fast path above.
                    if (bitmap != null) {
                        nativeAdData.setBigBitmap(bitmap);
                        bigImageView.setImageBitmap(nativeAdData.getBigBitmap());
                    } else {
                        noImage = true;
                        loadBackgroundIcon();
                    }
                }
            });
        } else {
            noImage = true;
            loadBackgroundIcon();
        }
        // Media view handling here matches bindAdData: it is detached from any earlier parent and
        // any error is caught and printed.
        try {
            View mediaView = nativeAdData.getMediaView();
            if (mediaView != null) {
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        actionButton.setText(!TextUtils.isEmpty(nativeAdData.getButtonText()) ? nativeAdData.getButtonText() : "点击下载");
        nativeAdData.setDownloadListener(new NativeAd.NativeDownloadListener() {
            @Override
            public void onDownloadStart() {
                actionButton.setText("点击打开");
            }

            @Override
            public void onDownloadError(int errorCode, String errorMessage) {
                actionButton.setText("点击下载");
            }

            @Override
            public void onDownloadFinished() {
                actionButton.setText("点击安装");
            }

            @Override
            public void onDownloadProgress(int progress) {
                actionButton.setText("下载" + progress + "%");
            }
        });
        // Layout runs before the view is added and before registration, so registerNativeAd
        // receives the params setLayout just set.
        setLayout(this.adParam);
        // Shown and opened are reported here at once, without waiting for the first-image
        // download. adParam is known to be non-null here only if the caller passed one in.
        this.adParam.onShowed();
        this.adParam.onOpenSuccess();
        // A given container takes the view; otherwise the shared AdManager adds it. Both use the
        // "msg" key.
        if (container != null) {
            container.addADView(this, "msg");
        } else {
            AdManager.getManager().addAdView(this, "msg");
        }
        // The whole view is the only click target, so a tap anywhere on the ad counts as an ad
        // click.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(this);
        nativeAdData.registerNativeAd(this, clickViews, getLayoutParams());
    }

}
