// Stand-in for the news-feed content SDK's HTTP layer (not served): a response, over OkHttp.
package newsfeed.sdk.open.content.core.http;

import okhttp3.Response;

public final class HttpResponse {
    private final Response response;

    HttpResponse(Response response) {
        this.response = response;
    }

    public ResponseContent body() {
        return response.body() == null ? null : new ResponseContent(response.body());
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public String message() {
        return response.message();
    }

    public int code() {
        return response.code();
    }
}
