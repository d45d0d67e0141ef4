/*
 * Abstract description of one tab page: subclasses supply its resource id, type, id and fragment
 * factories, while name and fragment are set from outside and track reports the id.
 */
package app.tabs.item

import androidx.fragment.app.Fragment
import app.databinding.internal.layout.ListenerBroadcaster as LaunchController
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2

abstract class PageItem {

    var name: String = ""

    var fragment: Fragment? = null

    open fun isVisible(): Boolean = true

    abstract fun getResId(): Int

    open fun isReusable(): Boolean = true

    abstract fun getType(): Int

    abstract fun getId(): String

    abstract fun createFragment(): oo0O0000_2<Fragment>?

    abstract fun createPage(): Fragment?

    open fun track() {
        LaunchController.sendEvent(getId())
    }
}
