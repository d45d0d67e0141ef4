/*
 * Handles the result of a native banner load. It checks the first returned ad and copies its text,
 * logo and icon into a NativeAdData. While the owning manager is active, it renders that data in a
 * NativeBannerView pinned to the bottom of a 50 dp high frame. The frame goes into the given
 * container, or onto the current activity when there is none. It is then stored in the manager's
 * containers map under the param's id, so closeBanner can take it down later. Clicks and shows
 * reach the param through ViewRegisterListener and BannerInteractionListener, and a dislike choice
 * reaches the manager through DislikeListener.
 */
package ad.express;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import ads.headline.HeadlineAdapter;
import ad.banner.ui.NativeAdData;
import ad.banner.ui.NativeBannerView;
import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.support.util.Logger2;
import ad.support.ui.DensityUtil;

class BannerAdListener implements TTAdNative.NativeAdListener {

    /**
     * These fields are package-private because DislikeListener, ViewRegisterListener and
     * BannerInteractionListener reach the param, container and manager through this object.
     */
    final AdParam adParam;
    final AdContainer container;
    final HeadlineNativeAdManager manager;

    BannerAdListener(HeadlineNativeAdManager manager, AdParam adParam, AdContainer container) {
        this.manager = manager;
        this.adParam = adParam;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        // A load error is reported with the SDK's numeric code turned into a string, for example
        // 20001 becomes "20001".
        this.adParam.reportFailNoCode(String.valueOf(code), message);
        Logger2.error(HeadlineAdapter.TAG, "HeadlineNative  Native banner load failed,errorCode=" + code + ",errorMsg=" + message);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        // The param is marked loaded before any check, so an empty response also counts as loaded
        // before its failure is reported.
        adParam.markLoaded();
        // Only the first ad is used; if three ads arrive, ads.get(0) is shown and the others are
        // ignored.
        if (ads == null || ads.size() == 0 || ads.get(0) == null) {
            adParam.reportFailNoCode("", "Native banner load failed,data return empty");
            Logger2.error(HeadlineAdapter.TAG, "HeadlineNative  Native banner load failed,data return empty");
            return;
        }

        final TTNativeAd ad = ads.get(0);
        if (ad != null) {
            // The request id is copied into the param's extras only when the extra-info map holds
            // a non-empty string under "request_id".
            if (ad.getMediaExtraInfo() != null) {
                if (!TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
                    adParam.putExtra("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
                    Logger2.info(HeadlineAdapter.TAG, "HeadlineExpress 请求成功3" + (String) ad.getMediaExtraInfo().get("request_id"));

                }
            }
        }
        NativeAdData materialMeta = new NativeAdData(AdManager.getManager().getApplication(), adParam);
        materialMeta.setData(ad);
        materialMeta.setLogoBitmap(ad.getAdLogo());
        materialMeta.setTitle(ad.getTitle());
        materialMeta.setDesc(ad.getDescription());
        materialMeta.setButtonText(ad.getButtonText());
        // 无图标时用第一张图片代替
        if (ad.getIcon() != null && ad.getIcon().getImageUrl() != null) {
            materialMeta.setIconUrl(ad.getIcon().getImageUrl());
        } else if (ad.getImageList() != null && ad.getImageList().size() > 0 && ad.getImageList().get(0) != null) {
            materialMeta.setIconUrl(ad.getImageList().get(0).getImageUrl());
        } else {
            // When there is neither an icon URL nor a non-null first image, the load fails here,
            // so no view is built and no containers entry is made.
            adParam.reportFailNoCode("", "Native banner icon url is empty");
            Logger2.error(HeadlineAdapter.TAG, "HeadlineNative  Native banner icon url is empty");
            return;
        }
        // The register listener keeps the SDK ad so that the view registered later can forward
        // clicks and shows to it.
        materialMeta.setRegisterListener(new ViewRegisterListener(this, ad));
        // closeBanner clears isActive and loadSplashAd sets it again. A load that returns after
        // the banner was dismissed is therefore neither rendered nor reported as opened.
        if (manager.isActive) {
            NativeBannerView nativePlaqueView = new NativeBannerView(AdManager.getManager().getApplication());
            nativePlaqueView.renderView(materialMeta, false, false);
            // The dislike dialog is bound to the container's activity when a container exists, and
            // to the current activity otherwise.
            TTAdDislike dislikeDialog = ad.getDislikeDialog(container != null ? container.getActivity() : AdManager.getManager().getCurrentActivity());
            dislikeDialog.setDislikeInteractionCallback(new DislikeListener(this));
            nativePlaqueView.setClickCloseListener(new NativeBannerView.CloseClickListener() {
                @Override
                public void closeClicked() {
                    dislikeDialog.showDislikeDialog();
                }
            });

            FrameLayout frameLayout = new FrameLayout(AdManager.getManager().getApplication());
            // The banner fills the frame's width and is 50 dp high, converted to pixels for the
            // application's display.
            FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(AdManager.getManager().getApplication(), 50));
            bannerParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            frameLayout.addView(nativePlaqueView, bannerParams);
            if (container != null) {
                // With a container, the frame is handed over under the tag "natBanner".
                container.addADView(frameLayout, "natBanner");
            } else {
                FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                // With no container, the frame is added straight into the current activity's
                // content view.
                AdManager.getManager().getCurrentActivity().addContentView(frameLayout, bannerParams);
                Logger2.error(HeadlineAdapter.TAG, "HeadlineNative  container is null ");
            }
            // The frame is stored under the param id so that closeBanner can empty it and remove
            // it.
            manager.containers.put(adParam.getId(), frameLayout);
            // The open is reported once the view is attached; BannerInteractionListener reports it
            // again when the SDK signals a show.
            adParam.onOpenSuccess();
        }
    }
}
