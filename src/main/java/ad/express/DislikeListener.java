/*
 * Closes the banner through the manager when the user picks any dislike option; showing or
 * cancelling the dialog does nothing.
 */
package ad.express;

import com.bytedance.sdk.openadsdk.TTAdDislike;

class DislikeListener implements TTAdDislike.DislikeInteractionCallback {

    final BannerAdListener bannerAdListener;

    DislikeListener(BannerAdListener bannerAdListener) {
        this.bannerAdListener = bannerAdListener;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        bannerAdListener.manager.closeBanner(bannerAdListener.adParam);
    }

    @Override
    public void onCancel() {

    }
}
