package ad.manager.utils;

import android.util.Log;

/** The ad layer's log lines, to android.util.Log. */
public final class Logger2 {
    private Logger2() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
