// Stand-in for the video SDK's network-hook handler in the app's main process (the SDK is not served):
// it keeps the dependency it is given, traces each response and error, and has no traffic rules, so
// every URL passes through unchanged.
package app.video.sdk.core.main.handler;

import app.net.hooks.ClientHooks;
import app.video.sdk.core.main.depend.AdDependency;
import app.video.sdk.core.main.net.AdLoadListener;
import app.video.sdk.core.main.net.AdResponseCallback;
import app.video.sdk.core.main.trace.AdTrace;

public class LocalAdHandler implements ClientHooks {
    public AdDependency dependency;

    @Override
    public ClientHooks init(AdDependency dependency) {
        this.dependency = dependency;
        return this;
    }

    @Override
    public void onResponse(AdLoadListener listener, AdResponseCallback responseCallback) {
        AdTrace.log("AdTNCSdk", "onResponse", dependency.getId(), listener.url + " " + responseCallback.code);
    }

    @Override
    public void onError(AdLoadListener listener, Throwable error) {
        AdTrace.log("AdTNCSdk", "onError", dependency.getId(), listener.url + " " + error);
    }

    @Override
    public String filterUrl(String url) {
        return url;
    }
}
