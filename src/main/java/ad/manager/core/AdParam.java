package ad.manager.core;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appcompat.app.nat.bridge.Utils;

import com.vimedia.core.kinetic.jni.ADNative;

import java.io.Serializable;
import java.util.HashMap;

import ads.nativead.NativeAd;

import app.download.executor.TaskExecutor;
import ad.manager.common.base.utils.Logger2;
import ad.manager.common.base.utils.ThreadUtils;
import app.splash.config.AdConfig;
import app.umc.bridge.UmcReporter;
import app.track.manager.TrackAgentManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告展示基础信息类
 */
public class AdParam implements Serializable {
    public static int STATUS_PREPARED = 3;
    public static int STATUS_INIT = 1;
    public static int STATUS_READY = 4;

    public static int STATUS_PENDING = 6;
    public static int STATUS_SHOWING = 5;
    public static int STATUS_FAILED = 7;
    public static int STATUS_CLOSED = 8;

    public static int STATUS_LOADING = 2;


    /**
     * Ordinal order is used by setState, by setErrorInfo and as the reported "ad_status" value, so
     * adding or reordering constants changes both the allowed transitions and the reported
     * numbers.
     */
    public enum AdState {
        LOADING,    //开始加载
        LOADTIMEOUT,    //加载超时
        LOADDATAFAIL,
        LOADDATA,
        LOADFAIL,   //加载失败
        LOADSUCC,   //加载成功回调
        SELFSHOW,
        SHOW,       //展示回调
        CLICKED,    //点击回调
        CLOSE
    }

    public HashMap<String, String> params = null;
    public int status;
    public AdState state = AdState.LOADING;
    public boolean selfShowStarted = false;
    public boolean loaded = false;
    public boolean isOpened = false;
    public boolean isFailed = false;
    public boolean isShown = false;
    public int awardPhase = 0;
    public AdError2 errorInfo = null;
    public ArrayMap<String, String> extraParams = null;
    public boolean isDestroyed = false;

    public AdEventListener eventListener;
    public CloseListener closeListener;
    public StatusCallback statusCallback;

    public interface AdEventListener {

        /**
         * 事件通知
         *
         * @param errCode 错误码
         * @param erMsg   错误详情
         */
        void onEvent(String errCode, String erMsg);

        /**
         * 获取到自渲染广告信息
         */
        void onNativeLoaded2(NativeAd nativeAd);

    }

    public long startTime = 0;
    public long fetchTime = 0;

    public int lastStatus = 0;

    public int clickCount = 0;
    public boolean firstClick = true;

    public static long loadStartTime = 0;

    public String errorCode = "";
    public String errorDetail = "";

    public interface StatusCallback {
        public void onStatusChanged(int status);
    }

    public interface CloseListener {
        public void nativeClose();
    }

    public BiddingCallback biddingCallback = null;

    public interface BiddingCallback {
        void onWin();

        void onFail();
    }

    public void setBiddingCallback(BiddingCallback biddingCallback) {
        this.biddingCallback = biddingCallback;
    }

    /**
     * status and lastStatus both start at 0, so the first setStatus is applied on the calling
     * thread.
     */
    public AdParam() {
        startTime = Utils.getElapsedRealtime();
    }

    public AdParam(HashMap<String, String> params) {
        this.params = params;
        // A missing "status" gives -1 for both fields, which keeps them equal.
        this.lastStatus = this.status = getIntParam("status");
        startTime = Utils.getElapsedRealtime();
    }

    /**
     *
     * @param err 错误码
     * @param err_msg 错误信息
     *
     */
    public void reportError(String err, String err_msg) {
        reportFailWithDetails("", "", err, err_msg);
    }

    public void setFlagNoop(boolean noop) {
    }

    public boolean isBidLost = false;

    public void onBiddingFail() {
        if (biddingCallback != null) {
            biddingCallback.onFail();
        }
        isBidLost = true;
        reportBiddingResult(false);
    }

    public void onBiddingWin() {
        if (biddingCallback != null) {
            biddingCallback.onWin();
        }
        reportBiddingResult(true);
    }

    /**
     * fail_reason is "2" when isBidLost is set, otherwise "1" when ecpm is positive, and "3"
     * otherwise.
     */
    public final void reportBiddingResult(boolean isSucc) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ad_sid", getSid());
        map.put("ad_type", getType());
        map.put("adsource_type", getType());
        map.put("strategyType", getStringParam("strategyType"));
        map.put("ecpm", getEcpm() + "");

        String eventName = "ad_bidding_fail";
        if (isSucc) {
            eventName = "ad_bidding_succ";
        } else {
            String reason = "";
            if (isBidLost) {
                reason = "2";
            } else if (getEcpm() > 0) {
                reason = "1";
            } else {
                reason = "3";
            }
            map.put("fail_reason", reason);
        }

        UmcReporter.reportEventWithMap(eventName, map);
    }

    /**
     * The close listener is cleared after it is called, so a second close does not call it again.
     * Removal from the manager is the last step.
     */
    public void onClose() {
        Logger2.log("ad-manager", "setStatusClosed  id : " + getId() + " " + this);
        if (closeListener != null) {
            closeListener.nativeClose();
            closeListener = null;
        }

        refreshBannerVisible();

        if (getStatus() != STATUS_CLOSED) {
            setStatus(STATUS_CLOSED);
        }

        AdManager2.getInstance().onRemoveFloatView(getType());

        AdManager.getManager().removeAdParam(this);
    }

    /**
     * A plaque's close: its close listener hears it before the general close.
     */
    public void onPlaqueClose() {
        if (closeListener != null) {
            closeListener.nativeClose();
            closeListener = null;
        }
    }

    /**
     * The repeat-click event fires exactly once, on the third click. The first click alone sets
     * CLICKED.
     */
    public void onClick() {
        if (++clickCount == 3) {
            HashMap<String, String> map = new HashMap<>();
            map.put("sid", getSid());
            map.put("pos", getPositionName());
            map.put("clickNum", clickCount + "");
            map.put("type", getType());
            AdStatTracker.getInstance().trackRepeatClick(map);
        }
        AdManager2.getInstance().onClicked(this);
        if (firstClick) {
            firstClick = false;
            AdStatTracker.getInstance().trackFirstClick(getType());
            setState(AdState.CLICKED);
        }
    }

    /**
     * 设置展示标记
     */
    public void onShowed() {
        // isShown makes this run once. Banners are stepped through LOADSUCC and SELFSHOW first
        // because setState only moves forward and SHOW would otherwise skip them.
        if (!isShown) {
            isShown = true;

            if (getAdSourceType().equals("banner")) {
                setState(AdState.LOADSUCC);
                setState(AdState.SELFSHOW);
            }

            AdStatTracker.getInstance().trackShow(getType());
            setState(AdState.SHOW);
            AdManager2.getInstance().onShow(this);
            notifyPlayStart();
        }
    }

    /**
     * Any type containing "video" counts, except those that also contain "minivideo".
     */
    public boolean isFullScreenType() {
        String type = getType().toLowerCase();
        if (type.contains("plaque")
                || (type.contains("video") && !type.contains("minivideo"))
                || type.contains("splash")
                ) {
            return true;
        } else {
            return false;
        }
    }

    public int getId() {
        return getIntParam("id");
    }

    public int getSessionId() {
        return getIntParam("sessionId");
    }

    public String getSid() {
        return getStringParam("sid");
    }

    public String getPositionName() {
        String pos = getStringParam("positionName");
        Logger2.log("ad_skay", "getPositionName pos = " + pos);
        return pos;
    }


    public void setPositionName(String pos) {
        params.put("positionName", pos);
    }

    public String getType() {
        return getStringParam("type");
    }

    public String getCode() {
        return getStringParam("code");
    }

    public String getOpenType() {
        return getStringParam("openType");
    }

    public String getAgent() {
        return getStringParam("agent");
    }

    /**
     * An empty "adsource_type" falls back to the type.
     */
    public String getAdSourceType() {
        String tmp = getStringParam("adsource_type");
        return TextUtils.isEmpty(tmp) ? getType() : tmp;
    }

    /**
     * Runs once. A banner asks for LOADING, which setState accepts only while it is still LOADING.
     */
    public void startSelfShow() {
        if (!selfShowStarted) {
            this.selfShowStarted = true;
            setState(getAdSourceType().equals("banner") ? AdState.LOADING : AdState.SELFSHOW);
        }
    }

    /**
     * Runs only while the state is before LOADFAIL (LOADING through LOADDATA), so only the first
     * failure is reported. err_msg wins over err. For example, agent "a", type "video" and err_msg
     * "x" give errorCode "a_video_x".
     */
    public final void setErrorInfo(String err, String err_msg) {
        if (state.ordinal() < AdState.LOADFAIL.ordinal()) {
            state = AdState.LOADFAIL;
            if (!TextUtils.isEmpty(err_msg)) {
                errorCode = getAgent() + "_" + getType() + "_" + err_msg;
                errorDetail = getSid() + "_" + err_msg;
            } else if (!TextUtils.isEmpty(err)) {
                errorCode = getAgent() + "_" + getType() + "_self_" + err;
                errorDetail = getSid() + "_self_" + err;
            } else {
                errorCode = getAgent() + "_" + getType() + "_" + "99999999";
                errorDetail = getSid() + "_" + "99999999";
            }

            ADNative.nativeEventChanged(stateToJson(state));
        }
    }

    /**
     * States only move forward by ordinal. The one exception is LOADING, which may be sent again
     * while the item is still LOADING. Setting a state clears errorCode, so a later event no
     * longer carries "err".
     */
    public void setState(AdState state) {
        if ((this.state.ordinal() < state.ordinal())
                || ((AdState.LOADING == this.state) && (this.state.ordinal() == state.ordinal()))) {
            this.state = state;

            errorCode = "";

            ADNative.nativeEventChanged(stateToJson(state));
        }

    }

    public final String stateToJson(AdState state) {
        return new JSONObject(buildReportMap(state)).toString();
    }

    public final String buildExtraJson(AdState state, String key) {
        HashMap<String, String> map = buildReportMap(state);
        map.put("extra", key);
        return new JSONObject(map).toString();
    }

    public void sendShowAgain() {
        ADNative.nativeEventChanged(buildExtraJson(AdState.SELFSHOW, "again"));
        ADNative.nativeEventChanged(buildExtraJson(AdState.SHOW, "again"));
    }

    public void sendClickedAgain() {
        ADNative.nativeEventChanged(buildExtraJson(AdState.CLICKED, "again"));
    }

    public void setCloseListener(CloseListener closeListener) {
        Logger2.log("ad-manager", "setmNativeDataColseListener  id : " + this.getId() + " " + this);
        this.closeListener = closeListener;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    /**
     * A null or empty map is ignored. Otherwise status and lastStatus are both reset from the new
     * map, so the next setStatus applies on the calling thread.
     */
    public void setParams(HashMap<String, String> params) {
        if (params != null && params.size() > 0) {
            this.params = params;
            this.status = getIntParam("status");
            this.lastStatus = getIntParam("status");
        }
    }

    /**
     * Only a map with an "id" key is accepted. A string that fails to parse gives an empty map
     * after the exception is printed, so this returns false.
     */
    public boolean parseAndSetParams(String params_string) {
        HashMap<String, String> params_tmp = parseParams(params_string);
        if (params_tmp.containsKey("id")) {
            setParams(params_tmp);
            return true;
        } else {
            return false;
        }


    }

    public String getTradeId() {
        return getStringParam("trade_id");
    }

    /**
     * The value is stored in the extras so that getEcpm and later reports use it.
     */
    public void setBiddingEcpm(int ecpm) {
        putExtra("ecpm", "" + ecpm);
        ADNative.biddingEcpm(getId(), ecpm);
    }

    /**
     * An ecpm stored through setBiddingEcpm in the extras takes priority over the "ecpm" param. A
     * missing param gives 0.
     */
    public int getEcpm() {
        if (extraParams != null && extraParams.containsKey("ecpm")) {
            return Integer.parseInt(extraParams.get("ecpm"));
        }

        int ecpm = getIntParam("ecpm");
        return ecpm == -1 ? 0 : ecpm;
    }

    public ArrayMap<String, String> getExtraParams() {
        return extraParams;
    }

    public int getSubStyleInt() {
        return getIntParam("subStyle");
    }

    public int getSubStyle() {
        int style = getIntParam("subStyle");
        return style == -1 ? 0 : style;
    }

    public String getStringParam(String name) {
        String value = "";
        if ((params != null) && (params.containsKey(name))) {
            value = params.get(name);
        }

        return value;
    }

    /**
     * A missing key or a null map gives -1. Integer.parseInt throws NumberFormatException on
     * non-numeric text.
     */
    public int getIntParam(String name) {
        String value = "";
        if ((params != null) && (params.containsKey(name))) {
            value = params.get(name);
        }

        int ret = -1;
        if (value.length() > 0) {
            ret = Integer.parseInt(value);
        }
        return ret;
    }

    public int getStatus() {
        return status;
    }

    /**
     * When lastStatus equals status the new status is applied on the calling thread; otherwise it
     * is queued on TaskExecutor. applyStatus writes lastStatus last, so a setStatus made from
     * changeStatus or from statusCallback during a change is always queued rather than nested.
     */
    public void setStatus(int status) {
        if (lastStatus == this.status) {
            applyStatus(status);
        } else {
            // 状态尚未同步时，交给任务线程处理
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    applyStatus(status);
                }
            });
        }
    }

    /**
     * The order matters: the field, the params copy, the native side and the manager are updated
     * before the callback, and lastStatus is synced only at the end.
     */
    public void applyStatus(int status) {
        this.status = status;
        putParam("status", status + "");
        ADNative.nativeSetSourceItemStatus(getId(), status);
        AdManager2.getInstance().changeStatus(this);

        if (statusCallback != null) {
            statusCallback.onStatusChanged(status);
        }

        this.lastStatus = status;
    }

    public String getStrategyName() {
        return getStringParam("strategyName");
    }

    public int getLockStatus() {
        return getIntParam("lockStatus");
    }

    /**
     * Full-screen open types bring back the banner, if native reports it as visible, and the
     * message ad. The "msg" type brings back only the banner.
     */
    public void refreshBannerVisible() {
        if (!AdManager.getManager().isEnabled()) {
            return;
        }
        String type = getOpenType();
        if (TextUtils.equals("video", type) || TextUtils.equals("plaque", type) || TextUtils.equals("splash", type)) {
            boolean isVisible = ADNative.isBannerVisible();
            if (isVisible) {
                AdManager.getManager().showBanner();
            }

            AdManager.getManager().showMsgAd();
        } else if (TextUtils.equals("msg", type)) {
            boolean isVisible = ADNative.isBannerVisible();

            if (isVisible) {
                AdManager.getManager().showBanner();
            }
        }
    }

    /**
     * This is the reverse of refreshBannerVisible for the same open types.
     */
    public void notifyPlayStart() {
        if (!AdManager.getManager().isEnabled()) {
            return;
        }
        String type = getOpenType();
        if (TextUtils.equals("video", type) || TextUtils.equals("plaque", type) || TextUtils.equals("splash", type)) {
            AdManager.getManager().hideMsgAd();
            AdManager.getManager().hideBanner();
        } else if (TextUtils.equals("msg", type)) {
            AdManager.getManager().hideBanner();
        }
    }

    public void setLockStatus(int lockStatus) {
        checkNotDestroyed();
        params.put("lockStatus", "" + lockStatus);
        ADNative.nativeLockStatusChange(getId(), lockStatus);
    }

    public boolean isBidding() {
        return getIntParam("bidding") == 1;
    }

    public void putExtra(String key, String value) {
        if (extraParams == null) {
            extraParams = new ArrayMap<>();
        }
        extraParams.put(key, value);
    }

    public void putParam(String key, String value) {
        checkNotDestroyed();
        params.put(key, value);
    }

    /**
     * Only prints a stack trace and never throws, so a call on a destroyed item still goes on.
     */
    public final void checkNotDestroyed() {
        if (isDestroyed) {
            try {
                throw new Exception("ADParam is destoryed,please check the caller");
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public void copyFrom(AdParam other) {
        setParams(other.getParams());
    }

    /**
     * The map object itself is shared with the other item, not copied, and this item's status is
     * then written into it, so the other item's "status" param changes too.
     */
    public void copyStatusFrom(AdParam other) {
        this.params = other.params;

        putParam("status", status + "");
    }

    public boolean isSameAd(AdParam other) {
        return other != null && this.getId() == other.getId();
    }

    /**
     * 标记广告加载成功
     */
    public void markLoadSuccess() {
        setState(AdState.LOADSUCC);
    }

    /**
     * 广告从加载成功等待中转换到展示
     */
    public void retryIfPending() {
        if (getStatus() == AdParam.STATUS_PREPARED) {
            checkAutoTimeout();
            setStatus(STATUS_SHOWING);
        }
    }

    /**
     * 标记加载成功
     */
    public void markLoaded() {
        this.loaded = true;
    }

    /**
     * After this, putParam and setLockStatus only log through checkNotDestroyed. errorCode and
     * errorDetail become null, which the TextUtils.isEmpty checks in buildReportMap allow.
     */
    public void destroy() {
        isDestroyed = true;
        if (extraParams != null) {
            extraParams.clear();
            extraParams = null;
        }
        clearRefs();
    }

    public AdError2 getAdInfo() {
        return errorInfo;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * 设置奖励阶段
     */
    public void setAwardPhase(int phase) {
        this.awardPhase = phase;
    }

    public int getPauseTime() {
        Logger2.log("onAdCacheStatusChanged", " pauseTime = " + showDuration);
        return showDuration;
    }

    public int showDuration = 0;


    /**
     * Adds the time since startTime and then restarts it. For example, startTime 1000 and a
     * current time of 4000 add 3000. The compound assignment narrows the long to int.
     */
    public void updateShowDuration() {
        if (startTime != 0) {
            showDuration += Utils.getElapsedRealtime() - startTime;
        } else {
            if (!getAdSourceType().equals("banner")) {
                setState(AdState.LOADING);
            }
        }
        startTime = Utils.getElapsedRealtime();
    }

    /**
     * 设置事件监听
     */
    public void setEventListener(AdEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Failure path: banners skip the error-code state. Only items in INIT or PREPARED get an
     * AdError2 and move to READY. Every call removes the item from the manager.
     */
    public void reportFailWithDetails(String status, String detail, String extra1, String extra2) {
        checkNotDestroyed();

        int s = getStatus();

        if (!getType().toLowerCase().equals("banner")) {
            setErrorInfo(status, extra1);
        }

        if (s == STATUS_INIT || s == STATUS_PREPARED) {
            errorInfo = new AdError2(status, detail, extra1, extra2);
            errorInfo.setAdInfo(getSid(), getAgent(), getType(), getId());
            setStatus(STATUS_READY);
            Logger2.log("ad-" + getAgent(), "loadFail -- " + errorInfo.getErrorMessage());
            AdManager2.getInstance().onLoadFail(this, errorInfo);
        }

        if (eventListener != null) {
            eventListener.onEvent(extra1, extra2);
        }

        AdManager.getManager().removeAdParam(this);
    }

    /**
     * Only INIT moves to PREPARED. Banners skip LOADSUCC here because onBannerLoaded handles it.
     */
    public void onLoadSuccess() {
        int s = getStatus();
        if (!getType().toLowerCase().equals("banner")) {
            markLoadSuccess();
        }

        if (s == STATUS_INIT) {
            setStatus(STATUS_PREPARED);
        }
    }

    public void reportFailNoCode(String detail, String timeConsume) {
        if (!isOpened && !isFailed) {
            reportFailure("", "", detail, timeConsume);
        }
    }

    public void reportFailure(String status, String detail, String extra1, String extra2) {
        if (!isOpened && !isFailed) {
            reportOpenFail(new AdError2(status, detail, extra1, extra2));
        }
    }

    /**
     * isFailed is set even when the item was already opened, so the later reportFailure,
     * reportFailNoCode and checkOpenTimeout calls become no-ops.
     */
    public void reportOpenFail(AdError2 error) {
        checkNotDestroyed();

        if (!isOpened && !isFailed) {
            if (getAdSourceType().toLowerCase().equals("banner")) {
                setState(AdState.LOADFAIL);
            }
            error.setAdInfo(getSid(), getAgent(), getType(), getId());
            Logger2.log("ad-" + getAgent(), "openFail -- " + error.getErrorMessage());
            AdManager2.getInstance().openFail(this, error);
        }
        isFailed = true;
    }

    public void onOpenSuccess() {
        // isOpened makes the report and the move to PENDING happen only once per item.
        if (!isOpened) {
            isOpened = true;
            String eventName = "";
            String phase = "";

            // awardPhase 1 reports a plaque-to-video switch. Phases 2..4 are sent as phase 1..3,
            // so 3 becomes "2". Any other phase reports no event.
            if (awardPhase == 1) {
                eventName = "ad_plaque_swich_video";
            } else if (awardPhase >= 2 && awardPhase <= 4) {
                //phase 取值：1，2,3
                eventName = "ad_video_award_phase";
                phase = String.valueOf(awardPhase - 1);
            }

            if (!TextUtils.isEmpty(eventName)) {

                HashMap<String, String> eventMap = new HashMap<>();

                eventMap.put("appid", Utils.get_appid());
                eventMap.put("buy_act", Utils.getBuyChannel2());
                eventMap.put("buy_id", Utils.getBuyChannel());
                eventMap.put("lsn", Utils.get_lsn() + "");
                eventMap.put("pid", Utils.get_prjid());

                eventMap.put("ecpm", getEcpm() + "");

                eventMap.put("ad_type", getType());
                eventMap.put("open_type", getOpenType());
                eventMap.put("adsource_type", getType());
                eventMap.put("ad_pos", getPositionName());
                eventMap.put("ad_sid", getSid());
                eventMap.put("ad_status", status + "");

                if (!TextUtils.isEmpty(phase)) {
                    eventMap.put("phase", phase);
                }
                eventMap.put("strategyType", getStringParam("strategyType"));
                UmcReporter.reportEventWithMap(eventName, eventMap);
            }

            advanceToPending();
            AdManager2.getInstance().openSuccess(this);
        }

    }

    public void closeAd() {

        onClose();
    }

    public void onReward() {
        AdManager2.getInstance().onADReward(this);
    }

    public void onBannerLoaded() {
        if (getAdSourceType().equals("banner")) {
            markLoadSuccess();
        }
    }

    public void checkOpenTimeout() {
        if (!isShown && !isOpened && !isFailed) {
            reportFailure("-7", "open ad timeout", "", "");
        }
    }

    /**
     * Only plaque, splash and video types arm the 6000 ms open timeout, and only an exact
     * "minivideo" is excluded. Types that are already shown arm nothing.
     */
    public void checkAutoTimeout() {
        String type = getType().toLowerCase();
        if ((type.contains("plaque")
                || type.contains("splash")
                || type.contains("video") && !type.equals("minivideo")
        )
                && !isShown) {
            scheduleTimeout(6000);
        }
    }

    public void setOpenType(String type) {
        params.put("openType", type);
    }

    /**
     * When the delay ends, a banner's status field is set to READY directly, without applyStatus,
     * and then the open timeout check runs.
     */
    public void scheduleTimeout(int timeout) {
        ThreadUtils.runDelayed(new Runnable() {
            @Override
            public void run() {
                if (getType().equals("banner")) {
                    status = STATUS_READY;
                }
                checkOpenTimeout();
            }
        }, timeout);
    }

    /**
     * 加载成功或展示中的广告转为打开后的状态
     */
    public void advanceToPending() {
        int s = getStatus();
        if (s == AdParam.STATUS_PREPARED || s == AdParam.STATUS_SHOWING) {
            setStatus(AdParam.STATUS_PENDING);
        }
    }

    public void clearRefs() {
        if (eventListener != null) {
            eventListener = null;
        }
        if (closeListener != null) {
            closeListener = null;
        }
        if (statusCallback != null) {
            statusCallback = null;
        }
        errorCode = null;
        errorDetail = null;
    }

    public void setStatusCallback(StatusCallback callback) {
        this.statusCallback = callback;
    }

    /**
     * Keys from extraParams are copied last, so they override the standard keys such as "ecpm".
     */
    public HashMap<String, String> buildReportMap(AdState adState) {
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("ad_sid", getSid());
        eventMap.put("ad_pos", getPositionName());
        if ((adState == AdState.LOADFAIL) || (adState == AdState.LOADSUCC)) {
            //给个默认值
            long elapseTime = 0L;

            // Load time runs from fetchTime if it is set, otherwise from startTime, and is clamped
            // to 0..300000 ms (5 minutes). For example, a start at 1000 and a current time of
            // 400000 report 300000.
            long diff = Utils.getElapsedRealtime() - (fetchTime != 0 ? fetchTime : startTime);
            if (diff < 0L) {
                diff = 0L;
            } else if (diff > 5 * 60 * 1000L) {
                diff = 5 * 60 * 1000L;
            }
            elapseTime = diff;

            eventMap.put(getAgent() + "_" + getCode() + "_duration", elapseTime + "");  // 当前加载耗时
            eventMap.put("ad_load_duration", elapseTime + "");
        }
        eventMap.put("ad_status", adState.ordinal() + "");
        eventMap.put("ad_type", getType());
        eventMap.put("open_type", getOpenType());  //打开类型
        eventMap.put("adsource_type", getType());
        eventMap.put("strategyType", getStringParam("strategyType")); //策略类型
        eventMap.put("ecpm", getEcpm() + "");

        // subStyle is sent only for msg, yuans and banner types, and only at SELFSHOW or a later
        // state.
        if ((getType().equals("msg") || getType().equals("yuans") || getType().equals("banner"))
                && adState.ordinal() >= AdState.SELFSHOW.ordinal()) {
            eventMap.put("subStyle", getSubStyleInt() + "");
        }
        //自渲染广告才有
        NativeAd nativeAd = AdManager.getManager().getNativeAd(this);

        if (nativeAd != null) {
            eventMap.put("stitle", nativeAd.getTitle());
        }

        if (!TextUtils.isEmpty(errorCode)) {
            eventMap.put("err", errorCode);
        }

        if (!TextUtils.isEmpty(errorDetail)) {
            eventMap.put("err2", errorDetail);
        }

        if (extraParams != null) {
            eventMap.putAll(extraParams);
        }
        return eventMap;
    }

    public void onNativeLoaded3(NativeAd nativeAd) {

        if (eventListener != null) {
            eventListener.onNativeLoaded2(nativeAd);
        }
        //加载成功
        AdManager2.getInstance().onNativeLoaded(this);
        onLoadSuccess();
    }

    /**
     * loadStartTime is static and shared by every item. Each LOADING event restarts it, so a later
     * success or failure measures from the most recent LOADING of any item.
     */
    public static void reportAdEvent(String posName, AdState status, String sid) {
        String eventId = "";
        String eventId2 = "";
        long duration = 0;
        if (status == AdState.LOADING) {
            eventId = "dnwx_load_ad";
            eventId2 = "report";
            loadStartTime = Utils.getElapsedRealtime();
        } else if (status == AdState.LOADSUCC) {
            eventId = "dnwx_loaded_ad";
            eventId2 = "reportSuccess";
            duration = loadStartTime <= 0 ? 0 : Utils.getElapsedRealtime() - loadStartTime;
        } else if (status == AdState.LOADFAIL) {
            eventId = "dnwx_load_fail";
            eventId2 = "reportFail";
            duration = loadStartTime <= 0 ? 0 : Utils.getElapsedRealtime() - loadStartTime;
        } else if (status == AdState.SHOW) {
            // SHOW always reports a SELFSHOW event first. States without a branch leave eventId2
            // empty, and nothing is sent for them.
            reportAdEvent(posName, AdState.SELFSHOW, sid);
            eventId = "dnwx_ad";
            eventId2 = "show";
        } else if (status == AdState.SELFSHOW) {
            eventId = "dnwx_self_ad";
            eventId2 = "selfShow";
        } else if (status == AdState.CLICKED) {
            eventId = "dnwx_clicked_ad";
            eventId2 = "clicked";
        }

        Logger2.log("splashTrack", "eventId : " + eventId + "，eventId2 : " + eventId2);

        if (eventId2.length() > 0) {
            final AdConfig config = app.core.status.CoreManager.getCoreManager().getAdConfig();
            if (config != null) {

                AdConfig.AdItemInfo adItemInfo = config.getAdItemInfo(posName, sid);

                if (adItemInfo != null && !TextUtils.isEmpty(adItemInfo.getSid())) {

                    HashMap<String, String> eventMap = new HashMap<>();
                    eventMap.put("ad_type", "splash");
                    eventMap.put("ad_sid", adItemInfo.getSid());
                    eventMap.put("open_type", "splash");
                    eventMap.put("ad_pos", "splash");
                    eventMap.put("ecpm", adItemInfo.getEcpm() + "");
                    // A negative duration becomes 1 and anything above 100000 is capped. A
                    // duration of 0, which is always the case for show and click events, adds no
                    // duration key.
                    if (duration < 0) {
                        duration = 1;
                    }
                    if (duration > 0) {
                        if (duration > 100000) {
                            duration = 100000;
                        }
                        eventMap.put("" + adItemInfo.getPlatformName() + "_" + adItemInfo.getPosName() + "_duration", String.valueOf(duration) + "");  // 当前加载耗时
                    }

                    // Exceptions from the tracker are swallowed so that reporting cannot break the
                    // caller.
                    try {
                        TrackAgentManager.getInstance().event(eventId, eventMap);
                    } catch (Throwable throwable) {
                    }
                }
            }
        }
    }

    /**
     * The first JSONException stops parsing and returns whatever keys were read up to that point.
     */
    public HashMap<String, String> parseParams(String msg) {
        HashMap<String, String> map = new HashMap<String, String>();

        try {
            JSONObject obj = new JSONObject(msg);
            JSONArray array = obj.names();

            for (int i = 0; array != null && i < array.length(); i++) {
                String key = array.getString(i);

                String value = obj.getString(array.getString(i));
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return map;
    }

}
