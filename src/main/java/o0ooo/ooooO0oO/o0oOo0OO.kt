/*
 * Gets ViewModels from an owner's store through androidx ViewModelProvider. The factory is either
 * passed in or chosen from the owner.
 */
package o0ooo.ooooO0oO

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** androidx.lifecycle.ViewModelProvider under the names that this app's code uses. */
class o0oOo0OO(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) {

    /**
     * An owner with a default factory uses it; any other owner falls back to NewInstanceFactory,
     * which needs a public no-argument constructor.
     */
    constructor(owner: ViewModelStoreOwner) : this(
        owner,
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
    )

    private val provider = ViewModelProvider(owner, factory)

    /** get */
    fun <T : ViewModel> o0oOOOoo(modelClass: Class<T>): T = provider[modelClass]

    /** ViewModelProvider.Factory: create is handed to o0oOOOoo. */
    interface ooOOooo : ViewModelProvider.Factory {
        fun <T : ViewModel> o0oOOOoo(modelClass: Class<T>): T

        /**
         * The library calls create, so implementers write o0oOOOoo instead.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = o0oOOOoo(modelClass)
    }
}
