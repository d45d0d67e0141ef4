/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves. No ad network is
 * reached: every load reports no ad through the listener that the caller gives, so no ad object of
 * the Ks*Ad types is ever handed out.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface KsNativeAd {
    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }

    String getAppName();

    String getAdDescription();

    String getActionDescription();

    String getAppIconUrl();

    String getAdSourceLogoUrl(int type);

    int getECPM();

    void setBidEcpm(int ecpm);

    int getInteractionType();

    int getMaterialType();

    List<KsImage> getImageList();

    KsImage getVideoCoverImage();

    View getVideoView(Context context, KsAdVideoPlayConfig config);

    void setDownloadListener(KsAppDownloadListener listener);

    void setVideoPlayListener(VideoPlayListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);
}
