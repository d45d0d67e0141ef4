/*
 * Requests one express ad per AdParam from the TTAdSdk native loader and tracks the containers
 * that host shown ads. loadAd builds the slot from the param's code and "width" value and hands
 * the result to a PlaqueLoadListener bound to this loader. Through its callbacks, each host
 * container is later stored in adViews under the param id, and closeAd takes it back out.
 */
package ad.express;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.headline.HeadlineAdapter;

import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.base.manager.util.AdWidthProvider;

import ad.base.common.tools.ViewRemover;
import ad.base.common.tools.util.AdSizeProvider;
import ad.base.common.tools.util.ConfigStore;
import ad.base.common.tools.util.DisplayInfo;
import ad.base.common.tools.util.Logger2;

public class HeadlinePlaqueLoader {

    /**
     * Host containers of rendered ads, keyed by AdParam id. PlaqueContainerCallback.registerAd
     * fills it and closeAd empties it.
     */
    public SparseArray<View> adViews;

    //广告最大宽度，不超过屏幕宽度
    public int maxAdWidth;

    public HeadlinePlaqueLoader() {
        new SparseArray<>();
        new SparseArray<>();
        adViews = new SparseArray<>();
    }

    public void loadAd(final AdParam adParam) {

        // Refreshes maxAdWidth from the current display before each request.
        computeMaxWidth();

        // Asks for a single ad; the listener only uses the first ad of the returned list.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adParam.getCode())
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setAdCount(1);

        int width = 0;
        Logger2.d("SHLogUtil", AdWidthProvider.getDefaultWidth() + "adParam.getValue(\"width\") =" + adParam.getParams().get("width"));

        // The "width" param must hold an integer string: Integer.valueOf throws on a missing or
        // non-numeric value, so no load is started.
        width = Integer.valueOf(adParam.getParams().get("width"));
        ConfigStore.setInt("headline", "yuansWidth", 0);

        //宽度为0时使用默认宽度，高度传0
        builder.setExpressViewAcceptedSize(width == 0 ? AdWidthProvider.getDefaultWidth() : width, 0);

        final AdSlot slot = builder.build();

        //加载广告
        final TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(AdManager.getManager().getApplication());
        // Results arrive on the PlaqueLoadListener, which carries this loader and the param into
        // the render and close callbacks.
        mTTAdNative.loadNativeExpressAd(slot, new PlaqueLoadListener(this, adParam));
    }

    /**
     * 关闭一个广告
     */
    public void closeAd(AdParam adParam) {
        Logger2.d(HeadlineAdapter.TAG, "HeadlineMessageM     Msg CloseMsg");
        //移除该广告view
        View view = adViews.get(adParam.getId());
        ViewRemover.AdFloatViewHelper.remove(view);
        //删除广告view
        adViews.remove(adParam.getId());
        adParam.onClose();
    }

    /**
     * 设置广告的不喜欢回调
     */
    public final void bindDislikeCallback(TTNativeExpressAd ad, ViewGroup container, AdParam adParam) {
        // The dislike menu uses the activity that is current when this method runs.
        ad.setDislikeCallback(AdManager.getManager().getCurrentActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // For plaque-type requests, the dismissal counts as a completed open and is
                // reported before the close.
                if (adParam.getOpenType().equals("plaque")) {
                    adParam.onOpenSuccess();
                }
                Logger2.d("SHLogUtil", "adParam.getPositionName() = " + adParam.getPositionName());

                //无论选择哪一项，都关闭广告
                AdManager.getManager().closeYuansAd(adParam.getPositionName());
                adParam.onClose();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 计算广告最大宽度
     */
    public void computeMaxWidth() {
        final DisplayInfo info = AdSizeProvider.getDisplayInfo(AdManager.getManager().getApplication());
        maxAdWidth = info.getScreenWidth();
        int maxWidth = info.getMaxWidth();
        // Keeps the smaller of screen width and the display's max width. For example, a 1080
        // screen with a 720 max gives 720, while a max at or above the screen width leaves the
        // screen width.
        if (maxAdWidth > maxWidth) {
            maxAdWidth = maxWidth;
        }
    }

    /**
     * Static entry that PlaqueContainerCallback uses to attach the dislike callback once a
     * container is known.
     */
    public static void bindExpressAd(HeadlinePlaqueLoader listener, TTNativeExpressAd nativeExpressADView, ViewGroup container, AdParam adParam) {
        listener.bindDislikeCallback(nativeExpressADView, container, adParam);
    }

    public static SparseArray getAdViews(HeadlinePlaqueLoader listener) {
        return listener.adViews;
    }
}
