// Stand-in for a news-feed content SDK request (not served): reports an error, loads nothing.
package newsfeed.sdk.open.content.core.request;

import app.ads.api.ResultCallback;
import newsfeed.sdk.open.content.core.model.*;

public final class CameraHomeViewModel {
    private CameraHomeViewModel() {
    }

    public static void fetchConfig(ResultCallback<ConfigModel> callback) {
        Unavailable.report(callback);
    }
}
