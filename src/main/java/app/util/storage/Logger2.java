/*
 * Sends log lines to android.util.Log at debug, info or error level, but only while the static
 * debug flag is true; otherwise every call does nothing. The short forms d, debug, log and
 * logError all end in log or e, so the flag is checked in exactly three places: log, i and e.
 */
package app.util.storage;

import android.util.Log;

/**
 * The SDK's log: written through android.util.Log only while {@link #debug} is on (set from the
 * init config's debug flag).
 */
public final class Logger2 {
    private static final String DEFAULT_TAG = "DPSdk";

    /**
     * Read on each call, so setting it later turns output on or off from the next call onward.
     */
    public static boolean debug = false;

    private Logger2() {
    }

    public static void log(String msg) {
        log(DEFAULT_TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        log(tag, msg);
    }

    public static void d(String msg) {
        log(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        log(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (debug) {
            Log.e(tag, msg, tr);
        }
    }

    public static void logError(String tag, String msg) {
        e(tag, msg, null);
    }
}
