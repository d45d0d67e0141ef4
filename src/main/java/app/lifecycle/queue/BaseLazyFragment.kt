/*
 * Extends BaseActivity and lazily creates a FragmentComponent bound to itself. onResumeReady
 * returns that component's holder, and after the superclass saves state, outState is passed to
 * oO00OO0O_2.o0oOOOoo.
 */
package app.lifecycle.queue

import android.os.Bundle
import app.lifecycle.component.FragmentComponent
import app.viewmodel.oO00OO0O_2

abstract class BaseLazyFragment : BaseActivity() {
    val component by lazy { FragmentComponent(this) }

    open fun <T : Any> onResumeReady(): FragmentComponent.Holder<T> {
        return component.holder()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        oO00OO0O_2.o0oOOOoo(outState)
    }
}
