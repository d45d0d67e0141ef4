/*
 * Performs one-time startup of the SDK from a DPSdkConfig, a JSON config file name, or both.
 * initSdk resolves the config, with file values overriding partner, secure key and app id, checks
 * the required fields, runs validateConfig, and then claims the static initialized flag so that
 * one caller continues. That caller copies settings into DpGlobalConfig, optionally starts AppLog,
 * and then starts storage, video, app modules and live ads in that order. When ScreenUtils2
 * reports ready, the callback records the device id, notifies listeners and starts loading the
 * token through TokenHelper.
 */
package app.solvevik.core;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.dp.DPSdkConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import solvevik.core.applog.AppLogConfig;
import solvevik.core.sdk.dp.internal.config.LocalConfigManager;
import solvevik.core.sdk.dp.internal.service.AdViewFactory;
import solvevik.core.sdk.dp.internal.service.AppInitializer;
import solvevik.core.sdk.dp.internal.service.RedParams;
import solvevik.core.sdk.dp.internal.service.VideoModule;
import app.util.storage.AccountInfo;
import solvevik.core.sdk.dp.internal.utils.InitNotifier;
import app.util.storage.Logger2;
import app.util.storage.Preconditions;
import app.util.storage.ScreenUtils2;
import solvevik.core.sdk.dp.internal.utils.StorageManager;

public class InitHelperBase {
    /**
     * Shared by all callers. initSdk reads it first for a quick exit and claims it with
     * compareAndSet only after validation, so a call that stops on a bad config leaves it false
     * and a later call can try again.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Checks LuckConfig fields only when RedParams is enabled and reports no empower. A LuckConfig
     * that is present with mEnableLuck set to false skips the checks.
     */
    public static void validateConfig(DPSdkConfig config) {
        boolean hasRedParams = RedParams.isEnabled();
        Logger2.log("InitHelperBase", "red params has: " + hasRedParams);
        if (!hasRedParams) {
            return;
        }

        boolean hasEmpower = RedParams.hasEmpower();
        Logger2.log("InitHelperBase", "red params has empower: " + hasEmpower);
        if (hasEmpower) {
            return;
        }

        // A null LuckConfig does not count as disabled, so it falls through to the not-null check
        // on con below.
        boolean luckDisabled = config.getLuckConfig() != null && !config.getLuckConfig().mEnableLuck;
        if (luckDisabled) {
            Logger2.log("InitHelperBase", "red params enable: false");
            return;
        }

        DPSdkConfig.LuckConfig con = config.getLuckConfig();
        Preconditions.checkNotNull(con, "LuckConfig not be null");
        Preconditions.checkNotNull(con.mApplication, "LuckConfig.mApplication not be null");
        Preconditions.checkNotNull(con.mLuckKey, "LuckConfig.mLuckKey not be null");
        Preconditions.checkNotNull(con.mLicenseStr, "LuckConfig.mLicenseStr not be null");
        Preconditions.checkNotNull(con.mAdCodeIdBox, "LuckConfig.mAdCodeIdBox not be null");
        Preconditions.checkNotNull(con.mAdCodeIdMoney, "LuckConfig.mAdCodeIdMoney not be null");
        Preconditions.checkNotNull(con.mAdCodeIdSignIn, "LuckConfig.mAdCodeIdSignIn not be null");
        Preconditions.checkNotNull(con.mLoginCallback, "LuckConfig.mLoginCallback not be null");
    }

    /**
     * Same as initSdk without a config file, so config is the only source of values here.
     */
    public static void init(Context context, DPSdkConfig config) {
        initSdk(context, null, config);
    }

    public static void initAppLog(Context context, DPSdkConfig config) {
        // When the integrator starts AppLog itself, this whole step is skipped.
        if (!config.isNeedInitAppLog()) {
            Logger2.log("InitHelperBase", "applog init by developer");
            return;
        }

        AppLogConfig c = new AppLogConfig(config.getAppId(), "solvevik");
        c.setUriConfig(0);
        c.setEncrypt(true);
        c.setLogEnabled(true);
        // Uses the application context held by ContextHolder, which initSdk sets before this runs,
        // rather than the passed context.
        AppLog.init(ContextHolder.getAppContext(), c);
    }

    /**
     * Copies config values into static DpGlobalConfig fields that later init steps and TokenHelper
     * read. It also sets Logger2.debug again from the config.
     */
    public static void applyGlobalConfig(DPSdkConfig config) {
        DpGlobalConfig.mediaEnabled = config.isDebug();
        DpGlobalConfig.appName = config.getPartner();
        DpGlobalConfig.host = config.getSecureKey();
        DpGlobalConfig.deviceId = config.getAppId();
        DpGlobalConfig.debugEnabled = config.isPreloadDraw();
        DpGlobalConfig.initListener = config.getInitListener();
        DpGlobalConfig.privacyController = config.getPrivacyController();
        DpGlobalConfig.themeMode = config.getImageCacheSize();
        DpGlobalConfig.liveConfig = config.getLiveConfig();
        DpGlobalConfig.toastController = config.getToastController();
        DpGlobalConfig.channel = config.getOldPartner();
        DpGlobalConfig.cacheDir = config.getOldUUID();
        DpGlobalConfig.versionName = config.getContentUUID();
        DpGlobalConfig.luckConfig = config.getLuckConfig();
        Logger2.debug = config.isDebug();
    }

    public static void initSdk(Context context, String configJsonName, DPSdkConfig config) {
        if (initialized.get()) return;

        ContextHolder.init(context);

        // 初始化debug
        if (config != null) {
            Logger2.debug = config.isDebug();
        }

        // Without a file name, the caller's config must be present. With a file name, the file is
        // parsed into DpGlobalConfig.webConfig, which is then checked for null.
        if (TextUtils.isEmpty(configJsonName)) {
            Preconditions.checkNotNull(config, "DPSdkConfig not be null 1");
        } else {
            LocalConfigManager.getInstance().loadConfig(context, configJsonName);
            Preconditions.checkNotNull(DpGlobalConfig.webConfig, configJsonName + ": config file parser error");
            Logger2.log("InitHelperBase", "config file parser success: " + DpGlobalConfig.webConfig.toString());
        }

        // 未传入配置时，使用配置文件中的值
        if (config == null) {
            // When no config object was passed, only partner, secure key and app id come from the
            // file; every other setting keeps the builder default.
            config = new DPSdkConfig.Builder()
                    .partner(DpGlobalConfig.webConfig.initPartner)
                    .secureKey(DpGlobalConfig.webConfig.initSecureKey)
                    .appId(DpGlobalConfig.webConfig.initAppId)
                    .build();
        }

        // 配置文件中的值覆盖代码配置
        if (DpGlobalConfig.webConfig != null) {
            // Empty or null file values keep the code value. For example, a file with only
            // initAppId set replaces just the app id.
            if (!TextUtils.isEmpty(DpGlobalConfig.webConfig.initPartner)) {
                config.setPartner(DpGlobalConfig.webConfig.initPartner);
            }
            if (!TextUtils.isEmpty(DpGlobalConfig.webConfig.initSecureKey)) {
                config.setSecureKey(DpGlobalConfig.webConfig.initSecureKey);
            }
            if (!TextUtils.isEmpty(DpGlobalConfig.webConfig.initAppId)) {
                config.setAppId(DpGlobalConfig.webConfig.initAppId);
            }
        }

        Preconditions.checkNotNull(config, "DPSdkConfig not be null 2");
        Preconditions.checkNotNull(config.getPartner(), "DPSdkConfig.partner not be null");
        Preconditions.checkNotNull(config.getSecureKey(), "DPSdkConfig.secureKey not be null");
        Preconditions.checkNotNull(config.getAppId(), "DPSdkConfig.appId not be null");

        validateConfig(config);
        // Two threads that both pass the first check race here. Only the one that flips the flag
        // from false to true runs the setup below, and the flag is already true while that setup
        // is still running.
        if (!initialized.compareAndSet(false, true)) return;

        ContextHolder.init(context);
        // Global config is applied first so that AppLog and the modules started after it read
        // filled-in DpGlobalConfig values.
        applyGlobalConfig(config);
        initAppLog(context, config);
        StorageManager.getInstance().init();
        VideoModule.instance.initVideo();
        AppInitializer.initModules(context, config);
        AdViewFactory.instance.initLive(config.getLiveConfig(), context);

        // Token loading waits until ScreenUtils2 reports ready. The did is taken from AppLog only
        // when the result is valid, but notification and token loading happen either way.
        ScreenUtils2.getInstance().setCallback(new ScreenUtils2.Callback() {
            @Override
            public void onReady(boolean isValid) {
                if (isValid) {
                    AccountInfo.setDid(AppLog.getDid());
                }
                InitNotifier.notifyInitialized();
                TokenHelper.getInstance().loadLocalToken();
            }
        });
    }
}
