/*
 * Hosts one fragment chosen at launch. initView reads a route path from the launching intent's
 * extras, asks ARouter to build it with the remaining extras, and shows the resulting fragment in
 * the container view. If the extras, the path or a Fragment result is missing, handleBack pops the
 * back stack or finishes the activity. Subclasses can choose the host view by overriding
 * getContainerId.
 */
package app.container

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.core.strings.StringDecoder
import app.core.strings.StringDecoder2
import app.crash.report.DebugLogger
import app.crash.report.FragmentLogger
import app.crash.report.WindowHelper
import app.lifecycle.R
import app.lifecycle.queue.BaseLazyFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/open/activity/container")
open class ContainerActivity : BaseLazyFragment() {


    override fun onBeforeInit(savedInstanceState: Bundle?) {

        WindowHelper.makeFullscreen(window)
        val mToolbar = findViewById<Toolbar>(R.id.action_bar)
    }

    override fun initView() {
        var fragment: Fragment? = null
        val extras = intent.extras
        if (extras == null) {
            DebugLogger.instance.logInfo(
                StringDecoder2.decode(byteArrayOf(), 193),
                StringDecoder2.decode(byteArrayOf(), 88)
            )
        } else {
            val clsName = extras.getString(StringDecoder.decode(byteArrayOf(), 63))
            if (clsName == null) {
                DebugLogger.instance.logInfo(
                    StringDecoder2.decode(byteArrayOf(), 95),
                    StringDecoder2.decode(byteArrayOf(), 227)
                )
            } else {
                DebugLogger.instance.logWarning(
                    StringDecoder.decode(byteArrayOf(), 13),
                    StringDecoder2.decode(byteArrayOf(), 142) + clsName
                )
                extras.remove(StringDecoder.decode(byteArrayOf(), 169))
                // with(extras) forwards every extra still in the bundle after the removal above to
                // the target. For a fragment route, navigation() returns the built fragment
                // instance.
                val obj = ARouter.getInstance().build(clsName).with(extras).navigation()
                // The safe cast leaves fragment null when the route resolves to anything other
                // than a Fragment, and the null case falls through to handleBack below.
                fragment = obj as? Fragment
            }
        }
        DebugLogger.instance.logWarning(
            StringDecoder.decode(byteArrayOf(), 252),
            StringDecoder.decode(byteArrayOf(), 105) + fragment
        )
        if (fragment != null) {
            FragmentLogger.showFragment(supportFragmentManager, fragment, getContainerId())
        } else {
            // With nothing to show, closing is left to handleBack so the user is not kept on an
            // empty container.
            this.handleBack()
        }
    }

    /**
     * Subclasses can override this to place the fragment in a view from their own layout. The
     * default is the window's content root.
     */
    open fun getContainerId(): Int {
        return android.R.id.content
    }

    fun handleBack() {
        // When the back stack holds any transaction, only one entry is popped. The activity
        // finishes only when the stack is empty.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            this.finish()
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 155)
        }
    }
}
