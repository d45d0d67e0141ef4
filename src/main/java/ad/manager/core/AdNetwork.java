package ad.manager.core;

import android.util.Log;

import com.vimedia.core.kinetic.jni.ADNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ad.manager.core.listener.ActionListener;
import ads.nativead.NativeAd;

/**
 * The app's door to the ads: loads an ad position for a callback and tells it what came (or why
 * nothing came), hands out the ready ads, and shows an ad with a listener that hears its opening,
 * clicks and close.
 */
public class AdNetwork {
    private static final String TAG = "ad-network";

    public static final AdNetwork instance = new AdNetwork();

    /** What a load of an ad position hears. */
    public interface Callback {
        void onStart();

        /** An ad of the position is ready. */
        void onDeliver(AdParam param);

        /** One ad of the position failed to load. */
        void onExecute(AdParam param, AdError2 error);

        /** The load ended without an ad. */
        void onResult(AdError2 error);

        void onStop();
    }

    private final Map<String, List<Callback>> callbacks = new HashMap<>();
    private final Set<String> delivered = new HashSet<>();
    private final Map<Integer, ActionListener> listeners = new HashMap<>();

    public static AdNetwork getInstance() {
        return instance;
    }

    public static AdNetwork instance() {
        return instance;
    }

    // ---- loading ----

    public void loadAd(String positionName, Callback callback) {
        loadAd(positionName, callback, 1, 0);
    }

    /**
     * Asks the ad core to load the position. An unknown position, or one that the core won't
     * load, ends at once: the callback hears the error and the stop.
     */
    public void loadAd(String positionName, Callback callback, int adCount, int priority) {
        synchronized (callbacks) {
            List<Callback> list = callbacks.get(positionName);
            if (list == null) {
                list = new ArrayList<>();
                callbacks.put(positionName, list);
            }
            list.add(callback);
        }
        callback.onStart();
        int result = ADNative.isAdPositionExist(positionName) ? ADNative.loadAD3(positionName, priority, adCount) : -1;
        if (result < 0) {
            Log.d(TAG, "loadAd " + positionName + ": position not loadable (" + result + ")");
            unregister(positionName, callback);
            callback.onResult(new AdError2("" + result, "position not exist", "", ""));
            callback.onStop();
        }
    }

    /** Drops the callback (or, with null, every callback) of the position. */
    public void unregister(String positionName, Callback callback) {
        synchronized (callbacks) {
            List<Callback> list = callbacks.get(positionName);
            if (list == null) {
                return;
            }
            if (callback == null) {
                list.clear();
            } else {
                list.remove(callback);
            }
            if (list.isEmpty()) {
                callbacks.remove(positionName);
            }
        }
    }

    public void cancelRequest(String positionName, Callback callback) {
        unregister(positionName, callback);
    }

    /** The app lets go of the ad: its listener hears no more. */
    public void cancelLoad(AdParam param) {
        attachAd(param, null);
    }

    private List<Callback> callbacksOf(String positionName) {
        synchronized (callbacks) {
            List<Callback> list = callbacks.get(positionName);
            return list == null ? new ArrayList<Callback>() : new ArrayList<>(list);
        }
    }

    public void onItemPrepared(AdParam param) {
        String positionName = param.getPositionName();
        delivered.add(positionName);
        for (Callback callback : callbacksOf(positionName)) {
            callback.onDeliver(param);
        }
    }

    public void onLoadFail(AdParam param, AdError2 error) {
        for (Callback callback : callbacksOf(param.getPositionName())) {
            callback.onExecute(param, error);
        }
        ActionListener listener = listeners.get(param.getId());
        if (listener != null) {
            listener.onEvent(error);
        }
    }

    /** The core ended the load of the position: callbacks that got no ad hear why, then all stop. */
    public void onLoadEnd(String positionName) {
        List<Callback> list = callbacksOf(positionName);
        unregister(positionName, null);
        boolean gotAd = delivered.remove(positionName);
        for (Callback callback : list) {
            if (!gotAd) {
                callback.onResult(new AdError2("-2", "no ad", "", ""));
            }
            callback.onStop();
        }
    }

    // ---- ready ads ----

    public boolean isADReady(String positionName) {
        return ADNative.isADReady(positionName);
    }

    /** The ad that the core holds ready for the position, or null. */
    public AdParam getReadyParam(String positionName) {
        String json = ADNative.getADCache(positionName, 0, 0, 0, 0, 0);
        if (json == null || json.length() == 0) {
            return null;
        }
        AdParam param = AdManager.getManager().parseParam(json);
        if (param != null) {
            param.setParams(AdManager.getManager().parseParams(json));
        }
        return param;
    }

    public NativeAd getNativeAd(AdParam param) {
        return AdManager.getManager().getNativeAd(param);
    }

    // ---- showing ----

    /** The listener hears the ad's events from now on; null lets go. */
    public void attachAd(AdParam param, ActionListener listener) {
        if (param == null) {
            return;
        }
        if (listener == null) {
            listeners.remove(param.getId());
        } else {
            listeners.put(param.getId(), listener);
        }
    }

    public void showAd(String positionName, AdParam param, AdContainer container, ActionListener listener) {
        attachAd(param, listener);
        param.setPositionName(positionName);
        AdManager.getManager().openAd(param, container);
    }

    public void onOpenSuccess(AdParam param) {
        ActionListener listener = listeners.get(param.getId());
        if (listener != null) {
            listener.onStart(param);
        }
    }

    public void onOpenFail(AdParam param, AdError2 error) {
        ActionListener listener = listeners.get(param.getId());
        if (listener != null) {
            listener.onFailure(param, error);
        }
    }

    public void onShow(AdParam param) {
        Log.d(TAG, "onShow " + param.getPositionName() + " " + param.getId());
    }

    public void onItemClicked(AdParam param) {
        ActionListener listener = listeners.get(param.getId());
        if (listener != null) {
            listener.onClicked(param);
        }
    }

    public void onItemClosed(AdParam param) {
        ActionListener listener = listeners.remove(param.getId());
        if (listener != null) {
            listener.onStop(param);
        }
    }
}
