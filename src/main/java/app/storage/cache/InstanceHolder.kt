/*
 * Holds one shared Listing for all callers until clear resets it to null.
 */
package app.storage.cache

import app.pages.models.Listing

object InstanceHolder {
    var cached : Listing? = null

    fun clear() {
        cached = null
    }
}
