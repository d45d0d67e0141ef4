package ad.express;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.headline.HeadlineAdapter;

import ad.banner.ui.NativeAdData;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;

import ad.base.common.tools.util.Logger2;

/**
 * Handles the load result of one request. Only the first ad in the list is used.
 */
public class PlaqueLoadListener implements TTAdNative.NativeExpressAdListener {

    public final HeadlinePlaqueLoader loader;
    public final AdParam adParam;

    public PlaqueLoadListener(HeadlinePlaqueLoader loader,AdParam adParam) {
        this.loader = loader;
        this.adParam = adParam;
    }

    @Override
    public void onError(int errorCode, String msg) {
        Logger2.e(HeadlineAdapter.TAG, "HeadlineMessageM     Plaque load failed."+"errorCode="+errorCode+",Msg="+msg);
        adParam.reportError(String.valueOf(errorCode), msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // This is reported before the list is checked, so an empty result reports both a load and
        // an error.
        adParam.onBannerLoaded();
        if (ads == null || ads.size() == 0 || ads.get(0) == null) {
            adParam.reportError("", "Data list is null");
            return;
        }

        TTNativeExpressAd ad = ads.get(0);
        NativeAdData nativeAdData = new NativeAdData(AdManager.getManager().getApplication(), adParam);
        nativeAdData.setRenderType("model");
        Logger2.d(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque load success");

        //加载成功后再绑定交互事件
        ad.setExpressInteractionListener(new PlaqueInteractionListener(this, nativeAdData, ad));

        ad.render();
    }
}
