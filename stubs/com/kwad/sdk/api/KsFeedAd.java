/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves. No ad network is
 * reached: every load reports no ad through the listener that the caller gives, so no ad object of
 * the Ks*Ad types is ever handed out.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsFeedAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    View getFeedView(Context context);

    void setAdInteractionListener(AdInteractionListener listener);
}
