// Stand-in for the news-feed content SDK's player listener (not served): a player keeps one; nothing calls it.
package newsfeed.sdk.open.content.view.video;

public interface VideoPlayListener {
}
