package app.logging.wrapper;

import android.content.Context;

import com.tencent.mars.xlog.Log;

/**
 * Sets up the xlog back end that LogWrapper writes through. xlog's file appender (under
 * pathPrefix) is native and not available here, so the console log is what stays: it is opened
 * whatever the build, and LogWrapper sets the level right after.
 */
final class LogInitializer {
    private LogInitializer() {
    }

    static void initialize(Context context, String pathPrefix, boolean needConsole) {
        Log.setConsoleLogOpen(true);
    }
}
