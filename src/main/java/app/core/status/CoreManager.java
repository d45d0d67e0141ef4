/*
 * Links an Android app's lifecycle to a native core library. The app forwards Application and
 * Activity callbacks here, which track the current and "base" activity and switch the native
 * active flag. init() runs once: it loads the native library, starts the core, may start the
 * network MMC fetch, then reloads cached configs from an XML prefs file. Native results come back
 * through onCallbackResult, which parses the AD, XYX and MM configs and passes them to
 * ResultListeners and to one-shot ResultCallbacks. A buy channel kept in prefs is pushed to
 * BuyChannelListeners and forces config refreshes.
 */
package app.core.status;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.nat.bridge.Utils;

import com.qq.e.base.IBase;
import com.qq.e.base.IInApp;
import com.qq.e.base.IOutApp;
import com.qq.e.base.IStart;
import com.vimedia.core.kinetic.jni.ADNative;
import com.vimedia.core.kinetic.jni.CoreNative;
import com.vimedia.core.kinetic.jni.MmChnlManager;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import ad.manager.common.base.utils.Logger2;
import app.sdk.core.base.utils.PrefsHelper;
import ad.manager.utils.ThreadUtils;
import app.core.sdk.common.util.ThreadUtils2;

import app.download.manager.DownloadManager2;
import app.core.sdk.common.base.SingletonBase;
import app.core.sdk.main.mmc.MmcHelper;
import app.core.sdk.main.asset.AssetConfigReader;
import app.core.sdk.main.init.SdkInitializer;
import app.extra.helper.AppHelper;
import app.umc.bridge.UmcReporter;
import app.notice.web.NoticeDialog;
import app.notice.web.NoticeLauncher;
import app.splash.config.AdConfig;
import app.splash.config.MmConfig;
import app.splash.config.SplashConfig;
import app.splash.config.XyxConfig;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reached through getCoreManager, which casts what SingletonBase.getInstance returns for this
 * class, so all state below is shared by every caller of that accessor.
 */
public class CoreManager extends SingletonBase {
    public final XyxConfig xyxConfig;
    public Application application;
    /**
     * Set to the most recent activity that implements IBase. getActivity and getContext prefer it
     * over currentActivity.
     */
    public Activity baseActivity;
    public Activity currentActivity;
    /**
     * Set once by init(). It gates the nativeSetActive calls and decides whether onStartReady can
     * start MMC directly.
     */
    public boolean initialized;
    /**
     * Guards initMmc so nativeInitNetMMC is called at most once per instance.
     */
    public boolean netMmcInited;
    public boolean userAgreed;
    /**
     * Set when onStartReady arrives before init(), so that init() starts MMC itself after
     * CoreNative.init.
     */
    public boolean autoMmc;
    /**
     * Becomes true only if CoreNative.init returns without throwing inside init().
     */
    public boolean coreReady;
    public ArrayList<ResultListener> resultListeners;
    public AdConfig adConfig;
    public MmConfig mmConfig;
    /**
     * Update info that is shown on the next IBase resume. Showing it clears the map but keeps the
     * reference.
     */
    public HashMap<String, String> pendingUpdate;
    public boolean channelReady;
    public Vector<BuyChannelListener> buyChannelListeners;
    /**
     * One-shot callbacks: dispatchResult empties this list after it delivers a result of 1.
     */
    public Vector<ResultCallback> resultCallbacks;
    /**
     * Defaults to true and is read only inside init(), so changes made after init() never reach
     * native code.
     */
    public boolean logEnabled;

    public interface BuyChannelListener {
        void onBuyChannelChanged(String channel, String secondChannel);
    }

    public static CoreManager getCoreManager() {
        return (CoreManager) getInstance(CoreManager.class);
    }

    /**
     * Static relay used by the delayed timeout Runnable. It simply calls dispatchResult on the
     * given manager.
     */
    public static void notifyResult(CoreManager manager, int result) {
        manager.dispatchResult(result);
    }

    public interface ResultCallback {
        void onResult(int result);
    }

    public interface ResultListener {
        /**
         * Receives every native callback, with the raw ints mapped to these enums by ordinal.
         */
        void onResult(ChannelType type, ResultCode code);
    }

    public CoreManager() {
        this.xyxConfig = new XyxConfig();
        this.application = null;
        this.baseActivity = null;
        this.currentActivity = null;
        this.initialized = false;
        this.netMmcInited = false;
        this.userAgreed = false;
        this.autoMmc = false;
        this.coreReady = false;
        this.resultListeners = new ArrayList();
        this.adConfig = null;
        this.mmConfig = null;
        this.pendingUpdate = null;
        this.channelReady = false;
        this.buyChannelListeners = new Vector<>();
        this.resultCallbacks = new Vector<>();
        this.logEnabled = true;
    }

    /**
     * Builds the dialog on the main thread. The activity is read again inside the Runnable, not
     * captured here.
     */
    public void showPopup(String url, String name) {
        if (this.getActivity() != null) {
            ThreadUtils2.runOnMainThread(new Runnable() {
                public void run() {
                    NoticeDialog dialog = new NoticeDialog(CoreManager.this.getActivity(), name, url);
                    dialog.setListener(new NoticeDialog.NoticeCallback() {
                        public void onPageLoaded(NoticeDialog view) {
                        }

                        // Only "giveReward" and "jumpTo" are forwarded, each with the raw param
                        // string. Any other method name is ignored.
                        public void onJsCall(String method, String param) {
                            if (method.equals("giveReward")) {
                                CoreNative.nativeRewardFunc(param);
                            } else if (method.equals("jumpTo")) {
                                CoreNative.nativeJumpFunc(param);
                            }

                        }
                    });
                    dialog.show();
                }
            });
        }

    }

    public void showDialogUrl(String url) {
        if (this.getActivity() != null) {
            NoticeLauncher.getDefault().openNotice(this.getActivity(), url);
        }

    }

    public Activity getCurrentActivity() {
        return this.currentActivity;
    }

    /**
     * Replays SUCCESS for configs that are already loaded, AD before MM, so a listener added late
     * still sees earlier results.
     */
    public void addResultListener(ResultListener listener) {
        this.resultListeners.add(listener);
        if (this.adConfig != null) {
            listener.onResult(ChannelType.CTYPE_AD, ResultCode.SUCCESS);
        }

        if (this.mmConfig != null) {
            listener.onResult(ChannelType.CTYPE_MM, ResultCode.SUCCESS);
        }

    }

    /**
     * An IStart activity triggers onStartReady, which either starts MMC now or defers it until
     * init().
     */
    public void activityOnCreate(Activity activity) {
        if (activity instanceof IBase) {
            this.baseActivity = activity;
        }

        this.currentActivity = activity;
        if (activity instanceof IStart) {
            this.onStartReady();
        }

        Utils.get_oaid();
        Logger2.log("core-manager", "activityOnCreate ");
    }

    /**
     * If init() has already run, MMC starts at once; otherwise autoMmc makes init() start it after
     * the native core is up.
     */
    public void onStartReady() {
        if (this.initialized) {
            this.initMmc();
        } else {
            this.setAutoMmc(true);
        }

    }

    /**
     * Unlike resume, this reports inactive for any activity, IBase or not, as long as init() has
     * run.
     */
    public void activityOnPause(Activity activity) {
        if (this.initialized) {
            CoreNative.nativeSetActive(0);
            Logger2.log("core-manager", "nativeSetActive :0");
        }

    }

    /**
     * Only IBase activities change baseActivity, the native active flag and the pending update.
     */
    public void activityOnResume(Activity activity) {
        Logger2.log("core-manager", "activityOnResume :" + activity.getLocalClassName());
        this.currentActivity = activity;
        if (activity instanceof IBase) {
            this.baseActivity = activity;
            // Sends active=1 unless the activity is IOutApp without also being IInApp. For
            // example, IBase+IOutApp makes no call, while IBase+IOutApp+IInApp makes the call.
            if (!(activity instanceof IOutApp) || activity instanceof IInApp) {
                if (this.initialized) {
                    CoreNative.nativeSetActive(1);
                    Logger2.log("core-manager", "nativeSetActive :1");
                }
            }

            if (this.pendingUpdate != null) {
                CoreNative.showUpdate(this.pendingUpdate);
                this.pendingUpdate.clear();
            }
        }

    }

    /**
     * Has to run before init(): readConfigValue dereferences application outside its try block,
     * and getContext falls back to it.
     */
    public void applicationAttachBaseContext(Application application, Context baseContext) {
        this.application = application;
        Utils.setContext(application);
        SplashConfig.getInstance().loadConfig(application);
    }

    /**
     * Restores the consent flag from prefs, defaulting to false when it was never stored.
     */
    public void applicationOnCreate(Application application) {
        this.userAgreed = PrefsHelper.getBoolean("sdk_user_agreed", false);
        AppHelper.getInstance().init(application);
    }

    public Activity getActivity() {
        return this.baseActivity != null ? this.baseActivity : this.getCurrentActivity();
    }

    public Application getApplication() {
        return this.application;
    }

    /**
     * Falls back to the application when there is no base activity or it is destroyed or
     * finishing, so callers get a usable context.
     */
    public Context getContext() {
        return this.baseActivity == null || this.baseActivity.isDestroyed() || this.baseActivity.isFinishing() ? this.application : this.baseActivity;
    }

    /**
     * Only the first call does work. initialized is set before the try block, so if native init
     * throws, the call is not retried and coreReady stays false.
     */
    public void init() {
        if (!this.initialized) {
            Logger2.log("core-manager", "init");
            // Consent is recorded automatically for every channel except one whose name contains
            // "google".
            if (!this.isGoogleChannel()) {
                this.markUserAgreed();
            }

            this.initialized = true;

            try {
                SdkInitializer.init();
                if (SplashConfig.getInstance().isSdk()) {
                    try {
                        String key = AssetConfigReader.getInstance().getLibraryName("libvigame.so");
                        if (key.startsWith("lib") && key.endsWith("")) {
                            // Strips the "lib" prefix and the last three characters. For example,
                            // "libfoo.so" becomes "foo.so" and then "foo", the bare name
                            // System.loadLibrary expects.
                            key = key.substring(3);
                            key = key.substring(0, key.length() - 3);
                        }

                        Logger2.log("core-manager", "so key:" + key);
                        System.loadLibrary(key);
                    } catch (Exception e) {
                    }
                }

                CoreNative.init();
                // setLogEnabled must be called before init() to have any effect, because the flag
                // is sent to native code only here.
                CoreNative.setLogFlag(this.logEnabled || Log.isLoggable("", 3) ? 1 : 0);
                Logger2.log("core-manager", "init   ,autoMMC : " + this.autoMmc);
                this.coreReady = true;
                // Picks up an onStartReady that arrived before init().
                if (this.autoMmc) {
                    this.initMmc();
                }
            } catch (Exception e) {
            }

            // Runs even when the native init above threw, so cached configs still reach the
            // listeners.
            this.loadConfigs();
            Utils.delaySetBuyChannel2();
        }
    }

    public boolean isChannelReady() {
        return this.channelReady;
    }

    public void requestAdConfig() {
        MmcHelper.getInstance().requestAd(this.getActivity(), SplashConfig.getInstance().getCompanyIndex());
    }

    public void setPendingUpdate(HashMap<String, String> info) {
        this.pendingUpdate = info;
    }

    /**
     * Stores "notMatch" for both channel keys only when no normal buy id exists. The flag is
     * forwarded for reporting.
     */
    public void fallbackBuyChannel(int flag) {
        if (TextUtils.isEmpty(Utils.getNormalBuyID())) {
            this.setBuyChannel("notMatch", "notMatch", flag);
        }

    }

    /**
     * Empty arguments leave the stored values untouched. The 4-second MMC timeout is scheduled
     * only the first time a non-empty network channel replaces an empty stored one.
     */
    public void setBuyChannel(String netChannel, String cacheChannel, int flag) {
        Logger2.log("core-manager", "setBuyChannel   channel :" + netChannel + "  , flag = " + flag);
        String oldChannel = PrefsHelper.getString("buy_channel_key", "");
        if (TextUtils.isEmpty(oldChannel) && !TextUtils.isEmpty(netChannel)) {
            this.scheduleMmcTimeout();
        }

        if (!TextUtils.isEmpty(netChannel)) {
            PrefsHelper.putString("buy_channel_key", netChannel);
        }

        if (!TextUtils.isEmpty(cacheChannel)) {
            PrefsHelper.putString("buy_channel_key_2", cacheChannel);
        }

        Logger2.log("core-manager", "setBuyChannel   channel :" + netChannel + "" + SplashConfig.getInstance().isHideUpdateWin());
        // An event is reported only when the hide-update flag is on. error_flag is added only when
        // the stored channel is "notMatch".
        if (SplashConfig.getInstance().isHideUpdateWin()) {
            HashMap<String, Object> params = new HashMap();
            params.put("pid", Utils.get_prjid());
            if (TextUtils.equals(PrefsHelper.getString("buy_channel_key", ""), "notMatch")) {
                params.put("error_flag", flag + "");
            }

            UmcReporter.reportEventWithMap(TextUtils.isEmpty(oldChannel) ? "" : "", params);
        }

        String current = PrefsHelper.getString("buy_channel_key", "");
        // A forced AD and MM refresh happens only for a real channel. An empty value or "notMatch"
        // skips it.
        if (!TextUtils.isEmpty(current) && !TextUtils.equals(current, "notMatch")) {
            CoreNative.forceUpdateMMData();
            ADNative.forceUpdateADCfg();
        }

        Iterator iterator = this.buyChannelListeners.iterator();

        while (iterator.hasNext()) {
            BuyChannelListener listener = (BuyChannelListener) iterator.next();
            if (listener != null) {
                // Listeners get the stored values, with cacheChannel used as the default for both
                // keys when prefs lack them.
                listener.onBuyChannelChanged(PrefsHelper.getString("buy_channel_key", cacheChannel), PrefsHelper.getString("buy_channel_key_2", cacheChannel));
            }
        }

    }

    /**
     * After 4000 ms this sends -1 to the result callbacks. Because -1 is not 1, the callbacks stay
     * registered and can still receive a later real result.
     */
    public final void scheduleMmcTimeout() {
        Logger2.log("core-manager", "timeoutMMCChange ");
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                CoreManager.notifyResult(CoreManager.this, -1);
            }
        }, 4000L);
    }

    public void openActivityPage() {
        this.showDialog(MmChnlManager.getValueForKey("activity"), "");
    }

    public void addListener(ResultListener l) {
        this.addResultListener(l);
    }

    /**
     * If the hide-update flag is off, the listener gets "notMatch" once immediately and is not
     * kept.
     */
    public void addBuyChannelListener(BuyChannelListener listener) {
        if (SplashConfig.getInstance().isHideUpdateWin()) {
            this.registerBuyChannelListener(listener);
        } else if (listener != null) {
            listener.onBuyChannelChanged("notMatch", "notMatch");
        }

    }

    public void requestMmcConfig() {
        MmcHelper.getInstance().requestMmc(this.getActivity(), SplashConfig.getInstance().getCompanyIndex());
    }

    public void setAppExtra(String extra) {
        PrefsHelper.putString("sdk_app_extra", extra);
    }

    // Returns the text of the first element with the given tag in the cached VigamePrefs.xml, or null
    public final String readConfigValue(String tag) {
        String fileName = this.application.getFilesDir().getAbsolutePath() + File.separator + "VigamePrefs.xml";
        File targetFile = new File(fileName);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            // Refuse DOCTYPE declarations so no external entities get resolved
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
        }

        try {
            FileInputStream fis = new FileInputStream(targetFile);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document xmlDoc = builder.parse(fis);
            // item(0) is null when the tag is absent, which yields null. A missing file or a parse
            // error also ends in null through the catch block.
            Element node = (Element) xmlDoc.getDocumentElement().getElementsByTagName(tag).item(0);
            if (node != null) {
                return node.getTextContent();
            }
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Persists consent so that applicationOnCreate restores it on later launches.
     */
    public void markUserAgreed() {
        this.userAgreed = true;
        PrefsHelper.putBoolean("sdk_user_agreed", true);
    }

    public void showDialog(String url, String data) {
        if (this.getActivity() != null) {
            NoticeLauncher.getDefault().openWebDialog(this.getActivity(), url, data, "");
        }

    }

    /**
     * The timeout is scheduled only when a buy channel is already known. Otherwise setBuyChannel
     * schedules it when the first channel arrives.
     */
    public final void initMmc() {
        if (!this.netMmcInited) {
            this.netMmcInited = true;
            CoreNative.nativeInitNetMMC();
            if (!TextUtils.isEmpty(Utils.getBuyChannel())) {
                this.scheduleMmcTimeout();
            }
        }

    }

    public void setChannelReady(boolean readyState) {
        this.channelReady = readyState;
    }

    /**
     * A stored non-empty channel is replayed to the new listener immediately, so it does not wait
     * for the next setBuyChannel call.
     */
    public void registerBuyChannelListener(BuyChannelListener listener) {
        if (listener != null) {
            this.buyChannelListeners.add(listener);
            if (!TextUtils.isEmpty(PrefsHelper.getString("buy_channel_key", ""))) {
                listener.onBuyChannelChanged(PrefsHelper.getString("buy_channel_key", ""), PrefsHelper.getString("buy_channel_key_2", ""));
            }
        }

    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public boolean isGoogleChannel() {
        String channel = Utils.getChannel();
        // Substring match: any channel name containing "google", such as "google_play", counts.
        return TextUtils.isEmpty(channel) ? false : channel.contains("google");
    }

    /**
     * Starts an ACTION_VIEW intent for the URL from the preferred activity, and does nothing when
     * no activity is known.
     */
    public void openUrl(String url) {
        if (this.getActivity() != null) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            this.getActivity().startActivity(intent);
        }

    }

    public AdConfig getAdConfig() {
        return this.adConfig;
    }

    public void setCurrentActivity(Activity activity) {
        if (activity instanceof IBase) {
            this.baseActivity = activity;
        }

        this.currentActivity = activity;
    }

    public void openHeadlinePage() {
        this.showDialog(MmChnlManager.getValueForKey("headline"), "");
    }

    public MmConfig getMmConfig() {
        return this.mmConfig;
    }

    /**
     * type and result are ordinals of ChannelType and ResultCode. An XYX success always parses the
     * native string, while AD and MM successes parse only non-empty strings.
     */
    public void onCallbackResult(int type, int result) {
        Logger2.log("core-manager", "callBackResult  type = " + type + " , result = " + result);
        boolean mmcResult;
        if (result == ResultCode.SUCCESS.ordinal()) {
            if (type == ChannelType.CTYPE_AD.ordinal()) {
                String adCfg = CoreNative.nativeGetADCfg();
                if (!TextUtils.isEmpty(adCfg)) {
                    this.adConfig = AdConfig.parse(adCfg);
                }
            } else if (type == ChannelType.CTYPE_XYX.ordinal()) {
                this.xyxConfig.parse(CoreNative.nativeGetXYXCfg());
            } else if (type == ChannelType.CTYPE_MM.ordinal()) {
                String mm = CoreNative.nativeGetMMChl();
                if (!TextUtils.isEmpty(mm)) {
                    this.mmConfig = MmConfig.parse(mm);
                }

                // An MM success dispatches 1 even when the MM string was empty and mmConfig was
                // not replaced.
                mmcResult = true;
                this.dispatchResult(mmcResult ? 1 : 0);
            }
        } else if (type == ChannelType.CTYPE_MM.ordinal() && (result == ResultCode.FAIL_EXPIRES.ordinal() || result == ResultCode.FAIL_NET.ordinal() || result == ResultCode.FAIL_CONNECT_ERROR.ordinal())) {
            mmcResult = false;
            this.dispatchResult(mmcResult ? 1 : 0);
        }

        Iterator iterator = this.resultListeners.iterator();

        while (iterator.hasNext()) {
            ResultListener listener = (ResultListener) iterator.next();
            // Every listener sees every callback. An out-of-range type or result throws here when
            // indexing values().
            listener.onResult(ChannelType.values()[type], ResultCode.values()[result]);
        }

    }

    /**
     * Exceptions from one callback are swallowed so the others still run. Results 0 and -1 leave
     * the callbacks registered for a later success.
     */
    public final void dispatchResult(int result) {
        Iterator iterator = this.resultCallbacks.iterator();

        while (iterator.hasNext()) {
            ResultCallback callback = (ResultCallback) iterator.next();
            if (callback != null) {
                try {
                    callback.onResult(result);
                } catch (Throwable e) {
                }
            }
        }

        if (result == 1) {
            this.resultCallbacks.clear();
        }

    }

    // Drops the listeners that the app registered (AppInfo.release).
    public void release() {
        resultListeners.clear();
        buyChannelListeners.clear();
        resultCallbacks.clear();
    }

    public void updateAdConfig() {
        CoreNative.nativeUpdateADCfg();
    }

    /**
     * Queues a download for the URL through DownloadManager2, with a notification and auto-install
     * enabled.
     */
    public void showTask(String url) {
        DownloadManager2 manager = DownloadManager2.getInstance(this.getActivity());
        DownloadManager2.DownloadInfo info = new DownloadManager2.DownloadInfo(url);
        info.setNotify(true);
        info.setAutoInstall(true);
        manager.addDownload(info);
    }

    public boolean isUserAgreed() {
        return this.userAgreed;
    }

    /**
     * Loads configs cached in the prefs XML, the AD one under the tag "ConfigAD2". Each listener
     * then gets SUCCESS for AD and for MM if present.
     */
    public void loadConfigs() {
        String cacheCfg = this.readConfigValue("ConfigAD2");
        if (cacheCfg != null && cacheCfg.length() > 0) {
            this.adConfig = AdConfig.parse(cacheCfg);
        }

        String xyxCfg = this.readConfigValue("");
        if (xyxCfg != null && xyxCfg.length() > 0) {
            this.xyxConfig.parse(xyxCfg);
        }

        String mm = this.readConfigValue("");
        if (mm != null && mm.length() > 0) {
            this.mmConfig = MmConfig.parse(mm);
        }

        Iterator iterator = this.resultListeners.iterator();

        while (iterator.hasNext()) {
            ResultListener listener = (ResultListener) iterator.next();
            if (this.adConfig != null) {
                listener.onResult(ChannelType.CTYPE_AD, ResultCode.SUCCESS);
            }

            if (this.mmConfig != null) {
                listener.onResult(ChannelType.CTYPE_MM, ResultCode.SUCCESS);
            }
        }

        // Dispatches 1, clearing the callbacks, whenever an MM config exists, including one set
        // earlier by a native callback.
        if (this.mmConfig != null) {
            this.dispatchResult(1);
        }

    }

    /**
     * Uses getContext rather than getActivity, so it can open with the application context when no
     * base activity is alive.
     */
    public void openBonusPage() {
        NoticeLauncher.getDefault().openWebDialog(this.getContext(), MmChnlManager.getValueForKey("bonus"), "", "Bonus");
    }

    public void setLogEnabled(boolean flag) {
        this.logEnabled = flag;
    }

    public void updateMmChannel() {
        CoreNative.nativeUpdateMMChl();
    }

    public void setAutoMmc(boolean flag) {
        this.autoMmc = flag;
    }

    public boolean isCoreReady() {
        return this.coreReady;
    }

}
