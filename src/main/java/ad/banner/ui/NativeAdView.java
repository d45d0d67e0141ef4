/*
 * Base FrameLayout for rendering a native ad: the full constructor stores the NativeAdData and its
 * AdParam and then calls the init hook, while showAd is left for subclasses. closeAd tears the
 * view down and then notifies, in order, the view remover, the close listener, the AdParam and the
 * ad data. getImageUrl picks the picture a subclass should show.
 */
package ad.banner.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import ad.manager.core.AdContainer;
import ad.manager.core.AdParam;
import base.common.ViewRemover;
import base.common.util.KeyUtil;

public class NativeAdView extends FrameLayout {
    public Bitmap iconBitmap;
    public OnCloseListener onCloseListener;
    private String key;
    public NativeAdData nativeAdData;
    public Context mContext;
    public AdParam adParam;

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr, NativeAdData nativeAdData) {
        super(context, attrs, defStyleAttr);
        // Compared in closeAd against KeyUtil.hash of the param's agent to decide whether the
        // parent or this view is removed.
        key = "81106a3165374e67f45440c56afa119e";
        this.nativeAdData = nativeAdData;
        this.mContext = context;
        if (nativeAdData != null) {
            AdParam adParam = nativeAdData.getParam();
            this.adParam = adParam;
        }
        // Runs last so a subclass init already sees nativeAdData, adParam and mContext set.
        init();
    }

    /**
     * This constructor sets none of nativeAdData, adParam or key and does not call init.
     */
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attributeSet, NativeAdData nativeAdData) {
        this(context, attributeSet, 0, nativeAdData);
    }

    public NativeAdView(Context context, NativeAdData nativeAdData) {
        this(context, null, nativeAdData);
    }


    /**
     * 构造完成后调用，供子类初始化
     */
    public void init() {
    }


    public void closeAd() {
        removeAllViews();
        // 渠道匹配时移除父视图，否则移除自身
        if (adParam != null && key.equals(KeyUtil.hash(adParam.getAgent())) && getParent() != null) {
            ViewRemover.AdFloatViewHelper.remove((View) getParent());
        } else {
            ViewRemover.AdFloatViewHelper.remove(this);
        }
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
        if (adParam != null) {
            adParam.closeAd();
        }
        if (iconBitmap != null && !iconBitmap.isRecycled()) {
            iconBitmap = null;
        }
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
    }

    /**
     * Returns the first non-empty entry of the image list, else the icon URL, or null when there
     * is no ad data; for images ["", "b.png"] it returns "b.png", and for an empty list it falls
     * back to getIconUrl.
     */
    public String getImageUrl() {
        if (nativeAdData != null) {
            List<String> list = nativeAdData.getImageList();
            if (list != null && list.size() > 0) {
                for (String url : list) {
                    if (!TextUtils.isEmpty(url)) {
                        return url;
                    }
                }
            }
            return nativeAdData.getIconUrl();
        }
        return null;
    }

    /**
     * 展示广告，由子类实现
     */
    public void showAd(AdParam adParam, AdContainer adContainer) {
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public interface OnCloseListener {
        void onClose();
    }
}
