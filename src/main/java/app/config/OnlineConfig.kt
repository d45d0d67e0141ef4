package app.config

/**
 * The online (safe-control) config that the config server answers, the values of
 * com.dn.dg.data.SafeCtrParams as they come; isFallback marks the default one that a failed fetch gives.
 */
data class OnlineConfig(
    val startD: String? = null,
    val startLR: String? = null,
    val exitApp: String? = null,
    val checkStatus: String? = null,
    val danger: String? = null,
    val time: Long = 0L,
    @JvmField val isFallback: Boolean = false
)

/** The server's answer: its code (200 carries a config) and the config. */
class ApiResponse<T>(val code: Int = -1, val data: T? = null)
