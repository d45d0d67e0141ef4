package app.binding.layout

/** The magic camera's effect kinds under the name that the result screens use (see [ItemType]). */
typealias CacheLevel = ItemType
