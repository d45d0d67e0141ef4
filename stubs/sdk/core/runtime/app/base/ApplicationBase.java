package sdk.core.runtime.app.base;

import android.app.Application;

import bridge.host.app.delegate.impl.AppDelegate;

/**
 * Stand-in for the runtime SDK's Application base (not served): it keeps the host's delegate,
 * which the subclass sets.
 */
public class ApplicationBase extends Application {
    protected AppDelegate delegate;
}
