/*
 * Stand-in for the Baidu content union SDK (com.baidu.mobads.sdk.api), which no registry serves.
 * No content server is reached: every load reports an error through the listener given.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> items);

        void onAdError(String msg, int code);

        void onDisLikeAdClick(int type, String msg);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> params, DataPostBackListener callBack);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public interface DataPostBackListener {
    }

    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void loadAd(int page, int channelId, boolean fresh) {
        BaiduAds.noAd(() -> listener.onAdError("no content: no content server in this build", BaiduAds.NO_AD));
    }
}
