/*
 * Saves, loads, transforms and transfers Android bitmaps through one object that holds no fields.
 * Saving to the gallery picks a folder by platform level, then below API 29 writes a JPEG file
 * directly and broadcasts its file Uri, while from 29 on it inserts a MediaStore row and writes
 * through the returned content Uri. Downloads use a client from HttpClientFactory: downloadBitmap
 * runs the request on the calling thread and decodes the body, while downloadFile enqueues it and
 * reports percentages as chunks reach disk. The other methods decode files or Base64 text,
 * applying sampling, rotation, mirroring or scaling through a Matrix.
 */
package app.image

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.common.util.system.isAndroidQ
import app.core.util.text.decoder.SecondaryStringDecoder
import app.core.util.text.decoder.StringDecoder
import app.network.http.client.factory.HttpClientFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {
    init {
        // The decoded value is not used.
        StringDecoder.decode(byteArrayOf(), 233)
    }

    /**
     * Returns true once the JPEG is written and false only when the MediaStore insert gives no
     * Uri; exceptions from opening or writing streams are not caught and reach the caller.
     */
    suspend fun saveToGallery(context: Context, bitmap: Bitmap): Boolean {
        val relativePath = if (isAndroidQ) {
            Environment.DIRECTORY_PICTURES + File.separator + StringDecoder.decode(byteArrayOf(), 49)
        } else {
            // getSaveDirectory probes existing DCIM subfolders, so this path depends on what is
            // already on the device.
            Environment.DIRECTORY_DCIM + File.separator + getSaveDirectory()
        }
        // The folder is created on every call, including the MediaStore path, where the bytes go
        // through the resolver instead.
        val picPath =
            File(Environment.getExternalStorageDirectory().absolutePath, relativePath).apply {
                if (!exists())
                    mkdirs()
            }
        // The name is a decoded prefix, the epoch milliseconds and a decoded suffix, so two saves
        // in the same millisecond produce the same name.
        val fileName = "${StringDecoder.decode(byteArrayOf(), 244)}${System.currentTimeMillis()}${StringDecoder.decode(byteArrayOf(), 196)}"
        val filePath = File(picPath, fileName)
        Logger.current().log("${SecondaryStringDecoder.decode(byteArrayOf(), 179)}$filePath")

        // Written inside withContext and read after it; withContext suspends until its block
        // finishes, so the return sees the final value.
        var isSaved = false
        withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT < 29) {
                Logger.current().log("${SecondaryStringDecoder.decode(byteArrayOf(), 248)}$filePath")
                // use closes the stream even if compress throws; quality 100 is the highest JPEG
                // quality.
                FileOutputStream(filePath).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
                // Sends an intent whose action is a decoded string and whose data is the file Uri
                // of the new file.
                context.sendBroadcast(
                    Intent(
                        StringDecoder.decode(byteArrayOf(), 118),
                        Uri.fromFile(filePath)
                    )
                )
                isSaved = true
            } else {
                // Five columns are filled from decoded keys and values, and one of them receives
                // fileName so the row carries the name built above.
                val contentValues = ContentValues().apply {
                    put(StringDecoder.decode(byteArrayOf(), 216), SecondaryStringDecoder.decode(byteArrayOf(), 160))
                    put(SecondaryStringDecoder.decode(byteArrayOf(), 144), fileName)
                    put(SecondaryStringDecoder.decode(byteArrayOf(), 243), SecondaryStringDecoder.decode(byteArrayOf(), 224))
                    put(SecondaryStringDecoder.decode(byteArrayOf(), 167), SecondaryStringDecoder.decode(byteArrayOf(), 135))
                    put(StringDecoder.decode(byteArrayOf(), 9), StringDecoder.decode(byteArrayOf(), 197))
                }
                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                // With no row there is no stream to write, so the bitmap is not saved.
                if (uri == null) {
                    isSaved = false
                } else {
                    context.contentResolver.openOutputStream(uri).use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    }
                    isSaved = true
                }
            }
        }
        return isSaved
    }

    /**
     * Checks two decoded subfolder names under DCIM in order and returns a decoded name for the
     * first that exists. If DCIM is missing or neither exists it returns DIRECTORY_DCIM, so
     * saveToGallery then builds DCIM/DCIM.
     */
    fun getSaveDirectory(): String {
        val picPath = Environment.getExternalStorageDirectory().absolutePath
        val dir = File(picPath, Environment.DIRECTORY_DCIM)
        if (dir.exists()) {
            if (File(dir, StringDecoder.decode(byteArrayOf(), 52)).exists()) {
                return SecondaryStringDecoder.decode(byteArrayOf(), 226)
            } else if (File(dir, StringDecoder.decode(byteArrayOf(), 53)).exists()) {
                return StringDecoder.decode(byteArrayOf(), 155)
            }
        }
        return Environment.DIRECTORY_DCIM
    }

    /** The picture of [file], sampled down by powers of two while it is larger than width x height. */
    fun loadBitmap(file: File?, width: Int, height: Int): Bitmap? {
        if (file == null || !file.exists()) return null
        // This first pass fills only outWidth and outHeight and decodes no pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        var sample = 1
        // Example: a 4000x3000 file with target 1000x700 moves to sample 2 (2000x1500 fits), then
        // 4 (1000x750 fits), and stops because 8 would give 500x375. Zero or negative targets keep
        // sample 1.
        while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) sample *= 2
        return BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /**
     * A null bitmap writes nothing, giving the encoding of zero bytes; Base64.DEFAULT wraps long
     * output with newlines.
     */
    fun bitmapToBase64(bitmap: Bitmap?): String {
        return ByteArrayOutputStream().use { baos ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            baos.flush()

            Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        }
    }

    /**
     * execute blocks the current thread until the response arrives; use closes the response after
     * decoding, and decodeStream yields null for data that is not a decodable image.
     */
    suspend fun downloadBitmap(filePath: String): Bitmap? {
        val request = Request.Builder().url(filePath).build()
        val call = HttpClientFactory.createClient(false, false).newCall(request)
        val response = call.execute()

        response.use { resp ->
            Logger.current().log(StringDecoder.decode(byteArrayOf(), 78))
            val bitmap: Bitmap? = BitmapFactory.decodeStream(resp.body?.byteStream())
            Logger.current().log(StringDecoder.decode(byteArrayOf(), 44))
            return bitmap
        }
    }

    /**
     * Returns at once; the transfer runs on an OkHttp dispatcher thread, which also invokes the
     * callback. onFailure only logs, so the callback hears nothing of a failed request.
     */
    fun downloadFile(filePath: String, localPath: String, callback: (progress: Int, isComplete: Boolean) -> Unit) {
        val request = Request.Builder().url(filePath).build()
        val client = HttpClientFactory.createClient(false, false)

        // Captured by the callback object: reader holds the byte count of the latest read and
        // buffer is the 2 KB chunk.
        var reader = 0
        val buffer = ByteArray(2048)

        val localFile = File(localPath)
        // The old file is removed before the request starts, so a failed download leaves no
        // earlier copy at localPath.
        if (localFile.exists()) {
            localFile.delete()
        }

        val call = client.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.current().log(SecondaryStringDecoder.decode(byteArrayOf(), 79))
            }

            override fun onResponse(call: Call, response: Response) {
                Logger.current().log(SecondaryStringDecoder.decode(byteArrayOf(), 198))
                val inputStream = response.body?.byteStream()
                val contentLength = response.body?.contentLength()

                FileOutputStream(localFile).use { outputStream ->
                    var totalReadSize = 0
                    // A missing stream counts as a read of zero bytes
                    while (inputStream?.read(buffer).also { reader = it ?: 0 } != -1) {
                        outputStream.write(buffer, 0, reader)
                        totalReadSize += reader
                        // Example: with length 5000 and full 2048-byte reads, the callback gets 40
                        // and 81 as incomplete, then 100 with the complete flag when the total
                        // reaches 5000.
                        if (contentLength != null && totalReadSize == contentLength.toInt()) {
                            Logger.current().log(StringDecoder.decode(byteArrayOf(), 6))
                            callback(((totalReadSize / contentLength.toFloat()) * 100).toInt(), true)
                        } else if (contentLength!! > 0) {
                            callback(((totalReadSize / contentLength.toFloat()) * 100).toInt(), false)
                        }
                    }
                    outputStream.flush()
                    // Without a known length the end of the stream is the completion
                    if (contentLength != null && contentLength <= 0) callback(100, true)
                    Logger.current().log("${SecondaryStringDecoder.decode(byteArrayOf(), 237)}${contentLength}${SecondaryStringDecoder.decode(byteArrayOf(), 227)}${totalReadSize}")
                }
            }
        })
    }

    /**
     * The angle is negated, so positive degrees turn the image counterclockwise. Returns null for
     * a null or missing file or when decoding fails.
     */
    fun loadRotatedBitmap(localPath: File?,degrees:Int,mirror:Int):Bitmap?{
        if(localPath != null && localPath.exists()){
            val matrix = Matrix().apply {postRotate(-degrees.toFloat())}
            // A mirror value of 0 flips the image horizontally
            if(mirror==0){
                matrix.postScale(-1f, 1f)
            }
            val bitmapTmp = BitmapFactory.decodeFile(localPath.path)
            if(bitmapTmp!=null){
                // filter true smooths pixels resampled by the rotation or flip.
                return   Bitmap.createBitmap(bitmapTmp,  0, 0, bitmapTmp.width, bitmapTmp.height, matrix, true)
            }
        }
        return null
    }

    /**
     * Applies the same rotation and mirroring as loadRotatedBitmap, plus a downscale so that
     * neither side of the source exceeds 2000 px.
     */
    fun loadScaledBitmap(localPath: File?,degrees:Int,mirror:Int):Bitmap?{
        if(localPath != null && localPath.exists()){
            val matrix = Matrix().apply {postRotate(-degrees.toFloat())}
            if(mirror==0){
                matrix.postScale(-1f, 1f)
            }
            val bitmapTmp = BitmapFactory.decodeFile(localPath.path)
            if(bitmapTmp!=null ){
                var valueX =  bitmapTmp.width
                var valueY =  bitmapTmp.height
                val scaleRatio = 0.8f
                // Shrink in 20% steps until neither side exceeds 2000 px
                while (valueY > 2000 || valueX > 2000){
                    valueX = (valueX * scaleRatio).toInt()
                    valueY = (valueY * scaleRatio).toInt()
                }
                // preScale runs before the rotation and flip, so the limits apply to the unrotated
                // sides; a 90 degree turn only swaps them.
                matrix.preScale(valueX.toFloat() / bitmapTmp.width, valueY.toFloat() / bitmapTmp.height)
                return  Bitmap.createBitmap(bitmapTmp,  0, 0, bitmapTmp.width, bitmapTmp.height, matrix, true)
            }
        }
        return null
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed text, and decodeByteArray returns
     * null when the bytes are not an image.
     */
    fun base64ToBitmap(base64String: String): Bitmap? {
        val byteArray = Base64.decode(base64String, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }
}
