/*
 * Builds a fixed list of CacheEntry items for a result screen, chosen by the artwork's type. In
 * every list, the first entry wraps the caller's bitmap, or a placeholder drawable if there is
 * none, together with a successful Result for that same bitmap. The entries after it are preset
 * drawables, each with a decoded key and a timestamp, and one of them is marked pinned.
 * buildByType picks the builder, and each builder decodes all its bitmaps from resources again on
 * every call.
 */
package app.camera.result2

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.common.text.security.strings.StringCipher
import app.common.text.security.strings.StringDecoder
import app.lifecycle.queue.AppContextHolder.AppContextProvider
import app.binding.layout.ItemType
import app.gallery.model.Artwork
import viewbinding.CameraDrawables
import app.cache.memory.CacheEntry

object ResultListBuilder {

    /**
     * This is a getter, so it reads the application context on each access. The context holder
     * must therefore be ready before any builder runs.
     */
    private val resources: Resources get() = AppContextProvider.getAppContext().resources

    /**
     * Dispatches on artwork.type and passes the artwork's bitmap along. GENDER yields 3 entries,
     * OLD 5, YOUNG 4 and CARTOON 2. A null artwork or any other type yields an empty list.
     */
    fun buildByType(artwork: Artwork?): List<CacheEntry> =
        if (artwork == null) {
            // The empty result is a fresh mutable ArrayList exposed as List, the same kind the
            // builders return.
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

    /**
     * Returns the origin entry followed by the 10, 20 and 30 drawables, whose timestamps equal
     * their ages. Only the age-10 entry is pinned.
     */
    fun buildAgeItems(bitmap: Bitmap?): List<CacheEntry> {
        // Falls back to the placeholder image only when no bitmap is given
        val origin = bitmap ?: BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_iv_nor_bg)
        // The Result holds the same bitmap object as its entry, so recycling one affects both.
        val originResult = CacheEntry.Result(success = true, bitmap = origin)
        // The origin entry is the only one built positionally and the only one given a Result. The
        // other entries rely on the constructor's defaults for the omitted parameters.
        return arrayListOf<CacheEntry>(
                CacheEntry(origin, StringDecoder.decode(byteArrayOf(), 120), 10, false, false, originResult),
                CacheEntry(bitmap = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_age_10), key = StringDecoder.decode(byteArrayOf(), 66), timestamp = 10, pinned = true),
                CacheEntry(bitmap = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_age_20), key = StringDecoder.decode(byteArrayOf(), 59), timestamp = 20),
                CacheEntry(bitmap = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_age_30), key = StringDecoder.decode(byteArrayOf(), 16), timestamp = 30)
        )
    }

    /**
     * Returns the origin entry, then the man drawable (timestamp 1, pinned) and the woman drawable
     * (timestamp 0).
     */
    fun buildGenderItems(bitmap: Bitmap?): List<CacheEntry> {
        // Missing bitmaps are handled the same way as in buildAgeItems.
        val origin = bitmap ?: BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_iv_nor_bg)
        val originResult = CacheEntry.Result(success = true, bitmap = origin)
        return arrayListOf<CacheEntry>(
                CacheEntry(origin, StringDecoder.decode(byteArrayOf(), 52), -1, false, false, originResult),
                CacheEntry(bitmap = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_gender_man), key = StringDecoder.decode(byteArrayOf(), 250), timestamp = 1, pinned = true),
                CacheEntry(bitmap = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_gender_woman), key = StringCipher.decode(byteArrayOf(), 193), timestamp = 0)
        )
    }

    /**
     * The preset entries run from oldest to youngest: 80, 70, 60, 50, each with a matching
     * timestamp. Only the age-80 entry is pinned.
     */
    fun buildElderAgeItems(bitmap: Bitmap?): List<CacheEntry> {
        val origin = bitmap ?: BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_iv_nor_bg)
        val originResult = CacheEntry.Result(success = true, bitmap = origin)
        return arrayListOf<CacheEntry>(
                CacheEntry(origin, StringCipher.decode(byteArrayOf(), 172), 0, false, false, originResult),
                CacheEntry(bitmap = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_age_80), key = StringCipher.decode(byteArrayOf(), 10), timestamp = 80, pinned = true),
                CacheEntry(bitmap = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_age_70), key = StringCipher.decode(byteArrayOf(), 219), timestamp = 70),
                CacheEntry(bitmap = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_age_60), key = StringDecoder.decode(byteArrayOf(), 44), timestamp = 60),
                CacheEntry(bitmap = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_age_50), key = StringCipher.decode(byteArrayOf(), 209), timestamp = 50)
        )
    }

    /**
     * Returns only the origin entry and a single pinned cartoon drawable with timestamp 50.
     */
    fun buildCartoonItems(bitmap: Bitmap?): List<CacheEntry> {
        val origin = bitmap ?: BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_iv_nor_bg)
        val originResult = CacheEntry.Result(success = true, bitmap = origin)
        return arrayListOf<CacheEntry>(
                CacheEntry(origin, StringCipher.decode(byteArrayOf(), 47), 0, false, false, originResult),
                CacheEntry(bitmap = BitmapFactory.decodeResource(resources, CameraDrawables.magic_camera_result_cartoon), key = StringDecoder.decode(byteArrayOf(), 180), timestamp = 50, pinned = true)
        )
    }

}
