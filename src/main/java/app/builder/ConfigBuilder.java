/*
 * Collects a label and a FeedItem through chained setters, each returning the same instance,
 * starting from create().
 */
package app.builder;

import app.ad.model.FeedItem;

public class ConfigBuilder {
    public String label;
    /**
     * Stays null until setTarget is called.
     */
    public FeedItem target;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public ConfigBuilder setTarget(FeedItem target) {
        this.target = target;
        return this;
    }
}
