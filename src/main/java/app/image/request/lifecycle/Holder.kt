package app.image.request.lifecycle

import androidx.fragment.app.Fragment

/** A fragment's holder: hands out stores for values that the fragment keeps. */
class Holder(val fragment: Fragment) {

    /** Keeps one value of the fragment. */
    class Store<T>(val holder: Holder) {
        var value: T? = null
    }

    fun <T> store(): Store<T> = Store(this)
}
