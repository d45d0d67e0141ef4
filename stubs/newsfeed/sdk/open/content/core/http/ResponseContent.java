// Stand-in for the news-feed content SDK's HTTP layer (not served): a response body, over OkHttp.
package newsfeed.sdk.open.content.core.http;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseContent {
    private final ResponseBody body;

    ResponseContent(ResponseBody body) {
        this.body = body;
    }

    public String string() throws IOException {
        return body.string();
    }

    public void close() {
        body.close();
    }
}
