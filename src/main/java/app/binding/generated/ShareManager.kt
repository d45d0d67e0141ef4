/*
 * Sends share requests through SocialManager and writes bitmaps to PNG files. The constructor
 * stores the owner, pushes the stored enabled flag into the shared enabledState, and binds to the
 * owner's lifecycle. On ON_DESTROY, release logs and unregisters the manager from
 * ListenerRegistry. saveBitmap wraps a BitmapSaver in a deferred stream that emits the file path.
 */
package app.binding.generated

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.queue.AppContextHolder
import app.base.common.kit.core.request.LifecycleRequest
import app.logging.wrapper.LogWrapper
import app.logging.wrapper.LogWrapper.TagLogger
import app.lifecycle.observer.AdDataCallback
import app.lifecycle.observer.LifecycleBinder
import app.protect.strings.cipher.impl.StringCipher
import app.protect.strings.cipher.impl.StringDecoder
import app.events.registry.ListenerRegistry
import social.agent.SocialManager
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import o00OO.o0oOOOoo.o0oOOOoo.o0oOOOoo.oo0o0oOO.ooOOooo
import o00OO.o0oOOOoo.o0oOOOoo.ooO0OOO0.o0oOOOoo
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.o00OO0oo_2
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oooOo_2
import o0ooo.ooooO0oO.o0Oo0Oo

class ShareManager(
    context: Context,
    owner: LifecycleOwner
) : AdDataCallback {
    /**
     * Lazy so that owner, which is lateinit and only assigned in the init block, is set before
     * this first reads it.
     */
    private val agentLazy: LifecycleRequest by lazy { LifecycleRequest(this.owner) }
    private val gsonLazy: Gson by lazy { AppContextHolder.AppContextProvider.provider().gson() }
    /**
     * Declared above the init block so it is already initialized when isAgentEnabled runs during
     * construction.
     */
    private val storage: MMKV = MMKV.defaultMMKV()
    private lateinit var owner: LifecycleOwner

    fun share(
        shareType: Int,
        shareData: HashMap<String, String>
    ): Boolean {
        // If agent type 1 is unsupported, the caller gets a toast and false, and nothing is
        // shared.
        if (!SocialManager.getInstance().isSupportSocialAgent(1)) {
            val appContext: Context? = AppContextHolder.AppContextProvider.context()
            Toast.makeText(appContext, StringDecoder.decode(byteArrayOf(), 19), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        // The two fixed entries go in first and shareData is copied over them, so a caller key
        // equal to a fixed key replaces the fixed value.
        val data: HashMap<String, String> = HashMap()
        data[StringCipher.decode(byteArrayOf(), 127)] = StringCipher.decode(byteArrayOf(), 152)
        data[StringDecoder.decode(byteArrayOf(), 57)] = shareType.toString()

        for (key in shareData.keys) {
            data[key] = shareData.getValue(key)
        }

        SocialManager.getInstance().share(data)
        return true
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_DESTROY triggers cleanup; every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.release()
        }
    }

    fun release() {
        createAgent().log(StringCipher.decode(byteArrayOf(), 144))
        ListenerRegistry.registry.unregister(this)
    }

    /** Writes the bitmap as PNG to [path] and emits the path. */
    private class BitmapSaver
        (
        private val path: String,
        private val bitmap: Bitmap
    ) : oooOo_2<String> {
        // Any existing file at path is deleted first. Android ignores the quality value of 90 for
        // lossless PNG. The stream is closed and the bitmap recycled only when compress returns
        // true, but the path is emitted either way. On success the caller's bitmap is recycled and
        // can no longer be used.
        @Throws(IOException::class)
        override fun o0oOOOoo(emitter: o00OO0oo_2<String>) {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
            val fileOutputStream = FileOutputStream(file)
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)) {
                fileOutputStream.flush()
                fileOutputStream.close()
                bitmap.recycle()
            }
            emitter.oo0o0oOO(path)
        }
    }

    companion object {
        /**
         * Shared by all instances; each new ShareManager overwrites it with the currently stored
         * flag.
         */
        @JvmField
        val enabledState = o0Oo0Oo<Boolean>()

        init {
            StringCipher.decode(byteArrayOf(), 5)
            StringCipher.decode(byteArrayOf(), 166)
        }

        /**
         * Builds a tagged logger on each call rather than keeping one.
         */
        private fun createAgent(): TagLogger {
            return LogWrapper.getTagLogger(StringDecoder.decode(byteArrayOf(), 209))
        }
    }

    fun isAgentEnabled(): Boolean {
        // Reads a stored boolean, giving false when the key has never been written.
        return storage.decodeBool(StringCipher.decode(byteArrayOf(), 184), false)
    }

    init {
        WeakReference<Context>(context)
        // Assigned before binding, so owner is set before any lifecycle callback can reach
        // release.
        this.owner = owner
        enabledState.oo0O0000(isAgentEnabled())
        LifecycleBinder.bind(owner.lifecycle, this)
    }

    fun saveBitmap(bitmap: Bitmap, bitmappath: String): oo0O0000_2<String> {
        // Returns the chain without running BitmapSaver itself.
        return oo0O0000_2.o00OO(BitmapSaver(bitmappath, bitmap))
            .oo0OOoOo(o0oOOOoo.ooOOooo())
            .o0o00OOO(ooOOooo.ooOOooo())
    }
}
