/*
 * Keeps at most one preloaded draw-video feed item in memory and persists it in preferences as
 * Base64 JSON with an absolute expiry time. The constructor restores an unexpired entry and
 * otherwise wipes the store. `preload` fetches through `AdService` only when no valid item is held
 * and no request is running. `takeCachedModel` hands the item out once and clears both memory and
 * store. Each time an item is cached, `DPVodManager.preload` is called with a duration that
 * `getCacheDuration` picks from the network type.
 */
package app.ads.widget;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import org.json.JSONObject;

import app.ad.model.FeedItem;
import newsfeed.sdk.open.content.core.model.AdFetchResponse;
import app.ads.api.AdService;
import app.ads.api.ResultCallback;
import app.solvevik.core.ContextHolder;
import app.solvevik.core.DpSpProvider;
import app.config4.AdSettings;
import app.options.AdModelParser;
import app.options.OptionsBuilder;
import app.util.storage.JsonHelper;
import app.util.storage.NetworkUtils;
import app.util.storage.PrefsStore;

public class PreloadCache {

    public static volatile PreloadCache instance;
    /**
     * Absolute epoch milliseconds; 0 means no valid cached item.
     */
    public long expireTime = 0; // 过期时间
    /**
     * Set before a request and cleared in both callbacks, so a failed fetch still lets a later
     * `preload` retry.
     */
    public boolean loading = false; // 正在加载
    public PrefsStore store;
    public FeedItem cachedModel; // 数据缓存

    public PreloadCache() {
        store = DpSpProvider.preloadSp();
        try {
            long time = store.getLong("time");
            // The stored time is a deadline, not an age: it is restored only while now is before
            // it.
            if (time > 0 && System.currentTimeMillis() < time) {
                String feedData = store.getString("data");
                if (!TextUtils.isEmpty(feedData)) {
                    // Reverses the save path: Base64 text is decoded to bytes, read with the
                    // default charset, and parsed as a JSON object.
                    String decodeString = new String(Base64.decode(feedData, Base64.DEFAULT));
                    JSONObject json = JsonHelper.parseObject(decodeString);
                    if (json != null) {
                        cachedModel = AdModelParser.parse(json);
                        expireTime = time;

                        DPVodManager.preload(cachedModel, getCacheDuration());
                    }
                }
            } else {
                // A missing or expired entry is wiped and the holder starts empty.
                store.clear2();
                expireTime = 0;
            }
        } catch (Throwable e) {
            // Any restore failure also wipes the store, so a bad entry is not re-read on every
            // start.
            store.clear2();
            expireTime = 0;
        }
    }

    public static PreloadCache getInstance() {
        if (instance == null) {
            synchronized (PreloadCache.class) {
                if (instance == null) {
                    instance = new PreloadCache();
                }
            }
        }
        return instance;
    }

    // 预加载
    public void preload() {
        // 已缓存且未过期，不处理
        if (cachedModel != null && expireTime > 0 && System.currentTimeMillis() < expireTime) {
            return;
        }
        // 正在加载，不处理
        if (loading) {
            return;
        }
        loading = true;
        AdService service = AdService.getInstance();
        ResultCallback<AdFetchResponse> callback = new ResultCallback<AdFetchResponse>() {
            @Override
            public void onSuccess(AdFetchResponse response) {
                loading = false;
                // Failed or empty responses leave any existing state unchanged; `loading` is
                // already reset above.
                if (response == null || !response.isSuccess() || response.getItems() == null || response.getItems().isEmpty()) {
                    return;
                }
                try {
                    // The first raw JSON object is persisted while the first parsed item is kept
                    // in memory; both are taken from index 0 of the same response.
                    JSONObject item = response.getData().optJSONObject(0);
                    if (item != null) {
                        cachedModel = (FeedItem) response.getItems().get(0);
                        if (cachedModel != null) {
                            long minutes = AdSettings.getInstance().getCacheMinutes();
                            // Minutes become milliseconds, for example 10 minutes gives now +
                            // 600000.
                            expireTime = System.currentTimeMillis() + minutes * 60 * 1000;
                            store.putString2("data",
                                    Base64.encodeToString(item.toString().getBytes(), Base64.DEFAULT));
                            store.putLong2("time", expireTime);
                            DPVodManager.preload(cachedModel, getCacheDuration());
                        }
                    }
                } catch (Throwable ignored) {
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, AdFetchResponse error) {
                loading = false;
            }
        };
        OptionsBuilder options = OptionsBuilder.create();
        options.setPath("hotsoon_video_detail_draw");
        options.setEnabled(true);
        service.sendEventAsync(callback, options, null);
    }

    // 取出预加载视频
    public FeedItem takeCachedModel() {
        // Expiry is exclusive: at exactly `expireTime` the item is treated as stale and null is
        // returned.
        if (cachedModel == null || expireTime <= 0 || System.currentTimeMillis() >= expireTime) {
            return null;
        }
        FeedItem model = cachedModel;
        // Clearing memory, expiry and store means each item is handed out once and is not restored
        // on the next start.
        cachedModel = null;
        expireTime = 0;
        store.clear2();
        return model;
    }

    // 获取缓存长度
    public long getCacheDuration() {
        int networkType = NetworkUtils.getNetworkType(ContextHolder.getAppContext());
        long duration;
        // Codes 1, 3 and 4 each have their own setting, 5 and 6 share one, and any other code uses
        // the default delay.
        switch (networkType) {
            case 1:
                duration = AdSettings.getInstance().getDelayType1();
                break;
            case 3:
                duration = AdSettings.getInstance().getDelayType3();
                break;
            case 4:
                duration = AdSettings.getInstance().getDelayType4();
                break;
            case 5:
            case 6:
                duration = AdSettings.getInstance().getDelayType56();
                break;
            default:
                duration = AdSettings.getInstance().getDelayDefault();
                break;
        }
        return duration;
    }
}
