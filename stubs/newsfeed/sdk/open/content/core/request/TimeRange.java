// Stand-in for a news-feed content SDK request (not served): reports an error, loads nothing.
package newsfeed.sdk.open.content.core.request;

import app.ads.api.ResultCallback;
import newsfeed.sdk.open.content.core.model.*;

public final class TimeRange {
    private TimeRange() {
    }

    public static void fetchVideoModel(String type, long itemId, long aid, long groupId, ResultCallback<AdFetchResponse> callback) {
        Unavailable.report(callback);
    }
}
