/*
 * Forwards the SDK's click and show callbacks for a banner to the AdParam, which it reaches
 * through the ViewRegisterListener's BannerAdListener. Both kinds of click report the same
 * onClick. A show reports onOpenSuccess and then onShowed.
 */
package ad.express;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ads.headline.HeadlineAdapter;
import ad.support.util.Logger2;

class BannerInteractionListener implements TTNativeAd.AdInteractionListener {

    final ViewRegisterListener viewRegisterListener;

    BannerInteractionListener(ViewRegisterListener viewRegisterListener) {
        this.viewRegisterListener = viewRegisterListener;

    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        Logger2.debug(HeadlineAdapter.TAG, "HeadlineNative  Native banner clicked 1");
        viewRegisterListener.bannerAdListener.adParam.onClick();

    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        Logger2.debug(HeadlineAdapter.TAG, "HeadlineNative  Native banner clicked 1");
        viewRegisterListener.bannerAdListener.adParam.onClick();

    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        Logger2.debug(HeadlineAdapter.TAG, "HeadlineNative  Native banner open");
        // The open is reported before onShowed, which keeps the same order that BannerAdListener
        // uses when it attaches the view.
        viewRegisterListener.bannerAdListener.adParam.onOpenSuccess();
        viewRegisterListener.bannerAdListener.adParam.onShowed();
    }
}
