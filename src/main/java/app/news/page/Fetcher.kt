/*
 * Declares one call that yields a Fragment or throws RuntimeException.
 */
package app.news.page

import androidx.fragment.app.Fragment

interface Fetcher {
    @Throws(RuntimeException::class)
    fun fetch(): Fragment
}
