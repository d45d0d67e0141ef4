// Stand-in for the video SDK's network-hook trace (the SDK is not served): writes each step to the log.
package app.video.sdk.core.main.trace;

import android.util.Log;

public final class AdTrace {
    public static void log(String tag, String action, String id, String message) {
        Log.d(tag, action + " [" + id + "] " + message);
    }
}
