// Stand-in for the news-feed content SDK's HTTP layer (not served): a request and its builder, over OkHttp.
package newsfeed.sdk.open.content.core.http;

import okhttp3.Request;

public final class HttpRequest {
    final Request request;

    private HttpRequest(Request request) {
        this.request = request;
    }

    public static final class RequestBuilder {
        private final Request.Builder builder = new Request.Builder();

        public RequestBuilder url(String url) {
            builder.url(url);
            return this;
        }

        public RequestBuilder addHeader(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public RequestBuilder post(RequestContent content) {
            builder.post(content.body);
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(builder.build());
        }
    }
}
