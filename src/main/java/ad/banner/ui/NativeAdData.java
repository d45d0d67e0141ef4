/*
 * Mutable native ad record that network adapters fill in after a load: it extends NativeAd and
 * adds setters that write straight into inherited fields such as the title, description, button
 * text, icon, logo, media view, render type and listeners, so a feed adapter can build one,
 * populate it and pass it on while readers go through the inherited getters.
 */
package ad.banner.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

import ads.nativead.NativeAd;
import ad.manager.core.AdParam;

public class NativeAdData extends NativeAd {
    public NativeAdData(Context context, AdParam adParam) {
        super(context, adParam);
    }

    @Override
    public String getButtonText() {
        return mButtonText;
    }

    public void setButtonText(String s) {
        mButtonText = s;
    }

    /**
     * Holds an arbitrary payload object; getData returns it uncast, so the caller must know its
     * type.
     */
    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public void setIconUrl(String mIconUrl) {
        this.mIconUrl = mIconUrl;
    }

    public NativeMediaListener getMediaListener() {
        return mMediaListener;
    }

    public void setRegisterListener(NativeRegisterListener mRegisterListener) {
        this.mRegisterListener = mRegisterListener;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public NativeDownloadListener getDownloadListener() {
        return mDownloadListener;
    }

    public void setLogoBitmap(Bitmap mLogoBitmap) {
        this.mLogoBitmap = mLogoBitmap;
    }

    @Override
    public String getDesc() {
        return mDesc;
    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    public void setRenderType(String renderType) {
        this.renderType = renderType;
    }

    public void setDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    @Override
    public View getMediaView() {
        return mediaView;
    }

    public Object getData() {
        return data;
    }

    /**
     * Appends rather than replaces, so calling it twice keeps both lists, duplicates included.
     */
    public void addImageList(List<String> list) {
        mImageList.addAll(list);
    }

    public AdParam getAdParam() {
        return mADParam;
    }
}
