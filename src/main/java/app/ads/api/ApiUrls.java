/*
 * Builds the endpoint URLs the SDK requests against. Almost every getter appends a fixed path to
 * getBaseUrl, which reads the host from SdkConfig and falls back to a built-in default when none
 * is set. The comment template alone ignores the configured host. appendStartTime is the one
 * method that changes a given URL instead of producing one.
 */
package app.ads.api;

import android.net.Uri;

import newsfeed.sdk.open.content.core.config.SdkConfig;

public class ApiUrls {
    public static String getAdSiteUrl() {
        return getBaseUrl() + "/config/ad_site/v3/";
    }

    /**
     * Adds startTime only when the text startTime= appears nowhere in the URL, so a second call
     * keeps the first timestamp. For example, a URL ending in /v3/ gains ?startTime= followed by
     * the current epoch milliseconds.
     */
    public static String appendStartTime(String base) {
        Uri uri = Uri.parse(base);
        boolean includes = uri.toString().contains("startTime=");
        if (!includes) {
            uri = uri.buildUpon()
                    .appendQueryParameter("startTime", String.valueOf(System.currentTimeMillis()))
                    .build();
        }
        return uri.toString();
    }

    public static String getBaseUrl() {
        String url = SdkConfig.instance.getHost();
        // A null host and an empty host both fall back to the default.
        if (url == null || url.length() <= 0) {
            return "https://mercury-sdk.snssdk.com";
        }
        return url;
    }

    public static String getArticleInfoUrl() {
        return getBaseUrl() + "/data/stream/article/info/v4/";
    }

    public static String getRegisterUrl() {
        return getBaseUrl() + "/access_token/register/wap/v4/";
    }

    public static String getStreamUrl() {
        return getBaseUrl() + "/data/stream/v3/";
    }

    public static String getTabUrl() {
        return getBaseUrl() + "/data/stream/user/tab/v3";
    }

    public static String getStreamConfigUrl() {
        return getBaseUrl() + "/config/stream/v1";
    }

    public static String getVideoModelUrl() {
        return getBaseUrl() + "/data/video/model/v1/";
    }

    public static String getActionLogUrl() {
        return getBaseUrl() + "/user/action/log/sdk/v1/";
    }

    public static String getCommentUrlTemplate() {
        return "http://open.toutiao.com/a%s/comment/?utm_campaign=open&utm_medium=webview&utm_source=%s";
    }

    public static String getItemActionUrl() {
        return getBaseUrl() + "/data/stream/item_action/v1/";
    }

    public static String getRelatedUrl() {
        // The two %s placeholders are left for the caller to fill with String.format.
        return getBaseUrl() + "/data/stream/related/v1/%s/%s/";
    }

    public static String getSearchSuggestUrl() {
        return getBaseUrl() + "/data/stream/article/search_suggest_words/v2/";
    }

    public static String getFeedbackUrl() {
        return getBaseUrl() + "/feedback/report/commit";
    }
}
