/*
 * Logs a throwable at error level under the caller's tag, message "error".
 */
package logging.core.api.output;

import android.util.Log;

/** The SDK's log output. */
public final class Logger2 {
    private Logger2() {
    }

    public static void error(String tag, Throwable error) {
        Log.e(tag, "error", error);
    }
}
