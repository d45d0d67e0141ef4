/*
 * Turns a chosen image into an Artwork for background editing and publishes results through
 * LiveData fields that the screen observes. compressImage hands the file to Luban, which writes a
 * smaller copy into the folder from ensureOutputDir. Its success callback then decodes that copy
 * to the requested size, encodes it to Base64 and sets it on segmentResult from the main thread.
 * segmentPortrait separately loads a page record on an IO coroutine and posts its image path to
 * resultPath. Only segmentResult and resultPath are written here; the other fields are handed to
 * callers as they are.
 */
package app.changebg.vm

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.layout.CacheLevel
import app.gallery.model.Artwork
import app.image.ImageUtils
import app.image.ResourceLoader
import app.mvvm.base.BaseViewModel
import app.pagecache.PageRepository
import app.lifecycle.queue.AppContextHolder
import app.image.request.lifecycle.Resource
import com.shield.strings.codec.runtime.StringDecoder
import com.shield.strings.codec.runtime.StringUnmasker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class ChangeBgEditViewModel : BaseViewModel() {

    private val segmentResult = MutableLiveData<Resource<Artwork>>()
    private val resultPath = MutableLiveData<String>()
    private var cutoutPath = MutableLiveData<String>()
    private var statusMessage = MutableLiveData<String>()
    private var messageText = MutableLiveData<String>()
    private var resultBitmap = MutableLiveData<Bitmap>()

    /**
     * Only this getter narrows the type to read-only LiveData; the others return the
     * MutableLiveData itself, so callers can write to them.
     */
    fun getSegmentFlow(): LiveData<Resource<Artwork>> = segmentResult
    fun getResultPath() = resultPath
    fun getCutoutPath() = cutoutPath
    fun getStatusMessage() = statusMessage
    fun getMessageText() = messageText
    fun getResultBitmap() = resultBitmap

    fun segmentPortrait(path: String) {
        launch(Dispatchers.IO) {
            val data = PageRepository.getInstanceLazy().loadPage(path)
            // postValue is used because this runs off the main thread; observers get the value on
            // the main thread, and several quick posts may collapse into the latest one.
            getResultPath().postValue(data.getImagePath())
        }
    }
    fun compressImage(context: Context, path: String, wid: Int, hei: Int) {
        // Compression runs in the background; results are published on the main thread
        GlobalScope.launch(Dispatchers.IO) {
                    val options = Luban.with(context)
                    options.load(path)
                    // ensureOutputDir runs while the options are built, so the folder exists
                    // before Luban writes its output.
                    options.setTargetDir(ensureOutputDir())
                    // Luban measures this threshold in kilobytes, so files of 100 KB or less are
                    // returned without being compressed.
                    options.ignoreBy(100)
                    options.setCompressListener(object : OnCompressListener {
                        override fun onSuccess(file: File?) {
                            ResourceLoader.loadResource()
                                .log(StringDecoder.decode(byteArrayOf(), 179) + file?.path + StringDecoder.decode(byteArrayOf(), 230) + file?.length())
                            // The bitmap is scaled to wid and hei and may be null, which the safe
                            // calls in the log line and the Base64 step allow for.
                            val data = ImageUtils.loadBitmap(file, wid, hei)
                            ResourceLoader.loadResource()
                                .log(StringUnmasker.unmask(byteArrayOf(), 186) + data?.width + StringUnmasker.unmask(byteArrayOf(), 75) + data?.height)
                            // Bundles the compressed file path, the decoded bitmap, its Base64
                            // text and CacheLevel.LOCAL into one record for observers.
                            val result = Artwork(
                                file?.path,
                                data,
                                ImageUtils.bitmapToBase64(data),
                                CacheLevel.LOCAL
                            )
                            // LiveData.value may only be set on the main thread, hence the switch
                            // to Dispatchers.Main before assigning.
                            GlobalScope.launch(Dispatchers.Main) {
                                segmentResult.value = Resource.Loading(result)
                            }
                        }

                        override fun onError(e: Throwable?) {
                            GlobalScope.launch(Dispatchers.Main) {
                                // Observers receive null on failure, so they must handle a missing
                                // Resource as well as a loaded one.
                                segmentResult.value = null
                                ResourceLoader.loadResource()
                                    .log(StringDecoder.decode(byteArrayOf(), 69) + e?.message)
                            }
                        }

                        override fun onStart() {
                            GlobalScope.launch(Dispatchers.Main) {
                                // Clearing the value when compression starts drops any earlier
                                // result while the new one is produced.
                                segmentResult.value = null
                                ResourceLoader.loadResource()
                                    .log(StringDecoder.decode(byteArrayOf(), 13))
                            }
                        }

                    })
                    // Nothing is compressed until launch is called, so the listener and settings
                    // above must be set first.
                    options.launch()
        }
    }

    // Uses app-specific external storage unless it is unavailable and removable, then the internal files dir
    fun ensureOutputDir(): String? {
        val dirPath: String? = if (StringDecoder.decode(byteArrayOf(), 232) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            AppContextHolder.AppContextProvider.getAppContext().getExternalFilesDir("")?.absolutePath + StringDecoder.decode(byteArrayOf(), 84)
        } else {
            AppContextHolder.AppContextProvider.getAppContext().filesDir.absolutePath + StringUnmasker.unmask(byteArrayOf(), 66)
        }
        val dir = File(dirPath)
        // Creation is only tried when the folder is missing, and the path is returned whether or
        // not mkdirs succeeds.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dirPath
    }

}
