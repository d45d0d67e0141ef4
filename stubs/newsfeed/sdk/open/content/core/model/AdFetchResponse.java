// Stand-in for a response model of the news-feed content SDK (not served): no response ever arrives.
// Its outcome, request id, items and their JSON, as the callers read them.
package newsfeed.sdk.open.content.core.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.ad.model.FeedItem;

public class AdFetchResponse {
    private String requestId;
    private final List<FeedItem> items = new ArrayList<>();
    private final JSONArray data = new JSONArray();

    public boolean isSuccess() {
        return false;
    }

    public String getRequestId() {
        return requestId;
    }

    public List<FeedItem> getItems() {
        return items;
    }

    public JSONArray getData() {
        return data;
    }
}
