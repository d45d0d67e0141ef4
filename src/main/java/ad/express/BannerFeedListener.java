/*
 * Handles the result of a banner feed request started by HeadlineAdManager.openBanner. On success
 * it builds a NativeAdData from the first ad and picks an icon image. Only while the manager's
 * bannerVisible is set does it render a NativeBannerView in a 50dp bottom-aligned FrameLayout and
 * attach it to the container or the current activity. It then hands the view to adData for click
 * registration and records the container in bannerContainers by ad id, so closeBanner can remove
 * it. Load errors, empty results and a missing icon are reported through AdParam.
 */
package ad.express;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ads.headline.HeadlineAdapter;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;

import ad.banner.ui.NativeAdData;
import ad.banner.ui.NativeBannerView;

import ad.sdk.util.common.view.DensityUtil;
import ad.sdk.util.common.tools.Logger2;

public class BannerFeedListener implements TTAdNative.FeedAdListener {

    /**
     * The manager, request parameters and target container are read by BannerDislikeCallback and
     * BannerRegisterCallback through their feedListener field.
     */
    public final HeadlineAdManager manager;
    public final AdParam adParam;
    public final AdContainer container;

    public BannerFeedListener(HeadlineAdManager manager, AdParam adParam, AdContainer container) {
        this.manager = manager;
        this.adParam = adParam;
        this.container = container;
    }

    @Override
    public void onError(int i, String s) {
        Logger2.debug(HeadlineAdapter.TAG,"HeadlineMessageNativeBanner load failed.errorCode:" + i + ",errorMsg:" + s);
        // The error code is passed as its decimal string, e.g. 40006 becomes "40006".
        adParam.reportFailNoCode(i + "", s);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        adParam.onBannerLoaded();
        // An empty result is reported as a failure, and onBannerLoaded has already
        // fired.
        if (list == null || list.isEmpty()) {
            adParam.reportFailNoCode("", "Native banner feed list is empty");
            return;
        }
        // Only the first ad in the list is used.
        final TTNativeAd ad = list.get(0);
        final NativeAdData adData = new NativeAdData(AdManager.getManager().getApplication(), adParam);
        adData.setData(ad);

        adData.setLogoBitmap(ad.getAdLogo());
        adData.setTitle(ad.getTitle());
        adData.setDesc(ad.getDescription());
        adData.setButtonText(ad.getButtonText());
        // An icon with a non-null URL is preferred, then the first image of the list; with
        // neither, the load is reported as failed and nothing is shown.
        TTImage image;
        if (ad.getIcon() != null && ad.getIcon().getImageUrl() != null) {
            image = ad.getIcon();
        } else if (ad.getImageList() != null && ad.getImageList().size() > 0 && ad.getImageList().get(0) != null) {
            image = ad.getImageList().get(0);
        } else {
            adParam.reportFailNoCode("", "Native banner icon url is empty");
            Logger2.error(HeadlineAdapter.TAG,"HeadlineMessageNativeNative banner icon url is empty");
            return;
        }
        adData.setIconUrl(image.getImageUrl());
        //可以被点击的view, 也可以把convertView放进来意味item可被点击
        adData.setRegisterListener(new BannerRegisterCallback(this,ad));

        Logger2.info(HeadlineAdapter.TAG,"HeadlineMessageNative    ad.getButtonText()");

        // closeBanner clears bannerVisible, so a banner closed before this load returned is not
        // displayed here.
        if (manager.bannerVisible) {

            final NativeBannerView bannerView = new NativeBannerView(AdManager.getManager().getApplication());
            bannerView.renderView(adData, false, false);

            // The dislike dialog uses the container's activity when a container exists, else the
            // manager's current activity.
            final TTAdDislike dislikeDialog = ad.getDislikeDialog(container != null ? container.getActivity() : AdManager.getManager().getCurrentActivity());
            dislikeDialog.setDislikeInteractionCallback(new BannerDislikeCallback(this));

            bannerView.setClickCloseListener(new NativeBannerView.CloseClickListener() {
                @Override
                public void closeClicked() {
                    dislikeDialog.showDislikeDialog();
                }
            });

            // banner
            FrameLayout bannerContainer = new FrameLayout(AdManager.getManager().getApplication());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(AdManager.getManager().getApplication(), 50f));
            params.gravity = (Gravity.BOTTOM | Gravity.CENTER);
            bannerContainer.addView(bannerView, params);

            if (container != null) {
                container.addADView(bannerContainer,"natBanner");
            } else {
                // Without a container, the banner goes straight onto the current activity's
                // content view with the same bottom-aligned params.
                AdManager.getManager().getCurrentActivity().addContentView(bannerContainer, params);
            }

            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(bannerView);
            // adData's registration listener is the BannerRegisterCallback set above.
            adData.registerView(bannerView, clickableViews, params);

            // The container is stored under the ad id so closeBanner can find and remove it.
            manager.bannerContainers.put(adParam.getId(),bannerContainer);
            adParam.onOpenSuccess();
        }
    }
}
