/*
 * Binds NativeAdData's view registration to the SDK: registerAd registers the given views with the
 * TTNativeAd for both click and creative-click handling, and the events go to a
 * BannerAdInteractionListener built from this callback.
 */
package ad.express;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import ads.nativead.NativeAd;

public class BannerRegisterCallback implements NativeAd.NativeRegisterListener {

    public final BannerFeedListener feedListener;
    public final TTNativeAd ad;

    public BannerRegisterCallback(BannerFeedListener feedListener, TTNativeAd ad) {
        this.feedListener = feedListener;
        this.ad = ad;
    }

    @Override
    public void registerAd(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {
        ad.registerViewForInteraction(viewGroup, list, list, new BannerAdInteractionListener(this));
    }

}
