// Stand-in for a response model of the news-feed content SDK (not served): no response ever arrives.
// Its request id and items, as the callers read them.
package newsfeed.sdk.open.content.core.model;

import java.util.ArrayList;
import java.util.List;

import app.ad.model.FeedItem;

public class AdFetchResponse {
    private String requestId;
    private final List<FeedItem> items = new ArrayList<>();

    public String getRequestId() {
        return requestId;
    }

    public List<FeedItem> getItems() {
        return items;
    }
}
