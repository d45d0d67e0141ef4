package app.forwarding;

import app.core.content.Session;

/**
 * Static helper that returns exactly what the forwarder's call returns for this handle.
 */
public final class ProxyHelper {
    // Calls Forwarder#call with Forwarder.DEFAULT as the first argument.
    public static Session.Handle callWithDefault(Forwarder adSdkManager, Session.Handle handle) {
        return adSdkManager.call(Forwarder.DEFAULT, handle);
    }
}
