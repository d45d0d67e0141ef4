// Stand-in for the news-feed content SDK's logger (not served): writes to android.util.Log.
package newsfeed.sdk.open.content.core.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }

    public static void warn(String tag, String msg, Throwable throwable) {
        Log.w(tag, msg, throwable);
    }
}
