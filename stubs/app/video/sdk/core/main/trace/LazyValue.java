// Stand-in for the video SDK's process check (the SDK is not served): whether the context runs in the
// app's main process, whose name is the package name.
package app.video.sdk.core.main.trace;

import android.app.Application;
import android.content.Context;

public final class LazyValue {
    public static boolean isLocal(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
