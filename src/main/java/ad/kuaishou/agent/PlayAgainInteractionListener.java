/*
 * Handles the SDK's "play again" round of a reward video that RewardVideoLoadListener attaches
 * after a load. It reports through that listener's adParam and agent. Shows and clicks in this
 * round go to the separate sendShowAgain and sendClickedAgain calls, not onShowed and onClick.
 * Play end and reward verification only set a flag on the AdParam instead of granting a reward.
 * Dismissal always reports open success, then close, then drops the cached ad.
 */
package ad.kuaishou.agent;

import com.kwad.sdk.api.KsRewardVideoAd;

import app.ad.kuaishou.KuaishouAdapter;

import ad.mediation.base.common.util.Logger2;

public class PlayAgainInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoLoadListener listener;

    public PlayAgainInteractionListener(RewardVideoLoadListener listener) {
        this.listener = listener;
    }

    /**
     * 广告视频播放完成
     */
    @Override
    public void onVideoPlayEnd() {
        Logger2.warn(KuaishouAdapter.TAG,"KSAgent    PlayAgain  onVideo onVideoComplete");
        // A play-again round is flagged as the headline play-again listener does; it grants no
        // first-play reward.
        listener.adParam.setFlagNoop(true);
    }

    /**
     * 广告视频播放错误
     */
    @Override
    public void onVideoPlayError(int what, int extra) {
        Logger2.warn(KuaishouAdapter.TAG,"KSAgent    PlayAgain  onVideo onVideoPlayError" );
    }

    /**
     * 广告视频播放跳过
     */
    @Override
    public void onVideoSkipToEnd(long skipPosition) {
    }

    /**
     * 广告被点击
     */
    @Override
    public void onAdClicked() {
        Logger2.warn(KuaishouAdapter.TAG,"KSAgent    PlayAgain  onVideo onAdVideoBarClick" );
        // Counted through the again-specific click call, so it stays apart from clicks in the
        // first round.
        listener.adParam.sendClickedAgain();
    }

    /**
     * 广告显示
     */
    @Override
    public void onVideoPlayStart() {
        Logger2.warn(KuaishouAdapter.TAG,"KSAgent    PlayAgain  onVideo onAdShow" );
        listener.adParam.sendShowAgain();
    }

    /**
     * 广告关闭
     */
    @Override
    public void onPageDismiss() {
        Logger2.warn(KuaishouAdapter.TAG,"KSAgent    PlayAgain  onVideo onPageDismiss" );
        // Unlike RewardVideoCloseTask, this does not check the agent's rewarded flag; success is
        // reported on every dismiss.
        listener.adParam.onOpenSuccess();
        listener.adParam.onClose();
        listener.agent.rewardVideoAds.remove(listener.adParam.getId());
    }

    @Override
    public void onRewardVerify() {
        Logger2.warn(KuaishouAdapter.TAG,"KSAgent    PlayAgain  onVideo onRewardVerify" );
        // Sets a flag on the AdParam rather than calling onReward or the agent's rewarded flag, so
        // this round never changes the first round's outcome.
        listener.adParam.setFlagNoop(true);
    }

    @Override
    public void onRewardStepVerify(int i, int j) {
        Logger2.warn(KuaishouAdapter.TAG,"KSAgent    PlayAgain  onVideo onRewardStepVerify taskType =" + i + "--currentTaskStatus = "+j);

    }
}
