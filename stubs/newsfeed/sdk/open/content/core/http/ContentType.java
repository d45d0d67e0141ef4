// Stand-in for the news-feed content SDK's HTTP layer (not served): a media type, over OkHttp.
package newsfeed.sdk.open.content.core.http;

import okhttp3.MediaType;

public final class ContentType {
    final MediaType mediaType;

    private ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static ContentType parse(String value) {
        return new ContentType(MediaType.parse(value));
    }
}
