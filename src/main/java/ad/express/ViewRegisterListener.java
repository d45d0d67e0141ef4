/*
 * Connects a banner's rendered view to the SDK. registerAd registers the view, using the other
 * clickable views as both the click and the creative-click targets, and sends the callbacks to a
 * BannerInteractionListener. That listener reaches the ad param through this object's
 * bannerAdListener; the layout params are not used.
 */
package ad.express;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import ads.nativead.NativeAd;

class ViewRegisterListener implements NativeAd.NativeRegisterListener {

    final BannerAdListener bannerAdListener;
    final TTNativeAd ad;

    ViewRegisterListener(BannerAdListener bannerAdListener, TTNativeAd ad) {
        this.bannerAdListener = bannerAdListener;
        this.ad = ad;

    }

    @Override
    public void registerAd(ViewGroup view, List<View> otherClickableViews, FrameLayout.LayoutParams layoutParams) {
        ad.registerViewForInteraction(view, otherClickableViews, otherClickableViews, new BannerInteractionListener(this));

    }
}
