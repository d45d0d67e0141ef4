/*
 * Loads Baidu full-screen video ads, keyed by the id of each AdParam, and reports load, show,
 * click, close and error events back to that AdParam. loadFullScreenVideo creates and starts an ad
 * and caches it. When the video download succeeds, a callback waits two seconds, then either
 * reports the ad as loaded or, for bidding requests, posts its eCPM and installs win/lose
 * handlers. openFullScreenVideo shows the cached ad and evicts it, and clearTimeOutAd evicts it
 * without showing.
 */
package ad.express.agent;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.manager.util.base.helper.ThreadUtils;
import app.ad.BaiduAdapter;

/**
* 百度全屏视频
**/
public class BaiduFullScreenAgent {
/**
 * Ads keyed by AdParam id. An entry is added right after load() starts, and removed on load
 * failure, on open and on timeout clearing. A second load with the same id replaces the earlier
 * entry, so callbacks from both ads then look up the newer one.
 */
private SparseArray<FullScreenVideoAd> adCache = new SparseArray<>();

public void loadFullScreenVideo(final AdParam adParam) {
FullScreenVideoAd fullScreenVideoAd=new FullScreenVideoAd(AdManager.getManager().getApplication(), adParam.getCode(), new FullScreenVideoAd.FullScreenVideoAdListener() {
@Override
public void onAdShow() {
adParam.onShowed();
Log.i(BaiduAdapter.TAG,"BaiduFullScreenVideoAgent onAdShow");
}

@Override
public void onAdClick() {
Log.i(BaiduAdapter.TAG,"BaiduFullScreenVideoAgent onAdClick");
adParam.onClick();
}

@Override
public void onVideoDownloadFailed() {
Log.i(BaiduAdapter.TAG,"BaiduFullScreenVideoAgent onVideoDownloadFailed ");
adParam.reportError("","onVideoDownloadFailed");
}

@Override
public void onVideoDownloadSuccess() {
// Read only for the log line; the entry may already be gone if a failure or an open removed it.
FullScreenVideoAd downloadedAd = adCache.get(adParam.getId());
Log.i(BaiduAdapter.TAG,"BaiduFullScreenVideoAgent onVideoDownloadSuccess "+(downloadedAd != null && downloadedAd.isReady()));
// Results are reported after a fixed 2000 ms delay. The cache is read again inside the runnable,
// so an entry removed during the wait ends in a "not ready" error.
ThreadUtils.postDelayed(new Runnable() {
@Override
public void run() {
if (adParam.isBidding()){
FullScreenVideoAd bidAd = adCache.get(adParam.getId());
if (bidAd == null) {
adParam.reportError("", "not ready");
return;
}
Log.i(BaiduAdapter.TAG,"BaiduFullScreenVideoAgent bid onADLoaded"+bidAd.getECPMLevel());

// On a win, the ad's own eCPM is passed back as the winning price, and load success is reported
// only if the cached ad is ready. On a loss, biddingFail gets code "203".
adParam.setBiddingCallback(new AdParam.BiddingCallback() {
@Override
public void onWin() {
bidAd.biddingSuccess(bidAd.getECPMLevel());
if (adCache.get(adParam.getId()) != null && adCache.get(adParam.getId()).isReady()) {
adParam.onLoadSuccess();
} else {
adParam.reportError("", "not ready");
}
}

@Override
public void onFail() {
bidAd.biddingFail("203");
}
});
// An empty eCPM keeps the bidding callback but posts no price and reports an error instead;
// parseInt throws NumberFormatException on a non-numeric value.
if ( !TextUtils.isEmpty(bidAd.getECPMLevel())){
int price = Integer.parseInt(bidAd.getECPMLevel());
adParam.setBiddingEcpm(price);

}else{
adParam.reportError("", "ECPM爲空");
}

}else{
if (adCache.get(adParam.getId()) != null && adCache.get(adParam.getId()).isReady()) {
adParam.onLoadSuccess();
} else {
adParam.reportError("", "not ready");
}
}
}
},2000);

}

@Override
public void onAdFailed(String s) {
Log.i(BaiduAdapter.TAG,"BaiduFullScreenVideoAgent onAdFailed = "+ s);
// Evicting here makes a later open report -14 instead of showing a failed ad.
adCache.remove(adParam.getId());
adParam.reportError("", s);
}

@Override
public void onAdSkip(float v) {
Log.i(BaiduAdapter.TAG,"BaiduFullScreenVideoAgent onAdSkip ");
}

@Override
public void onAdLoaded() {
Log.i(BaiduAdapter.TAG,"BaiduFullScreenVideoAgent onADLoaded");
}

@Override
public void onAdClose(float v) {
Log.i(BaiduAdapter.TAG,  " BaiduFullScreenVideoAgent onAdDismissed");
// Every close is reported as a successful open before onClose, whether playback completed or was
// skipped.
adParam.onOpenSuccess();
adParam.onClose();
}

@Override
public void playCompletion() {
Log.i(BaiduAdapter.TAG,"BaiduFullScreenVideoAgent playCompletion ");
}
},false
       );

       fullScreenVideoAd.load();
       // Callbacks find the ad by id, so they see it only once this put has run.
       adCache.put(adParam.getId(),fullScreenVideoAd);
       }

       public void openFullScreenVideo(AdParam adParam){
        FullScreenVideoAd fullScreenVideoAd = adCache.get(adParam.getId());
        Log.i(BaiduAdapter.TAG,"准备 ："+(fullScreenVideoAd != null && fullScreenVideoAd.isReady()));
       // Only null is checked; readiness is just logged above, so a cached ad that is not ready is
       // still passed to show().
       if (fullScreenVideoAd != null) {
        fullScreenVideoAd.show();
        } else {
        adParam.reportFailNoCode("-14", "fullScreenVideoAd is null or not ready");
        }
        // Removed whether or not show ran, so each cached ad can be opened once and a second open
        // reports -14.
        adCache.remove(adParam.getId());
        }

    public void clearTimeOutAd(AdParam adParam) {
        if (adParam != null) {
            adCache.remove(adParam.getId());
        }
    }
}
