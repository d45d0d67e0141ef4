/*
 * Gathers scene launch options through chained setters, then launch() turns them into a
 * ScreenConfig, stores it in MemoryCache under SceneConfig.cacheKey and sends an Intent for
 * ScreenTimerActivity or PopupFragment. The setters only store values, so they can be called in
 * any order before launch(). The home-task scene goes out through Router.dispatchIntent with extra
 * flags, and every other scene goes through Router.onReceiveIntent. A ListenerBroadcaster event
 * follows in both cases.
 */
package app.scene.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.helper.MemoryCache
import app.databinding.internal.layout.ListenerBroadcaster
import app.device.rom.RomInfo
import app.popup.PopupFragment
import app.scene.entry.SceneEntry
import app.timer.ScreenTimerActivity
import app.ui.screen.ScreenConfig
import history.PageHistory
import app.util.text.StringDecoder
import app.util.text.TextDecoder
import app.viewmodel.Fragment2
import plugin.host.Router

class SceneLauncher(context: Context, host: Fragment2) {

    @JvmField val context = context
    @JvmField val host = host

    @JvmField var sceneName = ""
    @JvmField var sourceUri = ""
    @JvmField var cacheMode = 0
    /**
     * No setter here writes retryCount or priority, so they stay 0 unless assigned directly, and
     * launch() passes them to setExitAnim and setEnterAnim.
     */
    @JvmField var retryCount = 0
    @JvmField var maxItems = 0
    @JvmField var pageSize = 0
    @JvmField var sizeLimit = 0
    @JvmField var lifetime = 0
    @JvmField var priority = 0
    @JvmField var animated = true
    @JvmField var useNewActivity = false
    @JvmField var showProgress = false
    /**
     * The default of 17 reaches ScreenConfig.setGravity in launch().
     */
    @JvmField var requestCode = 17
    @JvmField var extras: Bundle? = null

    fun setSceneName(name: String): SceneLauncher {
        sceneName = name; return this
    }

    fun setSourceUri(uri: String): SceneLauncher {
        sourceUri = uri; return this
    }

    fun setCacheEnabled(enabled: Boolean): SceneLauncher {
        // launch() turns this back into a boolean for setFullScreen, as cacheMode > 0.
        cacheMode = if (enabled) 1 else 0; return this
    }

    fun setTracking(tracking: Boolean): SceneLauncher {
        // the flag is ignored
        return this
    }

    /**
     * The arguments end up as paddings: setDimensions(4, 8, 12, 16) gives left 4, top 8, right 12
     * and bottom 16.
     */
    fun setDimensions(items: Int, page: Int, width: Int, height: Int): SceneLauncher {
        maxItems = items; pageSize = page; sizeLimit = width; lifetime = height
        return this
    }

    fun setUseNewActivity(flag: Boolean): SceneLauncher {
        useNewActivity = flag; return this
    }

    fun setAnimated(enabled: Boolean): SceneLauncher {
        animated = enabled; return this
    }

    fun setShowProgress(show: Boolean): SceneLauncher {
        showProgress = show; return this
    }

    fun setRequestCode(code: Int): SceneLauncher {
        requestCode = code; return this
    }

    fun launch() {
        val targetClass = when (useNewActivity) {
            true -> ScreenTimerActivity::class.java
            false -> PopupFragment::class.java
        }

        val mgr = MemoryCache.getInstance()
        val cfg = ScreenConfig(sourceUri, sceneName, host)

        cfg.setDimBackground(animated)
        cfg.setFullScreen(cacheMode > 0)
        cfg.setPaddingLeft(maxItems)
        cfg.setPaddingRight(sizeLimit)
        cfg.setPaddingBottom(lifetime)
        cfg.setPaddingTop(pageSize)
        cfg.setExitAnim(retryCount)
        cfg.setEnterAnim(priority)
        cfg.setCloseOnExit(useNewActivity)
        cfg.setReady(showProgress)
        cfg.setGravity(requestCode)

        // cfg is not put in the Intent; it is handed over through MemoryCache and stored before
        // either Router call.
        mgr.put(SceneConfig.cacheKey, cfg)

        val i = Intent(context, targetClass)
        // An empty Bundle adds nothing to the Intent.
        if (extras != null && !extras!!.isEmpty) {
            i.putExtras(extras!!)
        }
        if (sourceUri == SceneEntry.HOME_TASK.type) {
            if (RomInfo.isVendorRom()) {
                if (RomInfo.vendorVersion() >= 11) {
                    i.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
                }
            }
            // Home-task launches skip the transition animation, put the task over home, and are
            // sent through dispatchIntent.
            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            i.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            PageHistory.attachNewId(i)
            Router.dispatchIntent(context, i)
        } else {
            // Both branches call PageHistory.attachNewId before routing the Intent.
            PageHistory.attachNewId(i)
            Router.onReceiveIntent(context, i)
        }

        // An empty sourceUri is replaced by a decoded fallback name, and the event carries a map
        // with one entry.
        ListenerBroadcaster.broadcastEvent(
            sourceUri.ifEmpty { StringDecoder.decode(byteArrayOf(), 227) },
            mapOf(TextDecoder.decode(byteArrayOf(), 218) to StringDecoder.decode(byteArrayOf(), 126))
        )
    }
}
