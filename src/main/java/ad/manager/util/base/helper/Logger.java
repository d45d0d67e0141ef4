/*
 * Static methods that hand the tag and message unchanged to Log's debug, error and info levels,
 * with no filtering or formatting.
 */
package ad.manager.util.base.helper;

import android.util.Log;

/** The ad layer's log lines, to android.util.Log. */
public final class Logger {
    private Logger() {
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
