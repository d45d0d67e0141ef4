// Stand-in for the news-feed content SDK's HTTP layer (not served): its client and builder, over OkHttp.
package newsfeed.sdk.open.content.core.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClient {
    private final OkHttpClient client;

    public HttpClient(OkHttpClient client) {
        this.client = client;
    }

    public ClientBuilder newBuilder() {
        return new ClientBuilder(client.newBuilder());
    }

    public HttpCall newCall(HttpRequest request) {
        return new HttpCall(client.newCall(request.request));
    }

    public static final class ClientBuilder {
        private final OkHttpClient.Builder builder;

        ClientBuilder(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        public ClientBuilder connectTimeout(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public ClientBuilder readTimeout(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public ClientBuilder writeTimeout(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public HttpClient build() {
            return new HttpClient(builder.build());
        }
    }
}
