package app.dp.news.related;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import app.ad.model.FeedItem;

/**
 * What a news detail page is opened with: the item, where it was opened from, its channel and
 * request id, the code id and group id that its related news are asked under, and the host's widget
 * params (their listeners).
 */
public class NewsDetailRequest {
    public boolean fromList;
    public int fromType;
    public String category;
    public String requestId;
    public FeedItem feedItem;
    public String codeId;
    public long groupId;
    public DPWidgetNewsParams params;

    public static NewsDetailRequest create() {
        return new NewsDetailRequest();
    }

    public NewsDetailRequest setFromList(boolean fromList, int fromType) {
        this.fromList = fromList;
        this.fromType = fromType;
        return this;
    }

    public NewsDetailRequest setCategory(String category) {
        this.category = category;
        return this;
    }

    public NewsDetailRequest setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public NewsDetailRequest setFeedItem(FeedItem feedItem) {
        this.feedItem = feedItem;
        return this;
    }

    public NewsDetailRequest setListener(DPWidgetNewsParams params) {
        this.params = params;
        return this;
    }
}
