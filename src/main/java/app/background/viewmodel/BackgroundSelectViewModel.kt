/*
 * Fetches the wallpaper list from the network as soon as the view model is created, then derives
 * the ordered list of distinct item types from it. The request runs in a coroutine with
 * Dispatchers.IO. The whole response is posted to selectedItem. When the response has images,
 * collectTypeNames posts one name per type to typeNames, sorted by typeSort. Both LiveData fields
 * are written with postValue because they are updated from the IO thread.
 */
package app.background.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.image.ResourceLoader
import app.image.net.wallpaper.model.ImageItem
import app.image.net.wallpaper.model.ImageListResponse
import app.image.net.wallpaper.repository.ImageNetDataRepository
import app.mvvm.base.BaseViewModel
import app.databinding.internal.layout.CacheFlags
import app.protect.strings.codec.impl.StringDecoder
import kotlinx.coroutines.Dispatchers

class BackgroundSelectViewModel : BaseViewModel() {
    /**
     * 初始化仓库
     */
    val repository: ImageNetDataRepository by lazy{
        // The repository is created on first access, which happens inside the first
        // loadDefaultBackground call.
        ImageNetDataRepository()
    }

    /**
     *  选中项
     **/
    val selectedItem = MutableLiveData<ImageListResponse>()

    // 项类型 / 主题名称
    private val mutableTypeNames = MutableLiveData<List<String>>()
    val typeNames: LiveData<List<String>> = mutableTypeNames

    /**
     * 加载默认的背景数据
     **/
    init {
        // This runs in the constructor, so the network request starts as soon as the view model
        // exists.
        loadDefaultBackground()
    }

    /**
     * 收集项类型
     **/
    fun collectTypeNames(response: ImageListResponse){
        val typeNames = mutableListOf<String>()
        val contains = HashSet<String?>()
        val distinctList = ArrayList<ImageItem>()
        for (item in response.images.orEmpty()) {
            // HashSet.add returns false for a type already seen, so only the first item of each
            // type is kept, including for a null type.
            val hasNext = contains.add(item.type)
            if (hasNext) {
                distinctList.add(item)
            }
        }
        // Sorting these representatives orders the types, so the typeSort of each type's first
        // item decides where that type appears.
        val dataList = distinctList.sortedWith(ItemKeyComparator())
        for (item in dataList) {
            val type = item.type
            // A null type is listed as an empty string.
            typeNames.add(type.orEmpty())
        }
        mutableTypeNames.postValue(typeNames)
    }

    /**
     * 加载默认的背景数据
     **/
    fun loadDefaultBackground(){
        launch(
            context = Dispatchers.IO,
            block = {
                try {
                    ResourceLoader.instance.log(
                        StringDecoder.decode(
                            byteArrayOf(),
                            110
                        )
                    )
                    val response = repository.getImageDataFromNet()
                    // The response is posted before the null and emptiness checks, so observers
                    // also receive a null or image-less response.
                    selectedItem.postValue(response)
                    // A null response or a null images list throws here. The catch below absorbs
                    // it, so typeNames keeps its previous value.
                    if (response!!.images!!.isNotEmpty()) {
                        ResourceLoader.instance.log(
                            StringDecoder.decode(
                                byteArrayOf(),
                                41
                            ) + response.images[0]
                        )
                        collectTypeNames(response)
                    } else {
                        ResourceLoader.instance.log(
                            StringDecoder.decode(
                                byteArrayOf(),
                                112
                            )
                        )
                    }
                } catch (e: Throwable) {
                    // Any failure, network errors included, is swallowed. The stack trace is
                    // printed only when CacheFlags.isCacheAvailable() returns true.
                    if (CacheFlags.isCacheAvailable()) e.printStackTrace()
                }
            }
        )
    }


    /**
     * 类型名称排序比较器
     */
    class ItemKeyComparator : Comparator<ImageItem> {
        override fun compare(o1: ImageItem, o2: ImageItem): Int {
            // compareValues places items with a null typeSort first, and a non-numeric typeSort
            // makes toInt throw.
            return compareValues(
                o1.typeSort?.toInt(),
                o2.typeSort?.toInt()
            )
        }
    }
}
