/*
 * Builds and shows a square floating native ad from the ad's sub-style template (4, 5 or 6): a
 * media area over a blurred backdrop, an ad logo, description text and an action button. init
 * inflates the template and fills the media area with the ad's own media view or with a big image,
 * which may be downloaded asynchronously. showAd may be called before that image arrives, so
 * doShowed and canShow together make the show happen once both the call and the content are ready,
 * with showImage replaying showAd from the stored size and margins. showAd sizes the view and
 * button, reveals the close button after a delay and reports the show, while closeAd releases the
 * backdrop bitmap.
 */
package ad.sdk.ads.ui;

import ad.banner.ui.NativeAdData;
import ad.banner.ui.NativeAdView;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ads.nativead.NativeAd;
import ads.view.RatioFrameLayout;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.sdk.common.utils.display.DensityUtil;
import picture.loader.cache.PictureLoader;
import ad.sdk.common.utils.log.Logger2;
import ad.sdk.res.lib.R;

public class NativeAdFloatView extends NativeAdView {
    /**
     * True once content can be displayed. It is set at once for a media view or after a successful
     * image in showImage, and cleared on any image failure; showAd does nothing while it is false.
     */
    private boolean canShow;
    /**
     * Records that showAd was called, so a later successful showImage can call showAd itself with
     * the stored adSize, mediaSize and margins.
     */
    private boolean doShowed;
    private ImageView closeButton;
    /**
     * Side length in pixels of the square view, as given to showAd; sub-styles 4 and 6 derive the
     * button width from it.
     */
    private int adSize;
    private int marginTop;
    private int marginLeft;
    private TextView descText;
    private RatioFrameLayout mediaContainer;
    private int subStyle;
    private TextView actionButton;
    /**
     * Bitmap behind the media, either the copy made in showImage or the downloaded backdrop;
     * closeAd recycles it.
     */
    private Bitmap bgBitmap;
    private View rootView;
    private int layoutId;
    /**
     * Second size passed to showAd; only sub-style 6 uses it, taking a twentieth as the media
     * container's top margin.
     */
    private int mediaSize;


    /**
     * Milliseconds before the close button appears, read from the "xdelay" parameter. A negative
     * value becomes 1000, while zero makes showAd reveal the button at once.
     */
    private int readDelay(AdParam param) {
        int delay = param.getIntParam("xdelay");
        if (delay < 0) {
            delay = 1000;
        }
        return delay;
    }

    public NativeAdFloatView(Context context, NativeAdData adDataCallback) {
        super(context, adDataCallback);
    }

    /**
     * Backdrop view cropped to fill its area; with no bitmap it shows a half-transparent black
     * fill instead.
     */
    private ImageView createBgView(Context context, Bitmap bitmap) {
        ImageView bgView = new ImageView(context);
        bgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bgView.setTag("bgImage");
        if (bitmap != null) {
            bgView.setImageBitmap(bitmap);
        } else {
            bgView.setBackgroundColor(Color.parseColor("#80000000"));
        }
        return bgView;
    }

    private void loadImage(String url, PictureLoader.LoadListener loadListener) {
        PictureLoader.getDefault().downloadBitmap(mContext, url, loadListener);
    }

    /**
     * Places a ready bitmap as the main image over a blurred copy of itself. A null bitmap clears
     * canShow and reports error -13, so the ad is not shown. Views are added in drawing order:
     * backdrop, blur overlay, image, then the logo on top.
     */
    private void showImage(RatioFrameLayout mediaContainer, Bitmap bitmap) {
        if (bitmap == null) {
            Logger2.d("NewNativeMsgView", "load img failed: bitmap is null");
            canShow = false;
            adParam.reportError("-13", "");
        } else {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageBitmap(bitmap);
            imageView.setId(R.id.img_big);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    RatioFrameLayout.LayoutParams.MATCH_PARENT,
                    RatioFrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            // Images under 150 px on either side keep their natural size, centred, instead of
            // being stretched: a 100x300 bitmap stays 100x300, while a 400x300 one fills the
            // container.
            if (w < 150f || h < 150f) {
                params.width = w;
                params.height = h;
            }
            Logger2.d("NewNativeMsgView", "substyle=" + subStyle + " -- Ratio=" + mediaContainer.getRatio());
            // The backdrop gets its own RGB_565 copy, so recycling bgBitmap in closeAd leaves the
            // foreground bitmap untouched.
            bgBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            setMediaBackground(mediaContainer, bgBitmap);
            mediaContainer.addView(imageView, params);
            setGGLogo(mediaContainer);
            canShow = true;
            Logger2.d("NewNativeMsgView", "setImageToView -- showAd -- doShowed:" + doShowed + " -- canShow:" + canShow);
            // If showAd was already called while the image was loading, the show happens now with
            // the values it stored.
            if (doShowed) {
                showAd(adParam, adSize, mediaSize, marginLeft, marginTop);
            }
        }

    }

    /**
     * Adds a full-size backdrop with the blur drawable over it; callers add the main content
     * afterwards so it draws above both. Without a bitmap it downloads the ad's image URL into a
     * placeholder backdrop, and with no URL either it only tints the container.
     */
    private void setMediaBackground(final RatioFrameLayout vfContainer, Bitmap bitmap) {
        if (bitmap != null) {
            final int bgImgW = bitmap.getWidth();
            final int bgImgH = bitmap.getHeight();

            ImageView bgView = createBgView(mContext, bitmap);
            vfContainer.addView(bgView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));

            ImageView blurView = new ImageView(mContext);
            blurView.setScaleType(ImageView.ScaleType.FIT_XY);
            blurView.setImageResource(R.drawable.blur);
            vfContainer.addView(blurView, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));

        } else {
            final String imgUrl = getImageUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                final ImageView bgView = createBgView(mContext, null);
                FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                bgParams.gravity = Gravity.CENTER;
                vfContainer.addView(bgView, bgParams);
                ImageView blurView = new ImageView(mContext);
                blurView.setScaleType(ImageView.ScaleType.FIT_XY);
                blurView.setImageResource(R.drawable.blur);
                vfContainer.addView(blurView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                // The backdrop is filled in when the download ends. A failure or null result keeps
                // the placeholder and tints the container, and canShow is not affected.
                loadImage(imgUrl, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadFail(String url, String s) {
                        Logger2.d("NewNativeMsgView", "load bgimg failed: " + s);
                        vfContainer.setBackgroundColor(Color.parseColor("#80000000"));
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (bitmap == null) {
                            Logger2.d("NewNativeMsgView", "load bgimg failed: bitmap is null");
                            vfContainer.setBackgroundColor(Color.parseColor("#80000000"));
                        } else {
                            Logger2.d("NewNativeMsgView", "load bgimg Success" );
                            // The downloaded bitmap becomes bgBitmap, so closeAd can recycle it.
                            bgBitmap = bitmap;
                            bgView.setImageBitmap(bgBitmap);
                        }
                    }
                });
            } else {
                vfContainer.setBackgroundColor(Color.parseColor("#80000000"));
            }
        }
        Logger2.d("NewNativeMsgView", "setMediaBG end");
    }

    /**
     * Pins the ad logo, 30 by 15 dp, to the bottom-right corner. It uses the ad's own logo bitmap
     * when there is one, else the bundled drawable.
     */
    private void setGGLogo(FrameLayout fl) {
        ImageView iv_guanggao = new ImageView(mContext);
        if (nativeAdData.getLogoBitmap() != null) {
            iv_guanggao.setImageBitmap(nativeAdData.getLogoBitmap());
        } else {
            iv_guanggao.setImageResource(R.drawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(
                DensityUtil.dp2px(mContext, 30), DensityUtil.dp2px(mContext, 15));
        logoParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        iv_guanggao.setId(R.id.img_logo);
        fl.addView(iv_guanggao, logoParams);

        // A source label, added only when the ad names one, sits in the same corner; its 35 dp
        // right margin clears the 30 dp logo with 5 dp to spare.
        if (!TextUtils.isEmpty(nativeAdData.getAdSource())) {
            TextView source = new TextView(mContext);
            source.setId(R.id.tv_source);
            source.setBackgroundColor(Color.parseColor("#80000000"));
            source.setText(nativeAdData.getAdSource());
            source.setPadding(DensityUtil.dp2px(mContext, 5), 0, DensityUtil.dp2px(mContext, 5), 0);
            source.setGravity(Gravity.CENTER);
            source.setTextColor(Color.WHITE);
            source.setTextSize(10);
            source.setText(nativeAdData.getAdSource());
            FrameLayout.LayoutParams sourceParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            sourceParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            sourceParams.rightMargin = DensityUtil.dp2px(mContext, 15 + 20);
            fl.addView(source, sourceParams);
        }
    }

    /**
     * Builds the content for the ad's sub-style. Any sub-style other than 4, 5 or 6 reports
     * failure -19 and returns before anything is inflated or added, leaving canShow false so
     * showAd shows nothing.
     */
    @Override
    public void init() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        subStyle = adParam.getSubStyle();
        switch (subStyle) {
            case 4:
                layoutId = R.layout.native_msg_dialog4;
                break;
            case 5:
                layoutId = R.layout.native_msg_dialog5;
                break;
            case 6:
                layoutId = R.layout.native_msg_dialog6;
                break;
            default:
                adParam.reportFailure("-19",
                        "substyle does not conform to the", "", "");
                return;
        }

        // Views registered with the ad data as click targets: the dialog layout, the media view
        // when present, and the action button.
        List<View> clickView = new ArrayList<>();
        rootView = LayoutInflater.from(mContext).inflate(layoutId, null);
        String title = "猜你喜欢";
        String desc = "";
        String buttonText = "点击查看";
        closeButton = (ImageView) rootView.findViewById(R.id.close_view);
        mediaContainer = (RatioFrameLayout) rootView.findViewById(R.id.fl_mediaViewContainer);
        descText = (TextView) rootView.findViewById(R.id.dialog_text);
        actionButton = (TextView) rootView.findViewById(R.id.dialog_btn);
        mediaContainer.setScreenOrientation(1);
        View dialog_layout = rootView.findViewById(R.id.dialog_layout);

        clickView.add(dialog_layout);
        View mediaView = nativeAdData.getMediaView();
        // without a media view, fall back to the big image
        if (mediaView != null) {
            // A media view needs no loading, so the ad can show at once.
            canShow = true;
            // A view can have only one parent, so the media view is detached from any earlier
            // container before it is added here.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    RatioFrameLayout.LayoutParams.MATCH_PARENT,
                    RatioFrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            // The backdrop goes in before the media view so the media draws above it.
            setMediaBackground(mediaContainer, nativeAdData.getBigBitmap());
            mediaContainer.addView(mediaView, params);
            setGGLogo(mediaContainer);
            clickView.add(mediaView);
        } else {
            final String imgUrl = getImageUrl();
            // A cached big bitmap is used directly. Otherwise the image URL is downloaded, stored
            // back into the ad data and passed to showImage on success. With neither, failure -12
            // is reported and the ad cannot show.
            if (nativeAdData.getBigBitmap() != null) {
                showImage(mediaContainer, nativeAdData.getBigBitmap());
            } else if (!TextUtils.isEmpty(imgUrl)) {
                loadImage(imgUrl, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadFail(String url, String errorMsg) {
                        Logger2.d("NewNativeMsgView", "load img failed: " + errorMsg + " -- url:" + url);
                        canShow = false;
                        adParam.reportFailure("-13", errorMsg, "", "");
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        Logger2.d("NewNativeMsgView", "load img Success" + " url:" + url);
                        nativeAdData.setBigBitmap(bitmap);
                        showImage(mediaContainer, bitmap);
                    }
                });
            } else {
                canShow = false;
                adParam.reportFailure("-12", "image url is null", "", "");
            }
        }
        if (!TextUtils.isEmpty(nativeAdData.getTitle())) {
            title = nativeAdData.getTitle();
        }
        if (!TextUtils.isEmpty(nativeAdData.getDesc())) {
            desc = nativeAdData.getDesc();
        }
        if (!TextUtils.isEmpty(nativeAdData.getButtonText())) {
            buttonText = nativeAdData.getButtonText();
        }
        TextView title_text = (TextView) rootView.findViewById(R.id.title_text);
        if (title_text != null) {
            title_text.setText(title);
        }

        // The title is never empty here, because the default stays unless a non-empty title
        // replaces it. So the description line is always shown, falling back to the title when the
        // description is empty.
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
            String text = TextUtils.isEmpty(desc) ? title : desc;
            descText.setVisibility(View.VISIBLE);
            descText.setText(text);
        }
        if (actionButton != null) {
            clickView.add(actionButton);
            actionButton.setText(buttonText);
        }
        // An empty listener still makes this view clickable, so taps that miss the registered
        // click views end here.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The close button stays hidden until showAd reveals it after the xdelay.
        closeButton.setVisibility(INVISIBLE);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // The action button follows the download. Start, finish and error change its text only
        // when the ad supplied button text, and an error restores that text; progress always shows
        // a percentage.
        nativeAdData.setDownloadListener(new NativeAd.NativeDownloadListener() {
            @Override
            public void onDownloadStart() {
                if (!TextUtils.isEmpty(nativeAdData.getButtonText()) && actionButton != null) {
                    actionButton.setText("点击打开");
                }
            }

            @Override
            public void onDownloadError(int errorCode, String errorMessage) {
                if (!TextUtils.isEmpty(nativeAdData.getButtonText()) && actionButton != null) {
                    //下载失败变回原状
                    actionButton.setText(nativeAdData.getButtonText());
                }
            }

            @Override
            public void onDownloadFinished() {
                if (!TextUtils.isEmpty(nativeAdData.getButtonText()) && actionButton != null) {
                    //下载完成
                    actionButton.setText("点击安装");
                }
            }

            @Override
            public void onDownloadProgress(int progress) {
                if (actionButton != null) {
                    actionButton.setText("下载" + progress + "%");
                }
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        // The inflated root had no layout params, so it is added first and registerView then
        // receives the params set by this addView.
        addView(rootView, lp);
        nativeAdData.registerView((ViewGroup) rootView, clickView, rootView.getLayoutParams());
    }

    /**
     * After the base close, the backdrop bitmap is recycled and the field cleared, so a repeated
     * close skips it.
     */
    @Override
    public void closeAd() {
        Logger2.i("NewNativeMsgView", "closeAd：" + this);
        super.closeAd();
        if (bgBitmap != null && !bgBitmap.isRecycled()) {
            bgBitmap.recycle();
            bgBitmap = null;
        }
    }

    /**
     * Stores its arguments before checking canShow, so showImage can replay the call later; wha is
     * the square side and wha2 the media size. Nothing is laid out or reported until canShow is
     * true.
     */
    public void showAd(AdParam adParam, int wha, int wha2, int marginLeft, int marginTop) {
        doShowed = true;
        this.adParam = adParam;
        adSize = wha;
        mediaSize = wha2;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        Logger2.d("NewNativeMsgView", "showAd -- doShowed:" + doShowed + " -- canShow:" + canShow);
        if (canShow) {
            // Already attached elsewhere: returns without sizing, revealing the close button or
            // reporting the show.
            if (getParent() != null) {
                Logger2.i("NewNativeMsgView", "不知道从哪里来的parent：" + this);
                return;
            }
            // Square frame of wha by wha pixels, offset by the given margins within its parent.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(wha, wha);
            params.topMargin = marginTop;
            params.leftMargin = marginLeft;
            this.setLayoutParams(params);

            ViewGroup.LayoutParams bparams = actionButton.getLayoutParams();
            int finalBtnW = bparams.width;
            int finalBtnH = bparams.height;
            // Button size per sub-style. For 4 and 6 with an adSize of 700, the width is 700*3/7 =
            // 300 and the height 300*4/9 = 133. Sub-style 5 keeps the template width and takes
            // wha/6 as height, which is 116 for 700.
            switch (subStyle) {
                case 4:
                    finalBtnW = adSize * 3 / 7;
                    finalBtnH = finalBtnW * 4 / 9;
                    break;
                case 5:
                    finalBtnH = wha / 6;
                    break;
                case 6:
                    // Sub-style 6 also moves the media down by a twentieth of mediaSize, 30 px for
                    // 600. This cast needs the media container's parent in that template to be a
                    // LinearLayout.
                    LinearLayout.LayoutParams mediaParms = (LinearLayout.LayoutParams) mediaContainer.getLayoutParams();
                    mediaParms.topMargin = mediaSize / 20;
                    mediaContainer.setLayoutParams(mediaParms);
                    finalBtnW = adSize * 3 / 7;
                    finalBtnH = finalBtnW * 4 / 9;
                    break;
                default:
                    break;
            }

            // The computed height can only shrink the template height, while the width is always
            // replaced.
            if (bparams.height > finalBtnH) {
                bparams.height = finalBtnH;
            }
            bparams.width = finalBtnW;

            // Text size comes from two fifths of the button height, so a 133 px button starts from
            // 53 px, converted to sp. Only the button is capped at 18; the description uses the
            // uncapped value and the title adds 5.
            float textSize = (bparams.height * 2 / 5) / mContext.getResources().getDisplayMetrics().scaledDensity;
            actionButton.setTextSize(textSize > 18 ? 18 : textSize);
            actionButton.setLayoutParams(bparams);

            descText.setTextSize(textSize);

            TextView title_text = (TextView) rootView.findViewById(R.id.title_text);
            if (title_text != null) {
                title_text.setTextSize(textSize + 5);
            }

            // A positive delay reveals the close button later through a Handler on the calling
            // thread's looper.
            final int delay = readDelay(adParam);
            if (delay > 0) {
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeButton.setVisibility(View.VISIBLE);
                    }
                }, delay);
            } else {
                closeButton.setVisibility(View.VISIBLE);
            }

            // Only after layout and the close button are set up does it report the show and open
            // success and hand the view to the ad manager under "msg".
            adParam.onShowed();
            adParam.onOpenSuccess();
            AdManager.getManager().addAdView(this, "msg");
        }
    }
}
