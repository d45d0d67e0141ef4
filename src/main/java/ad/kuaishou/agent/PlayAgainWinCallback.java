/*
 * Bidding callback for a loaded reward video. Winning the bid reports the deferred load success,
 * and losing does nothing, leaving the ad cached in the agent.
 */
package ad.kuaishou.agent;

import app.ad.kuaishou.KuaishouAdapter;

import ad.manager.core.AdParam;

import ad.mediation.base.common.util.Logger2;

public class PlayAgainWinCallback implements AdParam.BiddingCallback {
    public final RewardVideoLoadListener listener;

    public PlayAgainWinCallback(RewardVideoLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onWin() {
        Logger2.warn(KuaishouAdapter.TAG, "KSAgent     onRewardVideoAdLoad ");
        listener.adParam.onLoadSuccess();
    }

    @Override
    public void onFail() {

    }
}
