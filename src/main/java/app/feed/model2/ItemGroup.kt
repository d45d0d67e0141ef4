/*
 * Holds a title, a subtitle and an optional list of possibly null actions, and compares and hashes
 * instances by all three fields.
 */
package app.feed.model2

class ItemGroup(val title: String, val subtitle: String, val items: List<ScheduledAction?>?) {
    override fun equals(other: Any?): Boolean {
        // The item lists are compared with List equals, so lists with equal elements in the same
        // order match even when they are different instances, and two null lists also match.
        return this === other || other is ItemGroup && this.title == other.title && this.subtitle == other.subtitle && this.items == other.items
    }

    override fun hashCode(): Int {
        // A null list adds 0, so a group with null items hashes to title.hashCode() * 961 +
        // subtitle.hashCode() * 31.
        return (this.title.hashCode() * 31 + this.subtitle.hashCode()) * 31 + (this.items?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return app.AdDataCallback.StringDecoder.text.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 151) + this.title + app.AdDataCallback.StringDecoder.text.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 27) + this.subtitle + app.AdDataCallback.StringDecoder.text.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 241) + this.items + app.AdDataCallback.StringDecoder.text.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 42)
    }
}
