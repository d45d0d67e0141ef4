/*
 * Sets up AndroidAutoSize screen adaptation: init installs a listener on the shared
 * AutoSizeConfig, then registers the activities left out of adaptation. Before each adaptation the
 * listener refreshes the screen size from the activity and picks a 360x640 or 640x360 dp design
 * size by orientation. Excluded activities come from a list of class names resolved by reflection,
 * and names that cannot be resolved are dropped.
 */
package app.autosize

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

object AutoSizeInitializer {
    fun init() {
        installAdaptListener()
        registerCancelAdaptActivities()
    }

    fun installAdaptListener() {
        val config = AutoSizeConfig.getInstance()
        config.setOnAdaptListener(AdaptListener())
    }

    /**
     * Each name that Class.forName cannot load, or that throws, becomes null instead of failing
     * the whole call.
     */
    fun getCancelAdaptClasses(): List<Class<*>?> {
        return getActivityClassNames().map { className ->
            try {
                Class.forName(className)
            } catch (e: Exception) {
                null
            }
        }
    }

    fun registerCancelAdaptActivities() {
        val config = AutoSizeConfig.getInstance()
        // Null entries from unresolved names are skipped, so only loaded classes reach the
        // external adapt manager.
        getCancelAdaptClasses().forEach { clazz ->
            clazz?.let {
                config.getExternalAdaptManager().addCancelAdaptOfActivity(it)
            }
        }
    }

    // Class names of activities that are left out of screen adaptation.
    fun getActivityClassNames(): List<String> {
        return emptyList()
    }

    class AdaptListener : onAdaptListener {
        // Refreshes the screen size and swaps the design size to match the orientation.
        override fun onAdaptBefore(target: Any?, activity: Activity) {
            val config = AutoSizeConfig.getInstance()
            // Index 0 of the returned size is stored as the screen width and index 1 as the
            // height.
            config.setScreenWidth(ScreenUtils.getScreenSize(activity)[0])
            config.setScreenHeight(ScreenUtils.getScreenSize(activity)[1])
            // In landscape the design is 640 dp wide by 360 dp high; any other orientation gets
            // 360 by 640.
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                config.setDesignWidthInDp(640).setDesignHeightInDp(360)
            } else {
                config.setDesignWidthInDp(360).setDesignHeightInDp(640)
            }
        }

        override fun onAdaptAfter(target: Any?, activity: Activity) {
        }
    }
}
