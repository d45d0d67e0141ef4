/*
 * Carries a banner's fixed content, anchor view, position, optional tags and image, plus grouping,
 * click and size fields assigned after construction.
 */
package app.cache.pages.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.model5.PairConsumer

data class BannerData(
    val bannerId: Int,
    val title: String,
    val subtitle: String,
    val anchorView: View,
    val position: Int,
    val tags: List<String>?,
    val label: String,
    val description: String,
    val image: Bitmap?
) {
    /**
     * Body properties are outside equals, hashCode and copy.
     */
    var groupViews: PairConsumer<ViewGroup, List<View>>? = null
    var clickListener: View.OnClickListener? = null
    var width: Int = 0
    var height: Int = 0

    companion object
}
