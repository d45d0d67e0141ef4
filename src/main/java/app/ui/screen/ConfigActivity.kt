package app.ui.screen

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.base.helper.MemoryCache
import app.scene.launch.SceneConfig

/** A page that shows one popup or tool fragment: the one that the scene launcher left in the memory cache. */
open class ConfigActivity : AppCompatActivity() {

    private var config: ScreenConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cfg = MemoryCache.getInstance().get(SceneConfig.cacheKey) as? ScreenConfig ?: return
        config = cfg
        with(window) {
            if (cfg.gravity != 0) setGravity(cfg.gravity)
            if (cfg.dimBackground) addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            if (cfg.fullScreen) addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            decorView.setPadding(cfg.paddingLeft, cfg.paddingTop, cfg.paddingRight, cfg.paddingBottom)
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, cfg.fragment).commitNow()
        }
    }

    /** What the page shows: the launcher's config, or else the fragment shown now. */
    fun getConfig(): ScreenConfig? = config
        ?: supportFragmentManager.fragments.lastOrNull { it.isAdded }?.let { ScreenConfig("", "", it) }
}
