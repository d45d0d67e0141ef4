package ad.manager.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.vimedia.core.kinetic.jni.ADNative;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;

import ads.nativead.NativeAd;

/**
 * One ad as the ad core hands it to an agent: its params (id, type, open type, position, code,
 * agent, sid, ecpm, status ...) and the status it moves through while it loads, opens and closes.
 * Agents report what the network said through it; the changes go on to AdNetwork.
 */
public class AdParam implements Serializable {
    public static final int STATUS_INIT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_PREPARED = 3;
    public static final int STATUS_READY = 4;
    public static final int STATUS_SHOWING = 5;
    public static final int STATUS_PENDING = 6;
    public static final int STATUS_FAILED = 7;
    public static final int STATUS_CLOSED = 8;

    /** Reported states, in the order that they may only move forward in. */
    public enum AdState {
        LOADING, LOADTIMEOUT, LOADDATAFAIL, LOADDATA, LOADFAIL, LOADSUCC, SELFSHOW, SHOW, CLICKED, CLOSE
    }

    /** The same states under the name that the GDT agent uses. */
    public enum State {
        LOADING, LOADTIMEOUT, LOADDATAFAIL, LOADDATA, LOADFAIL, LOADSUCC, SELFSHOW, SHOW, CLICKED, CLOSE
    }

    public interface CloseListener {
        void nativeClose();
    }

    public interface BiddingCallback {
        void onWin();

        void onFail();
    }

    public HashMap<String, String> params = new HashMap<>();
    public ArrayMap<String, String> extraParams = null;
    public int status;
    public AdState state = AdState.LOADING;
    public boolean selfShowStarted = false;
    public boolean loaded = false;
    public boolean isOpened = false;
    public boolean isFailed = false;
    public boolean isShown = false;
    public boolean firstClick = true;
    public int clickCount = 0;
    public int awardPhase = 0;
    public boolean rewarded = false;
    public AdError2 errorInfo = null;
    public CloseListener closeListener;
    public BiddingCallback biddingCallback;
    public long startTime = SystemClock.elapsedRealtime();

    public AdParam() {
    }

    public AdParam(HashMap<String, String> params) {
        setParams(params);
    }

    public static HashMap<String, String> parseParams(String json) {
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray names = obj.names();
            for (int i = 0; names != null && i < names.length(); i++) {
                map.put(names.getString(i), obj.getString(names.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    /** A null or empty map is ignored; the status is taken from the new map. */
    public void setParams(HashMap<String, String> params) {
        if (params != null && params.size() > 0) {
            this.params = params;
            this.status = getIntParam("status");
        }
    }

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public void putExtra(String key, String value) {
        if (extraParams == null) {
            extraParams = new ArrayMap<>();
        }
        extraParams.put(key, value);
    }

    public String getStringParam(String name) {
        String value = params != null ? params.get(name) : null;
        return value == null ? "" : value;
    }

    public String getParam(String name) {
        return getStringParam(name);
    }

    /** A missing key gives -1. */
    public int getIntParam(String name) {
        String value = getStringParam(name);
        return value.length() > 0 ? Integer.parseInt(value) : -1;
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
        return getStringParam("positionName");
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

    public String getStrategyName() {
        return getStringParam("strategyName");
    }

    public String getTradeId() {
        return getStringParam("trade_id");
    }

    public int getSubStyle() {
        int style = getIntParam("subStyle");
        return style == -1 ? 0 : style;
    }

    public boolean isBidding() {
        return getIntParam("bidding") == 1;
    }

    /** An ecpm that the bidding set takes priority over the "ecpm" param; missing gives 0. */
    public int getEcpm() {
        if (extraParams != null && extraParams.containsKey("ecpm")) {
            return Integer.parseInt(extraParams.get("ecpm"));
        }
        int ecpm = getIntParam("ecpm");
        return ecpm == -1 ? 0 : ecpm;
    }

    public void setBiddingEcpm(int ecpm) {
        putExtra("ecpm", "" + ecpm);
        ADNative.biddingEcpm(getId(), ecpm);
    }

    public void setBiddingCallback(BiddingCallback biddingCallback) {
        this.biddingCallback = biddingCallback;
    }

    public void onBiddingWin() {
        if (biddingCallback != null) {
            biddingCallback.onWin();
        }
    }

    public void onBiddingFail() {
        if (biddingCallback != null) {
            biddingCallback.onFail();
        }
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public int getLockStatus() {
        return getIntParam("lockStatus");
    }

    public void setLockStatus(int lockStatus) {
        params.put("lockStatus", "" + lockStatus);
        ADNative.nativeLockStatusChange(getId(), lockStatus);
    }

    public void setFlagNoop(boolean noop) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public AdError2 getAdInfo() {
        return errorInfo;
    }

    public boolean isSameAd(AdParam other) {
        return other != null && getId() == other.getId();
    }

    /** Plaques, splashes and videos (not mini videos) cover the screen. */
    public boolean isFullScreenType() {
        String type = getType().toLowerCase();
        return type.contains("plaque") || (type.contains("video") && !type.contains("minivideo")) || type.contains("splash");
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        putParam("status", status + "");
        ADNative.nativeSetSourceItemStatus(getId(), status);
        if (status == STATUS_CLOSED) {
            AdNetwork.getInstance().onItemClosed(this);
        } else if (status == STATUS_PREPARED) {
            AdNetwork.getInstance().onItemPrepared(this);
        }
    }

    /** States only move forward, except LOADING which may be sent again while still LOADING. */
    public void setState(AdState state) {
        if (this.state.ordinal() < state.ordinal() || (this.state == AdState.LOADING && state == AdState.LOADING)) {
            this.state = state;
            ADNative.nativeEventChanged(new JSONObject(buildReportMap(state)).toString());
        }
    }

    public HashMap<String, String> buildReportMap(AdState adState) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ad_sid", getSid());
        map.put("ad_pos", getPositionName());
        map.put("ad_status", adState.ordinal() + "");
        map.put("ad_type", getType());
        map.put("open_type", getOpenType());
        map.put("ecpm", getEcpm() + "");
        if (extraParams != null) {
            map.putAll(extraParams);
        }
        return map;
    }

    public static void reportAdEvent(String agent, AdState status, String sid) {
        android.util.Log.d("ad-manager", "event " + agent + " " + status + " " + sid);
    }

    public static void reportAdEvent(String agent, State status, String sid) {
        reportAdEvent(agent, AdState.valueOf(status.name()), sid);
    }

    public void sendShowAgain() {
        ADNative.nativeEventChanged(new JSONObject(buildReportMap(AdState.SHOW)).toString());
    }

    public void sendClickedAgain() {
        ADNative.nativeEventChanged(new JSONObject(buildReportMap(AdState.CLICKED)).toString());
    }

    // ---- load ----

    /** The network answered (with or without an ad). */
    public void onLoadResponse() {
        loaded = true;
    }

    public void onRequestFinished() {
        onLoadResponse();
    }

    /** Only INIT moves to PREPARED. */
    public void onLoadSuccess() {
        if (!getType().toLowerCase().equals("banner")) {
            setState(AdState.LOADSUCC);
        }
        if (getStatus() == STATUS_INIT) {
            setStatus(STATUS_PREPARED);
        }
    }

    public void onBannerLoaded() {
        if (getType().equals("banner")) {
            setState(AdState.LOADSUCC);
        }
    }

    public void onNativeLoaded3(NativeAd nativeAd) {
        onLoadSuccess();
    }

    public void onNativeLoadSuccess(NativeAd nativeAd) {
        onNativeLoaded3(nativeAd);
    }

    /** Only items in INIT or PREPARED fail their load; every call drops the item. */
    public void reportFailWithDetails(String status, String detail, String extra1, String extra2) {
        int s = getStatus();
        if (!getType().toLowerCase().equals("banner") && state.ordinal() < AdState.LOADFAIL.ordinal()) {
            state = AdState.LOADFAIL;
        }
        if (s == STATUS_INIT || s == STATUS_PREPARED) {
            errorInfo = new AdError2(status, detail, extra1, extra2);
            errorInfo.setAdInfo(getSid(), getAgent(), getType(), getId());
            setStatus(STATUS_READY);
            AdNetwork.getInstance().onLoadFail(this, errorInfo);
        }
        AdManager.getManager().removeAdParam(this);
    }

    public void reportError(String err, String errMsg) {
        reportFailWithDetails("", "", err, errMsg);
    }

    public void onLoadFail(String err, String errMsg) {
        reportError(err, errMsg);
    }

    public void loadFailed(String err, String errMsg) {
        reportError(err, errMsg);
    }

    public void onAdError(String status, String detail, String extra1, String extra2) {
        reportFailWithDetails(status, detail, extra1, extra2);
    }

    public void onLoadError(String status, String detail, String extra1, String extra2) {
        reportFailWithDetails(status, detail, extra1, extra2);
    }

    // ---- open ----

    public void startSelfShow() {
        if (!selfShowStarted) {
            selfShowStarted = true;
            setState(getType().equals("banner") ? AdState.LOADING : AdState.SELFSHOW);
        }
    }

    public void onOpenSuccess() {
        if (!isOpened) {
            isOpened = true;
            advanceToPending();
            AdNetwork.getInstance().onOpenSuccess(this);
        }
    }

    public void onShowSuccess() {
        onOpenSuccess();
    }

    /** Opening fails once; later reports are ignored. */
    public void reportFailure(String status, String detail, String extra1, String extra2) {
        if (!isOpened && !isFailed) {
            AdError2 error = new AdError2(status, detail, extra1, extra2);
            error.setAdInfo(getSid(), getAgent(), getType(), getId());
            AdNetwork.getInstance().onOpenFail(this, error);
        }
        isFailed = true;
    }

    public void reportFailNoCode(String detail, String timeConsume) {
        reportFailure("", "", detail, timeConsume);
    }

    public void onOpenFail(String err, String errMsg) {
        reportFailure("", "", err, errMsg);
    }

    public void openFailed(String err, String errMsg) {
        reportFailure("", "", err, errMsg);
    }

    /** Shown once. */
    public void onShowed() {
        if (!isShown) {
            isShown = true;
            setState(AdState.SHOW);
            AdNetwork.getInstance().onShow(this);
        }
    }

    public void reportShow() {
        onShowed();
    }

    public void onShow() {
        onShowed();
    }

    public void onAdShow() {
        onShowed();
    }

    public void onAdExposure() {
        onShowed();
    }

    public void onClick() {
        clickCount++;
        AdNetwork.getInstance().onItemClicked(this);
        if (firstClick) {
            firstClick = false;
            setState(AdState.CLICKED);
        }
    }

    public void onClicked() {
        onClick();
    }

    public void onAdClick() {
        onClick();
    }

    public void onReward() {
        if (!isOpened) {
            rewarded = true;
        }
    }

    /** The reward video offered a second play: its show and click count again. */
    public void onPlayAgainShow() {
        sendShowAgain();
    }

    public void onPlayAgainClick() {
        sendClickedAgain();
    }

    public void onPlayAgainReward(boolean verified) {
        if (verified) {
            onReward();
        }
    }

    /** Stage of a multi-stage reward: 2..4 are the stages 1..3, 0 none. */
    public void setRewardStatus(int phase) {
        awardPhase = phase;
    }

    /** A loaded or showing ad becomes pending once it is opened. */
    public void advanceToPending() {
        int s = getStatus();
        if (s == STATUS_PREPARED || s == STATUS_SHOWING) {
            setStatus(STATUS_PENDING);
        }
    }

    // ---- close ----

    /** The close listener is told once; the item then leaves the manager. */
    public void onClose() {
        if (closeListener != null) {
            closeListener.nativeClose();
            closeListener = null;
        }
        if (getStatus() != STATUS_CLOSED) {
            setStatus(STATUS_CLOSED);
        }
        AdManager.getManager().removeAdParam(this);
    }

    public void onClosed() {
        onClose();
    }

    public void onAdClose() {
        onClose();
    }

    public void onAdEnd() {
        onClose();
    }

    public void onPlaqueClose() {
        onClose();
    }

    public void closeAd() {
        onClose();
    }

    @Override
    public String toString() {
        return "AdParam" + params;
    }
}
