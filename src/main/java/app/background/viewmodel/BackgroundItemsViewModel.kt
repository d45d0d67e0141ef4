/*
 * Groups a wallpaper list response by item type, keeps only the group whose type equals the
 * requested name, orders it by image sort value and turns each item into a card sized for a
 * two-column grid. The finished list goes out through postValue on a private mutable LiveData,
 * which is exposed read-only as items, so observers get it on the main thread even when
 * postItemsForType runs elsewhere.
 */
package app.background.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.gallery.model.CardItem
import app.image.ResourceLoader
import app.image.net.wallpaper.model.ImageItem
import app.image.net.wallpaper.model.ImageListResponse
import app.lifecycle.queue.ScreenUtil
import app.mvvm.base.BaseViewModel
import app.ui.util.DensityUtils
import app.protect.strings.codec.impl.StringDecoder2
import java.util.Collections
import kotlin.math.abs

class BackgroundItemsViewModel : BaseViewModel() {
    private val mutableItems = MutableLiveData<List<CardItem>>()
    val items: LiveData<List<CardItem>> = mutableItems

    fun postItemsForType(response: ImageListResponse, name: String){
        val data = response.images.orEmpty()
        val items: MutableList<CardItem> = ArrayList()
        // LinkedHashMap keeps groups in first-seen order, and a null type is a valid key, so
        // untyped items form their own group.
        val dataMap: MutableMap<String?, MutableList<ImageItem>> = LinkedHashMap()
        for (item in data) {
            val type = item.type
            val itemList = dataMap[type]
            if (itemList != null) {
                itemList.add(item)
            } else {
                // The first item of a type starts a new mutable list, and later items of that type
                // are appended in the branch above.
                dataMap[type] = ArrayList(Collections.singleton(item))
            }
        }

        val instance = ScreenUtil.instance
        // This is the width of one of two columns: screen width minus a 30 margin run through
        // DensityUtils.pxToDp, halved with integer division. For example, width 1080 and a
        // converted margin of 30 give (1080 - 30) / 2 = 525.
        val itemWidth:Int = (instance.getScreenWidth() - DensityUtils.pxToDp(30F)) / 2
        // The height keeps a 3:4 width-to-height ratio in integer math, so a width of 525 gives
        // 700.
        val itemHeight:Int = itemWidth * 4 / 3
        ResourceLoader.instance.log(
            StringDecoder2.decode(
                byteArrayOf(),
                71
            ) + abs(instance.getScreenWidth()) + StringDecoder2.decode(
                byteArrayOf(),
                220
            ).toString() + itemWidth
        )

        // If no item has this type, itemsData is null and an empty list is still posted, which
        // replaces any earlier cards.
        val itemsData = dataMap[name]
        val dataList = itemsData?.sortedWith(ItemIndexComparator())
        if (dataList != null) {
            for (item in dataList) {
                // Missing text fields become empty strings, so CardItem never receives null for
                // them.
                val modelUrl= item.modelUrl.orEmpty()
                val modelName= item.name.orEmpty()
                val imgUseCount = item.imgUseCount.toString() + StringDecoder2.decode(
                    byteArrayOf(),
                    18
                )
                items.add(
                    CardItem(
                        item.typeSort.orEmpty(),
                        item.imgSort.orEmpty(),
                        modelUrl,
                        modelName,
                        imgUseCount,
                        item.imgLikeCount.orEmpty(),
                        itemWidth,
                        itemHeight
                    )
                )
            }
        }

        mutableItems.postValue(items)
    }

    /**
     * 图片排序比较器
     */
    class ItemIndexComparator : Comparator<ImageItem> {
        /**
         * Items are ordered by imgSort parsed as Int. compareValues puts a null imgSort before any
         * number, and a non-numeric imgSort makes toInt throw NumberFormatException.
         */
        override fun compare(o1: ImageItem, o2: ImageItem): Int {
            return compareValues(
                o1.imgSort?.toInt(),
                o2.imgSort?.toInt()
            )
        }
    }
}
