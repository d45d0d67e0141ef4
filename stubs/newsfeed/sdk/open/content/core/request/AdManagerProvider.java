// Stand-in for a news-feed content SDK request (not served): reports an error, loads nothing.
package newsfeed.sdk.open.content.core.request;

import app.ads.api.ResultCallback;
import newsfeed.sdk.open.content.core.model.*;

public final class AdManagerProvider {
    private AdManagerProvider() {
    }

    public static void fetchArticleInfo(ResultCallback<ArticleInfo> callback) {
        Unavailable.report(callback);
    }
}
