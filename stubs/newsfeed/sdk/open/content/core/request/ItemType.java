// Stand-in for a news-feed content SDK request (not served): reports an error, loads nothing.
package newsfeed.sdk.open.content.core.request;

import app.ads.api.ResultCallback;
import newsfeed.sdk.open.content.core.model.*;

public final class ItemType {
    private ItemType() {
    }

    public static void fetchFeedbackReport(String cid, String ext, ResultCallback<FeedbackResult> callback) {
        Unavailable.report(callback);
    }
}
