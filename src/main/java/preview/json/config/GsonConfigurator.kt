package preview.json.config

/** The same configurator, under the name that the dependency module uses. */
typealias GsonConfigurator = preview.config.GsonConfigurator
