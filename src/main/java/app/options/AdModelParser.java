package app.options;

import org.json.JSONObject;

import app.ad.model.FeedItem;

/**
 * Makes a feed item from its stored JSON. The item keeps the JSON as it stands (no file names its
 * other keys).
 */
public final class AdModelParser {
    private AdModelParser() {
    }

    public static FeedItem parse(JSONObject json) {
        FeedItem item = new FeedItem();
        item.setRawJson(json);
        return item;
    }
}
