package ad.express;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.headline.HeadlineAdapter;

import ad.banner.ui.NativeAdData;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;

import ad.base.common.tools.util.Logger2;

/**
 * Handles the load result of one request. Only the first ad in the list is used. A request of the
 * plaque loader renders the ad as a native message ad; one of the express manager (interstitials)
 * keeps the ad in the manager's maps once it renders.
 */
public class PlaqueLoadListener implements TTAdNative.NativeExpressAdListener {

    public final HeadlinePlaqueLoader loader;
    public final ExpressAdManager manager;
    public final AdParam adParam;

    public PlaqueLoadListener(HeadlinePlaqueLoader loader,AdParam adParam) {
        this.loader = loader;
        this.manager = null;
        this.adParam = adParam;
    }

    public PlaqueLoadListener(ExpressAdManager manager, AdParam adParam) {
        this.loader = null;
        this.manager = manager;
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
        if (manager != null) {
            if(ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))){
                adParam.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
            }
            Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque load success");
            //插入广告的交互侦听器 (Express插入广告)
            ad.setExpressInteractionListener(new PlaqueInteractionListener(this, ad));
            ad.render();
            return;
        }
        NativeAdData nativeAdData = new NativeAdData(AdManager.getManager().getApplication(), adParam);
        nativeAdData.setRenderType("model");
        Logger2.d(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque load success");

        //加载成功后再绑定交互事件
        ad.setExpressInteractionListener(new PlaqueInteractionListener(this, nativeAdData, ad));

        ad.render();
    }
}
