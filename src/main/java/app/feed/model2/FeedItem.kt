/*
 * Holds one feed entry and gives it value semantics. equals and hashCode both walk all fifteen
 * fields in the same order, so two items are equal only when every field matches. toString joins
 * the fields between decoded separator strings. isRecent compares timestamp with the current
 * clock.
 */
package app.feed.model2

import app.common.strings.codec.impl.PrimaryStringDecoder
import app.common.strings.codec.impl.SecondaryStringDecoder

class FeedItem {
    val type: Int
    val name: String
    val tag: String
    var summary: String
    var subtitle: String
    var text: String
    var description: CharSequence
    var title: CharSequence
    val link: String
    var source: (() -> Unit)?
    var timestamp: Long
    var priority: Priority?
    var footer: CharSequence?
    var read: Boolean
    val pinned: Boolean
    /**
     * If only the required values are passed, link is empty, source and footer are null, timestamp
     * is 0, priority is Priority.DEFAULT, read is false and pinned is true. With timestamp left at
     * 0, isRecent returns false once the clock is more than five minutes past the epoch.
     */
    constructor(
        type: Int, name: String, tag: String, summary: String, subtitle: String,
        text: String, description: CharSequence, title: CharSequence, link: String = "",
        source: (() -> Unit)? = null, timestamp: Long = 0L, priority: Priority? = Priority.DEFAULT,
        footer: CharSequence? = null, read: Boolean = false, pinned: Boolean = true,
    ) {
        this.type = type
        this.name = name
        this.tag = tag
        this.summary = summary
        this.subtitle = subtitle
        this.text = text
        this.description = description
        this.title = title
        this.link = link
        this.source = source
        this.timestamp = timestamp
        this.priority = priority
        this.footer = footer
        this.read = read
        this.pinned = pinned
    }

    // Auxiliary functions
    fun isRecent(): Boolean {
        // The difference is negative when timestamp lies in the future, and that still counts as
        // recent. For example, a timestamp two minutes old gives 120000, which is below 300000, so
        // the result is true.
        val diff = System.currentTimeMillis()-timestamp
        return (diff < 5*60000) // 5 minutes
    }

    // Equals and hashCode override
    override fun equals(other: Any?): Boolean {
        // source is a function value, so whether two items match depends on how that function
        // object implements equals. description and title compare as CharSequence, so a String and
        // a StringBuilder holding the same text are not equal.
        return this === other || other is FeedItem
            && type == other.type
            && name == other.name
            && tag == other.tag
            && summary == other.summary
            && subtitle == other.subtitle
            && text == other.text
            && description == other.description
            && title == other.title
            && link == other.link
            && source == other.source
            && timestamp == other.timestamp
            && priority == other.priority
            && footer == other.footer
            && read == other.read
            && pinned == other.pinned
    }

    /**
     * Fields are mixed in the same order as in equals, so equal items hash alike. Most fields are
     * var, so changing one after the item is stored in a hash-based set or used as a map key
     * changes its hash. Integer overflow in the multiplications wraps around.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + name.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        // Long.hashCode folds the high and low 32 bits together with xor.
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (footer?.hashCode() ?: 0)
        // Each boolean adds 1 when true and 0 when false.
        result = 31 * result + (if (read) 1 else 0)
        result = 31 * result + (if (pinned) 1 else 0)
        return result
    }

    // Override toString
    override fun toString(): String {
        // Each field appears in declaration order after its own decoded separator, and one more
        // separator closes the string. Null fields print as null.
        return PrimaryStringDecoder.decode(byteArrayOf(), 15) + type +
            PrimaryStringDecoder.decode(byteArrayOf(), 33) + name +
            PrimaryStringDecoder.decode(byteArrayOf(), 76) + tag +
            PrimaryStringDecoder.decode(byteArrayOf(), 202) + summary +
            SecondaryStringDecoder.decode(byteArrayOf(), 144) + subtitle +
            SecondaryStringDecoder.decode(byteArrayOf(), 72) + text +
            SecondaryStringDecoder.decode(byteArrayOf(), 169) + description +
            SecondaryStringDecoder.decode(byteArrayOf(), 46) + title +
            PrimaryStringDecoder.decode(byteArrayOf(), 135) + link +
            SecondaryStringDecoder.decode(byteArrayOf(), 111) + source +
            PrimaryStringDecoder.decode(byteArrayOf(), 4) + timestamp +
            PrimaryStringDecoder.decode(byteArrayOf(), 227) + priority +
            SecondaryStringDecoder.decode(byteArrayOf(), 19) + footer +
            PrimaryStringDecoder.decode(byteArrayOf(), 154) + read +
            SecondaryStringDecoder.decode(byteArrayOf(), 226) + pinned +
            PrimaryStringDecoder.decode(byteArrayOf(), 16)
    }
}
