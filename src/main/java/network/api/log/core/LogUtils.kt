package network.api.log.core

/** The app's log calls under the name the network client imports. */
typealias LogUtils = app.log.core.LogUtils
