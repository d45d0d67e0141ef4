package app.game.sdk.common.util;

import android.util.Log;

/** The game SDK's log calls, written to android.util.Log. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
