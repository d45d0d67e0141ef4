package base.baidu.agent;

import android.util.Log;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

import ad.manager.core.AdManager;

/** Opens a Baidu splash ad of the given ad place on the current activity. */
public class BaiduSplashManager {
    private static final String TAG = "ad-baidu";
    private static final BaiduSplashManager INSTANCE = new BaiduSplashManager();

    public static BaiduSplashManager getInstance() {
        return INSTANCE;
    }

    public void openSplash(String title, String appId, String adPlaceId) {
        if (AdManager.getManager().getCurrentActivity() == null) {
            Log.w(TAG, "splash " + title + ": no activity to show it on");
            return;
        }
        final SplashAd[] splash = new SplashAd[1];
        splash[0] = new SplashAd(AdManager.getManager().getCurrentActivity(), adPlaceId,
                new RequestParameters.Builder().build(), new SplashInteractionListener() {
                    @Override
                    public void onADLoaded() {
                        splash[0].show(AdManager.getManager().getAdLayout("splash"));
                    }

                    @Override
                    public void onAdFailed(String message) {
                        Log.i(TAG, "splash " + title + " failed: " + message);
                    }

                    @Override
                    public void onAdPresent() {
                    }

                    @Override
                    public void onAdDismissed() {
                        splash[0].destroy();
                    }

                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onLpClosed() {
                    }

                    @Override
                    public void onAdCacheSuccess() {
                    }

                    @Override
                    public void onAdCacheFailed() {
                    }
                });
        splash[0].load();
    }
}
