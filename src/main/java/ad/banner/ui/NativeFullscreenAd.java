/*
 * Builds a fullscreen native ad view: init inflates the layout and binds its views, then showAd
 * fills them from nativeAdData, sizes the image, media and button against the screen width,
 * attaches the whole view to a container and registers it for clicks. Icon and big image go
 * through createRoundedBitmap, which stretches a bitmap to a target size and clips it to a rounded
 * rectangle with an optional white edge. The icon is loaded by URL, with the big bitmap as
 * fallback when there is no URL or loading fails. showAd uses the views bound in init, so init
 * must run first.
 */
package ad.banner.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.manager.core.AdContainer;
import ad.sdk.res.ui.values.AdResourceColor;
import ad.sdk.res.ui.values.AdResourceId;
import ad.sdk.res.ui.values.AdResourceLayout;
import ad.sdk.util.common.display.DensityUtil;
import ad.sdk.util.common.screen.AdSizeProvider;
import picture.loader.cache.PictureLoaderFacade;

/**
 * 全屏模板-msg
 */
public class NativeFullscreenAd extends NativeAdView {


    /**
     * Bound in init and used in showAd without null checks, so each id must exist in the inflated
     * layout.
     */
    private ImageView iconView;
    private ImageView bigImageView;
    private FrameLayout mediaContainer;
    private TextView titleView;
    private TextView descView;
    private TextView sourceView;
    private TextView ctaButton;
    private ImageView logoView;
    private ImageView closeView;

    /**
     * Returns a new widthR by heightR ARGB_8888 bitmap, or null for a null source; radius and
     * border are pixels. widthR and heightR must be positive, since Bitmap.createBitmap rejects
     * zero or negative sizes such as MATCH_PARENT.
     */
    private Bitmap createRoundedBitmap(Bitmap bitmap, int widthR, int heightR, int radius, int border){
        if(bitmap == null){
            return null;
        }
        int w = bitmap.getHeight();
        // Each axis is scaled separately so the source fills the target exactly, ignoring aspect
        // ratio; h holds the x factor and w the source height. A 200x100 source drawn at 100x100
        // gets x scale 0.5 and y scale 1.0.
        float h = (widthR * 1.0f) / bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.setScale(h,(heightR * 1.0f) / w);
        Bitmap result = Bitmap.createBitmap(widthR, heightR, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // The rectangle is inset by border on every side, so the corners outside it stay
        // transparent and the stroke below, centred on the same edge, stays inside the bitmap.
        RectF oval = new RectF(border, border, widthR - border, heightR - border);
        canvas.drawRoundRect(oval, radius, radius, paint);

        // With border 0 only the clipped image is drawn; otherwise a white outline border pixels
        // wide traces the same rounded rectangle.
        if (border > 0) {
            Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint1.setColor(Color.WHITE);
            paint1.setStyle(Paint.Style.STROKE);
            paint1.setStrokeWidth(border);
            canvas.drawRoundRect(oval, radius, radius, paint1);
        }

        return result;
    }


    public NativeFullscreenAd(Context context) {
        super(context);
    }

    public NativeFullscreenAd(Context context, NativeAdData nativeAdData){
        super(context, nativeAdData);
    }

    @Override
    public void init() {
        // Inflates into this view itself, so the ids below are found among this instance's
        // children.
        LayoutInflater.from(mContext).inflate(AdResourceLayout.native_all_msg_fullscreen, this);

        //各个组件的绑定
        iconView = findViewById(AdResourceId.img_icon);
        bigImageView = findViewById(AdResourceId.img_big);
        mediaContainer = findViewById(AdResourceId.fl_mediaViewContainer);
        titleView = findViewById(AdResourceId.tv_tittle);
        descView = findViewById(AdResourceId.tv_desc);
        sourceView = findViewById(AdResourceId.tv_source);
        ctaButton = findViewById(AdResourceId.dialog_btn);
        logoView = findViewById(AdResourceId.img_logo);
        closeView = findViewById(AdResourceId.img_close);
    }

    @Override
    public void closeAd() {
        super.closeAd();
    }

    @Override
    public void showAd(AdParam adParam, AdContainer adContainer) {
        this.adParam = adParam;

        //图标
        if(nativeAdData.getIconUrl() != null){
            // The icon gets 10dp corners and a 1dp white border, sized from the icon view's layout
            // params, which must be fixed pixel sizes.
            PictureLoaderFacade.getShared().loadPictureDefault(
                    getContext(),
                    nativeAdData.getIconUrl(),
                    new PictureLoaderFacade.FacadeLoadListener() {
                        @Override
                        public void onLoadFail(String url, String errorMessage) {
                            // On failure the big bitmap stands in for the icon; if that is null
                            // too, the icon is left as it was.
                            if(NativeFullscreenAd.this.nativeAdData.getBigBitmap() != null){
                                NativeFullscreenAd.this.iconView.setImageBitmap(
                                        createRoundedBitmap(NativeFullscreenAd.this.nativeAdData.getBigBitmap(),
                                                NativeFullscreenAd.this.iconView.getLayoutParams().width,
                                                NativeFullscreenAd.this.iconView.getLayoutParams().height,
                                                DensityUtil.dip2px(AdManager.getManager().getApplication(), 10.0F),
                                                DensityUtil.dip2px(AdManager.getManager().getApplication(), 1.0F)
                                        ));
                            }
                        }
                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            // The raw loaded bitmap is kept in iconBitmap while the view shows a
                            // rounded copy.
                            NativeFullscreenAd.this.iconBitmap = bitmap;
                            NativeFullscreenAd.this.iconView.setImageBitmap(
                                    createRoundedBitmap(bitmap,
                                            NativeFullscreenAd.this.iconView.getLayoutParams().width,
                                            NativeFullscreenAd.this.iconView.getLayoutParams().height,
                                            DensityUtil.dip2px(AdManager.getManager().getApplication(), 10.0F),
                                            DensityUtil.dip2px(AdManager.getManager().getApplication(), 1.0F)
                                    ));
                        }
                    }
            );
        } else {
            // Without a URL the big bitmap is used directly; if it is null, createRoundedBitmap
            // returns null and the icon is cleared.
            NativeFullscreenAd.this.iconView.setImageBitmap(
                    createRoundedBitmap(NativeFullscreenAd.this.nativeAdData.getBigBitmap(),
                            NativeFullscreenAd.this.iconView.getLayoutParams().width,
                            NativeFullscreenAd.this.iconView.getLayoutParams().height,
                            DensityUtil.dip2px(AdManager.getManager().getApplication(), 10.0F),
                            DensityUtil.dip2px(AdManager.getManager().getApplication(), 1.0F)
                    ));
        }

        //创建视频/图片组件
        FrameLayout.LayoutParams lpViewGroup = (FrameLayout.LayoutParams) bigImageView.getLayoutParams();
        // lpTemp is the same object as lpViewGroup, so it carries the width and height set next
        // and is reused to size the media view.
        ViewGroup.LayoutParams lpTemp = lpViewGroup;
        int w = AdSizeProvider.getInstance(AdManager.getManager().getApplication()).getScreenWidth();
        // Width is 90% of the screen and height keeps 16:9; a 1080px screen gives 972 by 546
        // (972*9/16 = 546.75, truncated).
        lpViewGroup.width = w * 9 / 10;
        lpViewGroup.height = lpViewGroup.width * 9 / 16;
        bigImageView.setLayoutParams(lpViewGroup);

        // The big image uses 5dp corners, half the icon's radius.
        if(nativeAdData.getBigBitmap() != null){
            bigImageView.setImageBitmap(
                    createRoundedBitmap(nativeAdData.getBigBitmap(),
                            lpTemp.width,
                            lpTemp.height,
                            DensityUtil.dip2px(AdManager.getManager().getApplication(), 5.0F),
                            DensityUtil.dip2px(AdManager.getManager().getApplication(), 1.0F)
                    ));
        }

        // Any error while moving the media view is printed and swallowed, so the text, button,
        // attachment and click registration still run.
        try {
            View mediaView = nativeAdData.getMediaView();
            if(mediaView != null){
                // A view can have only one parent and addView throws IllegalStateException
                // otherwise, so the media view is first detached from any earlier parent.
                if(mediaView.getParent() != null){
                    ViewGroup viewGroup = (ViewGroup) mediaView.getParent();
                    viewGroup.removeView(mediaView);
                }
                // The media view gets the same pixel size as the big image.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(lpTemp.width, lpTemp.height);
                mediaView.setBackgroundColor(AdManager.getManager().getApplication().getResources().getColor(AdResourceColor.plaque_background));
                mediaContainer.addView(mediaView, lp);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        //logo处理
        logoView.setImageBitmap(nativeAdData.getLogoBitmap());

        //title处理
        titleView.setText(nativeAdData.getTitle()!=null ? nativeAdData.getTitle() : "");

        //desc处理
        descView.setText(nativeAdData.getDesc()!=null ? nativeAdData.getDesc() : "");

        //广告来源处理
        if (nativeAdData.getAdSource() != null) {
            sourceView.setText(nativeAdData.getAdSource());
        } else {
            // Only null hides the source; an empty string leaves the view visible with no text.
            sourceView.setVisibility(GONE);
        }

        //button处理
        ctaButton.setText(TextUtils.isEmpty(nativeAdData.getButtonText()) ? "立即下载" : nativeAdData.getButtonText());
        // The label above falls back to a fixed download prompt when button text is null or empty;
        // width is 80% of the screen, e.g. 864px on a 1080px screen.
        ViewGroup.LayoutParams lpButton = ctaButton.getLayoutParams();
        lpButton.width = w * 8 / 10;
        ctaButton.setLayoutParams(lpButton);

        //关闭处理
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the override above, which only delegates to the base-class close.
                closeAd();
            }
        });

        //整个自渲染添加到adContainer中
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        // The ad fills its parent; these same params are passed to registerView below.
        this.setLayoutParams(lp);
        // Added with the "msg" tag to the supplied container, or through the global AdManager when
        // none is given.
        if(adContainer != null){
            adContainer.addADView(this, "msg");
        }else{
            AdManager.getManager().addAdView(this, "msg");
        }

        //注册事件
        List<View> clickViews = new ArrayList<>();
        // This root view is the only click view passed, and registration happens after the view
        // has been attached.
        clickViews.add(this);
        nativeAdData.registerView(this, clickViews, this.getLayoutParams());
    }
}
