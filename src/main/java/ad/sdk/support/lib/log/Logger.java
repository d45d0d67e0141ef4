package ad.sdk.support.lib.log;

import android.util.Log;

/** The ad layer's log lines, to android.util.Log. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
