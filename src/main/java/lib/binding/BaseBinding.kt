package lib.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import o0ooo.o00OO.o00OO0oo_2

/** The data-binding base of the app's bindings (o00OO0oo_2) under the name that the lazy pages use. */
typealias BaseBinding = o00OO0oo_2

/** DataBindingUtil.inflate for a layout whose binding is one of the app's. */
object BindingInflater {
    fun inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attach: Boolean): BaseBinding =
        DataBindingUtil.inflate(inflater, layoutId, parent, attach)
}
