/*
 * Collects the parameters for one feed request through chained setters, each returning the same
 * builder so calls can follow create() in one expression. Items live in a LinkedList made on first
 * use; addItem and setItems both clear it before filling, so the last of those calls wins, and a
 * null argument leaves it untouched.
 */
package app.ads.widget;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.ad.model.FeedItem;

public class FeedParamsBuilder {

    public List<FeedItem> items;
    public String title;
    public String category;
    public String source;
    public String scene;
    public int position;
    public Map<String, Object> extras;
    public int count;

    public static FeedParamsBuilder create() {
        return new FeedParamsBuilder();
    }

    public FeedParamsBuilder setExtras(Map<String, Object> extras) {
        this.extras = extras;
        return this;
    }

    // Replaces any existing items with the single given item
    public FeedParamsBuilder addItem(FeedItem item) {
        // A null item keeps the current list, so this call cannot be used to clear it.
        if (item == null) return this;
        if (items == null) {
            items = new LinkedList<>();
        }
        items.clear();
        items.add(item);
        return this;
    }

    public FeedParamsBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public FeedParamsBuilder setPosition(int position) {
        this.position = position;
        return this;
    }

    public FeedParamsBuilder setItems(List<FeedItem> items) {
        if (items == null) return this;
        if (this.items == null) {
            this.items = new LinkedList<>();
        }
        this.items.clear();
        // Copies the entries into the builder's own list, so later adds or removes on the caller's
        // list do not change it; an empty list clears the items.
        this.items.addAll(items);
        return this;
    }

    public FeedParamsBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean hasItems() {
        // False both when items were never set and when an empty list was passed to setItems.
        return items != null && !items.isEmpty();
    }

    public FeedParamsBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public FeedParamsBuilder setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public FeedParamsBuilder setCount(int count) {
        this.count = count;
        return this;
    }
}
