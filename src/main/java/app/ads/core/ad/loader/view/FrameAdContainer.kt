package app.ads.core.ad.loader.view

/** The host of an ad shown in a frame (app.nav.host.ViewGroupHost) under the name that AdActivity uses. */
typealias FrameAdContainer = app.nav.host.ViewGroupHost
