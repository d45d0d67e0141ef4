/*
 * Interaction listener for the first play of a reward video, attached by
 * KsAdAgent.showRewardVideo. It forwards clicks, starts and errors to the AdParam. Reward
 * callbacks set the agent's shared rewarded flag, which the delayed RewardVideoCloseTask later
 * reads to decide between success and failure at dismiss.
 */
package ad.kuaishou.agent;

import android.widget.Toast;

import com.kwad.sdk.api.KsRewardVideoAd;

import app.ad.kuaishou.KuaishouAdapter;

import ad.manager.core.AdContainer;
import ad.manager.core.AdParam;

import ad.mediation.base.common.util.Logger2;
import ad.mediation.base.common.util.ThreadUtils;

public class RewardVideoListener implements KsRewardVideoAd.RewardAdInteractionListener {

    public final KsAdAgent agent;
    public final AdContainer container;
    public final AdParam adParam;

    public RewardVideoListener(KsAdAgent agent, AdContainer container, AdParam adParam) {
        this.agent = agent;
        this.container = container;
        this.adParam = adParam;
    }

    @Override
    public void onAdClicked() {
        if (container != null && container.getActivity() != null){
            Toast.makeText(container.getActivity(), "正在下载...", Toast.LENGTH_SHORT).show();
        }
        adParam.onClick();
        Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Video clicked");
    }

    @Override
    public void onPageDismiss() {
        // The close handling is delayed by 500 ms and runs through RewardVideoCloseTask, which
        // reads the rewarded flag at that later time.
        ThreadUtils.postDelayed(new RewardVideoCloseTask(this),500L);
    }

    @Override
    public void onVideoPlayError(int i, int i1) {
        Logger2.warn(KuaishouAdapter.TAG,"KSAgent     Video play error,errorCode=" + i + ",extra=" + i1);
        // A play error reports a failure and drops the cached ad, so a later dismiss finds no
        // entry to remove.
        adParam.reportFailNoCode(""+i,"extra:"+i1);
        agent.rewardVideoAds.remove(adParam.getId());
    }

    @Override
    public void onVideoPlayEnd() {
        Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Video play end");
    }

    @Override
    public void onVideoPlayStart() {
        Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Video play start");
        adParam.onShowed();
    }

    @Override
    public void onRewardVerify() {
        Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Video reward");
        // Marks the show as rewarded for the close task, and reports the reward at once.
        agent.rewarded = true;
        adParam.onReward();
    }

    @Override
    public void onVideoSkipToEnd(long l) {
        Logger2.debug(KuaishouAdapter.TAG,"KSAgent     Video play onVideoSkipToEnd");

    }

    @Override
    public void onRewardStepVerify(int taskType, int taskStatus) {
        // Any step callback counts as rewarded, including taskType 0, which sets no award phase.
        agent.rewarded = true;
        Logger2.warn(KuaishouAdapter.TAG,"KSAgent   onRewardStepVerify taskType =" + taskType + "--currentTaskStatus = "+taskStatus);
        // For example, taskType 1 with taskStatus 1 gives phase 3, and taskStatus 5 gives phase 0.
        if (taskType != 0) {
            // 任务阶段 0/1/2 对应奖励状态 STAGE1/STAGE2/STAGE3，其余为 DEFAULT
            if (taskStatus == 0) {
                adParam.setAwardPhase(2);
                Logger2.debug(KuaishouAdapter.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_STAGE1");
            } else if (taskStatus == 1) {
                adParam.setAwardPhase(3);
                Logger2.debug(KuaishouAdapter.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_STAGE2");
            } else if (taskStatus == 2) {
                adParam.setAwardPhase(4);
                Logger2.debug(KuaishouAdapter.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_STAGE3");
            } else {
                adParam.setAwardPhase(0);
                Logger2.debug(KuaishouAdapter.TAG, "KSAgent onRewardStepVerify set REWARD_STATUS_DEFAULT");
            }
        }
    }
}
