/*
 * An embedded native-ad view that sizes and places itself and three child views from rectangles
 * given as JSON. init creates a media FrameLayout, a click-area view and a dialog-button view.
 * showAd reads "showRect" and the "clickRect" array, makes this view the bounding box of all the
 * rectangles, offsets each child inside it, and fills the media container with the ad's media
 * view, its big bitmap or a downloaded image. bindAdView then overlays the logo and source label,
 * registers the three children with the ad data, reports the show and adds this view to the
 * AdContainer. Missing rect data or a missing image source is reported through adParam with
 * failure code "-19".
 */
package ad.banner.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ad.manager.core.AdContainer;
import sdk.mediation.res.ad.values.AdResourceId;
import sdk.mediation.res.ad.values.ResourceDrawable;
import sdk.mediation.common.utils.ViewRemover.DensityUtil;
import sdk.mediation.common.utils.log.Logger2;
import picture.loader.cache.PictureLoader;

public class NativeEmbeddedAdView extends NativeAdView {

    private View dialogButton;
    private View clickAreaView;

    private FrameLayout mediaContainer;

    public NativeEmbeddedAdView(Context context, NativeAdData adData) {
        super(context, adData);
        Logger2.log("NativeEmbeddedAdView", "NativeEmbeddedAdView -- NativeAdData:" + adData);
    }

    @Override
    public void init() {
        super.init();

        // These children are only created here; showAd adds them to this view, so init must run
        // before showAd.
        mediaContainer = new FrameLayout(mContext);
        mediaContainer.setId(AdResourceId.fl_mediaViewContainer);

        clickAreaView = new View(mContext);

        dialogButton = new View(mContext);
        dialogButton.setId(AdResourceId.dialog_btn);
    }

    @Override
    public void closeAd() {
        Logger2.log("NativeEmbeddedAdView", "NativeEmbeddedAdView -- closeAd adParam:" + adParam);

        super.closeAd();
    }

    /**
     * Lays out the click areas and the media container from the rects in the JSON,
     * then shows the media view, the big bitmap or the downloaded image.
     */
    public void showAd(String json, final AdContainer adContainer) {
        try {
            JSONObject dataObject = new JSONObject(json);
            Logger2.log("NativeEmbeddedAdView", "NativeEmbeddedAdView -- showAd json:" + json);
            JSONObject showRectObj = dataObject.optJSONObject("showRect");
            JSONArray clickRectArray = dataObject.optJSONArray("clickRect");

            // The method needs at least one click rect and a show rect; without them it skips this
            // block and reaches the failure report after the try.
            if (clickRectArray != null && clickRectArray.length() > 0 && showRectObj != null) {
                // The first click rect is the background click area and the optional second one is
                // the dialog button; when only one is given, the button reuses the background rect
                // through the defaults set below.
                JSONObject clickRectBGObj = clickRectArray.optJSONObject(0);
                JSONObject clickRectBTObj = null;
                if (clickRectArray.length() > 1) {
                    clickRectBTObj = clickRectArray.optJSONObject(1);
                }

                // optInt yields 0 for a missing key, so an absent coordinate or size becomes 0
                // rather than an error.
                int bg_x = clickRectBGObj.optInt("x");
                int bg_y = clickRectBGObj.optInt("y");
                int bg_width = clickRectBGObj.optInt("w");
                int bg_height = clickRectBGObj.optInt("h");

                int bg_right = bg_x + bg_width;
                int bg_bottom = bg_y + bg_height;

                int bt_x = bg_x;
                int bt_y = bg_y;
                int bt_width = bg_width;
                int bt_height = bg_height;

                int bt_right = bg_right;
                int bt_bottom = bg_bottom;

                if (clickRectBTObj != null) {
                    bt_x = clickRectBTObj.optInt("x");
                    bt_y = clickRectBTObj.optInt("y");
                    bt_width = clickRectBTObj.optInt("w");
                    bt_height = clickRectBTObj.optInt("h");

                    bt_right = bt_x + bt_width;
                    bt_bottom = bt_y + bt_height;
                }

                int big_x = showRectObj.optInt("x");
                int big_y = showRectObj.optInt("y");
                int big_width = showRectObj.optInt("w");
                int big_height = showRectObj.optInt("h");

                int right = big_x + big_width;
                int bottom = big_y + big_height;

                // adjust the size and position
                int minX = Math.min(Math.min(bg_x, bt_x), big_x);
                int minY = Math.min(Math.min(bg_y, bt_y), big_y);
                int maxX = Math.max(Math.max(bg_right, bt_right), right);
                int maxY = Math.max(Math.max(bg_bottom, bt_bottom), bottom);

                // adjust the origin of view
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(maxX - minX,
                        maxY - minY);
                // The margins put the box's top-left corner at (minX, minY) in the parent.
                params.topMargin = minY;
                params.leftMargin = minX;
                setLayoutParams(params);

                FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(bg_width, bg_height);
                // Child positions are made relative to the box; in the example above the click
                // area sits at (10,20) inside this view.
                bgParams.topMargin = bg_y - minY;
                bgParams.leftMargin = bg_x - minX;
                // FrameLayout draws children in the order they are added, so the media container,
                // added last, draws above the click area and the dialog button.
                addView(clickAreaView, bgParams);

                FrameLayout.LayoutParams dialogParams = new FrameLayout.LayoutParams(bt_width, bt_height);
                dialogParams.topMargin = bt_y - minY;
                dialogParams.leftMargin = bt_x - minX;
                addView(dialogButton, dialogParams);

                FrameLayout.LayoutParams btnParams = new FrameLayout.LayoutParams(big_width, big_height);
                btnParams.topMargin = big_y - minY;
                btnParams.leftMargin = big_x - minX;
                addView(mediaContainer, btnParams);

                View mediaView = nativeAdData.getMediaView();
                if (mediaView != null) {
                    // A view may have only one parent and addView throws if it already has one, so
                    // the media view is detached first.
                    if (mediaView.getParent() != null) {
                        ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                    }

                    FrameLayout.LayoutParams iParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
                    iParams.gravity = Gravity.CENTER;
                    mediaContainer.addView(mediaView, iParams);
                    // In the media-view and big-bitmap branches binding happens at once; in the
                    // download branch it happens only in the success callback.
                    bindAdView(adContainer);
                } else if (nativeAdData.getBigBitmap() != null) {
                    setImageView(nativeAdData.getBigBitmap());
                    bindAdView(adContainer);
                } else {
                    String bitmapUrl = getImageUrl();
                    if (!TextUtils.isEmpty(bitmapUrl)) {
                        // If the download fails, binding never happens, so this view is not added
                        // to the container and only the failure is reported.
                        PictureLoader.getDefault().downloadBitmap(mContext, bitmapUrl, new PictureLoader.LoadListener() {
                            @Override
                            public void onLoadFail(String resultCode, String msg) {
                                Logger2.log("NativeEmbeddedAdView", "image download failed -- msg:" + msg);
                                // adParam report
                                if (adParam != null) {
                                    adParam.reportFailure("-19", "image download failed", "", "");
                                }
                            }

                            @Override
                            public void onLoadSuccess(String url, Bitmap bitmap) {
                                // Success takes the same path as the big-bitmap branch, through
                                // the static helpers below.
                                setImageViewOf(NativeEmbeddedAdView.this, bitmap);
                                bindAdViewOf(NativeEmbeddedAdView.this, adContainer);
                            }
                        });
                    } else {
                        // No media view, no bitmap and no URL: this is reported with the same
                        // message as bad rect data, and only when adParam is set.
                        if (adParam != null) {
                            Logger2.log("NativeEmbeddedAdView", "adView XY data is warring -- json:" + json);
                            adParam.reportFailure("-19", "adView XY data is warring", "", "");
                        }
                    }
                }
                // Returning here skips the failure report below, which runs only when the rect
                // data is missing or the JSON did not parse.
                return;
            }
        } catch (JSONException e) {
            // A parse error is printed and then falls through to the failure report.
            e.printStackTrace();
        }
        if (adParam != null) {
            Logger2.log("NativeEmbeddedAdView", "adView XY data is warring -- json:" + json);
            adParam.reportFailure("-19", "adView XY data is warring", "", "");
        }
    }

    /**
     * Static forwarders that let the download callback reach the private setImageView and
     * bindAdView.
     */
    public static void setImageViewOf(NativeEmbeddedAdView nativeAdView, Bitmap bitmap) {
        nativeAdView.setImageView(bitmap);
    }

    public static void bindAdViewOf(NativeEmbeddedAdView nativeAdView, AdContainer adContainer) {
        nativeAdView.bindAdView(adContainer);
    }

    private void bindAdView(AdContainer adContainer) {
        // The overlays are added to the media container after its content, so they draw on top of
        // the image or media view.
        setGGLogo(mediaContainer);
        List<View> views = new ArrayList<>();
        views.add(dialogButton);
        views.add(clickAreaView);
        views.add(mediaContainer);
        // The dialog button, click area and media container are registered as the ad's views,
        // together with the layout params set in showAd.
        nativeAdData.registerView(this, views, getLayoutParams());
        // The show and open-success reports come before the view is added to the container.
        adParam.onShowed();
        adParam.onOpenSuccess();
        adContainer.addADView(this, "msg");
        Logger2.log("NativeEmbeddedAdView",
                "NativeEmbeddedAdView -- show NativeAdData:{\"adParam\":{\"adName\":\""
                        + nativeAdData.getADParam().getPositionName() + "\",\"id\":\""
                        + nativeAdData.getADParam().getId() + "\"}\"desc\":\""
                        + nativeAdData.getDesc() + "\",\"title\":\"" + nativeAdData.getTitle() + "\",\"buttontest\":\""
                        + nativeAdData.getButtonText() + "\"}");
    }

    private void setGGLogo(FrameLayout view) {
        ImageView logoView = new ImageView(mContext);
        // The ad's own logo is preferred; without one, a bundled drawable is used, shown at 30x15
        // dp in the bottom-right corner.
        if (nativeAdData.getLogoBitmap() != null) {
            logoView.setImageBitmap(nativeAdData.getLogoBitmap());
        } else {
            logoView.setImageResource(ResourceDrawable.bg_guanggao_vigame);
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                DensityUtil.dpToPx(mContext, 30f), DensityUtil.dpToPx(mContext, 15f));
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        logoView.setId(AdResourceId.img_logo);
        view.addView(logoView, params);

        // adSource
        if (!TextUtils.isEmpty(nativeAdData.getAdSource())) {
            TextView sourceView = new TextView(mContext);
            sourceView.setId(AdResourceId.tv_source);
            sourceView.setBackgroundColor(Color.parseColor("#80000000"));
            sourceView.setText(nativeAdData.getAdSource());
            sourceView.setPadding(DensityUtil.dpToPx(mContext, 5f), 0, DensityUtil.dpToPx(mContext, 5f), 0);
            sourceView.setGravity(Gravity.CENTER);
            sourceView.setTextColor(Color.WHITE);
            sourceView.setTextSize(10);
            sourceView.setText(nativeAdData.getAdSource());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            layoutParams.rightMargin = DensityUtil.dpToPx(mContext, 35f);
            view.addView(sourceView, layoutParams);
        }
    }

    private void setImageView(Bitmap bitmap) {
        // Each call adds a new ImageView that fills the media container and is centered in it.
        ImageView imageView = new ImageView(mContext);
        imageView.setId(AdResourceId.img_big);
        imageView.setImageBitmap(bitmap);
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        fp.gravity = Gravity.CENTER;
        mediaContainer.addView(imageView, fp);
    }
}
