// Stand-in for the news-feed content SDK's settings (not served): no host is set, so ApiUrls falls
// back to its default.
package newsfeed.sdk.open.content.core.config;

public class SdkConfig {
    public static final SdkConfig instance = new SdkConfig();

    private String host;

    public String getHost() {
        return host;
    }
}
