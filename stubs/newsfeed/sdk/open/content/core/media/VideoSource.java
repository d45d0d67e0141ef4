// Stand-in for the news-feed content SDK's video source type (not served): a player is handed one; nothing reads it.
package newsfeed.sdk.open.content.core.media;

public class VideoSource {
}
