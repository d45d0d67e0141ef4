/*
 * Stand-in for the Baidu content union SDK (com.baidu.mobads.sdk.api), which no registry serves.
 * No content server is reached: every load reports an error through the listener given.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/** One content item; none is ever loaded. */
public interface IBasicCPUData {
    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onAdStatusChanged(String msg, int code);

        void onNotifyPerformance(String performance);

        void onPermissionClose();

        void onPermissionShow();

        void onPrivacyClick();

        void onPrivacyLpClose();
    }

    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getHotId();

    String getHotWord();

    String getImage();

    int getScore();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);
}
