package app.popup.manager.model

import android.graphics.Color
import app.base.ui.text.span.style.highlight.toHighlightText
import app.common.core.text.codec.DateFormats
import app.common.core.text.codec.StringDecoder
import app.crash.report.ProcessManager
import app.launch.PopupIds
import app.data.dao.Catalog
import app.data.dao.Draft
import app.data.dao.TaskItem
import app.shortcut.task.BaseProducer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AppRemovePopupScenes : BaseProducer() {

    override fun getTaskData(): Catalog {
        val tasks = mutableListOf(
            TaskItem(DateFormats.decode(byteArrayOf(), 218)) {
                ProcessManager.killBackgroundApps()
                delay(700)
                true
            },
            TaskItem(StringDecoder.decode(byteArrayOf(), 37)) {
                cleanApk()
                delay(700)
                true
            },
            TaskItem(DateFormats.decode(byteArrayOf(), 23)) {
                delay(700)
                true
            }
        )
        
        return Catalog(
            DateFormats.decode(byteArrayOf(), 117),
            "",
            tasks
        )
    }
    
    override suspend fun prepare(data: Any?): Boolean {
        val hint = data as? String
        return if (hint.isNullOrEmpty()) {
            false
        } else {
            findApk(hint)
        }
    }
    
    override fun getDraft(): Draft {
        return Draft(
            7,
            StringDecoder.decode(byteArrayOf(), 200),
            StringDecoder.decode(byteArrayOf(), 66),
            "",
            DateFormats.decode(byteArrayOf(), 9),
            DateFormats.decode(byteArrayOf(), 74),
            StringDecoder.decode(byteArrayOf(), 37),
            DateFormats.decode(byteArrayOf(), 120),
            DateFormats.decode(byteArrayOf(), 125)
        ).apply {
            cursor = 21
            mark = ""
        }
    }
    
    /**
     * 寻找 APK
     */
    suspend fun findApk(hint: String): Boolean = withContext(Dispatchers.IO) {
        // 提示文案中的数量为 1..10 的随机数
        val rand = (1..10).random().toString()
        val info = StringDecoder.decode(byteArrayOf(), 130) + rand + DateFormats.decode(byteArrayOf(), 181)
        
        draft.note = (info.toHighlightText(
            flags = emptyArray(),
            defaultColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 14))
        ))
        
        true
    }
    
    /**
     * 清理 APK（对应 安装包）
     */
    suspend fun cleanApk() {
        withContext(Dispatchers.IO) {
            val rand = (1..10).random().toString() + StringDecoder.decode(byteArrayOf(), 47)
            val info = StringDecoder.decode(byteArrayOf(), 22) + rand + StringDecoder.decode(byteArrayOf(), 97)
            
            draft.hint = StringDecoder.decode(byteArrayOf(), 131)
            draft.extra = (info.toHighlightText(
                flags = emptyArray(),
                defaultColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 108))
            ))
        }
    }

    override fun getPopupId(): Int {
        return PopupIds.nf_img_pop_uninstall
    }
}
