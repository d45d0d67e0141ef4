/*
 * Loads and shows Baidu reward videos, keeping each RewardVideoAd in a SparseArray keyed by
 * AdParam id between loadRewardVideo and openRewardVideo. The listener created at load time turns
 * SDK events into AdParam callbacks. Load success is reported 2 seconds after the video download
 * finishes, either directly or, in bidding mode, through a BiddingCallback plus the ad's eCPM
 * level. Entries leave the map on ad failure, on timeout cleanup and on every open attempt, so
 * each loaded ad is shown at most once.
 */
package ad.express.agent;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import app.ad.BaiduAdapter;
import ad.manager.common.util.tool.ThreadUtils;

/**
 * @desc
 * 百度激励视频的加载与展示
 */

public class RewardVideoManager {

    /**
     * Holds an entry for an id only from loadRewardVideo until failure, timeout cleanup or the
     * open attempt.
     */
    private SparseArray<RewardVideoAd> ads = new SparseArray<>();

    public void clearTimeOutAd(final AdParam param) {
        if (param != null) {
            ads.remove(param.getId());
        }
    }

    public void loadRewardVideo(final AdParam param) {
        RewardVideoAd baiduRewardVideo = new RewardVideoAd(AdManager.getManager().getCurrentActivity(), param.getCode(), new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onAdShow() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onAdShow :");
                // 视频广告展示回调
                param.onShowed();
            }

            @Override
            public void onAdClick() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onAdClick :");
                // 视频广告被点击
                param.onClick();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                // A reward is reported only when the SDK verifies it; a false result is only
                // logged.
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onRewardVerify ：" + rewardVerify);
                // 奖励验证回调
                if (rewardVerify) {
                    param.onReward();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                // On close, open success is reported first and close second.
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onAdClose :");
                // 视频广告关闭
                param.onOpenSuccess();
                param.onClose();
            }

            @Override
            public void onAdFailed(String message) {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onAdFailed :" + message);
                // 视频广告失败
                ads.remove(param.getId());
                param.reportError("", message);
            }

            @Override
            public void playCompletion() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo playCompletion ：");
                // 视频播放结束
            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onVideoDownloadSuccess ：");
                // 延迟2秒后回调加载结果
                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Because this runs after a delay, the ad may already have left the map
                        // through failure, timeout or open, and in that case nothing is reported.
                        if (param.isBidding()) {
                            final RewardVideoAd ad = ads.get(param.getId());
                            if (ad == null) {
                                return;
                            }
                            Log.i(BaiduAdapter.TAG, "BaiduRewardVideo bid onADLoaded" + ad.getECPMLevel());
                            param.setBiddingCallback(new AdParam.BiddingCallback() {
                                @Override
                                public void onFail() {
                                    ad.biddingFail("203");
                                }

                                @Override
                                public void onWin() {
                                    ad.biddingSuccess(ad.getECPMLevel());
                                    param.onLoadSuccess();
                                }
                            });
                            // The eCPM level arrives as a string: a non-empty value is parsed to
                            // an int and submitted, while an empty one fails the load.
                            if (!TextUtils.isEmpty(ad.getECPMLevel())) {
                                int ecpm = Integer.parseInt(ad.getECPMLevel());
                                param.setBiddingEcpm(ecpm);
                            } else {
                                param.reportError("", "ECPM爲空");
                            }
                        } else {
                            // 视频广告物料加载完成
                            param.onLoadSuccess();
                        }
                    }
                }, 2000);

            }

            @Override
            public void onVideoDownloadFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onVideoDownloadFailed ：");
                // 视频广告物料加载失败
                param.reportError("", "onVideoDownloadFailed");
            }

            @Override
            public void onAdLoaded() {
                Log.i(BaiduAdapter.TAG, "BaiduRewardVideo onAdLoaded ：");
            }

            @Override
            public void onAdSkip(float playScale) {

            }
        }, false);
        baiduRewardVideo.load();
        // Registered after load() starts, and the delayed download callback reads the ad back from
        // here.
        ads.put(param.getId(), baiduRewardVideo);
    }

    /**
     * Shows the stored ad, or reports a failure with code "-14" when there is none. The entry is
     * removed either way, so a second open call for the same id fails.
     */
    public void openRewardVideo(final AdParam param) {
        RewardVideoAd ad = ads.get(param.getId());
        Log.i(BaiduAdapter.TAG, "准备 ：" + (ad != null && ad.isReady()));
        if (ad != null) {
            ad.show();
        } else {
            param.reportFailNoCode("-14", "fullScreenVideoAd is null");
        }
        ads.remove(param.getId());
    }

}
