/*
 * Builds a popup whose body shows the remaining battery time inside highlighted, colored text,
 * plus a two-step task list. getDraft assembles a Draft from decoded strings and popupTitle, and
 * getTaskData returns a Catalog of timed tasks. The first task changes the hint on the inherited
 * draft, and both tasks pause 700 ms before returning true.
 */
package app.popup.manager.model

import android.graphics.Color
import app.R
import app.battery.BatteryTracker
import app.transition.shared.TextSpans
import app.data.dao.Catalog
import app.data.dao.Draft
import app.data.dao.TaskItem
import app.lib.util.text.codec.StringDecoder
import app.lib.util.text.codec.TextDecoder
import app.shortcut.task.BaseProducer
import kotlinx.coroutines.delay
import java.util.ArrayList

class RechargeOutPopup : BaseProducer() {

    /**
     * Formatted once at construction, so the shown duration does not change for the life of this
     * instance.
     */
    @JvmField
    val popupTitle: String = BatteryTracker.formatDuration(BatteryTracker.getRemainingTime())

    override fun getDraft(): Draft {
        val config = Draft(
            4,
            TextDecoder.decode(byteArrayOf(), 32),
            TextDecoder.decode(byteArrayOf(), 41),
            "",
            StringDecoder.decode(byteArrayOf(), 232),
            StringDecoder.decode(byteArrayOf(), 86),
            TextSpans.highlightAllColored(
                TextDecoder.decode(byteArrayOf(), 198) + popupTitle + "",
                arrayOf(),
                Color.parseColor(TextDecoder.decode(byteArrayOf(), 144))
            ),
            StringDecoder.decode(byteArrayOf(), 243),
            ""
        )
        // The cursor is set after construction because it is not one of the nine constructor
        // arguments.
        config.cursor = 14
        return config
    }

    /**
     * The popup id is a drawable resource id.
     */
    override fun getPopupId(): Int = R.drawable.news_tp_pop_power_out

    override fun getTaskData(): Catalog {
        val list = ArrayList<TaskItem>()
        list.add(TaskItem(StringDecoder.decode(byteArrayOf(), 178)) {
            // Sets the hint before the pause, so the new hint is in place while this step waits.
            draft.hint = TextDecoder.decode(byteArrayOf(), 79)
            delay(700)
            true
        })
        list.add(TaskItem(StringDecoder.decode(byteArrayOf(), 201)) {
            delay(700)
            true
        })
        return Catalog(
            TextDecoder.decode(byteArrayOf(), 155),
            "",
            list
        )
    }
}
