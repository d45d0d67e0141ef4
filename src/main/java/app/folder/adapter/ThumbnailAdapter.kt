/*
 * Binds ImageItem thumbnails into rows of the ooOOooo base adapter, loading each item's modelUrl
 * into item_thumbnail. A loading indicator stays visible until the load reports success.
 * selectedPosition is the only state kept here. Each bind shows the item_select_gou marker only on
 * the row whose adapter position equals it.
 */
package app.folder.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.photo.picker.folder.R
import app.image.net.wallpaper.model.ImageItem
import app.ui.util.DensityUtils
import oo0O00OO.ooO0OOO0.o0oOOOoo.ooOOooo.o0oOOOoo.ooOOooo
import oo0O00OO.o0OOO0O0.o0oOOOoo.oo0o0oOO
import oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.o0ooo_2
import oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.oO00OO0O_2
import oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.oOOO0.oo0O00OO_2
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o0oOOOoo
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.oO00oO00_2
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO.oOO00O0O

internal class ThumbnailAdapter(folders: List<ImageItem>) :
    ooOOooo<ImageItem, BaseViewHolder>(
        R.layout.change_bg_item_show_thumbnail,
        folders
    ) {
    /**
     * -1 marks no row. Assigning it does not rebind anything, so a refresh has to follow for the
     * marker to move.
     */
    var selectedPosition = -1
    override fun oooOo(holder: BaseViewHolder, item: ImageItem) {
        val view = holder.getView<ImageView>(R.id.item_thumbnail)
        // Shown again on every bind, so a recycled row whose earlier load hid the indicator shows
        // it while the new image loads.
        holder.setVisible(R.id.item_thumb_tv_loading, true)
        // Options come from an oOO00O0O built with DensityUtils.pxToDp(8f). The listener object
        // below reacts to the load result.
        oo0o0oOO.ooO0ooO(view)
            .ooO0ooO(item.modelUrl)
            .o0oOOOoo(o0ooo_2.oo0Oo000(oOO00O0O(DensityUtils.pxToDp(8f))))
            .oo0Oo000(object : oO00OO0O_2<Drawable?> {
                override fun o0oOOOoo(
                    e: oO00oO00_2?,
                    model: Any?,
                    target: oo0O00OO_2<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the indicator is left visible.
                    return false
                }

                override fun ooOOooo(
                    resource: Drawable?,
                    model: Any?,
                    target: oo0O00OO_2<Drawable?>?,
                    dataSource: o0oOOOoo?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only this success callback hides the indicator. Like the failure callback,
                    // it returns false.
                    holder.setVisible(R.id.item_thumb_tv_loading, false)
                    return false
                }
            }
            )
            .o0000O(view)
        // Both branches set the marker's visibility, so a recycled row never keeps a marker from
        // the item it showed before.
        val i = holder.adapterPosition
        if (selectedPosition == i) {
            holder.setVisible(R.id.item_select_gou, true)
        } else {
            holder.setVisible(R.id.item_select_gou, false)
        }
    }

}
