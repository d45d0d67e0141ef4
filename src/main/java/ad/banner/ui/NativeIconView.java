/*
 * Builds a small icon ad tile that is placed and sized by the "x", "y", "width" and "height"
 * string params. The tile holds a centered image, a close button at the top right, an ad logo with
 * an optional source label at the bottom right, and a border drawn over everything, all on a white
 * background. init picks the image in this order: a bitmap already held by the ad data, then the
 * first non-empty entry of the image list, then the icon URL. A URL is downloaded asynchronously,
 * and the bitmap goes into iconImage when it arrives. showAd must follow init: it notifies the
 * params, attaches the tile to the container under "icon" and registers the whole tile as the
 * click target.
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

import pl.droidsonroids.gif.GifImageView;
import sdk.ad.common.lib.base.Logger2;
import picture.loader.cache.PictureLoader;
import sdk.ad.common.lib.ui.DensityUtil;
import ad.manager.core.AdContainer;
import sdk.ad.res.lib.refs.AdResourceId;
import sdk.ad.res.lib.refs.ResourceDrawable;

public class NativeIconView extends NativeAdView {
    /**
     * Image child created in init; filled either at once or later by a download callback through
     * getIconImage.
     */
    private ImageView iconImage;

    public NativeIconView(Context context, NativeAdData nativeAdData) {
        super(context, nativeAdData);
    }

    @Override
    public void init() {
        super.init();
        // Without params there is no position or size to read, so no children are built and the
        // view stays empty.
        if(adParam==null)return;
        iconImage = new ImageView(mContext);
        // A bitmap already on the ad data, for example stored by an earlier successful download
        // below, skips the network entirely.
        if (nativeAdData.getImageBitmap() != null) {
            iconImage.setImageBitmap(nativeAdData.getImageBitmap());
        } else {
            String imgUrl = null;
            List<String> images = nativeAdData.getImageList();
            if (images != null && images.size() > 0) {
                // Takes the first non-null, non-empty URL: for ["", "a.png", "b.png"] imgUrl
                // becomes "a.png".
                for (String url : images) {
                    if (!TextUtils.isEmpty(url)) {
                        imgUrl = url;
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(imgUrl)) {
                // The download is asynchronous, so layout continues below with an empty ImageView
                // and the bitmap is set only when the callback fires.
                PictureLoader.getDefault().downloadBitmap(mContext, imgUrl, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadFail(String url, String msg) {
                        if(adParam!=null) {
                            Logger2.e(NativeIconView  .class .getSimpleName(), "iconAd image load failed. url:" + url + "\n" + "msg:" + msg);
                            // A load failure is reported with the same code and message as a
                            // missing URL, so the two cases look alike to the receiver.
                            adParam.reportFailure("-12", "iconAd image url is null", "", "");
                        }
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        // Caching the bitmap on the ad data lets another view built from the same
                        // data take the fast path at the top.
                        nativeAdData.setImageBitmap(bitmap);
                        getIconImage(NativeIconView.this).setImageBitmap(bitmap);
                    }
                });
            }else if(!TextUtils.isEmpty(nativeAdData.getIconUrl())){
                PictureLoader.getDefault().downloadBitmap(mContext, nativeAdData.getIconUrl(), new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadFail(String url, String msg) {
                        if(adParam!=null) {
                            Logger2.e(NativeIconView  .class .getSimpleName(), "iconAd image load failed. url:" + url + "\n" + "msg:" + msg);
                            adParam.reportFailure("-12", "iconAd image url is null", "", "");
                        }
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        nativeAdData.setImageBitmap(bitmap);
                        getIconImage(NativeIconView.this).setImageBitmap(bitmap);
                    }
                });
            } else if(adParam!=null) {
                Logger2.e(NativeIconView.class.getSimpleName(), "iconAd image url is null");
                adParam.reportFailure("-12", "iconAd image url is null", "", "");
                // Returning here leaves the tile with no children and no layout params.
                return;
            }
        }
        // Each parseInt throws NumberFormatException if its param is absent or not an integer, so
        // all four must be supplied as numbers.
        int x = Integer.parseInt(adParam.getStringParam("x"));
        int y = Integer.parseInt(adParam.getStringParam("y"));
        int width = Integer.parseInt(adParam.getStringParam("width"));
        int height = Integer.parseInt(adParam.getStringParam("height"));
        int padding = DensityUtil.dip2px(mContext, 2);
        int bkWidth = DensityUtil.dip2px(mContext, 15);
        int bkHeight = bkWidth;
        // Image height is 6/5 of the width param: width 100 gives a 100x120 image, centered with
        // 2dp margins; the height param only sizes the tile itself.
        FrameLayout.LayoutParams iliParams = new FrameLayout.LayoutParams(width, width * 6 / 5);
        iliParams.gravity = Gravity.CENTER;
        iliParams.setMargins(padding, padding, padding, padding);
        addView(iconImage, iliParams);

        ImageView closeImg = new ImageView(mContext);
        closeImg.setImageResource(ResourceDrawable.native_close);
        // The close button is a 15dp square kept 2dp from the top-right corner.
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(bkWidth, bkHeight);
        closeParams.gravity = Gravity.TOP | Gravity.RIGHT;
        closeParams.setMargins(padding, padding, padding, padding);
        addView(closeImg, closeParams);
        closeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        setGGLogo(mContext);

        // Added last, so it draws over every earlier child and stretches to the full tile.
        GifImageView border = new GifImageView(mContext);
        border.setScaleType(ImageView.ScaleType.FIT_XY);
        border.setBackgroundResource(ResourceDrawable.native_msg_gif_border);
        ViewGroup.LayoutParams borderParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);//参数：访问元素的宽、高属性
        addView(border, borderParams);

        //设置布局参数信息
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        // x and y become margins, so the tile's top-left sits at (x, y) inside a parent that
        // honours FrameLayout margins.
        layoutParams.topMargin = y;
        layoutParams.leftMargin = x;

        setLayoutParams(layoutParams);
        setBackgroundColor(Color.WHITE);

    }

    /**
     * Static accessor that lets the anonymous download listeners reach the private field.
     */
    public static ImageView getIconImage(NativeIconView nativeIconView) {
        return nativeIconView.iconImage;
    }

    /**
     * Adds the ad logo, a 30x15dp image at the bottom right taken from the ad data or a default
     * drawable, plus the source label when source text exists.
     */
    private void setGGLogo(Context context) {
        ImageView ivGdtGuangGao = new ImageView(context);
        if (nativeAdData.getAdLogo() != null) {
            ivGdtGuangGao.setImageBitmap(nativeAdData.getAdLogo());
        } else {
            ivGdtGuangGao.setImageResource(ResourceDrawable.bg_guanggao_vigame);
        }
        int padding = DensityUtil.dip2px(context, 2);
        FrameLayout.LayoutParams LLParams = new FrameLayout.LayoutParams(DensityUtil.dip2px(context, 30), DensityUtil.dip2px(context, 15));
        LLParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        LLParams.setMargins(0, 0, padding, padding);
        ivGdtGuangGao.setId(AdResourceId.img_logo);
        addView(ivGdtGuangGao, LLParams);

        String sourceTv = nativeAdData.getAdSource();
        if (!TextUtils.isEmpty(sourceTv)) {
            TextView source = new TextView(context);
            source.setId(AdResourceId.tv_source);
            // "#80000000" is black at alpha 0x80 (128 of 255), roughly half transparent.
            source.setBackgroundColor(Color.parseColor("#80000000"));
            source.setText(nativeAdData.getAdSource());
            source.setPadding(DensityUtil.dip2px(context, 5), 0, DensityUtil.dip2px(context, 5), 0);
            source.setGravity(Gravity.CENTER);
            source.setTextColor(Color.WHITE);
            source.setTextSize((float) 10);
            source.setText(nativeAdData.getAdSource());
            FrameLayout.LayoutParams lLParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lLParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            // The 35dp right margin moves the label left past the logo, which takes 30dp plus a
            // 2dp margin.
            lLParams.setMargins(0, 0, DensityUtil.dip2px(context, 35), padding);
            addView(source, lLParams);
        }
    }

    @Override
    public void closeAd() {
        super.closeAd();
        Logger2.d(NativeIconView.class.getSimpleName(), "iconView closeAd");
    }

    /**
     * Returns silently without params; otherwise shown and open success are both reported before
     * the tile is attached.
     */
    public void showAd(AdContainer adContainer) {
        if(adParam==null)return;
        adParam.onShowed();
        adParam.onOpenSuccess();
        adContainer.addADView(this, "icon");
        List<View> clickViews = new ArrayList<>();
        clickViews.add(this);
        // The tile itself is the only clickable view and is passed with its current layout params.
        nativeAdData.registerView(this, clickViews, getLayoutParams());
        Logger2.d(NativeIconView.class.getSimpleName(), "iconView showed");
    }
}
