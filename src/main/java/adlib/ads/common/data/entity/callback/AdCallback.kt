package adlib.ads.common.data.entity.callback

/** The card factory of an ad slot (app.ui.card.view.ViewFactory) under the name that NativeAdSlot uses. */
typealias AdCallback = app.ui.card.view.ViewFactory
