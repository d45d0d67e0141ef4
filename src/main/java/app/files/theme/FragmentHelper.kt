/*
 * Runs fragment transactions on a FragmentManager and logs each request at level 4 through
 * LogUtils.BaseLogger with Logger3.instance. replaceFragment forwards to
 * replaceFragmentWithAnimations with both animation ids set to 0, so the animation step is
 * skipped. showFragment acts only on a fragment that is already added.
 */
package app.files.theme

import app.common.core.log.LogUtils
import app.security.text.codec.impl.StringDecoder
import app.security.text.codec.impl.StringDecoder2
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment

object FragmentHelper {
    init {
        // The decoded value is discarded; the call runs once, when the object is first
        // initialized.
        StringDecoder.decode(byteArrayOf(), 113)
    }

    fun replaceFragmentWithAnimations(
        activity: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String,
        enterAnim: Int,
        exitAnim: Int
    ) {
        LogUtils.BaseLogger.log(
            Logger3.instance,
            StringDecoder.decode(byteArrayOf(), 246),
            StringDecoder.decode(byteArrayOf(), 53) + fragment + StringDecoder2.decode(byteArrayOf(), 5) + containerId,
            null,
            4,
            null
        )
        // Each call takes a new transaction from the manager and finishes it with the last call on
        // it below.
        val transaction = activity.oOOO0()
        // The branch depends on state. A fragment that is already added takes the first call
        // whatever the tag is. A new fragment with an empty tag takes the call with only
        // containerId. Any other fragment takes the call that also passes the tag.
        if (fragment.isAdded()) {
            transaction.o0o00OOO(fragment)
        } else if (tag.isEmpty()) {
            transaction.o0oOoOo(containerId, fragment)
        } else {
            transaction.o0Oo00o(containerId, fragment, tag)
        }
        // Animations are only applied when both are set
        if (enterAnim != 0 && exitAnim != 0) {
            transaction.oOO00O0O(enterAnim, exitAnim)
        }
        transaction.oOOO0()
    }

    fun replaceFragment(
        activity: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String = ""
    ) {
        LogUtils.BaseLogger.log(
            Logger3.instance,
            StringDecoder.decode(byteArrayOf(), 78),
            StringDecoder2.decode(byteArrayOf(), 66) + fragment + StringDecoder.decode(byteArrayOf(), 153) + containerId,
            null,
            4,
            null
        )
        replaceFragmentWithAnimations(activity, fragment, containerId, tag, 0, 0)
    }

    fun showFragment(activity: FragmentManager, fragment: Fragment) {
        LogUtils.BaseLogger.log(
            Logger3.instance,
            StringDecoder2.decode(byteArrayOf(), 89),
            StringDecoder.decode(byteArrayOf(), 137) + fragment,
            null,
            4,
            null
        )
        val fragmentTransaction = activity.oOOO0()
        // For a fragment that has not been added, nothing more happens and the transaction taken
        // above is left unused.
        if (fragment.isAdded()) {
            fragmentTransaction.ooO0ooO(fragment)
            fragmentTransaction.oOOO0()
        }
    }
}
