/*
 * Keeps a flag file in the app's external cache directory and reports whether it exists. The
 * context comes from a replaceable Callable, so a provider passed to installContextProvider is
 * used from the next file access on. isCacheAvailable reads the disk only while pending is set,
 * and stores the answer in cacheAvailable. createCacheFile creates or deletes the file on a
 * background coroutine and then sets pending again, so the next query reads the disk again. forced
 * can turn a false answer into true.
 */
package app.databinding.internal.layout

import android.content.Context
import app.logging.wrapper.LogWrapper
import app.lifecycle.queue.AppContextProvider
import app.base.lib.util.io.naming.FileNames
import app.text.encoding.strings.decoder.SecondaryStringDecoder
import app.text.encoding.strings.decoder.StringDecoder
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import oooOo.o0oOOOoo.oOo000o0

object CacheFlags {
    /**
     * Resolved again on every access, so calls made after a provider swap use the new provider.
     */
    private val context: Context get() = contextProvider.call()

    private var contextProvider: Callable<Context> = DefaultContextProvider()

    class DefaultContextProvider : Callable<Context> {
        override fun call(): Context {
            return AppContextProvider.getContext()
        }
    }

    fun installContextProvider(callable: Callable<Context>) {
        contextProvider = callable
    }

    val cacheFileName = FileNames.flagFileName()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later createCacheFile
     * calls.
     */
    private val scope = CoroutineScope(SupervisorJob().plus(oOo000o0.o0oOOOoo()))

    /**
     * Returns false without creating anything when the cache directory is null or absent.
     */
    fun checkCacheExists(): Boolean {
        val dir = context.externalCacheDir
        if (dir == null) {
            LogWrapper.warn(StringDecoder.decode(byteArrayOf(), 119))
            return false
        }
        if (!dir.exists()) return false
        return File(dir, cacheFileName).exists()
    }

    // true while the flag file has to be checked again
    private val pending = AtomicBoolean(true)

    var cacheAvailable: Boolean = false

    var forced = false

    fun isCacheAvailable(): Boolean {
        // Once pending is cleared here, later calls reuse the stored result until createCacheFile
        // sets pending back to true.
        if (pending.get() && pending.compareAndSet(pending.get(), false)) {
            cacheAvailable = checkCacheExists()
        }
        // With forced set, this returns true even when the file is missing.
        return cacheAvailable || forced
    }

    /**
     * Returns at once; the mkdirs, create or delete, and pending reset run later inside scope.
     */
    fun createCacheFile(create: Boolean) {
        val dir = context.externalCacheDir
        if (dir == null) {
            LogWrapper.warn(SecondaryStringDecoder.decode(byteArrayOf(), 84))
            return
        }
        scope.launch {
            if (!dir.exists()) dir.mkdirs()
            val cacheFile = File(dir, cacheFileName)
            if (create) {
                if (!cacheFile.exists()) cacheFile.createNewFile()
            } else {
                if (cacheFile.exists()) cacheFile.delete()
            }

            // compareAndSet reports a change only when pending was false, so a check still pending
            // is not signalled twice.
            if (pending.compareAndSet(false, true)) onCacheFileChanged(true)
        }
    }

    private fun onCacheFileChanged(changed: Boolean) {
        // no-op
    }
}
