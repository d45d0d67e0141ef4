/*
 * Shows a native ad inside an inflated layout, either as a positioned "msg" card or as a
 * full-screen "plaque" overlay, chosen by the open type in AdParam. init inflates the layout,
 * looks up the containers and close buttons, and makes the root swallow clicks. showAd fills
 * msgContainer with the ad's media view, a cached bitmap or a downloaded image, then applies the
 * layout for the open type. It then attaches the view to the given container or to the manager and
 * registers middleLayout as the click area. openType is set only in showAd, and closeAd and both
 * close listeners read it, so showAd must run before the view can be closed.
 */
package ad.banner.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import sdk.ad.common.lib.base.AdSizeProvider;
import sdk.ad.common.lib.base.DisplayInfo;
import sdk.ad.common.lib.base.Logger2;
import picture.loader.cache.PictureLoader;
import sdk.ad.common.lib.ui.DensityUtil;
import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import sdk.ad.core.util.AdWidthProvider;
import sdk.ad.res.lib.refs.AdResourceId;
import sdk.ad.res.lib.refs.AdResourceLayout;

public class NativeYuansView extends NativeAdView {
    /**
     * Receives the ad content in showAd: the media view, or an ImageView for a cached or
     * downloaded bitmap.
     */
    private FrameLayout msgContainer;
    private RelativeLayout yuansLayout;
    private ImageView closeImage,lineImage;
    /**
     * Set from adParam in showAd; closeAd and the close-button listeners compare it with "plaque".
     */
    private String openType;
    /**
     * The area registered as clickable with the ad data; its padding and, for one agent, its
     * height are adjusted per open type.
     */
    private RelativeLayout middleLayout;
    private String logTag = "NativeYuansView";
    /**
     * Close button shown only by the msg layout; the plaque layout hides it and keeps closeImage
     * instead.
     */
    private ImageView plaqueCloseImage;

    public NativeYuansView(Context context, NativeAdData nativeAdData) {
        super(context, nativeAdData);
    }

    @Override
    public void init() {
        super.init();
        // attachToRoot is true, so the inflated views become children of this view and the
        // findViewById calls below can reach them.
        LayoutInflater.from(mContext).inflate(AdResourceLayout.native_yuans_view, this, true);
        msgContainer = findViewById(AdResourceId.dn_id_msg_yuans);
        middleLayout = findViewById(AdResourceId.rl_middle);
        yuansLayout = findViewById(AdResourceId.native_yuans_id);

        closeImage = findViewById(AdResourceId.bg_img_close);
        lineImage = findViewById(AdResourceId.bg_img_line);
        plaqueCloseImage = findViewById(AdResourceId.bg_yuan_close);
        // The cast requires yuansLayout's parent in the inflated layout to be a FrameLayout; any
        // other parent type throws ClassCastException.
        FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams)yuansLayout.getLayoutParams();
        closeParams.gravity = Gravity.CENTER;
        yuansLayout.setLayoutParams(closeParams);
        // swallow clicks so they do not reach the views below
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Fills the parent; the msg layout later replaces these params, while the plaque layout
        // keeps them.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void closeAd() {
        // A plaque defers onOpenSuccess until it is closed, whereas msg already reports it in
        // showAd.
        if (openType.equals("plaque")) {
            if(adParam!=null) {
                adParam.onOpenSuccess();
            }
        }
        super.closeAd();
    }

    @Override
    public void showAd(AdParam adParam,AdContainer adContainer) {
        super.showAd(adParam,adContainer);
        // Stores the passed params after the superclass call, so the rest of this method and every
        // listener use this object.
        this.adParam = adParam;
        // Logs the width, height, x and y params as given; missing values are logged as they are.
        Logger2.d(logTag, "NativeYuansView:" + "width=" + this.adParam.getStringParam("width") + ",height="
                + this.adParam.getStringParam("height") + ",x=" + this.adParam.getStringParam("x")
                + ",y=" + this.adParam.getStringParam("y"));
        this.adParam.onShowed();
        // Both close buttons act alike: a plaque first reports open success, then the manager is
        // asked to close the ad by its position name. openType is read at click time and is set
        // further down in this method.
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openType.equals("plaque")) {
                    NativeYuansView.this.adParam.onOpenSuccess();
                }
                AdManager.getManager().closeYuansAd(NativeYuansView.this.adParam.getPositionName());
            }
        });
        plaqueCloseImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openType.equals("plaque")) {
                    NativeYuansView.this.adParam.onOpenSuccess();
                }
                AdManager.getManager().closeYuansAd(NativeYuansView.this.adParam.getPositionName());
            }
        });
        // Content priority: media view first, then the cached bitmap, then the image URL; with
        // none of these, failure "-12" is reported.
        View view = nativeAdData.getMediaView();
        if (view != null) {
            Logger2.d(logTag, "MediaView不为空");
            // A view can have only one parent, so it is detached first; otherwise addView would
            // throw IllegalStateException when the view is reused.
            if (view.getParent() != null) {
                ((ViewGroup)view.getParent()).removeView(view);
                Logger2.d(logTag, "view 父类");
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            view.setLayoutParams(params);
            msgContainer.addView(view);
            AdWidthProvider.adjustView(nativeAdData.getMediaView());
        } else {
            String imageUrl = getImageUrl();
            Bitmap bigBitmap = nativeAdData.getImageBitmap();
            if (bigBitmap != null) {
                Logger2.d(logTag, "BigBitmap不为空");
                ImageView imageView = new ImageView(mContext);
                imageView.setImageBitmap(bigBitmap);
                imageView.setId(AdResourceId.img_big);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                msgContainer.addView(imageView, layoutParams);
            } else if (!TextUtils.isEmpty(imageUrl)) {
                Logger2.d(logTag, "url不为空");
                // Asynchronous: the image reaches msgContainer only after the layout and click
                // registration below have already run.
                PictureLoader.getDefault().downloadBitmap(mContext, imageUrl, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadFail(String url, String msg) {
                        Logger2.d(getLogTag(NativeYuansView.this), "load img failed: " + msg + " -- url:" + url);
                        // A failed download reports "-13", which is kept apart from "-12" for a
                        // missing source.
                        NativeYuansView.this.adParam.reportFailure("-13", msg, "", "");
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        Logger2.d(getLogTag(NativeYuansView.this), "load img Success url:" + url);
                        // Caches the bitmap so later views built from the same ad data take the
                        // bitmap branch.
                        NativeYuansView.this.nativeAdData.setImageBitmap(bitmap);
                        ImageView imageView = new ImageView(NativeYuansView.this.mContext);
                        imageView.setImageBitmap(bitmap);
                        imageView.setId(AdResourceId.img_big);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        layoutParams.gravity = Gravity.CENTER;
                        getMsgContainer(NativeYuansView.this).addView(imageView, layoutParams);
                    }
                });
            } else {
                Logger2.d(logTag, "MediaView为空， BigBitmap为空， " + "url为空");
                this.adParam.reportFailure("-12", "image url is null", "", "");
            }
        }
        openType = this.adParam.getOpenType();
        Logger2.d(logTag, "OpenType=" + openType);
        // A switch on a null String throws NullPointerException, so getOpenType must return a
        // value; unknown values fall through, leaving the view unlaid and unattached.
        switch (openType) {
            case "msg":
                setMsgLayout(this.adParam);
                this.adParam.onOpenSuccess();
                // With no container given, the manager attaches the view itself.
                if (adContainer != null) {
                    adContainer.addADView(this,"msg");
                } else {
                    AdManager.getManager().addAdView(this,"msg");
                }
                break;
            case "banner":
                // The banner type applies no layout and attaches the view nowhere, though the
                // click registration below still runs.
                break;
            case "plaque":
                setPlaqueLayout(this.adParam);
                // Half-transparent black backdrop that fills the screen behind the centered ad.
                setBackgroundColor(Color.parseColor("#80000000"));
                if (adContainer != null) {
                    adContainer.addADView(this, "plaque");
                } else{
                    AdManager.getManager().addAdView(this, "plaque");
                }
                break;
        }
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(middleLayout);
        // middleLayout is both the registered view and its only clickable view, so taps elsewhere,
        // such as on the backdrop, are not registered as ad clicks.
        nativeAdData.registerView(middleLayout,clickableViews,getLayoutParams());
    }

    private void setBannerLayout(AdParam adParam) {
    }

    /**
     * Hides the msg close button, works out a width, and gives msgContainer 11dp margins on every
     * side, centered in its parent. The width matters only for one agent value, whose middleLayout
     * height is set equal to it.
     */
    private void setPlaqueLayout(AdParam adParam) {
        plaqueCloseImage.setVisibility(GONE);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width;
        // A positive width param wins; otherwise the shorter screen side is used, so a 1080x1920
        // screen gives 1080.
        if (adParam.getIntParam("width") > 0) {
            width = adParam.getIntParam("width");
        } else {
            width = Math.min(dm.widthPixels, dm.heightPixels);
        }
        Logger2.d(logTag, "setPlaqueLayout width = " + width);
        // In landscape the width is replaced by the width from the display info.
        if(AdManager.getManager().getApplication().getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE){
            DisplayInfo displayInfo = AdSizeProvider.getDisplayInfo(AdManager.getManager().getApplication());
            width = displayInfo.getWidth();
            int height = displayInfo.getHeight();
        }

        String agent = adParam.getAgent();
        if (agent != null) {
            // For this one agent value the middle area's height is set to the width, so with width
            // 1080 it becomes 1080 tall.
            if (agent.equals("kuaishou")) {
                middleLayout.getLayoutParams().height = width;
            }
        }
        // The cast sits outside the try, so a parent that is not a RelativeLayout throws here
        // uncaught.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) msgContainer.getLayoutParams();
        try {
            int margin = DensityUtil.dip2px(getContext(),11);
            layoutParams.rightMargin = margin;
            layoutParams.topMargin  = margin;
            layoutParams.bottomMargin = margin;
            layoutParams.leftMargin = margin;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            middleLayout.setPadding(0, 0, 0, 0);
            msgContainer.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the card at the x/y margins, with width from the param or the shorter screen side and
     * wrapped height. Agent values can override the height or recenter the container.
     */
    private void setMsgLayout(AdParam adParam) {
        closeImage.setVisibility(GONE);
        plaqueCloseImage.setVisibility(View.VISIBLE);
        lineImage.setVisibility(GONE);

        // Throws NumberFormatException if the height param is absent or not an integer.
        int height = Integer.parseInt(adParam.getStringParam("height"));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width;
        if (adParam.getIntParam("width") > 0) {
            width = adParam.getIntParam("width");
        } else {
            width = Math.min(dm.widthPixels, dm.heightPixels);
        }
        int xPosition = adParam.getIntParam("x");
        int yPosition = adParam.getIntParam("y");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
        Logger2.d(logTag, "setMsgLayout "+adParam.getParams().get("agent")+ "高");
        String agent = adParam.getAgent();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)msgContainer.getLayoutParams();
        if (agent != null) {
            if (agent.equals("kuaishou")) {
                // The cast truncates: a width of 1080 gives a height of 972.
                layoutParams.height = (int)(width * 0.9);
            }else if(agent.equals("Mi")||agent.equals("oppo")||agent.equals("vivo")||agent.equals("huawei")){
                msgContainer.setBackground(null);
                try{
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    middleLayout.setPadding(0,0,0,0);
                    msgContainer.setLayoutParams(params);
                }catch (Exception e){e.printStackTrace();}
            }
        }
        // x and y become margins, so the card's top-left sits at (x, y) in a FrameLayout parent.
        layoutParams.leftMargin = xPosition;
        layoutParams.topMargin = yPosition;
        setLayoutParams(layoutParams);
    }

    /**
     * Static accessors that give the anonymous listeners access to the private fields.
     */
    public static String getOpenType(NativeYuansView nativeYuansView) {
        return nativeYuansView.openType;
    }

    public static String getLogTag(NativeYuansView nativeYuansView) {
        return nativeYuansView.logTag;
    }

    public static FrameLayout getMsgContainer(NativeYuansView nativeYuansView) {
        return nativeYuansView.msgContainer;
    }
}
