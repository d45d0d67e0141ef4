/*
 * Loads Baidu express interstitial ads and keeps each one keyed by its AdParam id until it is
 * shown or dropped. loadIntersitial builds the ad and starts loading it, then stores it in
 * expressAds. The ad's listener forwards clicks, exposures, closes and failures to the same
 * AdParam. In bidding mode, load success is reported only when the caller picks this ad through
 * the bidding callback. openIntersitial shows the stored ad if it is ready, and clearTimeOutAd
 * discards it without showing.
 */
package ad.express.agent;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.manager.util.common.tools.ThreadUtils;
import app.ad.BaiduAdapter;

/**
 * 百度插屏代理
 */
public class BaiduInterstitialAgent  {

    /**
     * Keyed by AdParam id. An entry lasts from load until openIntersitial, onAdFailed or
     * clearTimeOutAd removes it; a second load with the same id replaces the earlier ad.
     */
    private SparseArray<ExpressInterstitialAd> expressAds = new SparseArray<>();;

    /**
     * 加载插屏广告
     */
    public void loadIntersitial(final AdParam adParam) {
        // The ad is bound to whatever activity the manager reports as current at load time, not
        // the one used later for showing.
        final ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(AdManager.getManager().getCurrentActivity(), adParam.getCode());
        expressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onAdClick() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onAdClick");
                adParam.onClick();
            }

            @Override
            public void onADLoaded() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onADLoaded");
            }

            @Override
            public void onNoAd(int i, String s) {
                Log.i(BaiduAdapter.TAG, i+"BaiduInterstitialAgent onNoAd "+s);
            }

            @Override
            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onVideoDownloadSuccess "+expressInterstitialAd.isReady());

                // Waits 2000 ms after the video download before reporting anything. In bidding
                // mode the ad is read back from expressAds by id, so if it was opened, failed or
                // cleared in the meantime, nothing is reported.
                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (adParam.isBidding()) {
                            final ExpressInterstitialAd ad = expressAds.get(adParam.getId());
                            if (ad == null) {
                                return;
                            }
                            Log.i(BaiduAdapter.TAG, "1BaiduInterstitialAgent bid onADLoaded" + ad.getECPMLevel());
                            // On a win, the ad's own eCPM level is passed back as the winning
                            // price and load success is reported; on a loss, biddingFail is sent
                            // with "203". In bidding mode, onLoadSuccess happens only through
                            // onWin.
                            adParam.setBiddingCallback(new AdParam.BiddingCallback() {
                                @Override
                                public void onWin() {
                                    ad.biddingSuccess(ad.getECPMLevel());
                                    adParam.onLoadSuccess();
                                }


                                @Override
                                public void onFail() {
                                    ad.biddingFail("203");
                                }
                            });
                            // The eCPM level is a string: "150" is parsed to 150 and handed over
                            // as the bid. Integer.parseInt throws on a non-numeric value. An empty
                            // value reports an error, sets no bid and leaves the callback
                            // unanswered.
                            if (!TextUtils.isEmpty(ad.getECPMLevel())) {
                                int ecpm = Integer.parseInt(ad.getECPMLevel());
                                adParam.setBiddingEcpm(ecpm);
                            } else {
                                adParam.reportError("", "ECPM\u7232\u7a7a");
                            }
                        } else {
                            // Without bidding, success is reported straight after the delay.
                            adParam.onLoadSuccess();
                        }
                    }
                }, 2000);
            }



            @Override
            public void onVideoDownloadFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onVideoDownloadFailed ");
                adParam.reportError("","onVideoDownloadFailed");
            }

            @Override
            public void onAdFailed(int code, String s) {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onAdFailed = " + s);
                // Dropping the entry makes a later openIntersitial for this id report "-14"
                // instead of showing.
                expressAds.remove(adParam.getId());
                adParam.reportError(code + "", s);
            }

            @Override
            public void onAdClose() {
                Log.i(BaiduAdapter.TAG, " BaiduInterstitialAgent onAdDismissed");
                // A close is reported twice, first as a plaque close and then as a general close.
                adParam.onPlaqueClose();
                adParam.onClose();
            }

            @Override
            public void onADExposed() {
                adParam.onShowed();
            }

            @Override
            public void onADExposureFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onADExposureFailed ");
            }

            @Override
            public void onLpClosed() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onLpClosed ");
            }
        });

        Log.i(BaiduAdapter.TAG, "开始加载");
        expressInterstitialAd.load();
        expressAds.put(adParam.getId(), expressInterstitialAd);
    }

    /**
     * 显示插屏广告
     */
    public void openIntersitial(AdParam adParam, AdContainer container) {
        ExpressInterstitialAd expressInterstitialAd = expressAds.get(adParam.getId());
        Log.i(BaiduAdapter.TAG, "准备 ："+(expressInterstitialAd != null && expressInterstitialAd.isReady()));
        // Showing needs both a stored ad and isReady(); otherwise the failure is reported with
        // "-14".
        if (expressInterstitialAd != null && expressInterstitialAd.isReady()) {
            expressInterstitialAd.show(container.getActivity());
        } else {
            adParam.reportFailNoCode("-14", "expressInterstitialAd is null");
        }
        // The entry is removed whether or not the ad was shown, so each loaded ad can be opened at
        // most once.
        expressAds.remove(adParam.getId());
    }

    public void clearTimeOutAd(AdParam param) {
        // A null param is ignored.
        if (param != null) {
            expressAds.remove(param.getId());
        }
    }

}
