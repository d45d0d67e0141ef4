/*
 * Keeps one ad handler per dependency id in a lazily created singleton. `init` validates the
 * dependency and picks a `LocalAdHandler` or `RemoteAdHandler` from `LazyValue.isLocal` on its
 * context. It then initialises the handler and registers it under the id. An id must be
 * initialised before `onResponse`, `onError` or `filterUrl` can reach a handler. All of these
 * synchronize on the instance and share `adHandlers`.
 */
package app.ads.manager;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.video.sdk.core.main.net.AdLoadListener;
import app.video.sdk.core.main.net.AdResponseCallback;
import app.video.sdk.core.main.trace.AdRuntimeState;
import app.video.sdk.core.main.trace.AdTrace;
import app.video.sdk.core.main.trace.LazyValue;
import app.video.sdk.core.main.depend.AdDependency;
import app.video.sdk.core.main.handler.LocalAdHandler;
import app.video.sdk.core.main.handler.RemoteAdHandler;
import app.net.hooks.ClientHooks;

public class AdManager {
    /**
     * Volatile so the double-checked locking in `getInstance` publishes a fully constructed
     * manager to other threads.
     */
    public static volatile AdManager instance;
    /**
     * Written only by `init` and read through `getHandler`; an id maps to exactly one handler.
     */
    public Map<String, ClientHooks> adHandlers = new HashMap<>();

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }


    public synchronized AdManager init(AdDependency adDependency) {
        checkDependency(adDependency);
        // A repeated `init` with a registered id keeps the first handler and skips the
        // runtime-value update below.
        if (adHandlers.containsKey(adDependency.getId())) {
            return this;
        }
        ClientHooks handler;
        if (LazyValue.isLocal(adDependency.getContext())) {
            handler = new LocalAdHandler();
        } else {
            handler = new RemoteAdHandler();
        }
        handler.init(adDependency);
        // `AdRuntimeState.value` is a single static slot, so the most recently registered id's
        // runtime value overwrites earlier ones.
        AdRuntimeState.value = adDependency.getRuntimeValue();
        adHandlers.put(adDependency.getId(), handler);
        AdTrace.log("AdTNCSdk", "init", adDependency.getId(), "init success");
        return this;
    }

    public synchronized void onResponse(String id, AdLoadListener listener, AdResponseCallback response) {
        AdTrace.log("AdTNCSdk", "onResponse", id, "onResponse start");
        try {
            // Any failure is swallowed, including the `IllegalArgumentException` for an
            // unregistered id, so the call then does nothing.
            getHandler(id).onResponse(listener, response);
        } catch (Throwable ignored) {
        }
    }

    public synchronized void onError(String id, AdLoadListener listener, Throwable throwable) {
        AdTrace.log("AdTNCSdk", "onError", id, "onError start");
        try {
            getHandler(id).onError(listener, throwable);
        } catch (Throwable ignored) {
        }
    }

    public synchronized String filterUrl(String id, String url) {
        AdTrace.log("AdTNCSdk", "filterUrl", id, "start filterUrl");
        try {
            return getHandler(id).filterUrl(url);
        } catch (Throwable e) {
            // On any failure, such as an empty or unregistered id, the url is returned unchanged.
            return url;
        }
    }



    /**
     * Rejects an empty id first, then an unregistered one, so a returned handler is never null.
     */
    public final ClientHooks getHandler(String id) {
        checkId(id);
        checkInitialized(id);
        return adHandlers.get(id);
    }

    public final void checkDependency(AdDependency adDependency) {
        if (adDependency == null) {
            throw new IllegalArgumentException("depend must not null");
        }
        checkContext(adDependency.getContext());
        checkId(adDependency.getId());
    }

    public final void checkContext(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not null");
        }
    }

    public final void checkId(String id) {
        // `TextUtils.isEmpty` rejects both null and zero-length ids with the same message.
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException("id must not null");
        }
    }

    public final void checkInitialized(String id) {
        if (adHandlers.get(id) == null) {
            throw new IllegalArgumentException("The manager instance to ID is not initialized");
        }

    }

}
