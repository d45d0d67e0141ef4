/*
 * Starts a Kuaishou feed ad load for one AdParam: it reads the target width from the param's
 * "width" entry, builds a scene for one ad with the param's code as position id, and passes a
 * fresh NativeAdData rendered as "model" to a Companion listener.
 */
package ad.kuaishou.agent;

import static app.ad.kuaishou.KuaishouAdapter.TAG;
import static base.common.util.Logger2.debug;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import ad.banner.ui.NativeAdData;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.util.AdWidthProvider;

public class FeedAdManager {

    public void loadFeedAd(final AdParam adParam) {

        int viewWidth;
        String width = (String) adParam.getParams().get("width");
        viewWidth = Integer.valueOf(width);
        // A width of "0" falls back to the default width; a missing or non-numeric entry makes
        // Integer.valueOf throw instead.
        if (viewWidth == 0) {
            viewWidth = AdWidthProvider.getDefaultWidth();
        }
        debug(TAG, "trueWidth = " + viewWidth);
        KsScene scene = new KsScene.Builder(Long.parseLong(adParam.getCode())).width(viewWidth).adNum(1).build();
        final NativeAdData nativeAdData = new NativeAdData(AdManager.getManager().getApplication(), adParam);
        nativeAdData.setRenderType("model");
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new Companion(this,adParam,nativeAdData));


    }

}
