/*
 * Builds the rows of a wallpaper grid from a WallListResponse. loadGrid groups the entries by type
 * and keeps only the group whose type equals placementLabel. It sorts that group by imgSort and
 * turns each entry into a MediaMetadata2 sized from the screen width, adding a Size2 spacer after
 * every fourth entry. Two decoded messages about the sizes and the label are logged through
 * ResourceLoader. The finished list is passed to gridRows via OOO0000, and rows returns that same
 * gridRows object typed as o0o0O0.
 */
package app.wallpaper.viewmodel

import app.gallery.model.MediaMetadata2
import app.gallery.ui.adapter.Size2
import app.image.ResourceLoader
import app.image.net.wallpaper.model.WallCategory
import app.image.net.wallpaper.model.WallListResponse
import app.lifecycle.queue.ScreenUtil
import app.mvvm.base.BaseViewModel
import app.ui.util.DensityUtils
import o0ooo.ooooO0oO.o0Oo0Oo
import o0ooo.ooooO0oO.o0o0O0
import protect.strings.PrimaryStringDecoder
import protect.strings.SecondaryStringDecoder

class WallpaperGridViewModel : BaseViewModel() {
    val gridRows = o0Oo0Oo<List<Any>>()

    val rows: o0o0O0<List<Any>>
        get() = gridRows

    fun loadGrid(data: WallListResponse, placementLabel: String) {
        val result = ArrayList<Any>()
        val rawWallpapers = data.categories.orEmpty()
        // LinkedHashMap keeps types in first-seen order, every entry of a repeated type is
        // appended to one list, and a null type is filed under the empty string.
        val wallpaperMap = LinkedHashMap<String, ArrayList<WallCategory>>()

        // 1. Group wallpapers by type
        for (wallpaper in rawWallpapers) {
            val key = wallpaper.type.orEmpty()
            var group = wallpaperMap.get(key)
            if (group == null) {
                group = ArrayList()
                wallpaperMap.put(key, group)
            }
            group.add(wallpaper)
        }

        // 2. Utility math: divide available screen space
        val screenWidth = ScreenUtil.getScreenWidth()
        val paddingDp = DensityUtils.pxToDp(30.0f)
        // Each cell's width is half of what is left after the padding; for example, if screenWidth
        // minus paddingDp is 1000, halfSideSpaceDp is 500.
        val halfSideSpaceDp = (screenWidth - paddingDp) / 2

        // 3. Log the computed sizes
        val resourceLoader: ResourceLoader = ResourceLoader
        val msg1 = StringBuilder()
        msg1.append(PrimaryStringDecoder.decode(byteArrayOf(), 120)).append(Math.abs(ScreenUtil.getScreenWidth()))
            .append(PrimaryStringDecoder.decode(byteArrayOf(), 155)).append(halfSideSpaceDp)
        resourceLoader.loadResource().log(msg1.toString())

        val msg2 = StringBuilder()
        msg2.append(PrimaryStringDecoder.decode(byteArrayOf(), 20)).append(placementLabel)
        resourceLoader.loadResource().log(msg2.toString())

        // A placementLabel that matches no type leaves result empty, yet that empty list is still
        // published below.
        val group = wallpaperMap.get(placementLabel)
        if (group != null) {
            // 4. Sort by image order
            val sortedGroup = group.sortedWith(GridIndexComparator<WallCategory>())
            if (sortedGroup != null) {
                // Height keeps a 16:9 portrait ratio against the cell width: a width of 500 gives
                // 500 * 16 / 9, about 888.
                val ratioHeightDp = ((halfSideSpaceDp * 16) / 9)
                var count = 0
                for (item in sortedGroup) {
                    result.add(
                        MediaMetadata2(
                            item.typeSort,
                            item.imgSort,
                            item.url,
                            item.preUrl,
                            item.fileType,
                            item.name,
                            item.imgUseCount + SecondaryStringDecoder.decode(byteArrayOf(), 132),
                            item.imgLikeCount,
                            halfSideSpaceDp,
                            ratioHeightDp,
                            false
                        )
                    )
                    count++
                    // Insert a spacer entry after every four items
                    if (count == 4) {
                        result.add(Size2(halfSideSpaceDp, ratioHeightDp))
                        count = 0
                    }
                }
            }
        }
        // Publishes on every call, so a previous grid is replaced even by an empty result.
        gridRows.OOO0000(result)
    }

    // Orders wallpapers by their numeric image sort value
    class GridIndexComparator<T> : Comparator<WallCategory> {
        /**
         * compareValues puts a null imgSort before any number, so entries without one lead the
         * grid.
         */
        override fun compare(o1: WallCategory, o2: WallCategory): Int =
            compareValues(o1.imgSort?.toInt(), o2.imgSort?.toInt())
    }
}
