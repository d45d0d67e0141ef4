/*
 * Runs the base application setup first, then stores a new AppDelegate in the delegate field
 * inherited from ApplicationBase.
 */
package app.bootstrap;

import bridge.host.app.delegate.impl.AppDelegate;

import android.annotation.SuppressLint;

import sdk.core.runtime.app.base.ApplicationBase;

@SuppressLint("Registered")
public class SdkBootstrapApplication extends ApplicationBase {
    @Override
    public void onCreate() {
        super.onCreate();

        delegate = new AppDelegate();
    }
}
