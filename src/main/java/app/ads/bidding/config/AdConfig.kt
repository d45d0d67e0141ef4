package app.ads.bidding.config

import app.source.primary.PrimarySource

/** A scene trigger's page source: the primary source's configured items. */
class AdConfig : PrimarySource()
