package sdk.core.common.base.utils;

import android.util.Log;

/** The SDK layer's log lines, to android.util.Log. */
public final class Logger2 {
    private Logger2() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
