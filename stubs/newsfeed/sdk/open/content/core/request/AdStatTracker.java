// Stand-in for a news-feed content SDK request (not served): reports an error, loads nothing.
package newsfeed.sdk.open.content.core.request;

import app.ads.api.ResultCallback;
import newsfeed.sdk.open.content.core.model.*;

public final class AdStatTracker {
    private AdStatTracker() {
    }

    public static void fetchRelated(String cid, long groupId, ResultCallback<RelatedModel> callback) {
        Unavailable.report(callback);
    }
}
