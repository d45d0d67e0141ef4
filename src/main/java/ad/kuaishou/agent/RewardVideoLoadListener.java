/*
 * Receives the result of KsAdAgent.loadRewardVideo. It caches the first returned ad in the agent
 * under adParam.getId(), reports load success directly or through PlayAgainWinCallback in bidding
 * mode, and attaches the play-again listener. Errors and empty results are reported to the
 * AdParam.
 */
package ad.kuaishou.agent;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

import app.ad.kuaishou.KuaishouAdapter;

import ad.manager.core.AdParam;

import ad.mediation.base.common.util.Logger2;

public class RewardVideoLoadListener implements KsLoadManager.RewardVideoAdListener {

    public final KsAdAgent agent;
    public final AdParam adParam;

    public RewardVideoLoadListener(KsAdAgent agent, AdParam adParam) {
        this.agent = agent;
        this.adParam = adParam;
    }

    @Override
    public void onError(int i, String s) {
        adParam.reportError(""+i,s);
        Logger2.warn(KuaishouAdapter.TAG,"KSAgent     Video load fail,errorCode=" + i + ",errorMsg=" + s);
    }

    @Override
    public void onRewardVideoResult(List<KsRewardVideoAd> list) {

    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
        Logger2.warn(KuaishouAdapter.TAG,"KSAgent     onRewardVideoAdLoad ");
        // Marked as loaded before the list is checked, so an empty result counts as loaded and
        // then reports "Ad data is null".
        adParam.markLoaded();
        if (adList != null && adList.size() > 0) {
            KsRewardVideoAd ad = adList.get(0);
            // Only the first ad is kept, and it replaces any earlier ad cached under the same id.
            agent.rewardVideoAds.put(adParam.getId(),ad);
            if (adParam.isBidding()){
                // In bidding mode, load success waits for PlayAgainWinCallback.onWin, after the
                // ECPM has been submitted.
                adParam.setBiddingCallback(new PlayAgainWinCallback(this));
                adParam.setBiddingEcpm(ad.getECPM());
            }else {
                adParam.onLoadSuccess();
            }
            // Set at load time, so the play-again round is handled even though the first-play
            // listener is attached only at show time.
            ad.setRewardPlayAgainInteractionListener(new PlayAgainInteractionListener(this));
            Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Video load success" + adParam.getId());
        } else {
            adParam.reportError("","Ad data is null");
            Logger2.warn(KuaishouAdapter.TAG,"KSAgent     Video load fail,adList return empty");
        }

    }
}
