/*
 * Receives the result of a feed ad load and turns it into a NativeAdData: errors and empty results
 * go to the AdParam as load errors, while a success takes the first ad, stores its rendered feed
 * view as the media view, hands the data to the AdParam, and then attaches a holder so later
 * clicks, shows and dislikes reach the same AdParam.
 */
package ad.kuaishou.agent;

import static app.ad.kuaishou.KuaishouAdapter.TAG;
import static base.common.util.Logger2.debug;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ads.nativead.NativeAd;

import ad.banner.ui.NativeAdData;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;

public class Companion implements KsLoadManager.FeedAdListener{
    public final AdParam adParam;
    public final NativeAdData nativeAdData;
    @Override
    public void onError(int i, String s) {
        debug(TAG, "loadyuan  onError" + s);
        adParam.reportError(i + "", s);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        debug(TAG, "loadyuan  onFeedAdLoad");
        // An empty result is reported as an error, so the param still gets a load outcome.
        if (list == null || list.isEmpty()) {
            adParam.reportError("empty", "feed ad list is empty");
            return;
        }
        // Only the first ad is used; FeedAdManager asks for one ad per request.
        final KsFeedAd ksFeedAd = list.get(0);
        View feedView = ksFeedAd.getFeedView(AdManager.getManager().getApplication());
        nativeAdData.setMediaView(feedView);

        // The registerAd callback is empty; interaction events here come through the holder set
        // below.
        nativeAdData.setRegisterListener(new NativeAd.NativeRegisterListener() {
            @Override
            public void registerAd(ViewGroup container, List<View> list, FrameLayout.LayoutParams lp) {

            }
        });
        adParam.onNativeLoaded3(nativeAdData);

        ksFeedAd.setAdInteractionListener(new holder(this));
    }
    public Companion(FeedAdManager feedAdManager, AdParam adParam, NativeAdData nativeAdData) {
        this.adParam = adParam;
        this.nativeAdData = nativeAdData;
    }
}
