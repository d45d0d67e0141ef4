/*
 * Declares the hooks a network client implements: handling a load response or error for a
 * listener, initialising from a dependency, and filterUrl, which maps one URL string to another.
 */
package app.net.hooks;

import app.video.sdk.core.main.depend.AdDependency;
import app.video.sdk.core.main.net.AdLoadListener;
import app.video.sdk.core.main.net.AdResponseCallback;

public interface ClientHooks {
    void onResponse(AdLoadListener listener, AdResponseCallback responseCallback);

    void onError(AdLoadListener listener, Throwable error);

    ClientHooks init(AdDependency dependency);

    String filterUrl(String s);
}
