/*
 * Holds the session token and user info, taken from a cache or fetched from the server, and
 * signals the rest of the SDK when token setup ends. loadLocalToken is the entry point after init.
 * It either accepts a cached token or calls requestToken, whose callback saves the response and
 * retries once on code 1. Every path ends in finishTokenSetup, which records validity, clears
 * RedParams and session state, and refreshes settings and all modules. State is kept both in
 * public fields of the single instance and under matching keys in the token SpHelper.
 */
package app.solvevik.core;

import android.text.TextUtils;

import solvevik.core.sdk.dp.internal.config.LocalConfigManager;
import app.ad.model.Event;
import app.ads.api.AdService;
import app.ads.api.ResultCallback;
import solvevik.core.sdk.dp.internal.response.CameraHomeBinding;
import solvevik.core.sdk.dp.internal.service.AppInitializer;
import solvevik.core.sdk.dp.internal.service.RedParams;
import solvevik.core.sdk.dp.internal.settings.SettingsManager;
import app.util.storage.Logger2;
import solvevik.core.sdk.dp.internal.utils.SpHelper;

public class TokenHelper {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile TokenHelper instance;
    public String token;
    public long tokenExpireTime;
    public String userId;
    public int userType;
    /**
     * Reset to 0 by each loadLocalToken, so each load allows one retry.
     */
    public int retryCount = 0;

    public SpHelper cache = DpSpProvider.tokenSp();

    public static TokenHelper getInstance() {
        if (instance == null) {
            synchronized (TokenHelper.class) {
                if (instance == null) {
                    instance = new TokenHelper();
                }
            }
        }
        return instance;
    }

    public void requestToken() {
        AdService.getInstance().fetchArticleInfo(new ResultCallback<CameraHomeBinding>() {
            @Override
            public void onSuccess(CameraHomeBinding response) {
                Logger2.log("TokenHelper", "token success from server");
                saveToken(response);
                finishTokenSetup(true);
            }

            @Override
            public void onError(int code, String msg, CameraHomeBinding response) {
                Logger2.log("TokenHelper", "token failure: " + code + ", " + msg);
                // 仅重试一次
                if (code == 1 && retryCount < 1) {
                    retryCount++;
                    requestToken();
                } else {
                    // Any other error code, or a code-1 failure after the one retry, ends setup
                    // with false.
                    finishTokenSetup(false);
                }
            }
        });
    }

    public void loadLocalToken() {
        retryCount = 0;
        String cachedToken = cache.getString("tk", null);
        long cachedExpire = cache.getLong("ti", 0L);
        userId = cache.getString("uid");
        userType = cache.getInt("ut");
        String cachedDid = cache.getString("did");

        // An expired token is not loaded into memory, but userId and userType are taken from the
        // cache regardless.
        if (!TextUtils.isEmpty(cachedToken) && cachedExpire >= System.currentTimeMillis()) {
            token = cachedToken;
            tokenExpireTime = cachedExpire;
        }

        // token尚未过期 && token过期时间剩余一周 && did匹配
        if (!TextUtils.isEmpty(cachedToken) && cachedExpire - 604800000L > System.currentTimeMillis()) {
            // Example: with an expiry 3 days away, the token is loaded above but a new one is
            // still requested, since 604800000 ms is 7 days. A cached did starting with ouid_ or
            // uuid_, or a missing one, also forces a server request.
            if (cachedDid != null && !cachedDid.startsWith("ouid_") && !cachedDid.startsWith("uuid_")) {
                Logger2.log("TokenHelper", "token success from local");
                finishTokenSetup(true);
            } else {
                requestToken();
            }
        } else {
            requestToken();
        }
    }

    /**
     * Validity is recorded and RedParams, settings and session are cleared before refreshAll, so
     * refreshed modules see the new state. Draw preload runs only on success and only when
     * debugEnabled is set, which applyGlobalConfig fills from isPreloadDraw.
     */
    public final void finishTokenSetup(boolean result) {
        AppInitializer.setTokenValid(result);
        RedParams.clear();
        SettingsManager.getConfig().refresh();
        LocalConfigManager.getInstance().clearSession();

        if (result) {
            if (DpGlobalConfig.debugEnabled) {
                AppInitializer.preloadDraw();
            }
        }
        AppInitializer.refreshAll();
    }

    public String getToken() {
        // Falls back to the cached value, with no expiry check on this path.
        if (TextUtils.isEmpty(token)) {
            token = cache.getString("tk", null);
        }
        return token;
    }

    public int getUserType() {
        return userType;
    }

    public void saveToken(CameraHomeBinding data) {
        if (data == null) {
            return;
        }

        Event eventData = data.getEvent();
        token = eventData.getKind();
        // getCreatedAt is treated as seconds of validity. For example, 86400 gives now plus
        // 86,400,000 ms.
        tokenExpireTime = System.currentTimeMillis() + eventData.getCreatedAt() * 1000L;
        userId = eventData.getPayload();
        userType = eventData.getStatus();

        // These keys match those read in loadLocalToken, including the device id used for its
        // prefix check.
        cache.putString2("tk", token);
        cache.putLong2("ti", tokenExpireTime);
        cache.putString2("uid", userId);
        cache.putInt2("ut", userType);
        cache.putString2("did", data.getDeviceId());
    }

    public String getUserId() {
        return userId;
    }
}
