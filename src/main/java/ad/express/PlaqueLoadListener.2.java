package ad.express;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.headline.HeadlineAdapter;

import ad.manager.core.AdParam;

import ad.sdk.common.util.tools.Logger2;

/**
 * Receives interstitial load results for one AdParam; the ad reaches the manager's maps only after
 * a successful render.
 */
public class PlaqueLoadListener implements TTAdNative.NativeExpressAdListener {
    public final ExpressAdManager manager;
    public final AdParam adParam;

    public PlaqueLoadListener(ExpressAdManager manager, AdParam adParam) {
        this.adParam = adParam;
        this.manager = manager;
    }

    @Override
    public void onError(int i, String message) {
        Logger2.w(HeadlineAdapter.TAG, "HeadlineExpress      Plaque load failed." + "errorCode=" + i + ",Msg=" + message);
        adParam.reportError(i + "", message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ttNativeExpressAds) {
        // Runs before the empty check, so onBannerLoaded fires even when no ad came back.
        adParam.onBannerLoaded();

        if (ttNativeExpressAds == null || ttNativeExpressAds.size() == 0 || ttNativeExpressAds.get(0) == null) {
            adParam.reportError("", "Data is null");
            return;
        }
        // Only the first ad is used; the slot requests one.
        TTNativeExpressAd ad = ttNativeExpressAds.get(0);

        if(ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))){
            adParam.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
        }

        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque load success");
        //插入广告的交互侦听器 (Express插入广告)
        ad.setExpressInteractionListener(new PlaqueInteractionListener(this, ad));
        ad.render();
    }
}
