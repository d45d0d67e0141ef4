/*
 * Stand-in for the vimedia SDK's RS module (RSManager), which no registry serves. There is no RS
 * service on this host: init() throws, and SdkMain then starts the channel, reporting and plug-in
 * modules itself (its initFallback), as it does when the module is absent.
 */
package com.vimedia.rs;

import android.app.Application;

public class RSManager {
    private static final RSManager INSTANCE = new RSManager();
    private RSResultListener listener;

    public interface RSResultListener {
    }

    public static RSManager getInstance() {
        return INSTANCE;
    }

    public void setResultListener(RSResultListener listener) {
        this.listener = listener;
    }

    public void init() {
        throw new UnsupportedOperationException("no RS service on this host");
    }

    public void applicationOnCreate(Application app) {
    }
}
