/*
 * Shows a native ad as a centred, non-cancelable dialog. init inflates the layout into this view
 * and looks up its children, which renderView depends on. renderView fills in text, images, icon,
 * media view and logo, then showDialog wraps this view in a Dialog window. Image loads finish
 * later through callbacks that write into the same views and into imageMissing. The close button,
 * wired on attach, runs closeAd, which cancels the dialog, notifies the listener and recycles the
 * background bitmap copy.
 */
package ad.banner.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.nativead.NativeAd;
import picture.loader.cache.PictureLoaderFacade;
import app.core.res.ad.resource.AdResourceId;
import app.core.res.ad.resource.AdResourceLayout;
import app.core.res.ad.resource.AdResourceStyle;

public class NativePlaqueView extends NativeAdView {

    private ImageView iconView;
    private TextView titleView;
    private TextView sourceView;
    private TextView descView;
    private ImageView bigImageView;
    private ImageView bgBigImageView;
    private ImageView bgBlurImageView;
    private FrameLayout videoContainer;
    private ImageView logoView;
    private ImageView closeView;

    /**
     * Set in renderView when the ad has neither a big bitmap nor an image list; the icon load then
     * uses size argument 0 instead of 2, and its callback puts the icon in the big image slot.
     */
    private boolean imageMissing;

    private View rootView;

    private CloseListener closeListener;

    /**
     * Mutable RGB_565 copy of the icon, made only when imageMissing is set; owned here and
     * recycled in closeAd.
     */
    private Bitmap blurBitmap;

    /**
     * Created by showDialog, so it stays null until renderView has run; closeAd checks for that.
     */
    private Dialog dialog;

    public NativePlaqueView(Context context) {
        super(context, null);
    }

    @Override
    public void init() {
        super.init();
        // attachToRoot is true, so the layout's views become children of this view, which the
        // findViewById calls below rely on.
        LayoutInflater.from(getContext()).inflate(AdResourceLayout.native_all_plaque, this, true);
        rootView = findViewById(AdResourceId.rl_plaque_container);
        iconView = findViewById(AdResourceId.img_icon);
        titleView = findViewById(AdResourceId.tv_tittle);
        sourceView = findViewById(AdResourceId.tv_source);
        descView = findViewById(AdResourceId.tv_desc);
        bigImageView = findViewById(AdResourceId.img_big);
        bgBigImageView = findViewById(AdResourceId.bg_img_big);
        bgBlurImageView = findViewById(AdResourceId.bg_img_blur);
        videoContainer = findViewById(AdResourceId.plaque_video_container);
        logoView = findViewById(AdResourceId.img_logo);
        closeView = findViewById(AdResourceId.img_close);
    }

    @Override
    public void closeAd() {
        // The bitmap is recycled last, after the dialog holding the view that displays it has been
        // cancelled, and the field is cleared so a second closeAd skips it.
        super.closeAd();
        if (dialog != null) {
            dialog.cancel();
        }
        if (closeListener != null) {
            closeListener.closeClicked();
        }
        if (blurBitmap != null && !blurBitmap.isRecycled()) {
            blurBitmap.recycle();
            blurBitmap = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Setting the listener replaces any earlier one, so repeated attaches still give one close
        // action per click.
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });
    }

    /**
     * width and height are used only for the dialog's layout params. A null text hides its view,
     * but an empty string still shows an empty view.
     */
    public void renderView(NativeAdData nativeAdData, int width, int height) {
        this.nativeAdData = nativeAdData;
        this.adParam = nativeAdData.getADParam();

        if (this.nativeAdData.getTitle() != null) {
            titleView.setText(this.nativeAdData.getTitle());
        } else {
            titleView.setVisibility(GONE);
        }

        if (this.nativeAdData.getDesc() != null) {
            descView.setText(this.nativeAdData.getDesc());
        } else {
            descView.setVisibility(GONE);
        }

        if (this.nativeAdData.getAdSource() != null) {
            sourceView.setText(this.nativeAdData.getAdSource());
        } else {
            sourceView.setVisibility(GONE);
        }

        // The big image comes from the first available source: a ready bitmap, then the image
        // list, else imageMissing is set. An empty list still takes the list branch, so a row with
        // no images is added.
        if (this.nativeAdData.getBigBitmap() != null) {
            bigImageView.setImageBitmap(this.nativeAdData.getBigBitmap());
        } else if (this.nativeAdData.getImageList() != null) {
            if (this.nativeAdData.getImageList().size() == 1) {

                // With exactly one URL, the picture loads asynchronously into bigImageView; a
                // failed load leaves that view as it was.
                PictureLoaderFacade.getShared().loadPictureDefault(getContext(), this.nativeAdData.getImageList().get(0),
                        new PictureLoaderFacade.FacadeLoadListener() {
                            @Override
                            public void onLoadFail(String key, String url) {

                            }

                            @Override
                            public void onLoadSuccess(String key, Bitmap bitmap) {
                                bigImageView.setImageBitmap(bitmap);
                            }
                        });
            } else {
                // With several URLs, each loaded picture becomes an equal-width child (weight 1,
                // shared params) of a horizontal row, appended in the order the loads succeed, not
                // list order.
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                layoutParams.weight = 1;
                for (String imageUrl : this.nativeAdData.getImageList()) {
                    PictureLoaderFacade.getShared().loadPictureDefault(getContext(), imageUrl,
                            new PictureLoaderFacade.FacadeLoadListener() {
                                @Override
                                public void onLoadFail(String key, String url) {

                                }

                                @Override
                                public void onLoadSuccess(String key, Bitmap bitmap) {
                                    ImageView imageView = new ImageView(getContext());
                                    imageView.setImageBitmap(bitmap);
                                    linearLayout.addView(imageView, layoutParams);
                                }
                            });
                }
                // The row is attached at once, before any image arrives. A media view added later
                // to the same container sits above it.
                videoContainer.addView(linearLayout, new FrameLayout.LayoutParams(-1, -1));
            }
        } else {
            imageMissing = true;
        }

        if (this.nativeAdData.getIconUrl() != null) {
            PictureLoaderFacade.getShared().loadPictureWithSize(getContext(), this.nativeAdData.getIconUrl(),
                    !imageMissing ? 2 : 0,
                    new PictureLoaderFacade.FacadeLoadListener() {
                        @Override
                        public void onLoadFail(String key, String url) {
                            iconView.setVisibility(GONE);
                        }

                        @Override
                        public void onLoadSuccess(String key, Bitmap bitmap) {

                            // Without a big image, the icon fills the big image slot over a copied background.
                            if (imageMissing) {
                                iconView.setVisibility(GONE);
                                // The background gets its own copy so that closeAd can recycle it
                                // without touching the bitmap shown in bigImageView.
                                blurBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                                bgBigImageView.setImageBitmap(blurBitmap);
                                bgBlurImageView.setVisibility(VISIBLE);
                                bigImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                bigImageView.setImageBitmap(bitmap);
                            } else {
                                iconView.setImageBitmap(bitmap);
                            }
                        }
                    });
        } else {
            iconView.setVisibility(GONE);
        }

        View mediaView = this.nativeAdData.getMediaView();
        if (mediaView != null) {
            // A view can have only one parent, and addView throws if it already has one, so the
            // media view is detached first.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            videoContainer.addView(mediaView, new FrameLayout.LayoutParams(-1, -1));
            // Of these callbacks, only video start reacts, hiding the static big image.
            this.nativeAdData.setMediaListener(new NativeAd.NativeMediaListener() {
                @Override
                public void onVideoLoad() {

                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onVideoAdStartPlay() {
                    bigImageView.setVisibility(GONE);
                }

                @Override
                public void onVideoAdPaused() {

                }

                @Override
                public void onVideoAdContinuePlay() {

                }

                @Override
                public void onProgressUpdate(long progress, long duration) {

                }

                @Override
                public void onVideoAdComplete() {

                }
            });
        }

        if (this.nativeAdData.getLogoBitmap() != null) {
            logoView.setImageBitmap(this.nativeAdData.getLogoBitmap());
        }
        // The dialog opens right after the synchronous setup; async image and icon loads fill
        // their views afterwards.
        showDialog(width, height);
    }

    private void showDialog(int width, int height) {
        // The sizes go straight into FrameLayout params, so -1 (MATCH_PARENT) fills the window on
        // that axis, and positive values are pixels.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.gravity = Gravity.CENTER;
        dialog = new Dialog(getContext(), AdResourceStyle.NativeExpressDialog);
        // The back key and outside touches don't dismiss it; closeAd cancels it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().addContentView(this, layoutParams);
        dialog.show();
    }

    @Deprecated
    public void setClickCloseListener(CloseListener listener) {
        // One listener at a time; a new call replaces the previous one.
        this.closeListener = listener;
    }

    public interface CloseListener {
        void closeClicked();
    }

    /**
     * rootView is set in init, so calling this before init throws a NullPointerException.
     */
    public void setRootViewBg(int color) {
        rootView.setBackgroundColor(color);
    }
}
