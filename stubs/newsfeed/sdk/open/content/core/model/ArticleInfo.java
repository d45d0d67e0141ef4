// Stand-in for the news-feed content SDK's token response (not served): no response ever arrives.
package newsfeed.sdk.open.content.core.model;

import app.ad.model.Event;

public class ArticleInfo {
    private Event event;
    private String deviceId;

    public Event getEvent() {
        return event;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
