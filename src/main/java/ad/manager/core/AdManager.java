/*
 * Connects the ad core's JSON requests to per-network adapters and to the screen. Each JSON is
 * parsed into an AdParam that is cached by its id, so repeated calls for one id update a single
 * object. The ad's agent picks an adapter, which is created by reflection and initialised once
 * with the current activity. Opening goes through the adapter with a container, and closing clears
 * the ad's open-type layer and drops the ad from the cache. The activity lifecycle callbacks must
 * run first: without a current activity, layers come back null and opens in the default container
 * fail.
 */
package ad.manager.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ads.nativead.NativeAd;
import ads.nativead.NativeAdInfo;

/**
 * Keeps the ads that the ad core handed over (by id) and the adapter of each ad network, hands
 * each ad to the adapter of its agent, and keeps the application, the current activity and the
 * layers of that activity that opened ads are shown in (one per open type).
 */
public class AdManager {
    private static final String TAG = "ad-manager";
    private static final AdManager manager = new AdManager();

    /** The adapter class of each ad network, by the agent name that its ads carry. */
    private static final Map<String, String> ADAPTER_CLASSES = new HashMap<>();

    static {
        // Keys must stay lowercase, because getAdapter lowercases the agent before it looks one
        // up.
        ADAPTER_CLASSES.put("headline", "ads.headline.HeadlineAdapter");
        ADAPTER_CLASSES.put("kuaishou", "app.ad.kuaishou.KuaishouAdapter");
        ADAPTER_CLASSES.put("baidu", "app.ad.BaiduAdapter");
        ADAPTER_CLASSES.put("gdt", "app.adapter.gdt.GdtAdapter");
    }

    /**
     * Keyed by the "id" param. Entries leave through removeAdParam, which AdParam's close and
     * load-failure paths also call.
     */
    private final Map<Integer, AdParam> adParams = new HashMap<>();
    /**
     * Keyed by lowercased agent. An adapter stays here for the manager's lifetime once it is
     * created.
     */
    private final Map<String, AdPlatformAdapter> adapters = new HashMap<>();
    private Application application;
    private Activity currentActivity;
    /**
     * These flags record the last requested visibility, so addAdView can reapply it whenever a
     * view is added to a banner or msg layer.
     */
    private boolean bannerVisible = true;
    private boolean msgVisible = true;

    public static AdManager getManager() {
        return manager;
    }

    // ---- app and activities ----

    public void applicationAttachBaseContext(Application application, Context base) {
        // The base context is not used; only the application is kept.
        this.application = application;
    }

    public void applicationOnCreate(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void activityOnCreate(Activity activity) {
        // Both onCreate and onResume make the activity current, while onPause leaves it in place.
        currentActivity = activity;
        if (application == null) {
            application = activity.getApplication();
        }
    }

    public void activityOnResume(Activity activity) {
        currentActivity = activity;
    }

    public void activityOnPause(Activity activity) {
    }

    public void activityOnDestroy(Activity activity) {
        // The reference is cleared only if the destroyed activity is still the current one, so
        // destroying an older activity after a newer one resumed keeps the newer one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /** Ads are shown while an activity is there to show them in. */
    public boolean isEnabled() {
        // AdParam's banner and msg visibility changes check this and do nothing while it is false.
        return currentActivity != null;
    }

    // ---- the ads ----

    public HashMap<String, String> parseParams(String json) {
        // A throwaway AdParam is used only for its parser. Bad JSON gives an empty or partial map
        // rather than an exception.
        return new AdParam().parseParams(json);
    }

    /** The ad of that id if the manager holds it, else a new one from the JSON (null without an id). */
    public AdParam parseParam(String json) {
        HashMap<String, String> map = parseParams(json);
        // JSON without "id" yields null. A non-numeric id makes Integer.parseInt throw
        // NumberFormatException.
        if (!map.containsKey("id")) {
            return null;
        }
        // For example, {"id":"5","agent":"gdt"} creates and stores ad 5 the first time. A later
        // JSON with id 5 gives that same object the new map, and setParams also resets its status
        // fields from that map.
        AdParam param = adParams.get(Integer.parseInt(map.get("id")));
        if (param == null) {
            param = new AdParam(map);
            adParams.put(param.getId(), param);
        } else {
            param.setParams(map);
        }
        return param;
    }

    public AdParam getAdParam(int id) {
        return adParams.get(id);
    }

    public AdParam getAdParam(Integer id) {
        // The Integer overload returns null for a null id instead of failing while unboxing.
        return id == null ? null : adParams.get(id);
    }

    public int getAdStatus(int id) {
        AdParam param = adParams.get(id);
        // -1 marks an unknown id and matches none of AdParam's status constants.
        return param == null ? -1 : param.getStatus();
    }

    public void removeAdParam(AdParam param) {
        if (param != null) {
            adParams.remove(param.getId());
        }
    }

    // ---- the ad networks ----

    /** The adapter of the agent, made and started on first use; null for an unknown agent. */
    public AdPlatformAdapter getAdapter(String agent) {
        // A null agent becomes "", which matches no entry, so the result is null. Lowercasing lets
        // "GDT" and "gdt" share one adapter.
        String name = agent == null ? "" : agent.toLowerCase();
        AdPlatformAdapter adapter = adapters.get(name);
        if (adapter == null && ADAPTER_CLASSES.containsKey(name)) {
            try {
                // The adapter class needs a public no-argument constructor. A missing class or a
                // link failure is caught here and not cached, so every later call tries again.
                adapter = (AdPlatformAdapter) Class.forName(ADAPTER_CLASSES.get(name)).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | LinkageError e) {
                Log.w(TAG, "no adapter for " + name + ": " + e);
                return null;
            }
            // The adapter receives the current activity, which may be null if no activity has
            // started yet. Because init runs before caching, it runs once per agent.
            adapter.init(currentActivity);
            adapters.put(name, adapter);
        }
        return adapter;
    }

    /** The core hands over an ad network: its adapter starts the network's SDK. */
    public boolean loadAdSource(AdSource source) {
        AdPlatformAdapter adapter = source == null ? null : getAdapter(source.getName());
        if (adapter == null) {
            return false;
        }
        adapter.loadAdSource(source);
        return true;
    }

    public NativeAd getNativeData(AdParam param) {
        // This reads the adapter map directly, so it never creates an adapter. An ad whose agent
        // has no adapter yet gets null.
        AdPlatformAdapter adapter = param == null ? null : adapters.get(param.getAgent().toLowerCase());
        return adapter == null ? null : adapter.getNativeAd(param);
    }

    public NativeAd getNativeAd(AdParam param) {
        return getNativeData(param);
    }

    /** The ad core asks for an ad: the adapter of its agent loads it (an unknown agent fails). */
    public void loadAd(String json) {
        AdParam param = parseParam(json);
        if (param == null) {
            Log.w(TAG, "loadAd: no id in " + json);
            return;
        }
        // A new ad whose JSON lacks "status" reads -1 (or 0 by default), and this moves it to
        // STATUS_INIT (1) before the adapter loads it.
        if (param.getStatus() <= 0) {
            param.setStatus(AdParam.STATUS_INIT);
        }
        AdPlatformAdapter adapter = getAdapter(param.getAgent());
        if (adapter == null) {
            // reportError goes through reportFailWithDetails, which also removes the ad from
            // adParams.
            param.reportError("", "no ad network for agent " + param.getAgent());
            return;
        }
        adapter.loadAD(param);
    }

    public void loadAndShowAd(String json) {
        loadAd(json);
        // Re-parsing the same JSON gives its map to the held ad, or to a new one if loading
        // removed it. The open depends on the status read back after that.
        AdParam param = parseParam(json);
        if (param != null && param.getStatus() == AdParam.STATUS_PREPARED) {
            openAd(param, defaultContainer(param));
        }
    }

    public void checkAd(String json) {
        AdParam param = parseParam(json);
        AdPlatformAdapter adapter = param == null ? null : getAdapter(param.getAgent());
        if (adapter != null) {
            adapter.checkAD(param);
        }
    }

    public void openAdFromJson(String json) {
        AdParam param = parseParam(json);
        if (param != null) {
            openAd(param, defaultContainer(param));
        }
    }

    /** Opens a loaded ad in the container; an ad that is not loaded fails to open. */
    public void openAd(AdParam param, AdContainer container) {
        if (param == null) {
            return;
        }
        // reportFailNoCode does nothing once the ad is opened or has already failed.
        if (container == null || container.getActivity() == null) {
            param.reportFailNoCode("", "adContainer is null");
            return;
        }
        AdPlatformAdapter adapter = getAdapter(param.getAgent());
        if (adapter == null) {
            param.reportFailNoCode("", "no ad network for agent " + param.getAgent());
            return;
        }
        adapter.openAD(param, container);
    }

    public void openNativeAd(NativeAdInfo nativeAd, AdContainer container) {
        if (nativeAd != null) {
            openAd(nativeAd.getADParam(), container);
        }
    }

    /**
     * Only logs; the result has no effect on any ad.
     */
    public void openResult(String strategyName, int result) {
        Log.d(TAG, "openResult " + strategyName + " " + result);
    }

    /** The result of a bidding: the ads of that strategy win or lose. */
    public void toggleAd(String strategyName, boolean win) {
        // The loop runs over a copy, so a bidding callback that changes adParams does not break
        // it.
        for (AdParam param : new ArrayList<>(adParams.values())) {
            // Only ads with bidding "1" and a matching strategyName take part. A missing
            // strategyName reads as "", never null.
            if (TextUtils.equals(strategyName, param.getStrategyName()) && param.isBidding()) {
                if (win) {
                    param.onBiddingWin();
                } else {
                    param.onBiddingFail();
                }
            }
        }
    }

    public void closeAD(String json) {
        AdParam param = parseParam(json);
        if (param != null) {
            closeAd2(param);
        }
    }

    public void closeAd2(AdParam param) {
        if (param != null) {
            AdPlatformAdapter adapter = getAdapter(param.getAgent());
            if (adapter != null) {
                adapter.closeAD(param);
            }
            // This clears the whole layer of that open type, so any other ad sharing the open type
            // loses its view too. param.onClose runs last and removes the ad from adParams.
            removeAdViews(param.getOpenType());
            param.onClose();
        }
    }

    /** Closes the open ads of that position. */
    public void closeYuansAd(String positionName) {
        // The loop runs over a copy because closeAd2 removes entries from adParams through
        // onClose.
        for (AdParam param : new ArrayList<>(adParams.values())) {
            if (TextUtils.equals(positionName, param.getPositionName()) && param.isOpened) {
                closeAd2(param);
            }
        }
    }

    public void stopAd(AdParam param) {
        closeAd2(param);
    }

    public void discardAd(String json) {
        AdParam param = parseParam(json);
        AdPlatformAdapter adapter = param == null ? null : getAdapter(param.getAgent());
        if (adapter != null) {
            // The adapter clears its own copy first. A JSON without an id gives null here, and
            // removeAdParam ignores it.
            adapter.clearTimeOutAd(param);
        }
        removeAdParam(param);
    }

    public boolean isInterstitialShowing() {
        for (AdParam param : adParams.values()) {
            // An ad counts as showing if its type contains "plaque", it is opened, and its status
            // is not CLOSED.
            if (param.getType().contains("plaque") && param.isOpened && param.getStatus() != AdParam.STATUS_CLOSED) {
                return true;
            }
        }
        return false;
    }

    // ---- the layers of the current activity ----

    /** The layer of that open type over the current activity's content, made on first use. */
    public ViewGroup getAdLayout(String openType) {
        Activity activity = currentActivity;
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        // Each open type gets one full-size FrameLayout over the content, found by tag. For
        // example, "banner" becomes "ad_layout_banner". Layers are per activity and stack in the
        // order they are first used, so a later layer draws above earlier ones.
        String tag = "ad_layout_" + openType;
        View layout = content.findViewWithTag(tag);
        if (layout == null) {
            layout = new FrameLayout(activity);
            layout.setTag(tag);
            content.addView(layout, new FrameLayout.LayoutParams(-1, -1));
        }
        return (ViewGroup) layout;
    }

    public void addAdView(View view, String openType) {
        ViewGroup layout = getAdLayout(openType);
        if (layout == null || view == null) {
            return;
        }
        // The view is detached first because addView throws if the view already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        layout.addView(view);
        // && binds tighter than ||, so the layer is hidden only for a banner while banners are
        // hidden or a msg while msg ads are hidden. Every other open type is made visible.
        layout.setVisibility("banner".equals(openType) && !bannerVisible
                || "msg".equals(openType) && !msgVisible ? View.GONE : View.VISIBLE);
    }

    private void removeAdViews(String openType) {
        ViewGroup layout = getAdLayout(openType);
        if (layout != null) {
            layout.removeAllViews();
        }
    }

    private void setLayerVisible(String openType, boolean visible) {
        // Going through getAdLayout means that hiding before any ad is shown still creates an
        // empty layer that is already GONE.
        ViewGroup layout = getAdLayout(openType);
        if (layout != null) {
            layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showBanner() {
        bannerVisible = true;
        setLayerVisible("banner", true);
    }

    public void hideBanner() {
        bannerVisible = false;
        setLayerVisible("banner", false);
    }

    public int getBannerState() {
        // This reports the requested flag as 1 or 0, not whether a banner is actually on screen.
        return bannerVisible ? 1 : 0;
    }

    public void showMsgAd() {
        msgVisible = true;
        setLayerVisible("msg", true);
    }

    public void hideMsgAd() {
        msgVisible = false;
        setLayerVisible("msg", false);
    }

    /**
     * The container looks up the activity and layer each time it is asked, not when it is built.
     * getParent uses the ad's open type, while addADView uses the type the adapter passes in.
     */
    private AdContainer defaultContainer(final AdParam param) {
        return new AdContainer() {
            @Override
            public void addADView(View view, String type) {
                addAdView(view, type);
            }

            @Override
            public Activity getActivity() {
                return currentActivity;
            }

            @Override
            public ViewGroup getParent() {
                return getAdLayout(param.getOpenType());
            }
        };
    }
}
