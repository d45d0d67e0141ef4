package app.worker.title

import app.feed.model.Article
import app.util.text.codec.strings.StringDecoder

object TitleResolver {

    init {
        // Decoded once when the object loads; the result is not used.
        StringDecoder.decode(byteArrayOf(), 152)
    }

    /**
     * Returns the article's body, or its summary when the body is null or empty.
     */
    fun resolveTitle(article: Article): String {
        val summary = if (article.body.isNullOrEmpty()) {
            article.summary
        } else {
            article.body
        }

        return summary ?: ""
    }
}
