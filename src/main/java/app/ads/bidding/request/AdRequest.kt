package app.ads.bidding.request

import app.source.primary.PrimarySource

/** A scene trigger's page source: the primary source's configured items. */
class AdRequest : PrimarySource()
