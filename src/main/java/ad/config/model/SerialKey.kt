package ad.config.model

/** The JSON key of a config field: the config's own key annotation, LookupKey. */
typealias SerialKey = LookupKey
