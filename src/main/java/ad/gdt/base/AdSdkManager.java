package ad.gdt.base;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import ad.manager.core.AdManager;
import ad.manager.core.AdParam;

/**
 * The GDT splash that the app opens by placement (not through the ad core): it is fetched and shown
 * full screen over the current activity, and its events are reported under the placement id.
 * Also says whether a full-screen GDT ad is showing (the back key then belongs to it).
 */
public class AdSdkManager {
    private static final AdSdkManager INSTANCE = new AdSdkManager();

    public boolean fullScreenShowing = false;

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public void openSplash(String helperName, final String posId, String requestId) {
        Activity activity = AdManager.getManager().getCurrentActivity();
        if (activity == null) {
            return;
        }
        final FrameLayout frame = new FrameLayout(activity);
        activity.addContentView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        AdParam.reportAdEvent("gdt", AdParam.AdState.LOADING, posId);
        new SplashAD(activity, posId, new SplashADListener() {
            @Override
            public void onADLoaded(long expireTimestamp) {
                AdParam.reportAdEvent("gdt", AdParam.AdState.LOADSUCC, posId);
            }

            @Override
            public void onNoAD(AdError error) {
                AdParam.reportAdEvent("gdt", AdParam.AdState.LOADFAIL, posId);
                remove(frame);
            }

            @Override
            public void onADPresent() {
                fullScreenShowing = true;
            }

            @Override
            public void onADExposure() {
                AdParam.reportAdEvent("gdt", AdParam.AdState.SHOW, posId);
            }

            @Override
            public void onADClicked() {
                AdParam.reportAdEvent("gdt", AdParam.AdState.CLICKED, posId);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADDismissed() {
                fullScreenShowing = false;
                remove(frame);
            }
        }, 5000).fetchAndShowIn(frame);
    }

    private static void remove(ViewGroup frame) {
        if (frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
    }
}
