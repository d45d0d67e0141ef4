package app.scenes.network

/** The current connection, under the names the network screens use. */
typealias NetworkInfo = app.network.data.entity.info.ConnectInfo
typealias ConnectInfo = app.network.data.entity.info.ConnectInfo
