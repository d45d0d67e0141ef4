package app.console.config.model

/** The pair entry of the console's config, with its detail. */
class PairConfig {
    var detail: String? = null
}
