package sdk.ad.common.lib.base;

import android.util.Log;

/** The ad layer's log lines, to android.util.Log. */
public final class Logger2 {
    private Logger2() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
