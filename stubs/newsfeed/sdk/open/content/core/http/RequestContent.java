// Stand-in for the news-feed content SDK's HTTP layer (not served): a request body, over OkHttp.
package newsfeed.sdk.open.content.core.http;

import okhttp3.RequestBody;

public final class RequestContent {
    final RequestBody body;

    private RequestContent(RequestBody body) {
        this.body = body;
    }

    public static RequestContent create(ContentType type, String content) {
        return new RequestContent(RequestBody.create(content, type == null ? null : type.mediaType));
    }
}
