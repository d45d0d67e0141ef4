// Stand-in for the news-feed content SDK's requests (the SDK and its server are not served): every
// request reports the same error through its callback; no content or ad is ever loaded.
package newsfeed.sdk.open.content.core.request;

import app.ads.api.ResultCallback;

final class Unavailable {
    static final int CODE = -1;
    static final String MESSAGE = "content SDK not available";

    private Unavailable() {
    }

    static <T> void report(ResultCallback<T> callback) {
        if (callback != null) {
            callback.onError(CODE, MESSAGE, null);
        }
    }
}
