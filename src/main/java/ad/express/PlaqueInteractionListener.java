/*
 * Two paths are chosen by whether the PlaqueLoadListener holds an ExpressAdManager. On the manager
 * path, render success stores the ad, its view and a false shown flag under the param id. onAdShow
 * then sets the flag, and dismiss reads it before closing. On the loader path, render success
 * fills nativeAdData and attaches container and close callbacks.
 */
package ad.express;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.HashMap;

import ads.headline.HeadlineAdapter;

import ad.banner.ui.NativeAdData;

import ad.base.common.tools.util.Logger2;

/**
 * Forwards show, click and render events of one express ad to its AdParam. For a request of the
 * express manager (no nativeAdData) the rendered ad is kept in the manager's maps, and its dismiss
 * reports the open result and closes it.
 */
public class PlaqueInteractionListener implements TTNativeExpressAd.AdInteractionListener {
    /**
     * Null on the manager path; it is only read after the manager check fails.
     */
    public final NativeAdData nativeAdData;
    public final TTNativeExpressAd expressAd;
    public final PlaqueLoadListener loadListener;

    public PlaqueInteractionListener(PlaqueLoadListener loadListener, NativeAdData nativeAdData, TTNativeExpressAd expressAd) {
        this.loadListener = loadListener;
        this.nativeAdData = nativeAdData;
        this.expressAd = expressAd;
    }

    public PlaqueInteractionListener(PlaqueLoadListener loadListener, TTNativeExpressAd ad) {
        this(loadListener, null, ad);
    }

    @Override
    public void onAdShow(View view, int type) {
        // On the loader path, the show event is only forwarded to the param.
        if (loadListener.manager != null) {
            ExpressAdManager.getAdShowStates(loadListener.manager).put(loadListener.adParam.getId(), true);
        }
        loadListener.adParam.onShowed();
        Logger2.d(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque open success");
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.adParam.onClick();
        Logger2.d(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque clicked");
    }

    @Override
    public void onRenderFail(View view, String msg, int errorCode) {
        loadListener.adParam.reportError(String.valueOf(errorCode), msg);
        Logger2.e(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque render fail");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        if (loadListener.manager != null) {
            Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      Express Plaque render success");
            loadListener.adParam.onLoadSuccess();
            // All three maps are keyed by the param id. The false flag makes a dismiss that comes
            // before any show report failure.
            ExpressAdManager.getInterstitialAds(loadListener.manager).put(loadListener.adParam.getId(), expressAd);
            ExpressAdManager.getAdShowStates(loadListener.manager).put(loadListener.adParam.getId(), false);
            ExpressAdManager.getPlaqueViews(loadListener.manager).put(loadListener.adParam.getId(), view);
            return;
        }
        Logger2.d(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque render success  width = " + width + "--height = " + height);
        HashMap<String,String> map = nativeAdData.getAdParam().getParams();
        // The rendered size overwrites the param's width and height as float strings; for example,
        // 320 by 250 becomes "320.0" and "250.0".
        map.put("width", String.valueOf(width));
        map.put("height", String.valueOf(height));
        nativeAdData.setMediaView(view);
        // Binding waits until a container exists; PlaqueContainerCallback then adds the dislike
        // callback and records the container for closeAd.
        nativeAdData.setRegisterListener(new PlaqueContainerCallback(this));
        loadListener.adParam.setCloseListener(new PlaqueCloseCallback(this));
        // request_id is copied only when the media extra info holds a non-empty value for it.
        if(expressAd != null && expressAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get("request_id")))
            loadListener.adParam.putExtra("request_id", (String) expressAd.getMediaExtraInfo().get("request_id"));

        // Called last, so the receiver sees the view, size, callbacks and request id already set.
        loadListener.adParam.onNativeLoaded3(nativeAdData);
    }

    @Override
    public void onAdDismiss() {
        if (loadListener.manager == null) {
            return;
        }
        Logger2.d(HeadlineAdapter.TAG, "HeadlineExpress      Express closed");
        // Unboxing needs the entry written by onRenderSuccess. It is true only when onAdShow ran
        // before this dismiss.
        if ((Boolean) ExpressAdManager.getAdShowStates(loadListener.manager).get(loadListener.adParam.getId())) {
            loadListener.adParam.onOpenSuccess();
        }else {
            loadListener.adParam.reportFailNoCode("", "ad is not show success");
        }
        // Drops the show flag for this id before the manager closes the interstitial.
        ExpressAdManager.getAdShowStates(loadListener.manager).remove(loadListener.adParam.getId());
        loadListener.manager.closeInterstitial(loadListener.adParam);
    }
}
