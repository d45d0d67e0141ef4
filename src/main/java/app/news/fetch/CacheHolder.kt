package app.news.fetch

import ad.config.model.AppSettings
import o00OO.o0oOOOoo.o0oOOOoo.oO00OO0O.o000000O
import androidx.fragment.app.Fragment

/**
 * Holds the factory that builds a page fragment from an Int and a [Config].
 */
object CacheHolder {

    var fragmentFactory: o000000O<Int, Config, Fragment>? = null
        private set

    /**
     * Page options; the constructor arguments are not kept.
     */
    class Config(settings: AppSettings, primary: Boolean, secondary: Boolean) {

        // No-op.
        fun setActive(active: Boolean) {}
    }
}
