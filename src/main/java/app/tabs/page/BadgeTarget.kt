/*
 * Lets callers set a tab badge as a count or a shown flag.
 */
package app.tabs.page

interface BadgeTarget {
    fun setBadge(number: Int)

    fun setBadge(shown: Boolean)
}
