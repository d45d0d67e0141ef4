// Stand-in for the news-feed content SDK's network manager (not served): one shared HTTP client.
package newsfeed.sdk.open.content.core.net;

import newsfeed.sdk.open.content.core.http.HttpClient;
import okhttp3.OkHttpClient;

public final class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();
    private final HttpClient httpClient = new HttpClient(new OkHttpClient());

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }
}
