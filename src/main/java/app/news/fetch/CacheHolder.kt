package app.news.fetch

import ad.config.model.AppSettings
import io.reactivex.rxjava3.functions.BiFunction
import androidx.fragment.app.Fragment

/**
 * Holds the factory that builds a page fragment from an Int and a [Config].
 */
object CacheHolder {

    var fragmentFactory: BiFunction<Int, Config, Fragment>? = null
        private set

    /**
     * Page options; the constructor arguments are not kept.
     */
    class Config(settings: AppSettings, primary: Boolean, secondary: Boolean) {

        // No-op.
        fun setActive(active: Boolean) {}
    }
}
