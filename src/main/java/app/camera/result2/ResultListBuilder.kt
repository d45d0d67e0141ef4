package app.camera.result2

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.common.text.security.strings.StringCipher
import app.common.text.security.strings.StringDecoder
import app.framework.core.base.android.context.provider.AppContextProvider
import app.magic.camera.data.ItemType
import app.gallery.model.Artwork
import viewbinding.CameraDrawables
import app.cache.memory.CacheEntry

object ResultListBuilder {

    private val resources: Resources get() = AppContextProvider.getAppContext().resources

    fun buildByType(artwork: Artwork?): List<CacheEntry> =
        if (artwork == null) {
            arrayListOf()
        } else {
            when (artwork.type) {
                ItemType.GENDER -> buildGenderItems(artwork.bitmap)
                ItemType.OLD -> buildElderAgeItems(artwork.bitmap)
                ItemType.YOUNG -> buildAgeItems(artwork.bitmap)
                ItemType.CARTOON -> buildCartoonItems(artwork.bitmap)
                else -> arrayListOf()
            }
        }

    fun buildAgeItems(bitmap: Bitmap?): List<CacheEntry> {
        // Falls back to the placeholder image only when no bitmap is given
        val origin = bitmap ?: BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_iv_nor_bg)
        val originResult = CacheEntry.Result(showLoading = true, currentResult = origin)
        return arrayListOf<CacheEntry>(
                CacheEntry(origin, StringDecoder.decode(byteArrayOf(), 120), 10, false, false, originResult),
                CacheEntry(res = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_age_10), name = StringDecoder.decode(byteArrayOf(), 66), quality = 10, isChecked = true),
                CacheEntry(res = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_age_20), name = StringDecoder.decode(byteArrayOf(), 59), quality = 20),
                CacheEntry(res = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_age_30), name = StringDecoder.decode(byteArrayOf(), 16), quality = 30)
        )
    }

    fun buildGenderItems(bitmap: Bitmap?): List<CacheEntry> {
        val origin = bitmap ?: BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_iv_nor_bg)
        val originResult = CacheEntry.Result(showLoading = true, currentResult = origin)
        return arrayListOf<CacheEntry>(
                CacheEntry(origin, StringDecoder.decode(byteArrayOf(), 52), -1, false, false, originResult),
                CacheEntry(res = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_gender_man), name = StringDecoder.decode(byteArrayOf(), 250), quality = 1, isChecked = true),
                CacheEntry(res = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_gender_woman), name = StringCipher.decode(byteArrayOf(), 193), quality = 0)
        )
    }

    fun buildElderAgeItems(bitmap: Bitmap?): List<CacheEntry> {
        val origin = bitmap ?: BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_iv_nor_bg)
        val originResult = CacheEntry.Result(showLoading = true, currentResult = origin)
        return arrayListOf<CacheEntry>(
                CacheEntry(origin, StringCipher.decode(byteArrayOf(), 172), 0, false, false, originResult),
                CacheEntry(res = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_age_80), name = StringCipher.decode(byteArrayOf(), 10), quality = 80, isChecked = true),
                CacheEntry(res = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_age_70), name = StringCipher.decode(byteArrayOf(), 219), quality = 70),
                CacheEntry(res = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_age_60), name = StringDecoder.decode(byteArrayOf(), 44), quality = 60),
                CacheEntry(res = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_age_50), name = StringCipher.decode(byteArrayOf(), 209), quality = 50)
        )
    }

    fun buildCartoonItems(bitmap: Bitmap?): List<CacheEntry> {
        val origin = bitmap ?: BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_iv_nor_bg)
        val originResult = CacheEntry.Result(showLoading = true, currentResult = origin)
        return arrayListOf<CacheEntry>(
                CacheEntry(origin, StringCipher.decode(byteArrayOf(), 47), 0, false, false, originResult),
                CacheEntry(res = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_cartoon), name = StringDecoder.decode(byteArrayOf(), 180), quality = 50, isChecked = true)
        )
    }

}
