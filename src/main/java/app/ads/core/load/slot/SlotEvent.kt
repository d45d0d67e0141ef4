package app.ads.core.load.slot

/** The ad request's states (ads.nativead.slot.AdCacheState) under the name that PageLoader uses. */
typealias SlotEvent = ads.nativead.slot.AdCacheState
