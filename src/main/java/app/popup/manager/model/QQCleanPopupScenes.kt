/*
 * Builds a cache-cleaning popup. prepare rescans the media source, collecting each item and adding
 * its duration to totalCacheMB, then writes a highlighted title and subtitle into the inherited
 * draft. shouldShow only compares that total to a threshold, so prepare must run first for it to
 * return true. getTaskData returns a catalog of three tasks; the first hands every scanned item
 * back to the source and subtracts its duration from the total.
 */
package app.popup.manager.model

import android.graphics.Color
import app.cache.pages.source.SourceFactory
import app.transition.shared.TextSpans
import app.utils.SizeTextFormatter
import app.core.strings.PrimaryStringDecoder
import app.core.strings.SecondaryStringDecoder
import app.data.dao.Draft
import app.data.dao.Catalog
import app.data.dao.TaskItem
import app.launch.PopupIds
import app.model5.MediaItem
import app.shortcut.task.BaseProducer
import kotlinx.coroutines.delay

/**
 * QQ 清理器弹窗运算单元。
 */
class QQCleanPopupScenes : BaseProducer() {

    // ─── 缓存扫描数据 ──────────────────────────────────────────────────────────
    private val mediaSource by lazy { SourceFactory.createPrimary() }
    /**
     * Items from the latest scan; filled by prepare and walked by the first task.
     */
    private val items = mutableListOf<MediaItem>()
    /**
     * Running sum of item durations; starts at 0 and changes only in prepare and the first task.
     */
    private var totalCacheMB: Long = 0

    override fun shouldShow(view: Any?): Boolean {
        // The threshold is 20 * 1024 * 1024 = 20971520, so a total of exactly that value does not
        // show the popup.
        return totalCacheMB > 20 * 1024 * 1024  // > 20 MB 触发
    }

    // ─── 任务清单 ──────────────────────────────────────────────────────────────

    override fun getTaskData(): Catalog {
        // This local list shadows the field of the same name.
        val items = mutableListOf(
            TaskItem(PrimaryStringDecoder.decode(byteArrayOf(), 13)) {
                // 逐项处理已扫描的条目并扣减总大小
                for (item in this.items) {
                    mediaSource.acceptItem(item)
                    // For example, items with durations 5000000 and 3000000 take the total from
                    // 8000000 down to 0.
                    totalCacheMB -= item.duration
                }
                delay(700)
                true
            },
            TaskItem(SecondaryStringDecoder.decode(byteArrayOf(), 131)) {
                // The second and third tasks only wait 700 ms and report success.
                delay(700)
                true
            },
            TaskItem(PrimaryStringDecoder.decode(byteArrayOf(), 169)) {
                delay(700)
                true
            }
        )
        return Catalog(SecondaryStringDecoder.decode(byteArrayOf(), 255), "", items)
    }

    // ─── 顶层清理方法 ──────────────────────────────────────────────────────────

    override suspend fun prepare(view: Any?): Boolean {
        return try {
            // Resetting first keeps repeated prepare calls from adding onto an earlier scan.
            items.clear()
            totalCacheMB = 0

            // Each item the source delivers is stored and added to the total.
            mediaSource.acceptBatch { item ->
                items.add(item)
                totalCacheMB += item.duration
            }
            
            // Text is built after the scan so it shows the new total.
            draft.footer = buildTitle()
            draft.extra = buildSubtitle()
            true
        } catch (e: Exception) {
            // Any exception from the scan or text building yields false; items added before the
            // failure stay in the list.
            false
        }
    }

    /** 副标题：数字高亮。 */
    fun buildSubtitle(): CharSequence {
        // Number and unit are formatted separately and joined.
        val cacheText = SizeTextFormatter.instance.formatNumber(totalCacheMB) + SizeTextFormatter.instance.formatUnit(totalCacheMB)
        val text = PrimaryStringDecoder.decode(byteArrayOf(), 101) + cacheText + PrimaryStringDecoder.decode(byteArrayOf(), 89)
        val color = Color.parseColor(SecondaryStringDecoder.decode(byteArrayOf(), 98))
        // Only the formatted size is passed as the text to highlight.
        return TextSpans.highlightAll(text, arrayOf(cacheText.toString()), color, true)
    }

    /**
     * Same formatted total as the subtitle, with different surrounding text and color.
     */
    fun buildTitle(): CharSequence {
        val cacheText = SizeTextFormatter.instance.formatNumber(totalCacheMB) + SizeTextFormatter.instance.formatUnit(totalCacheMB)
        val text = PrimaryStringDecoder.decode(byteArrayOf(), 216) + cacheText + SecondaryStringDecoder.decode(byteArrayOf(), 78)
        val color = Color.parseColor(SecondaryStringDecoder.decode(byteArrayOf(), 228))
        return TextSpans.highlightAll(text, arrayOf(cacheText.toString()), color, true)
    }

    /**
     * Built from the current total, so calling this before prepare shows the formatted value of 0.
     */
    override fun getDraft(): Draft {
        val popup = Draft(
            1,
            PrimaryStringDecoder.decode(byteArrayOf(), 14),
            SecondaryStringDecoder.decode(byteArrayOf(), 101),
            "",
            SecondaryStringDecoder.decode(byteArrayOf(), 47),
            buildTitle(),
            PrimaryStringDecoder.decode(byteArrayOf(), 15),
            SecondaryStringDecoder.decode(byteArrayOf(), 0),
            buildSubtitle(),
        )
        popup.cursor = 19
        popup.mark = ""
        return popup
    }

    // ─── 公开 API ──────────────────────────────────────────────────────────────

    override fun getPopupId(): Int = PopupIds.news_icon_pop_qq

    companion object {
        /**
         * Runs once when the companion object initializes; the decoded result is discarded.
         */
        init {
            // 类加载时执行一次解码调用
            PrimaryStringDecoder.decode(byteArrayOf(), 54)
        }
    }
}
