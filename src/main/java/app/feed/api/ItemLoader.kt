/*
 * Declares a contract mapping a list of strings to Article values.
 */
package app.feed.api

import app.feed.model.Article

public interface ItemLoader {
    public fun loadItemsOverride(articles: List<String>): List<Article>
}
