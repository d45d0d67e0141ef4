package app.core.base.common.utils;

import android.util.Log;

/** The social agents' log lines, to android.util.Log. */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
