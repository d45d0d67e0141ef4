/*
 * Fetches wallpaper data through an ImageNetDataRepository as soon as the view model is built, and
 * posts the same response to both gridItems and selectedItems via OOO0000. loadCategories runs
 * separately: given a response, it keeps one entry per type, orders those entries by typeSort and
 * publishes their type names to pages, which categories returns typed as o0o0O0.
 */
package app.wallpaper.viewmodel

import app.image.net.wallpaper.model.WallCategory
import app.image.net.wallpaper.model.WallListResponse
import app.image.net.wallpaper.repository.ImageNetDataRepository
import app.mvvm.base.BaseViewModel
import o0ooo.ooooO0oO.o0Oo0Oo
import o0ooo.ooooO0oO.o0o0O0
import oooOo.o0oOOOoo.oOo000o0

class WallpaperViewModel : BaseViewModel() {
    /**
     * Created lazily on first use, which is the loadWallpapers call made from init.
     */
    val selectionState: ImageNetDataRepository by lazy { ImageNetDataRepository() }
    val gridItems = o0Oo0Oo<WallListResponse>()
    val selectedItems = o0Oo0Oo<WallListResponse>()
    val pages = o0Oo0Oo<List<String>>()

    val categories: o0o0O0<List<String>>
        get() = pages

    init {
        loadWallpapers()
    }

    fun loadCategories(data: WallListResponse) {
        val categoryList = ArrayList<String>()
        val rawCategories = data.categories.orEmpty()

        // Keep only the first category of each type
        val uniqueTypes = HashSet<String>()
        val uniqueList = ArrayList<WallCategory>()

        for (cat in rawCategories) {
            // HashSet.add returns false for a repeat, so the first entry of each type decides its
            // typeSort, and null types merge under the empty string.
            if (uniqueTypes.add(cat.type.orEmpty())) {
                uniqueList.add(cat)
            }
        }

        for (cat in uniqueList.sortedWith(NumericTypeComparator<WallCategory?>())) {
            categoryList.add(cat.type.orEmpty())
        }
        this.pages.OOO0000(categoryList)
    }

    fun loadWallpapers() {
        launch(oOo000o0.ooOOooo()) {
            val data = selectionState.getWallpaperDataFromNet()
            gridItems.OOO0000(data)
            selectedItems.OOO0000(data)
        }
    }

    // Orders categories by their numeric type sort value
    class NumericTypeComparator<T> : Comparator<WallCategory> {
        /**
         * A null typeSort sorts ahead of every numbered category.
         */
        override fun compare(o1: WallCategory, o2: WallCategory): Int =
            compareValues(o1.typeSort?.toInt(), o2.typeSort?.toInt())
    }
}
