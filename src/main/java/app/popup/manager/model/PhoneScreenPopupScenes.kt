package app.popup.manager.model

import android.graphics.Color
import app.transition.shared.TextSpans
import app.common.util.text.codec.StringDecoder
import app.common.util.text.codec.StringDecoder2
import app.data.dao.Catalog
import app.data.dao.Draft
import app.launch.PopupIds
import app.shortcut.task.BaseProducer

/**
 * 手机指数
 */
class PhoneScreenPopupScenes : BaseProducer() {

    override fun getTaskData(): Catalog? {
        return null
    }

    override suspend fun prepare(value: Any?): Boolean {
        val numberScore = (value as? String)?.toIntOrNull() ?: 4
        val score = "${numberScore - 1}${StringDecoder.decode(byteArrayOf(), 208)}"
        draft.footer = TextSpans.highlightAll(StringDecoder.decode(byteArrayOf(), 220) + score, arrayOf(score),
            Color.parseColor(StringDecoder2.decode(byteArrayOf(), 155)),true)
        return true
    }

    override fun getDraft(): Draft {
        return Draft(9,
            StringDecoder2.decode(byteArrayOf(), 52),
            "",
            "",
            StringDecoder.decode(byteArrayOf(), 230),
            StringDecoder2.decode(byteArrayOf(), 18),
            StringDecoder.decode(byteArrayOf(), 187),
            "",
            "",
            false
        ).apply {
            cursor = 25
        }
    }

    override fun getPopupId(): Int {
        return PopupIds.img_pop_phone_screen
    }
}
