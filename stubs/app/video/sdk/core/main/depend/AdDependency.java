// Stand-in for the video content SDK's network-hook dependency (the SDK is not served): what the app hands the hooks.
package app.video.sdk.core.main.depend;

import android.content.Context;

public interface AdDependency {
    String getId();

    Context getContext();

    String getRuntimeValue();
}
