package app.cache.pages2

/** The popup module's logger (PopupTagSource) under the name that AdDataCallback uses. */
typealias LogChannel = PopupTagSource
