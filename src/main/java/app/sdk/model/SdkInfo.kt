package app.sdk.model

import app.nav.host.api.Navigator
import app.ui.card.view.ViewFactory

/** One native ad row of [ads.nativead.adapter.NativeAdAdapter]: its placement [name], the loaded entry, the row's card. */
class SdkInfo(val name: String, var owner: ViewFactory? = null) {
    var category: Navigator? = null
}
