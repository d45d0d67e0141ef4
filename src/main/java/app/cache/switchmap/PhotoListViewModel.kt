/*
 * Copies four bundled drawables into a cache directory as PNG files and publishes the list of
 * their file paths. loadPhotos calls buildPhotoList, which saves each image through saveDrawable
 * before adding its path, then hands the finished list to photos. photoList exposes the same
 * photos object typed as read-only LiveData. Files that already exist are left untouched, so
 * repeated loads reuse earlier output.
 */
package app.cache.switchmap

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lifecycle.rx.LifecycleApplication
import app.logging.wrapper.LogWrapper
import com.gallery.photo.app.R
import app.photo.list.PhotoItem
import com.textcodec.core.runtime.decoder.StringDecoder
import com.textcodec.core.runtime.decoder.TextDecoder
import java.io.File
import java.io.FileOutputStream

class PhotoListViewModel : LifecycleApplication() {

    /**
     * Publicly mutable; photoList returns this same object, so both names observe identical
     * values.
     */
    val photos = MutableLiveData<List<PhotoItem>>()

    val photoList: LiveData<List<PhotoItem>>
        get() = photos

    fun loadPhotos(cacheDir: String) {
        // Runs synchronously on the calling thread, including any PNG writes, before anything
        // reaches photos.
        val list = buildPhotoList(cacheDir)
        photos.OOO0000(list)
    }

    /**
     * The list order is f1, f2, f3, f4, matching nan1, nv1, nv2, nan2. Each file is saved before
     * its path is added.
     */
    fun buildPhotoList(cacheDir: String): List<PhotoItem> {
        val list = mutableListOf<PhotoItem>()
        val f1 = File(cacheDir, TextDecoder.decode(byteArrayOf(), 71))
        saveDrawable(f1, R.drawable.photo_model_nan1)
        val f2 = File(cacheDir, StringDecoder.decode(byteArrayOf(), 102))
        saveDrawable(f2, R.drawable.photo_model_nv1)
        val f3 = File(cacheDir, StringDecoder.decode(byteArrayOf(), 83))
        saveDrawable(f3, R.drawable.photo_model_nv2)
        val f4 = File(cacheDir, StringDecoder.decode(byteArrayOf(), 6))
        saveDrawable(f4, R.drawable.photo_model_nan2)
        list.add(PhotoItem(f1.path))
        list.add(PhotoItem(f2.path))
        list.add(PhotoItem(f3.path))
        list.add(PhotoItem(f4.path))
        return list
    }

    // Writes the drawable to the file as PNG unless the file already exists.
    fun saveDrawable(file: File, drawableRes: Int) {
        // An existing file is kept as is, even if its drawable changes.
        if (file.exists()) {
            return
        }
        LogWrapper.debug(StringDecoder.decode(byteArrayOf(), 173) + file.path)
        // Throws ClassCastException if the resource is not a BitmapDrawable.
        val bitmap = (application.resources.getDrawable(drawableRes) as BitmapDrawable).bitmap
        val out = FileOutputStream(file)
        // PNG is lossless, so the quality value of 100 does not affect the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.close()
    }
}
