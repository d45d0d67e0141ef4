package app.ads.support.infra.config

/** The priority of an ad-layer log line (android.util.Log's levels). */
enum class LogLevel(val priority: Int) {
    DEBUG(3)
}
