package app.ui.screen

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** A page that shows one popup or tool fragment; getConfig() gives the fragment shown now. */
open class ConfigActivity : AppCompatActivity() {

    /** What the page shows: its current fragment. */
    class Config(val fragment: Fragment)

    fun getConfig(): Config? =
        supportFragmentManager.fragments.lastOrNull { it.isAdded }?.let { Config(it) }
}
