package sdk.ads.common.utils.log;

import android.util.Log;

/** The ad layer's log lines, to android.util.Log. */
public final class Logger2 {
    private Logger2() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
