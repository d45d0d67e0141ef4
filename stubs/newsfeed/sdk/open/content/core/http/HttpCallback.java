// Stand-in for the news-feed content SDK's HTTP layer (not served): the answer to an enqueued call.
package newsfeed.sdk.open.content.core.http;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response) throws IOException;
}
