/*
 * Stand-in for Tencent Mars xlog's Log (com.tencent.mars:mars-xlog), which Maven Central doesn't
 * serve and whose file appender is native code. Lines at or above the set level go to
 * android.util.Log while the console log is open (as it is at the start).
 */
package com.tencent.mars.xlog;

public class Log {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    private static boolean consoleLogOpen = true;
    private static int level = LEVEL_VERBOSE;

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    /**
     * Here the second argument also opens or closes the console log; in Mars xlog it only chooses
     * whether the level is passed on to the native side.
     */
    public static void setLevel(int level, boolean console) {
        Log.level = level;
        consoleLogOpen = console;
    }

    public static int getLogLevel() {
        return level;
    }

    private static boolean on(int lineLevel) {
        return consoleLogOpen && lineLevel >= level;
    }

    public static void v(String tag, String msg) {
        if (on(LEVEL_VERBOSE)) {
            android.util.Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (on(LEVEL_DEBUG)) {
            android.util.Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (on(LEVEL_INFO)) {
            android.util.Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (on(LEVEL_WARNING)) {
            android.util.Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (on(LEVEL_ERROR)) {
            android.util.Log.e(tag, msg);
        }
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    public static void d(String tag, String format, Object... args) {
        d(tag, format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        i(tag, format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        e(tag, format(format, args));
    }

    public static void printErrStackTrace(String tag, Throwable throwable, String format, Object... args) {
        if (on(LEVEL_ERROR)) {
            android.util.Log.e(tag, format(format, args), throwable);
        }
    }
}
