/*
 * Each ad is keyed by its param's id, and the four load, show and close pairs all share one load,
 * show and close path, differing only in the type string passed to the container. Load keeps the
 * first native ad the SDK returns. Show takes it out of the loaded map, wraps it in a
 * NativeAdContainer added to the ad's container, binds it, and records both the view and the data.
 * Close removes the view from its parent, destroys the data, and reports onClose.
 */
package ad.gdt.base;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.List;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;

/**
 * The GDT agent of self-rendered native ads (native banners, feed messages, and the native splash
 * and plaque forms that a message opens as): loads one ad through the SDK, binds it into a native
 * container in the ad's container when it opens, and reports its events through the ad's param.
 */
public class GdtNativeRendererAgent {
    /**
     * Ads loaded but not yet shown. An entry leaves this map on its first show attempt, whether or
     * not that attempt succeeds.
     */
    private final SparseArray<NativeUnifiedADData> ads = new SparseArray<>();
    /**
     * Containers currently on screen, kept so close can detach them.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Bound ads kept so close can destroy them; this is separate from ads because show has already
     * removed them from that map.
     */
    private final SparseArray<NativeUnifiedADData> shownAds = new SparseArray<>();

    public void loadNativeBanner(AdParam param) {
        load(param);
    }

    public void loadMsg(AdParam param) {
        load(param);
    }

    private void load(final AdParam param) {
        new NativeUnifiedAD(AdManager.getManager().getApplication(), param.getCode(), new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list counts as a load failure with no error code, so
                // onLoadSuccess is never reported without data.
                if (list == null || list.isEmpty()) {
                    param.reportError("", "Ad data is null");
                    return;
                }
                ads.put(param.getId(), list.get(0));
                param.onLoadSuccess();
            }

            @Override
            public void onNoAD(AdError error) {
                param.reportError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }
        }).loadData(1);
    }

    public void showNativeBanner(AdParam param, AdContainer container) {
        show(param, container, "banner");
    }

    public void showNativePlaque(AdParam param, AdContainer container) {
        show(param, container, "plaque");
    }

    public void showNativeSplash(AdParam param, AdContainer container) {
        show(param, container, "splash");
    }

    public void showMsg(AdParam param, AdContainer container) {
        show(param, container, "msg");
    }

    private void show(final AdParam param, AdContainer container, String type) {
        NativeUnifiedADData data = ads.get(param.getId());
        // Removing before the checks means a failed show also drops the loaded ad, so the next
        // show of the same id reports "native ad not loaded".
        ads.remove(param.getId());
        Activity activity = container == null ? null : container.getActivity();
        // A null container and a container without an activity both end here, and the message
        // names the missing ad first.
        if (data == null || activity == null) {
            param.reportFailNoCode("", data == null ? "native ad not loaded" : "adContainer is null");
            return;
        }
        NativeAdContainer view = new NativeAdContainer(activity);
        // The type string ("banner", "plaque", "splash" or "msg") is the only difference between
        // the four public show methods.
        container.addADView(view, type);
        views.put(param.getId(), view);
        shownAds.put(param.getId(), data);
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                param.onShowed();
            }

            @Override
            public void onADClicked() {
                param.onClick();
            }

            @Override
            public void onADError(AdError error) {
                param.reportFailNoCode(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        // The container is the only view registered as clickable, so a click anywhere on it counts
        // as an ad click.
        data.bindAdToView(activity, view, null, Collections.<View>singletonList(view));
        // onOpenSuccess is reported as soon as binding returns, before the SDK reports exposure
        // through onShowed.
        param.onOpenSuccess();
    }

    public void closeNativeBanner(AdParam param) {
        close(param);
    }

    public void closeNativePlaque(AdParam param) {
        close(param);
    }

    public void closeNativeSplash(AdParam param) {
        close(param);
    }

    public void closeMsg(AdParam param) {
        close(param);
    }

    /**
     * Used by all four close methods. An id that was never shown finds no view and no data here
     * but still reports onClose.
     */
    private void close(AdParam param) {
        View view = views.get(param.getId());
        views.remove(param.getId());
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        NativeUnifiedADData data = shownAds.get(param.getId());
        shownAds.remove(param.getId());
        if (data != null) {
            data.destroy();
        }
        param.onClose();
    }
}
