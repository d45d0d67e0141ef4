package app.dp.news.related;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

/**
 * A news list's channel and the host's widget params; ListParams is what its rows read: the list,
 * where it is shown from, the request id of its items, and whether a row was clicked.
 */
public class NewsListConfig {
    public String category;
    public DPWidgetNewsParams listener;

    public static class ListParams {
        public NewsListConfig config;
        public int fromType;
        public String requestId;
        public boolean clicked;

        public NewsListConfig getConfig() {
            return config;
        }

        public int getFromType() {
            return fromType;
        }

        public String getRequestId() {
            return requestId;
        }

        public void markClicked() {
            clicked = true;
        }
    }
}
