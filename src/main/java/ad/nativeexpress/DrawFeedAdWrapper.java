/*
 * Wraps a draw-feed ad from the ad SDK so app code can receive its video clicks and show its
 * dislike dialog through the app's own AdData callback types. The ad goes to the base class with
 * the start time and is also kept here for the two overrides. Each override does nothing when the
 * ad is null.
 */
package ad.nativeexpress;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.builder.AdData;

public class DrawFeedAdWrapper extends BaseFeedAd {

    /**
     * Kept as the draw-specific type because setDrawVideoListener needs it. showDislike reads it
     * as a TTNativeAd.
     */
    public TTDrawFeedAd feedAd;

    public DrawFeedAdWrapper(TTDrawFeedAd feedAd, long startTime) {
        super(feedAd, startTime);
        this.feedAd = feedAd;
    }

    @Override
    public void setDrawVideoListener(AdData.DrawVideoCallback listener) {
        // A local copy makes the null check and the call use the same reference, even if the
        // public field is reassigned.
        TTDrawFeedAd drawFeedAd = feedAd;
        if (drawFeedAd != null && listener != null) {
            drawFeedAd.setDrawVideoListener(new TTDrawFeedAd.DrawVideoListener() {
                @Override
                public void onClick() {
                    listener.onClick();
                }

                @Override
                public void onClickRetry() {
                    listener.onClickRetry();
                }
            });
        }
    }

    /**
     * 展示不喜欢弹框
     *
     * @param listener 弹框交互回调
     */
    @Override
    public void showDislike(Activity activity, final AdData.AdLifecycleEvent listener) {
        TTNativeAd nativeAd = feedAd;
        if (nativeAd == null) {
            return;
        }
        // If no dialog is returned, nothing is shown and the listener is never called.
        TTAdDislike ttAdDislike = nativeAd.getDislikeDialog(activity);
        if (ttAdDislike != null) {
            ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onCancel() {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (listener != null) {
                        listener.onSelect(position, value);
                    }
                }

                @Override
                public void onShow() {
                    if (listener != null) {
                        listener.onShow();
                    }
                }
            });
            // Shown only after the callback is set, so events from the dialog can reach the
            // listener.
            ttAdDislike.showDislikeDialog();
        }
    }
}
