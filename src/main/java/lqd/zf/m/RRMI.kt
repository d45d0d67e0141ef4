/*
 * Hosts one fragment: it is taken from the shared MemoryCache under KEY_FRAGMENT, or else built by
 * reflection from a class name in this component's meta-data. shouldInit() runs that lookup and
 * reports whether a fragment exists. onCreate() sends toolbar navigation and back presses to the
 * same pop-or-finish step. It closes the screen when isReady() is false, and otherwise adds the
 * fragment into containerId.
 */
package lqd.zf.m

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.core.framework.common.base.R
import app.lifecycle.queue.BaseLazyFragment
import app.base.helper.MemoryCache
import app.logging.wrapper.LogWrapper
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/base/page/container")
public open class RRMI : BaseLazyFragment() {
    /**
     * Stays null when neither the cache nor the meta-data gives a Fragment.
     */
    var fragment: Fragment? = null
        private set
    var containerId: Int = android.R.id.content
        private set

    private fun popFragmentOrFinish() {
        // Back stack entries are handled by the manager call; at zero entries the screen finishes.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.oOO0O0o0()
        } else {
            finish()
        }
    }

    // Takes the fragment from the shared cache, otherwise builds the class named in the activity's meta-data.
    private fun createFragment() {
        // A cached value that is not a Fragment becomes null here and falls through to the
        // meta-data lookup.
        val cachedFragment = MemoryCache.getInstance().get(KEY_FRAGMENT) as? Fragment
        fragment = cachedFragment
        if (cachedFragment != null) {
            return
        }
        val startTime = System.currentTimeMillis()
        val packageManager = packageManager
        var fragmentClassName: String? = null
        try {
            val activityInfo = packageManager.getActivityInfo(
                ComponentName(this, javaClass),
                PackageManager.GET_META_DATA
            )
            // A missing meta-data bundle or any lookup exception leaves the name null.
            fragmentClassName = activityInfo.metaData?.getString(KEY_FRAGMENT)
        } catch (_: Exception) {
        }

        if (!fragmentClassName.isNullOrEmpty()) {
            fragment = try {
                val clazz = Class.forName(fragmentClassName)
                // Needs a public no-argument constructor; a class that is not a Fragment yields
                // null.
                clazz.getConstructor().newInstance() as? Fragment
            } catch (_: Exception) {
                null
            }
        }

        // Only misses are timed, since a cache hit returns early; start 1000 and end 1012 logs
        // "cost: 12 ms".
        val endTime = System.currentTimeMillis()
        LogWrapper.getTagLogger(LOG_TAG).log("[CreateFragment] cost: ${endTime - startTime} ms")
    }

    override fun shouldInit(): Boolean {
        createFragment()
        return fragment != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.action_bar)
        toolbar?.setNavigationOnClickListener {
            popFragmentOrFinish()
        }
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    popFragmentOrFinish()
                }
            }
        )
        if (!isReady()) {
            closeScreen()
            return
        }
        fragment?.let { f ->
            supportFragmentManager.beginTransaction()
                .o0Oo00o(containerId, f, f.javaClass.getName())
                .ooO0OOO0()
        }
    }

    override fun initView() {
    }

    private companion object {
        private const val KEY_FRAGMENT = "Contain:Fragment"
        private const val LOG_TAG = "timeUsage"
    }
}
