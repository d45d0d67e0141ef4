package sdk.shell.loader.core;

import android.app.Application;

/**
 * Stand-in for the shell loader SDK's Application (not served): in a packed build it loads the
 * real app before starting it. Here the app is not packed, so there is nothing to load.
 */
public class BaseShellApplication extends Application {
}
