/*
 * Holds one process-wide JSON configuration and tells registered StateListeners when it is stored.
 * The shared instance lives in a nested holder class that the JVM initializes once, on first use;
 * initConfig copies the given JSON and notifies every listener.
 */
package app.sdk.config2;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfigStore {
    public JSONObject config;

    /**
     * Copy-on-write lets notifyListeners iterate while other threads add or remove listeners.
     */
    public CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<>();

    public SdkConfigStore() {
    }

    public static class SingletonHolder {
        public static SdkConfigStore getInstance() {
            return SingletonHolder.instance;
        }

        public static final SdkConfigStore instance = new SdkConfigStore();
    }

    public static SdkConfigStore getInstance() {
        return SingletonHolder.getInstance();
    }

    public final void notifyListeners() {
        for (StateListener listener : listeners) {
            listener.onChanged(0);
        }
    }

    /** 单次有效*/
    public synchronized boolean initConfig(JSONObject config) {
        // Once config is set, later calls change nothing and still return true.
        if (this.config == null) {
            try {
                // Reparsing the text makes a deep copy, so later edits to the caller's object do
                // not reach the store; a null argument throws here, uncaught.
                this.config = new JSONObject(config.toString());
                notifyListeners();
            } catch (JSONException e) {
                e.printStackTrace();
                // A parse failure leaves config null, so a later call can try again.
                return false;
            }
        }
        return true;
    }

}//END:class SdkConfigStore
