/*
 * Data class for one feed item; all fields are nullable, and only summary and body are mutable.
 */
package app.feed.model

import app.common.strings.StringDecoder2

data class Article(
    val id: Long? = 0L,
    val title: String?,
    val url: String?,
    val rank: Int?,
    val count: Int?,
    val kind: String?,
    var summary: String?,
    var body: String? = StringDecoder2.decode(byteArrayOf(), 76),
    val order: Int?,
    val note: String? = "",
)
