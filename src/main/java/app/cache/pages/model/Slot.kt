/*
 * Pairs a value with the action type and string key it came from.
 */
package app.cache.pages.model

import app.ui.banner.session.ActionType

data class Slot<T>(
    val value: T,
    val source: ActionType,
    val key: String
)
