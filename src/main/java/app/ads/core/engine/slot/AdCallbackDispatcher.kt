package app.ads.core.engine.slot

/** The ad request's states (ads.nativead.slot.AdCacheState) under the name that the tasks use. */
typealias AdCallbackDispatcher = ads.nativead.slot.AdCacheState
