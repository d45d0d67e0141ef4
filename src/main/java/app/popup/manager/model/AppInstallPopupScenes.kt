package app.popup.manager.model

import android.graphics.Color
import app.transition.shared.TextSpans
import app.utils.SizeTextFormatter
import app.crash.report.DebugLogger
import app.crash.report.ProcessManager
import app.model5.PairConsumer
import app.data.dao.Catalog
import app.data.dao.Draft
import app.data.dao.ShortcutInfo
import app.data.dao.TaskItem
import app.shortcut.task.BaseProducer
import app.prompt.PromptFragment
import app.filescan.FileScanner
import app.support.strings.codec.impl.ByteStringDecoder
import app.support.strings.codec.impl.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * Finds an APK file by name, deletes it and reports the space freed through a popup draft. prepare
 * casts its argument to a name and calls findApk, which scans files on the IO dispatcher and
 * stores the first exact name match in pendingApkRef. getTaskData lists three timed steps, and the
 * second calls cleanApk, which deletes the stored file, clears the reference and writes the freed
 * size into the draft. The task list therefore has to run after a successful prepare, or cleanApk
 * finds nothing and reports zero bytes.
 */
class AppInstallPopupScenes : BaseProducer() {

    /**
     * Shared between findApk and cleanApk, which both run on the IO dispatcher, so the atomic
     * reference carries the match from one call to the other.
     */
    private val pendingApkRef = AtomicReference<ShortcutInfo>()

    override suspend fun prepare(data: Any?): Boolean {
        DebugLogger.logWarning(
            ByteStringDecoder.decode(byteArrayOf(), 51),
            StringDecoder.decode(byteArrayOf(), 90) + data
        )
        // Any non-String argument becomes null here, so it returns false just like a null or empty
        // name, and no scan runs.
        val apkName = data as? String
        if (apkName.isNullOrEmpty()) return false
        return findApk(apkName)
    }

    override fun getDraft(): Draft {
        return Draft(
            6,
            ByteStringDecoder.decode(byteArrayOf(), 233),
            ByteStringDecoder.decode(byteArrayOf(), 45),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 250),
            StringDecoder.decode(byteArrayOf(), 183),
            TextSpans.highlightAllColored(
                ByteStringDecoder.decode(byteArrayOf(), 135),
                arrayOf(),
                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 123))
            ),
            ByteStringDecoder.decode(byteArrayOf(), 183),
            StringDecoder.decode(byteArrayOf(), 235)
        ).apply {
            cursor    = 20
        }
    }

    override fun getTaskData(): Catalog {
        // The steps are added in the order they are meant to run. Each one waits 700 ms and
        // returns true whatever its action did, so no step is ever reported as failed.
        val items = ArrayList<TaskItem>()
        items.add(TaskItem(StringDecoder.decode(byteArrayOf(), 110)){
            ProcessManager.killBackgroundApps()
            delay(700)
            true
        })
        items.add(TaskItem(ByteStringDecoder.decode(byteArrayOf(), 24)){
            cleanApk()
            delay(700)
            true
        })
        items.add(TaskItem(ByteStringDecoder.decode(byteArrayOf(), 169)){
            delay(700)
            true
        })
        return Catalog(StringDecoder.decode(byteArrayOf(), 16), "", items)
    }

    override fun createPopup(displayName: PairConsumer<Fragment, Boolean>): Fragment? {
        return PromptFragment.create(displayName)
    }

    suspend fun findApk(apkName: String): Boolean {
        return withContext(Dispatchers.IO) {
            val found = FileScanner.scanFiles()
                .find { it.name == apkName }

            // When nothing matches, the reference keeps any earlier match, because only a match
            // overwrites it.
            if (found != null) {
                pendingApkRef.set(found)
                draft.footer = found.label + ByteStringDecoder.decode(byteArrayOf(), 230)
                true
            } else {
                false
            }
        }
    }

    suspend fun cleanApk() {
        withContext(Dispatchers.IO) {
            var freedSize = 0L
            // freedSize counts the file only if delete returns true. For a 5000000-byte file that
            // is deleted, 5000000 is formatted; if the delete fails, 0 is formatted.
            pendingApkRef.get()?.let { apk ->
                if (SizeTextFormatter.instance.delete(apk.path))
                    freedSize += apk.size
            }
            // Cleared even when the delete failed, so a second call finds nothing and reports
            // zero.
            pendingApkRef.set(null)
            val freed = SizeTextFormatter.instance.format(freedSize).toString()
            val message = ByteStringDecoder.decode(byteArrayOf(), 173) + freed +
                StringDecoder.decode(byteArrayOf(), 79)
            draft.summary = StringDecoder.decode(byteArrayOf(), 198)
            draft.extra  = TextSpans.highlightAllColored(
                message,
                arrayOf(),
                Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 80))
            )
        }
    }

    /**
     * Null before any match and again after cleanApk has run.
     */
    val pendingApk: ShortcutInfo? get() = pendingApkRef.get()

    companion object {
        init {
            // Runs the string decoder once when the class is loaded.
            ByteStringDecoder.decode(byteArrayOf(), 108)
        }
    }
}
