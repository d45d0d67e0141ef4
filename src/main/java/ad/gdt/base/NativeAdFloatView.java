/*
 * Each ad is keyed by its param's id. Load needs a current activity and stores the interstitial
 * once the SDK says it was received. Show raises AdSdkManager's fullScreenShowing flag before
 * handing the ad its activity. Close, whether direct or from the SDK's closed callback, destroys
 * the ad, clears the flag, and reports onClose.
 */
package ad.gdt.base;

import android.app.Activity;
import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;

/**
 * The GDT agent of full-screen video ads (plaque videos): loads them through the SDK's unified
 * interstitial in full-screen form, shows one over the container's activity, and reports the
 * SDK's events through the ad's param; while one shows, AdSdkManager says so.
 */
public class NativeAdFloatView {
    /**
     * Received interstitials not yet closed or cleared. Unlike the native agent, show leaves the
     * entry in place.
     */
    private final SparseArray<UnifiedInterstitialAD> ads = new SparseArray<>();

    public void loadFloatView(final AdParam param) {
        Activity activity = AdManager.getManager().getCurrentActivity();
        // The interstitial is built with the current activity rather than the application, so with
        // no activity in front the load fails at once.
        if (activity == null) {
            param.reportError("", "activity is null");
            return;
        }
        // A one-element array lets the listener store the very ad it belongs to; it is filled
        // before the load starts.
        final UnifiedInterstitialAD[] ad = new UnifiedInterstitialAD[1];
        ad[0] = new UnifiedInterstitialAD(activity, param.getCode(), new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                ads.put(param.getId(), ad[0]);
                param.onLoadSuccess();
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError error) {
                param.reportError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                param.onOpenSuccess();
            }

            @Override
            public void onADExposure() {
                param.onShowed();
            }

            @Override
            public void onADClicked() {
                param.onClick();
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                closeFloatView(param);
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
                // A render failure is reported through the same reportError path as a load
                // failure, with no code.
                param.reportError("", "render fail");
            }
        });
        // loadFullScreenAD fetches the full-screen form, and showFullScreenAD plays it later.
        ad[0].loadFullScreenAD();
    }

    public void showFloatView(AdParam param, AdContainer container) {
        UnifiedInterstitialAD ad = ads.get(param.getId());
        if (ad == null || container == null || container.getActivity() == null) {
            param.reportFailNoCode("", ad == null ? "full screen video not loaded" : "adContainer is null");
            return;
        }
        // The flag is raised before the ad opens, so AdSdkManager reports a full-screen ad from
        // the moment show is called.
        AdSdkManager.getInstance().fullScreenShowing = true;
        ad.showFullScreenAD(container.getActivity());
    }

    public void closeFloatView(AdParam param) {
        // The ad is destroyed and removed first, then the flag is cleared, then onClose is
        // reported. A second close finds no ad but still clears the flag and reports onClose.
        clearTimeOutAd(param);
        AdSdkManager.getInstance().fullScreenShowing = false;
        param.onClose();
    }

    public void clearTimeOutAd(AdParam param) {
        // Removes the entry and destroys the ad if one was stored; unlike the splash and video
        // agent, a timed-out interstitial is destroyed here.
        UnifiedInterstitialAD ad = ads.get(param.getId());
        ads.remove(param.getId());
        if (ad != null) {
            ad.destroy();
        }
    }
}
