// Stand-in for a response model of the news-feed content SDK (not served): no response ever arrives.
package newsfeed.sdk.open.content.core.model;

public class ConfigModel {
}
