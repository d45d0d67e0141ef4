/*
 * Static methods that pass the tag and message unchanged to Log's debug, error and info levels,
 * with no formatting added.
 */
package ad.sdk.util.common.tools;

import android.util.Log;

/** The ad layer's log lines, to android.util.Log. */
public final class Logger2 {
    private Logger2() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
