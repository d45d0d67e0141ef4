package app.ads.bidding.response

import app.source.primary.PrimarySource

/** A scene trigger's page source: the primary source's configured items. */
class AdResponse : PrimarySource()
