package ad.express;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.headline.HeadlineAdapter;

import ad.sdk.common.util.tools.Logger2;

//设置广告的交互回调
public class PlaqueInteractionListener implements TTNativeExpressAd.AdInteractionListener {
    public final PlaqueLoadListener loadListener;
    public final TTNativeExpressAd ad;

    /**
     * Holds the load listener to reach its manager and AdParam, and the ad to store once it
     * renders.
     */
    public PlaqueInteractionListener(PlaqueLoadListener loadListener, TTNativeExpressAd ad) {
        this.loadListener = loadListener;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.adParam.onClick();
        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque clicked");
    }

    @Override
    public void onAdShow(View view, int type) {
        // Marks the ad as shown, which onAdDismiss reads to choose between success and failure.
        ExpressAdManager.getAdShowStates(loadListener.manager).put(loadListener.adParam.getId(), true);
        loadListener.adParam.onShowed();
        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque open success");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loadListener.adParam.reportError(String.valueOf(code), msg);
        Logger2.w(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque render fail");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque render success");
        // Load success is reported only after rendering. The ad, its view and a "not shown" state
        // are then stored, and openInterstitial reads the ad from here.
        loadListener.adParam.onLoadSuccess();
        ExpressAdManager.getInterstitialAds(loadListener.manager).put(loadListener.adParam.getId(), ad);
        ExpressAdManager.getAdShowStates(loadListener.manager).put(loadListener.adParam.getId(), false);
        ExpressAdManager.getPlaqueViews(loadListener.manager).put(loadListener.adParam.getId(), view);
    }

    @Override
    public void onAdDismiss() {
        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      Express closed");
        // Dismissed with the shown state true reports open success; otherwise it reports a
        // failure. The state entry is then removed and closeInterstitial drops the ad and closes
        // the param.
        if ((Boolean) ExpressAdManager.getAdShowStates(loadListener.manager).get(loadListener.adParam.getId())) {
            loadListener.adParam.onOpenSuccess();
        }else {
            loadListener.adParam.reportFailNoCode("", "ad is not show success");
        }
        ExpressAdManager.getAdShowStates(loadListener.manager).remove(loadListener.adParam.getId());
        loadListener.manager.closeInterstitial(loadListener.adParam);
    }
}
