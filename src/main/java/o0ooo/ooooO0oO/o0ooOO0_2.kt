package o0ooo.ooooO0oO

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** androidx.lifecycle.LifecycleOwnerKt under the names that this app's code uses. */
object o0ooOO0_2 {
    /** lifecycleScope */
    @JvmStatic
    fun o0oOOOoo(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
