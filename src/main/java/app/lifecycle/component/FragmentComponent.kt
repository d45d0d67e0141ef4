package app.lifecycle.component

import androidx.fragment.app.FragmentActivity

/** A screen's component: hands out holders for values that the screen keeps once it has resumed. */
class FragmentComponent(val activity: FragmentActivity) {

    /** Keeps one value of the screen. */
    class Holder<T>(val component: FragmentComponent) {
        var value: T? = null
    }

    fun <T> holder(): Holder<T> = Holder(this)
}
