package app.config.model.entity

/** The common part of the remote config (its "b" entry): the model ad.config.model.RemoteConfig. */
typealias CommonConfig = ad.config.model.RemoteConfig
