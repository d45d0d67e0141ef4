/*
 * Routes ad requests and ad lifecycle events between the native layer (ADNative), the AdManager
 * that builds and shows ad views, and registered listeners. Open calls fetch a cached ad
 * description string from ADNative for a position. They parse it into an AdParam, add size and
 * position values, and hand it to AdManager with an AdContainer that supplies the activity, the
 * parent layout and the step that adds the view. Events such as show, click, open result, load end
 * and status change go to AdNetwork, to a matching AdRender, and to every AdParamCallback. An
 * activity-lifecycle counter, filtered by an asset whitelist, sets intoBackground so that
 * openGameAwaken shows the game_awaken ad once after the app returns.
 */
package ad.manager.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.nat.bridge.Utils;

import com.vimedia.core.kinetic.jni.ADNative;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.manager.common.base.singleton.SingletonBase;
import ad.manager.common.base.utils.AdAssetReader;
import ad.manager.common.base.utils.Logger2;
import ad.manager.common.base.utils.ThreadUtils;
import ad.manager.common.base.view.AdFloatViewHelper;
import app.core.status.CoreManager;
import ad.manager.common.game.reward.AdRewardHelper;
import ad.manager.resources.ui.video.AdResourceId;
import ad.manager.resources.ui.video.AdResourceLayout;
import ad.banner.ui.NativeAdRenderer;
import ads.nativead.NativeAdInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton obtained through getInstance; all of its state lives in public mutable fields.
 */
public class AdManager2 extends SingletonBase {

    private static final String TAG = "ad-manager";
    /**
     * When true, stopping the last counted activity does not set intoBackground.
     */
    public boolean iconDialog;
    /**
     * A repeated message key overwrites its earlier result; setADInitListener replays every entry
     * to a new listener.
     */
    public HashMap<String, Boolean> initStates = new HashMap<>(); //保存广告初始化回调参数的列表
    public AdInitListener initListener;
    /**
     * Views waiting on ad events, matched either by item (isSameAd) or by session id; only
     * onLoadEnd iterates it while holding its lock.
     */
    public final ArrayList<AdRender> renders = new ArrayList<>();
    /**
     * Stays null if the asset has no "list" key or fails to parse; checkActivityName then counts
     * every activity.
     */
    public JSONArray whitelist = null;
    /**
     * Every registered listener receives every event, whatever position it came from.
     */
    public List<AdParamCallback> paramCallbacks = new ArrayList<>();
    /**
     * Holds the last inflated video tip view; onShow replaces the reference each time it inflates
     * a new one.
     */
    public View floatView; //仅显示用
    /**
     * Number of started activities that are not whitelisted; reaching 0 in onActivityStopped may
     * set intoBackground.
     */
    public int visibleCount = 0; //忽略非预制类的activity
    /**
     * Set when the last counted activity stops; activity creation, destruction and openGameAwaken
     * clear it.
     */
    public boolean intoBackground = false;
    /**
     * Goes up in onShow and down on close, for full-screen ads only; a non-zero value blocks
     * intoBackground and makes isDialogADShowing true.
     */
    public int dialogADCount = 0;

    public static AdManager2 getInstance() {
        return (AdManager2) SingletonBase.getInstance(AdManager2.class);
    }

    /**
     * Only natVideo and video rewards set the reward flag and remove the tip overlay; other types
     * do nothing.
     */
    public void onADReward(AdParam param) {
        switch (param.getType()) {
            case "natVideo":
            case "video":
                AdRewardHelper.setRewarded(true);
                AdFloatViewHelper.removeFloatView(floatView);
                break;
        }
    }

    /**
     * Listener for all ad events; each registered instance gets each event once per time it was
     * added.
     */
    public interface AdParamCallback {

        void onStatusChanged(AdParam param, int status);

        void onClicked(AdParam param);

        void onOpenResult(AdParam param, AdBaseView AdView, AdError2 error);

        void onNativeLoaded(AdParam param);
    }

    /**
     * Opens with no geometry, so width, height, x and y are all 0.
     */
    public boolean openAD(String positionName) {
        return openAD(positionName, 0, 0, 0, 0);
    }

    /**
     * Height defaults to 0; the arguments widthDp, xDp and yDp map onto width, x and y of the full
     * overload.
     */
    public boolean openAD(String positionName, int widthDp, int xDp, int yDp) {
        return openAD(positionName, widthDp, 0, xDp, yDp);
    }

    /**
     * 打开广告
     *
     * @param positionName 广告位id
     * @param widthDp      容器
     * @param heightDp     容器
     * @param xDp          容器
     * @param yDp          容器
     * @return true 为打开成功
     */
    public boolean openAD(String positionName, int widthDp, int heightDp, int xDp, int yDp) {
        // Returns false when the flag gate is 0. Returns true for any banner position without
        // reading the cache, and true once a cached ad parses. Returns false otherwise.
        Logger2.debug(TAG, "openAD  positionName = " + positionName);
        // When Utils.getAFlag() returns 0, nothing is opened and no cache is read.
        if (Utils.getAFlag() == 0) {
            Logger2.debug(TAG, "openAD  limit flag ");
            return false;
        }
        // Any position name containing "banner" is reported to the native side as opened and
        // returned as success, with no cache lookup and no view created here.
        if (positionName.contains("banner")) {
            ADNative.openedBanner();
            Logger2.debug(TAG, "openAD  openedBanner ");
            return true;
        }
        // The native cache returns a serialized ad description for the position; null or empty
        // means nothing is ready to open.
        String adcache = ADNative.getADCache(positionName, widthDp, heightDp, xDp, yDp, 0);
        if (adcache != null && adcache.length() > 0) {
            AdParam param = AdManager.getManager().parseParam(adcache);
            if (param != null) {
                Logger2.debug(TAG, "openAD  param = " + param);
                // Icon and mini-video ads first close whatever is open on the same position, then
                // take the caller's geometry as strings. For example, width 80, height 0, x 10, y
                // 20 become "80", "0", "10", "20".
                if ("icon".equals(param.getType()) || "miniVideo".equals(param.getType()) || positionName.equals("mini_video")) {
                    closeAD(positionName);
                    Log.i("xxxx", "open mini_video 4");
                    param.putParam("width", widthDp + "");
                    param.putParam("height", heightDp + "");
                    param.putParam("x", xDp + "");
                    param.putParam("y", yDp + "");
                }
                param.getParams();
                // The msg open type also gets the geometry; a param that matches both branches
                // gets the same values written twice.
                if (param.getOpenType().equalsIgnoreCase("msg")) {
                    param.putParam("width", String.valueOf(widthDp));
                    param.putParam("height", String.valueOf(heightDp));
                    param.putParam("x", String.valueOf(xDp));
                    param.putParam("y", String.valueOf(yDp));
                }
                // The container looks up the activity and parent only when AdManager asks, so the
                // parent layout is picked by the param's open type at display time.
                AdManager.getManager().openAd(param, new AdContainer() {
                    @Override
                    public void addADView(View view, String type) {
                        // Icon and miniVideo ads, or any ad whose open type is icon, are marked
                        // shown as soon as their view is added.
                        if (param != null && (param.getType().equals("icon") || param.getType().equals("miniVideo") || param.getOpenType().equals("icon"))) {
                            param.onShowed();
                        }
                        AdManager.getManager().addAdView(view, type);
                    }

                    @Override
                    public Activity getActivity() {
                        return AdManager.getManager().getCurrentActivity();
                    }

                    @Override
                    public ViewGroup getParent() {
                        return AdManager.getManager().getAdLayout(param.getOpenType());
                    }
                });

                return true;
            }
        }
        Logger2.debug(TAG, "openAD  positionName = " + positionName + " fail, ADCache  error");
        return false;
    }

    /**
     * Same flow as the five-argument overload, except that it skips the flag gate, uses the
     * caller's container and stores the position name on the param.
     */
    public boolean openAD(String positionName, int widthDp, int heightDp, int xDp, int yDp, AdContainer callback1) {
        Logger2.debug(TAG, "openAD  positionName = " + positionName);
        if (positionName.contains("banner")) {
            ADNative.openedBanner();
            Logger2.debug(TAG, "openAD  openedBanner ");
            return true;
        }
        String adcache = ADNative.getADCache(positionName, widthDp, heightDp, xDp, yDp, 0);
        if (adcache != null && adcache.length() > 0) {
            AdParam param = AdManager.getManager().parseParam(adcache);
            if (param != null) {
                Logger2.debug(TAG, "openAD  param = " + param);
                if ("icon".equals(param.getType()) || "miniVideo".equals(param.getType()) || positionName.equals("mini_video")) {
                    closeAD(positionName);
                    Log.i("xxxx", "open mini_video 4");
                    param.putParam("width", widthDp + "");
                    param.putParam("height", heightDp + "");
                    param.putParam("x", xDp + "");
                    param.putParam("y", yDp + "");
                }
                param.getParams();
                // The param carries the position name it was opened under.
                param.setPositionName(positionName);
                if (param.getOpenType().equalsIgnoreCase("msg")) {
                    param.putParam("width", String.valueOf(widthDp));
                    param.putParam("height", String.valueOf(heightDp));
                    param.putParam("x", String.valueOf(xDp));
                    param.putParam("y", String.valueOf(yDp));
                }
                AdManager.getManager().openAd(param, callback1);
                return true;
            }
        }
        Logger2.debug(TAG, "openAD  positionName = " + positionName + " fail, ADCache  error");
        return false;
    }

    /**
     * Opens an already parsed param without using the native cache; geometry is written for every
     * type, and a null param returns false.
     */
    public boolean openAD(AdParam param, int widthDp, int heightDp, int xDp, int yDp) {
        Logger2.debug(TAG, "openAD  param  ");

        if (param != null) {
            Logger2.debug(TAG, "openAD  param = " + param);
            param.putParam("width", String.valueOf(widthDp));
            param.putParam("height", String.valueOf(heightDp));
            param.putParam("x", String.valueOf(xDp));
            param.putParam("y", String.valueOf(yDp));
            AdManager.getManager().openAd(param, new AdContainer() {
                @Override
                public void addADView(View view, String type) {
                    AdManager.getManager().addAdView(view, type);
                }

                @Override
                public Activity getActivity() {
                    return AdManager.getManager().getCurrentActivity();
                }

                @Override
                public ViewGroup getParent() {
                    return AdManager.getManager().getAdLayout(param.getOpenType());
                }
            });
            return true;
        }
        Logger2.debug(TAG, "openAD  param  fail, param  is  null  ");
        return false;
    }

    public void init() {
        ADNative.init();
    }

    /**
     * Every callback sees the new status first; after that, only CLOSED and PREPARED lead to
     * further work.
     */
    public void changeStatus(AdParam param) {

        if (paramCallbacks.size() > 0) {
            for (AdParamCallback callback : paramCallbacks) {
                callback.onStatusChanged(param, param.getStatus());
            }
        }
        Logger2.debug(TAG, "changeStatus   " + param.getStatus());
        if (param.getStatus() == AdParam.STATUS_CLOSED) {
            // Pairs with the increment in onShow; the greater-than-zero check keeps the count from
            // going negative when a close arrives without a counted show.
            if (param.isFullScreenType() && dialogADCount > 0) {
                dialogADCount--;
            }
            AdNetwork.getInstance().onItemClosed(param);
            // A close is matched to renders by item, while a prepared ad is matched by session id;
            // in both cases only the first matching render is notified.
            for (AdRender render : renders) {
                if (render != null && param.isSameAd(render.getItem())) {
                    render.onClosed();
                    break;
                }
            }
        } else if (param.getStatus() == AdParam.STATUS_PREPARED) {
            AdNetwork.getInstance().onItemPrepared(param);
            for (AdRender render : renders) {
                if (render != null && param.getSessionId() == render.getSessionId()) {
                    render.onPrepared(param);
                    break;
                }
            }
        }
    }

    /**
     * Despite the name, this adds to the existing callbacks rather than replacing them.
     */
    public void setADParamCallback(AdParamCallback callback1) {
        addADParamCallback(callback1);
    }

    /**
     * Leaves this callback as the only registered one.
     */
    public void setSingleADParamCallback(AdParamCallback callback1) {
        if (paramCallbacks != null) {
            paramCallbacks.clear();
        }
        addADParamCallback(callback1);
    }

    /**
     * Duplicates are kept, so a callback added twice receives each event twice.
     */
    public void addADParamCallback(AdParamCallback callback1) {
        paramCallbacks.add(callback1);

    }

    /**
     * List.remove drops only the first occurrence of a callback added more than once.
     */
    public void removeADParamCallback(AdParamCallback callback1) {
        paramCallbacks.remove(callback1);

    }

    public void setIconDialog(boolean iconDialog) {
        this.iconDialog = iconDialog;
    }

    /**
     * NativeAdRenderer.loadNativeData is called inside the loop. It therefore runs once for each
     * registered callback, and not at all when none are registered.
     */
    public void onNativeLoaded(AdParam param) {

        if (paramCallbacks.size() > 0) {
            for (AdParamCallback callback : paramCallbacks) {
                callback.onNativeLoaded(param);
                if (param != null) {
                    NativeAdRenderer.getInstance().loadNativeData(param);
                }
            }
        }
    }

    /**
     * Notifies AdNetwork and the first render with the same item, counts full-screen ads, then may
     * overlay a video tip.
     */
    public void onShow(AdParam param) {
        AdNetwork.getInstance().onShow(param);
        for (AdRender render : renders) {
            if (render != null && param.isSameAd(render.getItem())) {
                render.onShow();
                break;
            }
        }
        // The matching decrement happens when changeStatus receives STATUS_CLOSED for a
        // full-screen ad.
        if (param != null && param.isFullScreenType()) {
            dialogADCount++;
        }
        //显示通用提示
        if (param != null && !TextUtils.isEmpty(param.getStringParam("videoTitle"))) {
            switch (param.getType()) {
                case "natVideo":
                case "video":
                    // Uses the unpaused activity found by reflection first, then CoreManager's
                    // current activity; if neither exists, no tip is shown.
                    Activity curActivity = getActivity();
                    if (curActivity == null) {
                        curActivity = CoreManager.getCoreManager().getCurrentActivity();
                    }
                    Logger2.debug("ADManager", "onshow activity:" + curActivity);
                    if (curActivity == null)
                        break;
                    // The overlay fills the content area and is added on top of the existing
                    // content, not in place of it.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    floatView = curActivity.getLayoutInflater().inflate(AdResourceLayout.video_float_view, null);
                    TextView tvTip = (TextView) floatView.findViewById(AdResourceId.tv_tip);
                    curActivity.addContentView(floatView, params);
                    tvTip.setText(param.getStringParam("videoTitle"));
                    break;
            }
        }
    }

    /**
     * A null param is ignored. Otherwise the click goes first to the native side, then to every
     * callback, the first matching render and AdNetwork.
     */
    public void onClicked(AdParam param) {
        if (param != null) {
            ADNative.nativeOnAdClicked(param.getId());
            if (paramCallbacks.size() > 0) {
                for (AdParamCallback callback : paramCallbacks) {
                    callback.onClicked(param);
                }
            }
            for (AdRender render : renders) {
                if (render != null && param.isSameAd(render.getItem())) {
                    render.onClick();
                    break;
                }
            }
            AdNetwork.getInstance().onItemClicked(param);
        }
    }

    /**
     * Delivery is posted through ThreadUtils with a 10 ms delay. Unlike the other events, every
     * render with the session id is notified, not just the first.
     */
    public void onLoadEnd(final int sessionId, final String positionName, final AdParam item) {
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (renders) {
                    for (AdRender render : renders) {
                        if (render != null && sessionId == render.getSessionId()) {
                            render.onLoaded(item);
                        }
                    }
                }

                // AdNetwork is told by position name, after the renders.
                AdNetwork.getInstance().onLoadEnd(positionName);
            }
        }, 10);
    }

    /**
     * Only the first render holding the same ad gets the failure, and then AdNetwork gets it.
     */
    public void onLoadFail(AdParam param, AdError2 error) {
        for (AdRender render : renders) {
            if (render != null && param.isSameAd(render.getItem())) {
                render.onLoadFail(error);
                break;
            }
        }
        AdNetwork.getInstance().onLoadFail(param, error);
    }

    /**
     * Returns the native load result, or -1 when the native side reports the position does not
     * exist.
     */
    public int loadAD(String positionName) {
        if (ADNative.isAdPositionExist(positionName)) {
            return ADNative.loadAD(positionName);
        } else {
            Logger2.debug(TAG, "loadAD  error ------------ position not exist");
            return -1;
        }
    }

    public void loadAllAD() {
        ADNative.loadAllAD();
    }

    /**
     * Priority and ad count are passed unchanged to the native loadAD3.
     */
    public int loadAD(String positionName, int priority, int adCount) {
        if (ADNative.isAdPositionExist(positionName)) {
            return ADNative.loadAD3(positionName, priority, adCount);
        } else {
            Logger2.debug(TAG, "loadAD  error ------------ position not exist");
            return -1;
        }
    }

    /**
     * Gated by the same flag as openAD, so a flag of 0 reports not ready without asking the native
     * side.
     */
    public boolean isADReady(String positionName) {
        if (Utils.getAFlag() == 0) {
            Logger2.debug(TAG, "isADReady flag limit");
            return false;
        }
        return ADNative.isADReady(positionName);
    }

    public boolean isADLimit(String positionName) {
        return ADNative.isADLimit(positionName);
    }


    public void closeAD(String positionName) {
        ADNative.closeAD(positionName);
    }

    /**
     * Stops a message ad through AdManager rather than through the native layer.
     */
    public void closeMSGAD(AdParam param) {
        AdManager.getManager().stopAd(param);
    }

    /**
     * Does nothing when the render or its item is null.
     */
    public void closeAD(AdRender render) {

        if (render != null && render.getItem() != null) {
            AdManager.getManager().closeAd2(render.getItem());
        }
    }

    /**
     * Sends the SUCCESS ordinal to the native side, then notifies AdNetwork, the first matching
     * render and all callbacks; the reward-open notice fires last and only for video types.
     */
    public void openSuccess(AdParam param) {
        ADNative.nativeOpenResult(param.getId(), AdBaseView.SUCCESS.ordinal());
        AdNetwork.getInstance().onOpenSuccess(param);
        for (AdRender render : renders) {
            if (render != null && param.isSameAd(render.getItem())) {
                render.onOpenSuccess();
                break;
            }
        }
        for (AdParamCallback callback : paramCallbacks) {
            callback.onOpenResult(param, AdBaseView.SUCCESS, null);
        }
        switch(param.getType()){
            case "natVideo":
            case "video":
                AdRewardHelper.notifyRewardOpened();
                break;
        }
    }

    /**
     * Same order as openSuccess but with the FAIL ordinal and the error, and with no reward
     * notice.
     */
    public void openFail(AdParam param, AdError2 error) {
        ADNative.nativeOpenResult(param.getId(), AdBaseView.FAIL.ordinal());
        AdNetwork.getInstance().onOpenFail(param, error);
        for (AdRender render : renders) {
            if (render != null && param.isSameAd(render.getItem())) {
                render.onOpenFail(error);
                break;
            }
        }
        for (AdParamCallback callback : paramCallbacks) {
            callback.onOpenResult(param, AdBaseView.FAIL, error);
        }
    }

    /**
     * Empty; native open results are sent from openSuccess and openFail.
     */
    public void openResultNative(AdParam param, int result) {
    }

    public boolean isDialogADShowing() {
        return dialogADCount > 0;
    }

    /**
     * Returns the live map itself, so changes the caller makes affect later replays.
     */
    public HashMap getInitState() {
        return initStates;
    }

    /**
     * Types other than natVideo and video leave the tip view in place.
     */
    public void onRemoveFloatView(String type) {
        switch (type) {
            case "natVideo":
            case "video":
                AdFloatViewHelper.removeFloatView(floatView);
        }
    }

    /**
     * 记录广告初始化状态并通知监听器
     */
    public void setADInitState(boolean result, String msg) {
        // A repeated msg overwrites the earlier result; the listener is told each time, even for a
        // repeat.
        initStates.put(msg, result);
        if (initListener != null) {
            initListener.onInitState(result, msg);
        }
    }

    /**
     * Replays each recorded state to the new listener before storing it, so a late listener still
     * hears earlier results. Replay order follows HashMap iteration, not arrival order. Passing
     * null clears the listener and replays nothing.
     */
    public void setADInitListener(AdInitListener initListener) {
        if (initListener != null) {
            if (initStates.size() > 0) {
                for (Map.Entry<String, Boolean> entry : initStates.entrySet()) {
                    initListener.onInitState(entry.getValue(), entry.getKey());
                }
            }
        }
        this.initListener = initListener;
    }

    public void applicationAttachBaseContext(Application application, Context base) {
        AdManager.getManager().applicationAttachBaseContext(application, base);
    }


    /**
     * The whitelist is loaded before the lifecycle callbacks are registered, so checkActivityName
     * can filter activities from the start.
     */
    public void applicationOnCreate(Application application) {
        AdManager.getManager().applicationOnCreate(application);
        loadWhitelist(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

                // Creating a counted activity clears a pending background flag.
                if (!checkActivityName(activity.getLocalClassName()) && intoBackground) {
                    intoBackground = false;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Whitelisted activities are not counted.
                if (checkActivityName(activity.getLocalClassName())) {
                    visibleCount++;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The app counts as backgrounded only when the last counted activity stops, no
                // full-screen ad is counted and no icon dialog is flagged. For example, a count
                // going from 1 to 0 with dialogADCount 0 sets the flag; with dialogADCount 1 it
                // stays false.
                if (visibleCount > 0 && checkActivityName(activity.getLocalClassName())) {
                    visibleCount--;
                    if (visibleCount == 0 && dialogADCount == 0 && !iconDialog) {
                        intoBackground = true;
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

                // Destroying any activity while the count is 0 clears the flag.
                if (visibleCount == 0) {
                    intoBackground = false;
                }
            }
        });
    }

    /**
     * Expects JSON of the form {"list": [...]}; a parse error is printed and leaves whitelist as
     * it was.
     */
    public final void loadWhitelist(Context context) {
        String whiteList = AdAssetReader.readAsset("wb/adwhitelist.json", context);
        try {
            JSONObject jsonObject = new JSONObject(whiteList);
            if (jsonObject.has("list")) {
                whitelist = jsonObject.getJSONArray("list");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 名称与白名单中任一项互相包含时返回false
    public final boolean checkActivityName(String name) {
        // Matching ignores case and checks containment in both directions, so "MainActivity"
        // matches the entry "main". Empty entries are skipped. An empty name or a missing
        // whitelist returns true.
        Logger2.debug("kkk", "checkActivityName  name : " + name);
        if (!TextUtils.isEmpty(name) && whitelist != null) {
            for (int j = 0; j < whitelist.length(); j++) {
                try {
                    name = name.toLowerCase();
                    String s = whitelist.getString(j).toLowerCase();
                    if (!TextUtils.isEmpty(s) && (name.contains(s) || s.contains(name))) {
                        return false;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * The flag is cleared even when no ad opens, so later calls do nothing until the app is
     * backgrounded again.
     */
    public void openGameAwaken() {
        Logger2.debug("kkk", "openGameAwaken   intoBackground " + intoBackground);
        if (intoBackground) {
            intoBackground = false;
            if (isADReady("game_awaken") && ADNative.nativeIsAwakenADSuitable() ) {
                openAD("game_awaken");
                // Loading of all ads is requested only after the awaken ad is opened.
                loadAllAD();
            }
        }
    }

    public void activityOnDestory(Activity activity) {
        AdManager.getManager().activityOnDestroy(activity);
    }

    public void activityOnCreate(Activity activity) {
        AdManager.getManager().activityOnCreate(activity);
    }

    public void activityOnResume(Activity activity) {
        AdManager.getManager().activityOnResume(activity);
    }

    public void activityOnPause(Activity activity) {
        AdManager.getManager().activityOnPause(activity);
    }

    public void activityOnStop(Activity activity) {

    }

    /**
     * Stores the data string under view_json and opens through openNativeAd, always using the msg
     * layout as the parent whatever the param's open type.
     */
    public void showMsgAD(NativeAdInfo nativeAd, String data) {
        Logger2.debug(TAG, "showMsgAD  param  ");
        if (nativeAd == null || nativeAd.getADParam() == null) {
            Logger2.debug(TAG, "showMsgAD  param  fail, param  is  null  ");
            return;
        }
        AdParam param = nativeAd.getADParam();
        Logger2.debug(TAG, "openAD  param = " + param);
        param.putParam("view_json", data);
        AdManager.getManager().openNativeAd(nativeAd, new AdContainer() {
            @Override
            public void addADView(View view, String type) {

                AdManager.getManager().addAdView(view, type);
            }

            @Override
            public Activity getActivity() {
                return AdManager.getManager().getCurrentActivity();
            }

            @Override
            public ViewGroup getParent() {
                return AdManager.getManager().getAdLayout("msg");
            }
        });
    }

    public void closeBanner() {
        closeBanner(false);
    }

    /**
     * The native side receives 1 when isApp is true and 0 otherwise.
     */
    public void closeBanner(boolean isApp) {
        ADNative.closeBanner(isApp ? 1 : 0);
    }

    public void addRender(AdRender render) {
        renders.add(render);
    }

    public void removeRender(AdRender render) {
        renders.remove(render);
    }

    public boolean isAdBeOpenInLevel(String position, int level) {
        return ADNative.isAdBeOpenInLevel(position, level);
    }

    /**
     * Reads framework internals by reflection: the ActivityThread's mActivities map, returning the
     * activity of the first record whose paused field is false. With several unpaused records, map
     * order decides. Any reflection failure is printed and yields null.
     */
    public Activity getActivity() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);

            //noinspection unchecked
            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);

            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses the same cache string into a raw key-value map and into an AdParam, then sets the map
     * on the param. Returns null when nothing is cached or parseParam returns null.
     */
    public AdParam getReadyParam(String position) {
        String json = ADNative.getADCache(position, 0, 0, 0, 0, 0);
        if (json != null && json.length() > 0) {
            HashMap<String, String> paramMap = AdManager.getManager().parseParams(json);
            AdParam param = AdManager.getManager().parseParam(json);
            if (param != null) {
                param.setParams(paramMap);
                return param;
            }
        }
        return null;
    }
}
