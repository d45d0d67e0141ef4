/*
 * One static Handler on the main Looper queues each runnable, either at once or after the delay in
 * milliseconds, to run later on the main thread.
 */
package ad.sdk.util.common.thread;

import android.os.Handler;
import android.os.Looper;

/** Work for the main thread, now or later. */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
