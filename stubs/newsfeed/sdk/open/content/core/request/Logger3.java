// Stand-in for a news-feed content SDK request (not served): reports an error, loads nothing.
package newsfeed.sdk.open.content.core.request;

import app.ads.api.ResultCallback;
import newsfeed.sdk.open.content.core.model.*;

public final class Logger3 {
    private Logger3() {
    }

    public static void fetchSearchSuggest(String cid, long groupId, ResultCallback<DetailModel> callback) {
        Unavailable.report(callback);
    }

    public static void fetchDetail(String url, long itemId, ResultCallback<DetailModel> callback) {
        Unavailable.report(callback);
    }
}
