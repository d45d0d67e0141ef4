/*
 * Forwards a feed ad's interaction events to the AdParam held by its Companion: clicks and shows
 * are reported directly, and a dislike closes the ad at the param's position, first reporting an
 * open success when the open type is "plaque".
 */
package ad.kuaishou.agent;

import static app.ad.kuaishou.KuaishouAdapter.TAG;
import static base.common.util.Logger2.debug;

import com.kwad.sdk.api.KsFeedAd;

import ad.manager.core.AdManager;

public class holder implements KsFeedAd.AdInteractionListener {
    private final Companion outer;

    public holder(Companion outer) {
        this.outer = outer;
    }

    @Override
    public void onAdClicked() {
        outer.adParam.onClick();
        debug(TAG, "onAdClicked");
    }

    @Override
    public void onAdShow() {
        outer.adParam.onShowed();
    }

    @Override
    public void onDislikeClicked() {
        debug(TAG, "onDislikeClicked");
        // getOpenType must not return null here, since equals is called on its result.
        if (outer.adParam.getOpenType().equals("plaque")) {
            outer.adParam.onOpenSuccess();
        }
        AdManager.getManager().closeYuansAd(outer.adParam.getPositionName());
    }

    @Override
    public void onDownloadTipsDialogShow() {
        debug(TAG, "onDownloadTipsDialogShow");
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
        debug(TAG, "onDownloadTipsDialogDismiss");
    }
}
