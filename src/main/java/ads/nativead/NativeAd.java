package ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import ad.manager.core.AdParam;

/**
 * A self-rendered (native) ad as an agent fills it from the ad network's answer: its texts,
 * pictures and media view, and the listeners through which the agent registers the views that the
 * app draws and reports download and video progress.
 */
public class NativeAd extends NativeAdInfo {

    public interface NativeRegisterListener {
        void registerAd(ViewGroup parent, List<View> clickableViews, FrameLayout.LayoutParams layoutParams);
    }

    public interface NativeIconLoadListener {
    }

    public interface NativeMediaListener {
        void onVideoLoad();

        void onError(int code, String message);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long progress, long duration);

        void onVideoAdComplete();

        default void onVideoError(int code, String message) {
            onError(code, message);
        }
    }

    protected Context context;
    protected AdParam mADParam;
    protected String mTitle;
    protected String mDesc;
    protected String mIconUrl;
    protected String mButtonText;
    protected String adType;
    protected String adSource;
    protected String materialUrl;
    protected Object extraMaterial;
    protected String renderType = "";
    protected Object data;
    protected View mediaView;
    protected Bitmap mLogoBitmap;
    protected Bitmap bigBitmap;
    protected Bitmap imageBitmap;
    protected final List<String> mImageList = new ArrayList<>();
    protected NativeRegisterListener mRegisterListener;
    protected NativeMediaListener mMediaListener;
    protected NativeDownloadListener mDownloadListener;
    protected NativeIconLoadListener mIconLoadListener;

    public NativeAd(Context context, AdParam adParam) {
        this.context = context;
        this.mADParam = adParam;
    }

    @Override
    public AdParam getADParam() {
        return mADParam;
    }

    public AdParam getAdParam() {
        return mADParam;
    }

    public AdParam getParam() {
        return mADParam;
    }

    public AdParam getAdConfig() {
        return mADParam;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public String getBtnText() {
        return getButtonText();
    }

    public void setActionText(String text) {
        mButtonText = text;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdSource() {
        return adSource;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public Object getExtraMaterial() {
        return extraMaterial;
    }

    public String getRenderType() {
        return renderType;
    }

    public View getMediaView() {
        return mediaView;
    }

    /** The network's video view shows as the media view. */
    public void setVideoView(View videoView) {
        mediaView = videoView;
    }

    public List<String> getImageList() {
        return mImageList;
    }

    /** Replaces the picture list (addImageList of NativeAdData appends instead). */
    public void setImageUrls(List<String> urls) {
        mImageList.clear();
        if (urls != null) {
            mImageList.addAll(urls);
        }
    }

    public Bitmap getLogoBitmap() {
        return mLogoBitmap;
    }

    public Bitmap getAdLogo() {
        return mLogoBitmap;
    }

    public void setLogo(Bitmap logo) {
        mLogoBitmap = logo;
    }

    public Bitmap getBigBitmap() {
        return bigBitmap;
    }

    public void setBigBitmap(Bitmap bitmap) {
        bigBitmap = bitmap;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageBitmap = bitmap;
    }

    public void setMediaListener(NativeMediaListener listener) {
        mMediaListener = listener;
    }

    public void setDownloadListener(NativeDownloadListener listener) {
        mDownloadListener = listener;
    }

    public void setIconLoadSuccessListener(NativeIconLoadListener listener) {
        mIconLoadListener = listener;
    }

    /**
     * Hands the views that the app drew to the agent, which binds the network's click and
     * exposure tracking to them. Without an agent listener there is nothing to bind.
     */
    public void registerView(ViewGroup parent, List<View> clickableViews, FrameLayout.LayoutParams layoutParams) {
        if (mRegisterListener != null) {
            mRegisterListener.registerAd(parent, clickableViews, layoutParams);
        }
    }

    /** The views' own layout params, as their parent gives them, taken as a FrameLayout's. */
    public void registerView(ViewGroup parent, List<View> clickableViews, ViewGroup.LayoutParams layoutParams) {
        registerView(parent, clickableViews, layoutParams == null || layoutParams instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) layoutParams : new FrameLayout.LayoutParams(layoutParams));
    }

    public void registerNativeAd(ViewGroup parent, List<View> clickableViews, FrameLayout.LayoutParams layoutParams) {
        registerView(parent, clickableViews, layoutParams);
    }

    /** Drops the listeners and pictures; the ad can't be shown again. */
    public void destroy() {
        mRegisterListener = null;
        mMediaListener = null;
        mDownloadListener = null;
        mIconLoadListener = null;
        mediaView = null;
        bigBitmap = null;
        imageBitmap = null;
        mLogoBitmap = null;
    }
}
