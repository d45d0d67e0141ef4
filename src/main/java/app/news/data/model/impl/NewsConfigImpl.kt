/*
 * Keeps one lazily built instance that stores text history per name in a cache subdirectory and
 * downloads remote text through a lazily built DownloadService. historyFile maps each name to a
 * digest-named file, and the suspending read, write and download calls all switch to
 * Dispatchers.IO.
 */
package app.news.data.model.impl

import android.content.Context
import news.data.model.NewsConfig
import app.files.theme.AppHolder
import app.files.theme.FileHelper
import com.app.base.files.FileUtils
import network.api.client.ApiClientFactory
import network.api.client.DownloadService
import com.guard.strings.codec.text.StringDecoder
import com.guard.strings.codec.text.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class NewsConfigImpl : NewsConfig {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
         * instance.
         */
        private val instanceHolder = lazy { NewsConfigImpl() }

        val instance: NewsConfigImpl
            get() = instanceHolder.value

        init {
            TextDecoder.decode(byteArrayOf(), 137)
        }

        fun get(): NewsConfigImpl {
            return instance
        }
    }

    /**
     * Only builds the path; the directory is not created here.
     */
    fun getNewsDir(context: Context): File {
        return File(FileHelper.getCacheDirectory(context), StringDecoder.decode(byteArrayOf(), 110))
    }

    // History files are named after the hashed key
    fun historyFile(name: String): File {
        val key = FileHelper.digestHex(name)
        return File(getNewsDir(AppHolder.getContext()), key)
    }

    /**
     * The client is created on the first read of api, not when the instance is built.
     */
    private val apiLazy = lazy {
        ApiClientFactory.createService(
            StringDecoder.decode(byteArrayOf(), 124),
            DownloadService::class.java
        )
    }

    val api: DownloadService
        get() = apiLazy.value

    suspend fun getTtConfig(url: String): String {
        return withContext(Dispatchers.IO) {
            try {
                val response = api.downloadFile(url).await().string()
                response
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    suspend fun readHistory(name: String): String {
        return withContext(Dispatchers.IO) {
            val file = historyFile(name)
            FileUtils.readText(file.path)
        }
    }

    suspend fun writeHistory(name: String, data: String?): Boolean {
        return withContext(Dispatchers.IO) {
            // Null or empty data returns false without touching the file, so this cannot clear a
            // stored history.
            if (!data.isNullOrEmpty()) {
                val file = historyFile(name)
                FileUtils.writeText(file.path, data)
            } else {
                false
            }
        }
    }
}
