/*
 * Compresses an image file in the background with Luban into an app cache directory, decodes the
 * output into a bitmap plus Base64 text, and hands the resulting Artwork to a shared result
 * holder; saveFile separately broadcasts a path with a payload picked by type. initialize is the
 * entry point and uses whatever size setSize stored last, so call setSize first or width 0 and
 * height -1 are used. Callers observe outcomes through getResult. The type field is read both when
 * building the Artwork and in saveFile, so changing it between calls affects both.
 */
package app.binding.layout

import android.content.Context
import android.os.Environment
import app.databinding.internal.layout.ListenerBroadcaster
import app.gallery.model.Artwork
import app.image.ImageUtils
import app.image.ResourceLoader
import app.image.request.lifecycle.Resource
import app.lifecycle.queue.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o0ooo.ooooO0oO.o0Oo0Oo
import o0ooo.ooooO0oO.o0o0O0
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

object CameraFaceDispatch {
    /**
     * Read only when compression succeeds, not when it starts, so a change made while compressing
     * shows up in the built Artwork.
     */
    var type = ItemType.ITEM_4
    /**
     * Exposed to callers through getResult as an o0o0O0; values are passed to it only from
     * coroutines launched on Dispatchers.Main.
     */
    private val result = o0Oo0Oo<Resource<Artwork>>()
    private var width = 0
    private var height = -1

    fun getResult(): o0o0O0<Resource<Artwork>> {
        return result
    }

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun getCacheDirPath(): String {
        val cacheDirPath =
            if (o0oOOOoo.o0oOOOoo(byteArrayOf(), 220) != Environment.getExternalStorageState() && Environment.isExternalStorageRemovable()) {
                val appContext = AppContextHolder.appContext()
                appContext.filesDir.absolutePath + ooOOooo.o0oOOOoo(byteArrayOf(), 60)
            } else {
                val appContext = AppContextHolder.appContext()
                appContext.getExternalFilesDir("")?.absolutePath + ooOOooo.o0oOOOoo(byteArrayOf(), 111)
            }
        val cacheDirFile = File(cacheDirPath)
        // The result of mkdirs is not checked, and the path is returned either way.
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs()
        }
        return cacheDirPath
    }

    fun initialize(context: Context, path: String) {
        ResourceLoader.loadResource().info(ooOOooo.o0oOOOoo(byteArrayOf(), 179) + path)
        // Passing the application context keeps the background job from holding an Activity.
        compress(context.applicationContext, path, width, height)
    }

    /**
     * These parameters shadow the fields, so onSuccess decodes with the values passed here rather
     * than the current fields.
     */
    fun compress(context: Context, path: String, width: Int, height: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            val builder = Luban.with(context)
            builder.load(path)
            builder.setTargetDir(getCacheDirPath())
            // Luban leaves images under 100 KB uncompressed.
            builder.ignoreBy(100)
            builder.setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    GlobalScope.launch(Dispatchers.Main) {
                        // The same null value that onError passes is passed here before any result
                        // exists.
                        result.oo0O0000(null)
                        ResourceLoader.loadResource().info(o0oOOOoo.o0oOOOoo(byteArrayOf(), 245))
                    }
                }

                override fun onSuccess(file: File?) {
                    ResourceLoader.loadResource()
                        .info(o0oOOOoo.o0oOOOoo(byteArrayOf(), 133) + file?.path + ooOOooo.o0oOOOoo(byteArrayOf(), 124) + file?.length())
                    // Decoding and Base64 encoding run on whatever thread invokes the callback;
                    // only the hand-off to result moves to Main.
                    val bitmap = ImageUtils.loadBitmap(file, width, height)
                    val base64 = ImageUtils.bitmapToBase64(bitmap)
                    val artwork = Artwork(file?.path, bitmap, base64, type)
                    GlobalScope.launch(Dispatchers.Main) {
                        // A successful compression is delivered wrapped in Resource.Loading.
                        result.oo0O0000(Resource.Loading(artwork))
                    }
                }

                override fun onError(e: Throwable?) {
                    GlobalScope.launch(Dispatchers.Main) {
                        result.oo0O0000(null)
                        ResourceLoader.loadResource()
                            .info(o0oOOOoo.o0oOOOoo(byteArrayOf(), 61) + e?.message)
                    }
                }
            })
            builder.launch()
        }
    }

    fun saveFile(path: String) {

        ResourceLoader.loadResource().debug(ooOOooo.o0oOOOoo(byteArrayOf(), 3) + type.label)
        // Each of the four listed types broadcasts path with a one-entry map; any other type value
        // falls into the empty else and broadcasts nothing.
        when (type) {
            ItemType.ITEM_1 -> ListenerBroadcaster.broadcastEvent(
                path,
                mapOf(o0oOOOoo.o0oOOOoo(byteArrayOf(), 182) to ooOOooo.o0oOOOoo(byteArrayOf(), 191))
            )

            ItemType.ITEM_2 -> ListenerBroadcaster.broadcastEvent(
                path,
                mapOf(ooOOooo.o0oOOOoo(byteArrayOf(), 175) to o0oOOOoo.o0oOOOoo(byteArrayOf(), 111))
            )

            ItemType.ITEM_3 -> ListenerBroadcaster.broadcastEvent(
                path,
                mapOf(ooOOooo.o0oOOOoo(byteArrayOf(), 187) to ooOOooo.o0oOOOoo(byteArrayOf(), 48))
            )

            ItemType.ITEM_4 -> ListenerBroadcaster.broadcastEvent(
                path,
                mapOf(ooOOooo.o0oOOOoo(byteArrayOf(), 40) to ooOOooo.o0oOOOoo(byteArrayOf(), 16))
            )

            else -> {}
        }
    }

}
