/*
 * Drives Baidu splash ads through one shared agent. loadSplash creates an SDK SplashAd for an
 * AdParam and stores it by id. The shared listener reports loading, bidding, clicks and closing,
 * and openSplash takes the stored ad out and shows it in the container's parent group. loadingAd
 * and openedAd hold the latest AdParam passed to loadSplash and openSplash, and the reporting
 * callbacks act on those fields rather than on whichever ad fired them. removeSplash destroys the
 * shown ad and clears the container in a task posted through ThreadUtils.
 */
package ad.express.agent;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

import java.lang.ref.SoftReference;

import ad.manager.core.AdContainer;
import ad.manager.core.AdManager;
import ad.manager.core.AdParam;
import ad.sdk.util.common.thread.ThreadUtils;
import ad.sdk.util.common.view.ViewRemover;
import app.ad.BaiduAdapter;

public class BaiduSplashAgent {

    /**
     * Assigned in the constructor, so any construction, not just getInstance, replaces the shared
     * instance.
     */
    private static BaiduSplashAgent instance;
    private AdParam loadingAd=null;
    private AdParam openedAd;
    private SplashAd splashAd;
    private ViewGroup container;
    private ViewGroup adContainer;
    private SparseArray<SplashAd> splashAds = new SparseArray<>();
    private SoftReference<ViewGroup> containerRef;

    /**
     * Creates the agent on first use. The constructor assigns instance itself, which is why the
     * result of new is not kept.
     */
    public static BaiduSplashAgent getInstance(){
        if (instance==null){
            new BaiduSplashAgent();
        }
        return instance;
    }

    /**
     * Drops a loaded splash by id, so a later openSplash for it reports "Splash is null". A null
     * adParam is ignored.
     */
    public void clearTimeOutAd(AdParam adParam){
        if (adParam!=null) {
            splashAds.remove(adParam.getId());
        }
    }



    /**
     * adContainer is still null here, so containerRef and container start out null until
     * openSplash sets container.
     */
    public BaiduSplashAgent(){
        new SparseArray<>();
        containerRef = new SoftReference<>(adContainer);
        container=containerRef.get();
        instance=this;
    }

    /**
     * Overwrites loadingAd, so the listener reports to the latest request. Asks for a 720 by 1280
     * splash with a 5200 ms timeout passed as an SDK extra. The ad is created on AdManager's
     * current activity and stored by id after load() is called; onADLoaded reads it back by
     * loadingAd's id.
     */
    public void loadSplash(final AdParam adParam){
        loadingAd=adParam;
        RequestParameters.Builder rpBuilder = new RequestParameters.Builder()
                .setHeight(1280)
                .setWidth(720)
                .addExtra("timeout", "5200")
                .addExtra("fetchAd", "false")
                .addExtra("displayDownloadInfo", "true")
                .addExtra("use_dialog_frame", "false");
        Log.i(BaiduAdapter.TAG,""+adParam.getCode()+"SDKManager.getInstance().getCurrentActivity()"+
                (AdManager.getManager().getCurrentActivity() == null));

        SplashAd baiduSplashAd =new SplashAd(AdManager.getManager().getCurrentActivity(), adParam.getCode(), rpBuilder.build(), listener);
        baiduSplashAd.load();
        splashAds.put(adParam.getId(),baiduSplashAd);
    }

    /**
     * openedAd is set before the checks, so click and close callbacks target this AdParam even
     * when opening fails. The stored entry is removed before show, so each loaded splash is shown
     * at most once.
     */
    public void openSplash(final AdParam adParam, final AdContainer adContainer){
        openedAd=adParam;
        if (adContainer==null||adContainer.getActivity()==null){
            Log.i(BaiduAdapter.TAG,"Splash open failed,adContainer is null");
            adParam.reportFailNoCode("","adContainer is null");
            return;
        }
        container=adContainer.getParentGroup();
        splashAd=splashAds.get(adParam.getId());
        if (splashAd!=null){
            splashAds.remove(adParam.getId());
            splashAd.show(container);
        }else {
            adParam.reportFailNoCode("","Splash is null");
        }
    }

    /**
     * The work runs later, through ThreadUtils.post. If openSplash never set a container, nothing
     * happens, and the splash is not destroyed either. Otherwise the current splash is destroyed
     * and cleared, and the container is passed to ViewRemover.removeViewGroup.
     */
    public void removeSplash(){
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (container!=null){
                    if (splashAd!=null){
                        splashAd.destroy();
                        splashAd=null;
                    }
                    ViewRemover.removeViewGroup(container);
                }
            }
        });

    }


    /**
     * A single listener shared by every SplashAd that loadSplash creates.
     */
    public SplashInteractionListener listener = new SplashInteractionListener(){

        @Override
        public void onADLoaded() {
            // Returns early when no load has started, because the delayed task below reads
            // loadingAd.
            if (getLoadingAd(BaiduSplashAgent.this)==null){
                return;
            }
            Log.i(BaiduAdapter.TAG,"BaiduSplash onADLoaded");
            // The result is reported 2000 ms later. loadingAd is read when the task runs, not when
            // the load finished.
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                //百度竞价
                if (getLoadingAd(BaiduSplashAgent.this).isBidding()) {
                    Log.i(BaiduAdapter.TAG, "BaiduSplash bid onADLoaded"+splashAds.get(getLoadingAd(BaiduSplashAgent.this).getId()).getECPMLevel());
                    // Captured here so the bidding callback acts on this SplashAd even if
                    // splashAds changes later.
                    final SplashAd loadedAd = splashAds.get(getLoadingAd(BaiduSplashAgent.this).getId());
                    getLoadingAd(BaiduSplashAgent.this).setBiddingCallback(new AdParam.BiddingCallback() {
                        @Override
                        public void onFail() {
                            loadedAd.biddingFail("203");
                        }

                        @Override
                        public void onWin() {
                            // A win confirms the ECPM level to the SDK and only then reports load
                            // success. A loss only informs the SDK and reports nothing to the
                            // AdParam.
                            loadedAd.biddingSuccess(loadedAd.getECPMLevel());
                            getLoadingAd(BaiduSplashAgent.this).onLoadSuccess();
                        }
                    });

                        // A numeric ECPM string such as "80" sets a bid of 80; an empty one is
                        // reported as an error.
                        if (!TextUtils.isEmpty(loadedAd.getECPMLevel())) {
                            int ecpm = Integer.parseInt(loadedAd.getECPMLevel());
                            getLoadingAd(BaiduSplashAgent.this).setBiddingEcpm(ecpm);
                        }else{
                            getLoadingAd(BaiduSplashAgent.this).reportError("","ECPM\u7232\u7a7a");
                        }
                } else {
                    getLoadingAd(BaiduSplashAgent.this).onLoadSuccess();
                }
                }
            },2000L);
        }

        @Override
        public void onAdDismissed() {
            Log.i(BaiduAdapter.TAG,"onAdDismissed");
            if (openedAd!=null){
                openedAd.onOpenSuccess();
                openedAd.onClose();
            }
            removeSplash();
        }

        @Override
        public void onAdFailed(String arg0) {
            Log.i(BaiduAdapter.TAG,"baidu加载失败:"+arg0);
            if (loadingAd!=null) {
                splashAds.remove(loadingAd.getId());
                loadingAd.reportFailWithDetails("-20","平台错误","arg0", arg0);
            }
            removeSplash();
        }

        @Override
        public void onAdPresent() {
            Log.i(BaiduAdapter.TAG,"onAdPresent");
        }

        @Override
        public void onAdClick() {
            Log.i(BaiduAdapter.TAG,"onAdClick");
            if (openedAd!=null){
                openedAd.onClick();
            }
        }

        @Override
        public void onLpClosed() {
            Log.i(BaiduAdapter.TAG,"lp页面关闭");
            if (openedAd!=null){
                openedAd.onOpenSuccess();
                openedAd.onClose();
            }
            removeSplash();
        }

        @Override
        public void onAdCacheSuccess() {
            Log.i(BaiduAdapter.TAG,"BaiduSplash onAdCacheSuccess");

        }

        @Override
        public void onAdCacheFailed() {
            Log.i(BaiduAdapter.TAG,"BaiduSplash onAdCacheFailed");

        }
    };



    /**
     * Static accessors expose the agent's fields directly.
     */
    public static ViewGroup getContainer(BaiduSplashAgent baiduSplashAgent) {
        return baiduSplashAgent.container;
    }

    /**
     * Replaces the ad that removeSplash will destroy and returns the same value it was given.
     */
    public static SplashAd setSplashAd(BaiduSplashAgent baiduSplashAgent,
                                       SplashAd baiduSplashAd) {
        baiduSplashAgent.splashAd = baiduSplashAd;
        return baiduSplashAd;
    }

    public static SplashAd getSplashAd(BaiduSplashAgent baiduSplashAgent) {
        return baiduSplashAgent.splashAd;
    }

    public static AdParam getOpenedAd(BaiduSplashAgent baiduSplashAgent) {
        return baiduSplashAgent.openedAd;
    }

    public static AdParam getLoadingAd(BaiduSplashAgent baiduSplashAgent) {
        return baiduSplashAgent.loadingAd;
    }

    /**
     * Returns the live map, not a copy, so removals through it affect later openSplash calls.
     */
    public static SparseArray getSplashAds(BaiduSplashAgent baiduSplashAgent) {
        return baiduSplashAgent.splashAds;
    }
}
