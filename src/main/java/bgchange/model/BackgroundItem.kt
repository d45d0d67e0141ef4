/*
 * Holds one row of the background list: its view type, an image path for TYPE_IMAGE, and a banner
 * Navigator cached after binding.
 */
package bgchange.model

import app.nav.host.api.Navigator
import app.ui.card.view.ViewFactory
import com.chad.library.adapter.base.entity.MultiItemEntity

class BackgroundItem(override val itemType: Int = TYPE_IMAGE) : MultiItemEntity {
    class Placeholder
    var state: ViewFactory? = null
        private set
    var bgData: Navigator? = null
    var path = ""
    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_BANNER = 2
    }
}
