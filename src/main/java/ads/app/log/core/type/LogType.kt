package ads.app.log.core.type

/** The kinds of the ad layer's log lines; the kind prefixes the tag. */
enum class LogType { AD }
