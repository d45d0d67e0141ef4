/*
 * Handles the banner's dislike dialog: choosing any reason closes the banner through the manager,
 * while cancel and show do nothing.
 */
package ad.express;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final BannerFeedListener feedListener;

    public BannerDislikeCallback(BannerFeedListener feedListener) {
        this.feedListener = feedListener;
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        // The index, text and flag of the selection are not used.
        feedListener.manager.closeBanner(feedListener.adParam);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }
}
