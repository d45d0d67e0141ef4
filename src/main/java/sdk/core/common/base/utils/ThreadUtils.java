/*
 * Holds one Handler on the main looper, made when the class loads, for posting work to the main
 * thread.
 */
package sdk.core.common.base.utils;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static Handler getHandler() {
        return MAIN;
    }
}
