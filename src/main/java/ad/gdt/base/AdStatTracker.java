/*
 * Each ad is keyed by its param's id. A load call builds the SDK object with the application
 * context and the param's code, and stores it only once the SDK reports it loaded. A later show
 * call looks it up and reports a failure if it is missing. Close, whether called directly or from
 * the SDK's dismiss or close callback, removes the entry and reports onClose. The two maps are
 * separate, so a splash and a video can hold the same id.
 */
package ad.gdt.base;

import android.util.SparseArray;
import android.widget.FrameLayout;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;

/**
 * The GDT agent of splash and reward-video ads: loads them through the SDK, keeps what loaded by
 * ad id until it is shown or closed, and reports each SDK event through the ad's param.
 */
public class AdStatTracker {
    /**
     * An entry lives from the SDK's loaded callback until closeSplash or clearTimeOutAd, and a
     * second load under the same id replaces the first.
     */
    private final SparseArray<SplashAD> splashAds = new SparseArray<>();
    private final SparseArray<RewardVideoAD> videoAds = new SparseArray<>();

    public void loadSplash(final AdParam param) {
        // The listener is built before the constructor returns, so it reaches its own ad through
        // this one-element array, which is filled before fetchAdOnly asks for the ad.
        final SplashAD[] ad = new SplashAD[1];
        ad[0] = new SplashAD(AdManager.getManager().getApplication(), param.getCode(), new SplashADListener() {
            @Override
            public void onADLoaded(long expireTimestamp) {
                splashAds.put(param.getId(), ad[0]);
                param.onLoadSuccess();
            }

            @Override
            public void onNoAD(AdError error) {
                param.reportError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }

            @Override
            public void onADPresent() {
                param.onOpenSuccess();
            }

            @Override
            public void onADExposure() {
                param.onShowed();
            }

            @Override
            public void onADClicked() {
                param.onClick();
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADDismissed() {
                closeSplash(param);
            }
        }, 5000);
        // fetchAdOnly loads without showing, and showSplash puts the ad on screen later.
        ad[0].fetchAdOnly();
    }

    public void showSplash(AdParam param, AdContainer container) {
        SplashAD ad = splashAds.get(param.getId());
        if (ad == null || container == null || container.getActivity() == null) {
            // The ad is checked before the container, so when both are missing the message says
            // the splash is not loaded.
            param.reportFailNoCode("", ad == null ? "splash not loaded" : "adContainer is null");
            return;
        }
        FrameLayout frame = new FrameLayout(container.getActivity());
        // The frame goes into the container first, so the SDK has an attached view to draw the
        // splash in.
        container.addADView(frame, "splash");
        ad.showAd(frame);
    }

    public void closeSplash(AdParam param) {
        // Removing before onClose means a second close of the same id finds nothing to remove but
        // still reports onClose.
        splashAds.remove(param.getId());
        param.onClose();
    }

    public void loadVideo(final AdParam param) {
        // The same one-element array lets the listener store the very ad it belongs to.
        final RewardVideoAD[] ad = new RewardVideoAD[1];
        ad[0] = new RewardVideoAD(AdManager.getManager().getApplication(), param.getCode(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                videoAds.put(param.getId(), ad[0]);
                param.onLoadSuccess();
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onADShow() {
                param.onOpenSuccess();
            }

            @Override
            public void onADExpose() {
                param.onShowed();
            }

            @Override
            public void onReward(Map<String, Object> extra) {
                param.onReward();
            }

            @Override
            public void onADClick() {
                param.onClick();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClose() {
                closeVideo(param);
            }

            @Override
            public void onError(AdError error) {
                param.reportError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
            }
        });
        // loadAD only fetches, and showVideo later plays it over the container's activity.
        ad[0].loadAD();
    }

    public void showVideo(AdParam param, AdContainer container) {
        RewardVideoAD ad = videoAds.get(param.getId());
        if (ad == null || container == null || container.getActivity() == null) {
            param.reportFailNoCode("", ad == null ? "video not loaded" : "adContainer is null");
            return;
        }
        // The reward video is shown over the activity itself, not in a view of the container, so
        // no frame is added.
        ad.showAD(container.getActivity());
    }

    public void closeVideo(AdParam param) {
        videoAds.remove(param.getId());
        param.onClose();
    }

    /** A timed-out ad is dropped without being reported. */
    public void clearTimeOutAd(AdParam param) {
        // An id is in at most one of the maps in most cases, and removing an absent id changes
        // nothing, so both removals run unconditionally.
        splashAds.remove(param.getId());
        videoAds.remove(param.getId());
    }
}
