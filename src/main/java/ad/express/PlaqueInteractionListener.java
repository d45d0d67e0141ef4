package ad.express;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.HashMap;

import ads.headline.HeadlineAdapter;

import ad.banner.ui.NativeAdData;

import ad.base.common.tools.util.Logger2;

/**
 * Forwards show, click and render events of one express ad to its AdParam.
 */
public class PlaqueInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final NativeAdData nativeAdData;
    public final TTNativeExpressAd expressAd;
    public final PlaqueLoadListener loadListener;

    public PlaqueInteractionListener(PlaqueLoadListener loadListener, NativeAdData nativeAdData, TTNativeExpressAd expressAd) {
        this.loadListener = loadListener;
        this.nativeAdData = nativeAdData;
        this.expressAd = expressAd;
    }

    @Override
    public void onAdShow(View view, int type) {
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
        Logger2.d(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque render success  width = " + width + "--height = " + height);
        // The rendered size overwrites the requested size in the same params map as float text,
        // for example "600.0".
        HashMap<String,String> map = nativeAdData.getAdParam().getParams();
        map.put("width", String.valueOf(width));
        map.put("height", String.valueOf(height));
        nativeAdData.setMediaView(view);
        // Both listeners are set before onNativeLoaded3 so they exist when the view is placed or
        // closed.
        nativeAdData.setRegisterListener(new PlaqueContainerCallback(this));
        loadListener.adParam.setCloseListener(new PlaqueCloseCallback(this));
        // request_id is copied only when the extra info holds a non-empty string for it.
        if(expressAd != null && expressAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get("request_id")))
            loadListener.adParam.putExtra("request_id", (String) expressAd.getMediaExtraInfo().get("request_id"));

        loadListener.adParam.onNativeLoaded3(nativeAdData);
    }
}
