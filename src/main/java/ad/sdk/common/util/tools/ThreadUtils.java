package ad.sdk.common.util.tools;

import android.os.Handler;
import android.os.Looper;

/** Work for the main thread, now or later. */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
