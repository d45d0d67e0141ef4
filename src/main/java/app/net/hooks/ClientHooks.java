package app.net.hooks;

import app.net.config.AdDependency;
import app.net.request.AdLoadListener;
import app.net.request.AdResponseCallback;

public interface ClientHooks {
    void requestAd(AdLoadListener listener, AdResponseCallback responseCallback);

    void onFailure(AdLoadListener listener, Throwable error);

    /**
     * Implementations decide whether this returns a new instance or this one.
     */
    ClientHooks withDependency(AdDependency dependency);

    String formatName(String s);
}
