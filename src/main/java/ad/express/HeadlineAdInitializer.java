/*
 * Starts the TT ad SDK for the process through a lazily created shared instance and reports the
 * asynchronous outcome to AdManager2 under the key "Headline". init takes the application from
 * AdManager and builds the SDK config from two helpers: the app label from getAppName and a
 * manifest flag from isMultiProcessSupported. The only state is initState, which init reads first
 * and which the SDK callback resets on failure, so repeated calls never start a second init while
 * one is running or has succeeded.
 */
package ad.express;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ads.headline.HeadlineAdapter;

import ad.manager.core.AdManager;
import ad.manager.core.AdManager2;
import adsdk.core.tools.common.log.Logger2;

public class HeadlineAdInitializer {
    /**
     * Holds 0 while no init has started or after a failed one, and 1 from the start of an init
     * onward; it is public, so outside code can also change it.
     */
    public int initState;
    public static HeadlineAdInitializer instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards;
     * HeadlineNativeSplash.showSplash reaches init through it.
     */
    public static HeadlineAdInitializer getInstance() {
        if (HeadlineAdInitializer.instance== null) {
            HeadlineAdInitializer.instance= new HeadlineAdInitializer();
        }
        return HeadlineAdInitializer.instance;
    }

    public HeadlineAdInitializer() {
        this.initState = 0;
    }

    public void init(final String appId) {
        // initState becomes 1 once an SDK init with a non-empty appId starts, and returns to 0 if it fails.
        // Later calls therefore retry after an empty appId or a failed init.
        if (1 == this.initState) {
            return;
        }
        // Any value other than 0 or 1 also skips the init entirely.
        if (this.initState == 0) {
            // A null or empty appId leaves initState at 0 and starts no callback, so AdManager2 is
            // not told anything for that call.
            if (appId != null && appId.length() > 0) {
                final Context context = AdManager.getManager().getApplication();
                final TTAdConfig config = new TTAdConfig.Builder()
                        .appId(appId)
                        .useTextureView(true)
                        .appName(this.getAppName(AdManager.getManager().getApplication()))
                        .titleBarTheme(1)
                        .allowShowNotify(true)
                        .allowShowPageWhenScreenLock(true)
                        .debug(true)
                        .directDownloadNetworkType(4, 3)
                        .supportMultiProcess(this.isMultiProcessSupported(AdManager.getManager().getApplication()))
                        .build();
                // The result reaches AdManager2 only through this asynchronous callback. initState
                // is reset to 0 on failure so that a later call can retry.
                this.initState = 1;
                TTAdSdk.init(context, config, new TTAdSdk.InitCallback() {
                    public void fail(final int code, final String msg) {
                        Logger2.info(HeadlineAdapter.TAG, "ADHeadLineAPI init fail");
                        HeadlineAdInitializer.this.initState = 0;
                        AdManager2.getInstance().setADInitState(false, "Headline");
                    }

                    // Success leaves initState at 1, so every later init call returns at its first
                    // check.
                    public void success() {
                        Logger2.info(HeadlineAdapter.TAG, "ADHeadLineAPI init success");
                        AdManager2.getInstance().setADInitState(true, "Headline");
                    }
                });
            }
        }
    }

    public int getInitState() {
        return 0;
    }

    /**
     * Reads the boolean TT_SupportMultiProcess from the application's manifest meta-data; a
     * missing key gives false, and any exception, including a null metaData bundle when the
     * application declares no meta-data, also returns false.
     */
    public final boolean isMultiProcessSupported(final Context context) {
        boolean isMpSupported = false;
        try {
            final ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            isMpSupported = info.metaData.getBoolean("TT_SupportMultiProcess", false);
            Logger2.info("ADHeadLineAPI", "TT_SupportMultiProcess:" + isMpSupported);
        }
        catch (final Exception e) {
            e.printStackTrace();
            return false;
        }
        return isMpSupported;
    }

    /**
     * Returns the application's label via loadLabel, or null when the package lookup fails; the
     * result is passed straight to the config's appName.
     */
    public final String getAppName(final Context context) {
        try {
            final PackageManager pm = context.getPackageManager();
            final PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            final ApplicationInfo appInfo = packageInfo.applicationInfo;
            return appInfo.loadLabel(pm).toString();
        }
        catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
