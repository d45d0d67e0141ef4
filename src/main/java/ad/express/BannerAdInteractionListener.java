/*
 * Forwards click and impression events from a banner registered with the SDK to the AdParam that
 * its feed listener holds, writing a debug log line before each event.
 */
package ad.express;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ads.headline.HeadlineAdapter;

import ad.sdk.util.common.tools.Logger2;

public class BannerAdInteractionListener implements TTNativeAd.AdInteractionListener {

    public final BannerRegisterCallback registerCallback;

    public BannerAdInteractionListener(BannerRegisterCallback callback) {
        this.registerCallback = callback;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
        Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNativeNative banner clicked 1");
        registerCallback.feedListener.adParam.onClick();
    }

    /**
     * This and onAdClicked both report the same onClick, so a creative click and a plain click
     * count alike.
     */
    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
        Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNativeNative banner clicked 1");
        registerCallback.feedListener.adParam.onClick();
    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
        Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNativeNative banner open");
        registerCallback.feedListener.adParam.onShowed();
    }
}
