package shell.runtime.diag.report;

import android.util.Log;

/** Reports a caught error under a tag (to the log). */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String tag, Throwable error) {
        Log.e(tag, "caught", error);
    }
}
