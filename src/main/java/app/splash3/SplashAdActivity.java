/*
 * Shows the Kuaishou splash ad held in SplashAdManager.pendingSplashAd and passes its events to
 * the AdParam registered in AdManager under the intent's adParamId. onCreate builds the ad's
 * fragment with an interaction listener and places it in the layout container. If the ad or the
 * fragment is missing, it reports failure and finishes. Show-start and click go to the callback,
 * or to AdParam.reportAdEvent with SplashAdManager.splashId when there is none. End, skip and
 * error close the activity, and onDestroy then sends onClose.
 */
package app.splash3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.kuaishou.agent.SplashAdManager;

import app.ad.kuaishou.KuaishouAdapter;

import base.sdk.support.tools.util.Logger2;

public class SplashAdActivity extends FragmentActivity {

    public int adParamId;

    /**
     * Null when no AdParam was found; each use checks for it.
     */
    public AdParam adCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kuaishou_splash_container);
        adParamId = getIntent().getIntExtra("adParamId", 0);
        adCallback = AdManager.getManager().getAdParam(adParamId);
        KsSplashScreenAd splashAd = SplashAdManager.pendingSplashAd;
        // No pending ad to show: report failure if possible and close.
        if (splashAd == null) {
            if (adCallback != null) {
                adCallback.reportFailNoCode("", "adparam is null");
            }
            finish();
            return;
        }

        Fragment fragment = splashAd.getFragment(new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            //开屏广告被点击
            @Override
            public void onAdClicked() {
                Logger2.debug(KuaishouAdapter.TAG, "KSSplashActivity  开屏\u2f34onAdClicked");
                if (adCallback != null) {
                    adCallback.onClick();
                } else {
                    AdParam.reportAdEvent("kuaishou", AdParam.AdState.CLICKED, SplashAdManager.splashId);
                }
            }

            @Override
            public void onAdShowEnd() {
                Logger2.debug(KuaishouAdapter.TAG, "KSSplashActivity  onAdShowEnd");
                finish();
            }

            @Override
            public void onAdShowError(int i, String s) {
                Logger2.debug(KuaishouAdapter.TAG, "KSSplashActivity  onAdShowError " + i + " extra " + s);
                if (adCallback != null) {
                    adCallback.reportFailNoCode(i + "", s);
                }
                finish();
            }

            //开屏广告展示
            @Override
            public void onAdShowStart() {
                Logger2.debug(KuaishouAdapter.TAG, "KSSplashActivity  onAdShowStart");
                if (adCallback != null) {
                    // Open success and shown are both reported at show start.
                    adCallback.onOpenSuccess();
                    adCallback.onShowed();
                } else {
                    AdParam.reportAdEvent("kuaishou", AdParam.AdState.SHOW, SplashAdManager.splashId);
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onSkippedAd() {
                Logger2.debug(KuaishouAdapter.TAG, "KSSplashActivity  onSkippedAd");
                finish();
            }
        });
        // Replace puts the ad fragment into the container; a null fragment is treated like a
        // missing ad.
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.splash_fragment_container, fragment);
            fragmentTransaction.commit();
        } else {
            if (adCallback != null) {
                adCallback.reportFailNoCode("", "fragment is null");
            }
            finish();
        }
    }

    /**
     * Empty so the back key cannot leave the splash early; the ad's end, skip or error callbacks
     * close it instead.
     */
    @Override
    public void onBackPressed() {
        // 拦截开屏⻚⾯的返回键
    }

    @Override
    public void onDestroy() {
        // Runs after every finish, including the early ones in onCreate, whenever a callback was
        // found.
        super.onDestroy();
        if (adCallback != null)
            adCallback.onClose();
    }
}
