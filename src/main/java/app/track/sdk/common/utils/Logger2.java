package app.track.sdk.common.utils;

import android.util.Log;

/** The tracking layer's log lines, to android.util.Log. */
public final class Logger2 {
    private Logger2() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
