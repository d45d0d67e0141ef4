/*
 * Adds a fragment to a container, or shows it if it is already added, and writes each request to
 * the Android log first. logMessage logs and then calls showFragment with no animations, and
 * showFragment builds and commits a single transaction.
 */
package app.crash.report

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.security.strings.codec.runtime.StringDecoder
import app.security.strings.codec.runtime.TextDecoder

object FragmentLogger {
    /**
     * Returns the object itself, so instance and FragmentLogger are the same thing.
     */
    val instance: FragmentLogger get() = this

    init {
        StringDecoder.decode(byteArrayOf(), 167)
    }

    fun logMessage(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String = ""
    ) {
        Log.i(
            StringDecoder.decode(
                byteArrayOf(),
                123
            ),
            StringDecoder.decode(
                byteArrayOf(),
                72
            ) + fragment.toString() + StringDecoder.decode(
                byteArrayOf(),
                110
            ) + containerId
        )
        showFragment(fragmentManager, fragment, containerId, tag, 0, 0)
    }

    fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String = "",
        enterAnim: Int = 0,
        exitAnim: Int = 0
    ) {
        Log.i(
            StringDecoder.decode(
                byteArrayOf(),
                185
            ),
            StringDecoder.decode(
                byteArrayOf(),
                26
            ) + fragment.toString() + TextDecoder.decode(
                byteArrayOf(),
                102
            ) + containerId
        )
        val beginTransaction = fragmentManager.beginTransaction()
        // A fragment that is already added is only shown and never added a second time. An empty
        // tag adds it without a tag.
        if (fragment.isAdded) {
            beginTransaction.show(fragment)
        } else {
            if (tag.isEmpty()) {
                beginTransaction.add(containerId, fragment)
            } else {
                beginTransaction.add(containerId, fragment, tag)
            }
        }
        // Both ids must be non-zero. For example, enterAnim set with exitAnim 0 sets no
        // animations.
        if (enterAnim != 0 && exitAnim != 0) {
            beginTransaction.setCustomAnimations(enterAnim, exitAnim)
        }
        // commit schedules the transaction to run later on the main thread instead of running it
        // at once.
        beginTransaction.commit()
    }
}
