/*
 * Holds the widget refresh interval, 10*60*1000 = 600000 ms, in one lazily created instance that
 * defaultInstance also returns.
 */
package app.widget.config

class RefreshConfig {
    companion object {
        private val instanceLazy = lazy { RefreshConfig() }
        val instance: RefreshConfig
            get() {
                return instanceLazy.value
            }

        val defaultInstance: RefreshConfig
            get() {
                return instance
            }

    }

    val updateIntervalMillis = 10L * 60 * 1000

}
