/*
 * Finds APK files that are either installed or old, caches them, and runs a popup that offers to
 * delete them. prepare scans on the IO dispatcher, stores the filtered list in an atomic
 * reference, and writes a colored count into the draft footer. shouldShow reads that cached list
 * and allows the popup only when it holds at least three files. The second catalog task calls
 * cleanUselessApk, which deletes each cached file, clears the cache and writes the freed size into
 * the draft. prepare must run first, or the list is null and nothing gets deleted.
 */
package app.popup.manager.model

import android.graphics.Color
import app.crash.report.DebugLogger
import app.data.dao.Catalog
import app.data.dao.Draft
import app.data.dao.ShortcutInfo
import app.data.dao.TaskItem
import app.filescan.FileScanner
import app.lifecycle.queue.AppContextHolder
import app.model5.PairConsumer
import app.shortcut.task.BaseProducer
import app.strings.StringDecoder
import app.strings.StringDecoder2
import app.ui.home.list.ListFragment
import app.utils.ColorTextFormatter
import app.utils.PackageChecker
import app.utils.SizeTextFormatter
import app.viewmodel.Fragment2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

class ApkUselessPopupScenes : BaseProducer() {
    /**
     * Holds the last scan result. It is null before any scan and after cleaning, and either state
     * makes shouldShow return false.
     */
    private val cachedUselessApks = AtomicReference<List<ShortcutInfo>?>()

    override fun shouldShow(activity: Any?): Boolean {
        // Null counts as zero, so for example two cached files give 2 >= 3, which is false.
        return (uselessApkList?.size ?: 0) >= 3
    }

    override suspend fun prepare(param: Any?): Boolean = checkUselessApk()

    suspend fun checkUselessApk(): Boolean = withContext(Dispatchers.IO) {
        val apkFiles = FileScanner.scanFiles()
        // An APK counts as useless when its app is installed or it is older than three days
        val uselessFiles = apkFiles.filter { catalogInfo ->
            val isInstalled = PackageChecker.instance.isInstalled(
                AppContextHolder.get(),
                catalogInfo.packageName
            )
            // Age in milliseconds since the file's timestamp.
            val archiveDuration = System.currentTimeMillis() - catalogInfo.timestamp
            DebugLogger.instance.logWarning(
                StringDecoder2.decode(byteArrayOf(), 25),
                "${StringDecoder.decode(byteArrayOf(), 207)}$isInstalled${StringDecoder.decode(byteArrayOf(), 200)}$archiveDuration"
            )
            if (isInstalled) {
                true
            } else {
                // The threshold is 3*24*60*60*1000 = 259,200,000 ms, which fits in an Int. A file
                // four days old (345,600,000 ms) passes.
                if (archiveDuration > 3 * 24 * 60 * 60 * 1000) {
                    true
                } else {
                    false
                }
            }
        }.sortedByDescending { it.size }
        // Set before the footer reads uselessApkList, so the count shown comes from this scan.
        cachedUselessApks.set(uselessFiles)
        draft.footer = ColorTextFormatter.instance.format(
            "${StringDecoder2.decode(byteArrayOf(), 191)}${(uselessApkList?.size ?: 0).toString()}${StringDecoder2.decode(byteArrayOf(), 212)}",
            color = Color.parseColor(StringDecoder2.decode(byteArrayOf(), 69))
        )
        return@withContext true
    }

    override fun getTaskData(): Catalog = Catalog(
        StringDecoder2.decode(byteArrayOf(), 58),
        "",
        mutableListOf(
            TaskItem(StringDecoder2.decode(byteArrayOf(), 138)) {
                delay(700)
                true
            },
            TaskItem(StringDecoder.decode(byteArrayOf(), 207)) {
                // Only this task does real work. The other two just pause 700 ms each, so the
                // whole list takes at least 2.1 s.
                cleanUselessApk()
                delay(700)
                true
            },
            TaskItem(StringDecoder.decode(byteArrayOf(), 188)) {
                delay(700)
                true
            },
        ))

    override fun getDraft(): Draft = Draft(
        1,
        StringDecoder2.decode(byteArrayOf(), 11),
        StringDecoder2.decode(byteArrayOf(), 189),
        "",
        StringDecoder.decode(byteArrayOf(), 212),
        StringDecoder2.decode(byteArrayOf(), 177),
        StringDecoder2.decode(byteArrayOf(), 135),
        StringDecoder.decode(byteArrayOf(), 212),
        ""
    ).apply {
        cursor = 18
    }

    override fun createPopup(answer: PairConsumer<Fragment2, Boolean>): Fragment2 =
        ListFragment.newInstance(answer)

    /**
     * Reads the atomic reference on each access, so callers see whichever list was set last.
     */
    val uselessApkList: List<ShortcutInfo>?
        get() = cachedUselessApks.get()

    suspend fun cleanUselessApk() {
        withContext(Dispatchers.IO) {
            var total = 0L
            uselessApkList?.forEach {
                // A file's size is added only when delete returns true, so failed deletions are
                // left out of the freed total.
                if (SizeTextFormatter.instance.delete(it.path)) {
                    total += it.size
                }
            }
            // Clearing the cache keeps shouldShow false until prepare scans again.
            cachedUselessApks.set(null)
            val cleanedText = "${StringDecoder2.decode(byteArrayOf(), 211)}${SizeTextFormatter.instance.format(total).toString()}${StringDecoder2.decode(byteArrayOf(), 150)}"
            draft.hint = StringDecoder.decode(byteArrayOf(), 64)
            draft.extra = ColorTextFormatter.instance.format(
                cleanedText,
                color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 195))
            )
        }
    }

    companion object {
        init {
            // Decodes a string when the class loads; the result is not used
            StringDecoder2.decode(byteArrayOf(), 185)
        }
    }

}
