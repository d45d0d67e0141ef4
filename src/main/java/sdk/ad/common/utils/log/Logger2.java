package sdk.ad.common.utils.log;

import android.util.Log;

/** The ad layer's log lines, to android.util.Log. */
public final class Logger2 {
    private Logger2() {
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
