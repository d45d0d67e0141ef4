/*
 * Wraps a caller-supplied ViewGroup as a Host that has no Activity; a stored key answers
 * matches(), and close() empties the container.
 */
package app.nav.host

import android.app.Activity
import android.view.ViewGroup
import app.nav.host.api.Host
import app.strings.StringPool

/**
 * ViewGroupHost - Host backed by a ViewGroup container
 */
class ViewGroupHost(private val container: ViewGroup) : Host {

    private var target: Any? = null

    override fun getParent(): ViewGroup {
        return container
    }

    override fun getActivity(): Activity? {
        return null // ViewGroupHost 不持有 Activity 引用
    }

    override fun matches(key: Any): Boolean {
        return target == key
    }

    override fun setTarget(key: Any) {
        target = key
    }

    override fun close() {
        // Every child view of the container is detached, including views this host did not add.
        container.removeAllViews()
    }

    companion object {
        init {
            StringPool.decode(byteArrayOf(), 156)
        }
    }
}
