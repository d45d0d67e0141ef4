/*
 * Finishes a reward video after the page is dismissed. RewardVideoListener posts it with a 500 ms
 * delay. It reports open success only if the agent's shared rewarded flag was set, otherwise a
 * failure, and then removes the cached ad and reports the close.
 */
package ad.kuaishou.agent;

import app.ad.kuaishou.KuaishouAdapter;

import ad.mediation.base.common.util.Logger2;

public class RewardVideoCloseTask implements Runnable {
    public final RewardVideoListener listener;

    public RewardVideoCloseTask(RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Video closed");
        // The flag belongs to the agent, not to this ad id; it was cleared at the start of
        // showRewardVideo.
        if (listener.agent.rewarded){
            listener.adParam.onOpenSuccess();
        }else {
            listener.adParam.reportFailNoCode("","Video is not rewarded");
        }
        listener.agent.rewardVideoAds.remove(listener.adParam.getId());
        listener.adParam.onClose();
    }

}
