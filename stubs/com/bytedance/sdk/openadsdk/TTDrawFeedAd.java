/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. No ad
 * network is reached, so no ad object of this type is ever handed out.
 */
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTFeedAd {
    interface DrawVideoListener {
        void onClickRetry();

        void onClick();
    }

    void setDrawVideoListener(DrawVideoListener listener);
}
